/*
 * Empty YyAd subclass, the declared type of the factory's native and interaction fields.
 */
package com.elvetor.ad.tobid;

import com.elvetor.ad.main.YyAd;

public class WindmillYyAd extends YyAd {

}

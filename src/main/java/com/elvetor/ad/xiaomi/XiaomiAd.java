/*
 * Empty YyAd subclass for Xiaomi that declares no members of its own.
 */
package com.elvetor.ad.xiaomi;

import com.elvetor.ad.main.YyAd;

public class XiaomiAd extends YyAd {
}

// Stand-in for the TopOn (AnyThink) SDK (not served): extra info of a splash dismissal.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}

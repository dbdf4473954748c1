// Stand-in for the Windmill (ToBid) SDK (not served): privacy controller the app passes (it overrides nothing).
package com.windmill.sdk;

public abstract class WMCustomController {
}

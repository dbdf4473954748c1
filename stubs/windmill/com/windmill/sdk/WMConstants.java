// Stand-in for the Windmill (ToBid) SDK (not served): SDK constants (the app tests this class's presence).
package com.windmill.sdk;

public class WMConstants {
    public static final String SDK_VERSION = "4.4.25";
}

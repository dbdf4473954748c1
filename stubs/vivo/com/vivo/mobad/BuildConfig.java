// Stand-in for the vivo ads SDK (not served): its build constants (the app tests this class's presence).
package com.vivo.mobad;

public final class BuildConfig {
    public static final String VERSION_NAME = "6.1.5.1";
}

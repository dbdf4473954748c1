// Stand-in for the Xiaomi MiMo ads SDK (not served): its build constants (the app tests this class's presence).
package com.miui.zeus.mimo.sdk;

public final class BuildConfig {
    public static final String VERSION_NAME = "5.3.2";
}

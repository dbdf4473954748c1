/*
 * Holds the shared int result codes: zero for success and a distinct negative value for each kind
 * of failure.
 */
package com.vallaria.ad.ads;

/**
 * Result codes of the custom GroMore adapters (init state and load failures).
 */
public class GmConstant {
    /**
     * Success is the only code that is not negative, so any code below zero means one of the
     * failures.
     */
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_NOT_INIT = -1;
    public static final int CODE_NOT_HAVE_SDK = -2;
    public static final int CODE_CONFIG_EMPTY = -3;
    public static final int CODE_DISABLE = -4;
    public static final int CODE_EXCEPTION = -5;
    public static final int CODE_NO_AD = -6;
    public static final int CODE_EXPRIED = -7;
    public static final int CODE_NOT_ACTIVITY = -8;
    public static final int CODE_NOT_INSTALL_APP = -9;
    public static final int CODE_NO_WX_APPID = -10;
    public static final int CODE_BRAND_ERROR = -11;
    public static final int CODE_AD_LIST_EMPTY = -12;
    public static final int CODE_AD_TYPE_ERROR = -13;
    public static final int CODE_RENDER_FAIL = -14;
    /**
     * A catch-all code, set apart from the run of specific codes from -1 to -14.
     */
    public static final int CODE_UNKNOWN = -100;
}

// Stand-in for the Xiaomi MiMo ads SDK (not served): load error.
package com.miui.zeus.mimo.sdk.utils.error;

public class MimoAdError {
    private final int code;
    private final String message;

    public MimoAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() { return code; }

    public String getErrorMessage() { return message; }
}

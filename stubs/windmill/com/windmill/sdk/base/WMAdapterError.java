// Stand-in for the Windmill (ToBid) SDK (not served): ad error.
package com.windmill.sdk.base;

public class WMAdapterError {
    private final int code;
    private final String message;

    public WMAdapterError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }
}

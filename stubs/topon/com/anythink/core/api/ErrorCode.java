// Stand-in for the TopOn (AnyThink) SDK (not served): builds errors from codes.
package com.anythink.core.api;

public class ErrorCode {
    public static AdError getErrorCode(String code, String platformCode, String msg) {
        return new AdError(code, platformCode, msg);
    }
}

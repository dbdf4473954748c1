package com.elvetor.yyplat.sign;

/** Common frame of the yyplat server's answers: code ("0" = success), error text and payload. */
public class BaseResponse2<T> {
    /**
     * Text, not a number: success is the string "0".
     */
    private String code;
    private String error;
    private T data;

    public String getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public T getData() {
        return data;
    }
}

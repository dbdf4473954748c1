/*
 * Carries the status, error code and info strings shared by responses; subclasses such as
 * CallResultResp inherit them, and being Serializable lets those subclasses serialize them too.
 */
package com.peltenia.video.commonfunction.antifraud.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
    private String resp_status;
    private String errorCode;
    private String resp_info;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getResp_info() {
        return resp_info;
    }

    public void setResp_info(String resp_info) {
        this.resp_info = resp_info;
    }

    public String getResp_status() {
        return resp_status;
    }

    public void setResp_status(String resp_status) {
        this.resp_status = resp_status;
    }
}

/*
 * Generic response envelope with a typed payload in resp_data plus status, info and error-code
 * strings, exposed through plain getters and setters without checks.
 */
package com.elvetor.ad.utils;

public class BaseBean_<T> {
	private T resp_data;// 数据
	private String resp_status;
	private String resp_info;
	private String errorCode;
    
	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public T getResp_data() {
		return resp_data;
	}

	public void setResp_data(T resp_data) {
		this.resp_data = resp_data;
	}

	public String getResp_status() {
		return resp_status;
	}

	public void setResp_status(String resp_status) {
		this.resp_status = resp_status;
	}

	public String getResp_info() {
		return resp_info;
	}

	public void setResp_info(String resp_info) {
		this.resp_info = resp_info;
	}
}

/*
 * Groups seven lists of report addresses behind plain getters and setters, one list for each event
 * kind named by a field. Nothing is created here, so every list stays null until its setter runs,
 * and callers must check for null before iterating or adding.
 */
package com.elvetor.yyplat.bean;

import java.util.Vector;

public class ReportTypeBean {

    /**
     * Each getter hands back the stored Vector itself, so adding an address to a returned list
     * changes this bean. Vector synchronizes each single call but not a whole iteration.
     */
    private Vector<String> deeplink_nouse_success;
    private Vector<String>tk_clk;//正确上传类型:素材点击上报地址
    private Vector<String>tk_dle_start;//正确上传类型:点击下载接口上报地址
    private Vector<String>tk_dle_success;
    private Vector<String> tk_imp;//正确上传类型:素材曝光上报地址
    private Vector<String>tk_install_start;//正确上传类型:点击安装接口上报地址
    private Vector<String>tk_install_success;

    public Vector<String> getDeeplink_nouse_success() {
        return deeplink_nouse_success;
    }

    public Vector<String> getTk_clk() {
        return tk_clk;
    }

    public Vector<String> getTk_dle_start() {
        return tk_dle_start;
    }

    public Vector<String> getTk_dle_success() {
        return tk_dle_success;
    }

    public Vector<String> getTk_imp() {
        return tk_imp;
    }

    public Vector<String> getTk_install_start() {
        return tk_install_start;
    }

    public Vector<String> getTk_install_success() {
        return tk_install_success;
    }

    public void setDeeplink_nouse_success(Vector<String> deeplink_nouse_success) {
        this.deeplink_nouse_success = deeplink_nouse_success;
    }

    public void setTk_clk(Vector<String> tk_clk) {
        this.tk_clk = tk_clk;
    }

    public void setTk_dle_start(Vector<String> tk_dle_start) {
        this.tk_dle_start = tk_dle_start;
    }

    public void setTk_dle_success(Vector<String> tk_dle_success) {
        this.tk_dle_success = tk_dle_success;
    }

    public void setTk_imp(Vector<String> tk_imp) {
        this.tk_imp = tk_imp;
    }

    public void setTk_install_start(Vector<String> tk_install_start) {
        this.tk_install_start = tk_install_start;
    }

    public void setTk_install_success(Vector<String> tk_install_success) {
        this.tk_install_success = tk_install_success;
    }
}

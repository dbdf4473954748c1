/*
 * Mutable holder for the settings used when opening an ad link: a context fixed at construction,
 * plus URL, click type, window and browser choices, and reporting data. Every field other than the
 * context keeps its Java default (null, 0 or false) until a setter runs. Only setNeedReport and
 * setHideTitle return this for chaining. The other setters return void, so a chain has to end
 * before any of them is called.
 */
package com.zennoro.ad.bean;

import android.content.Context;

import java.util.HashMap;

public final class YyhlAdOpenParams {
    private final Context context;
    private String url;
    private int clickType;
    private boolean isOpenInNewTask;//是否新开一个界面的任务栈
    private boolean isOpenWebByBrowser;//是否使用浏览器打开
    private boolean isNeedReport;//是否需要上报数据
    private HashMap<String, String> reportParams;
    private boolean isHideTitle;
    private String eventTag;
    private String finishDeepLink;
    private String reportName;

    /**
     * The context is stored exactly as passed, so if it is an Activity, that Activity stays
     * reachable for as long as this object lives.
     */
    public YyhlAdOpenParams(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getFinishDeepLink() {
        return finishDeepLink;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getClickType() {
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public boolean isOpenInNewTask() {
        return isOpenInNewTask;
    }

    public void setOpenInNewTask(boolean openInNewTask) {
        isOpenInNewTask = openInNewTask;
    }

    public boolean isOpenWebByBrowser() {
        return isOpenWebByBrowser;
    }

    public void setOpenWebByBrowser(boolean openWebByBrowser) {
        isOpenWebByBrowser = openWebByBrowser;
    }

    public boolean isNeedReport() {
        return isNeedReport;
    }

    public YyhlAdOpenParams setNeedReport(boolean needReport) {
        isNeedReport = needReport;
        return this;
    }

    /**
     * Returns the stored map itself, not a copy, so changes made through it are seen by everything
     * that holds this object.
     */
    public HashMap<String, String> getReportParams() {
        return reportParams;
    }

    public void setReportParams(HashMap<String, String> reportParams) {
        this.reportParams = reportParams;
    }

    public boolean isHideTitle() {
        return isHideTitle;
    }

    public YyhlAdOpenParams setHideTitle(boolean hideTitle) {
        isHideTitle = hideTitle;
        return this;
    }

    public String getEventTag() {
        return eventTag;
    }

    public void setEventTag(String eventTag) {
        this.eventTag = eventTag;
    }

    public void setFinishDeepLink(String finishDeepLink) {
        this.finishDeepLink = finishDeepLink;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }
}

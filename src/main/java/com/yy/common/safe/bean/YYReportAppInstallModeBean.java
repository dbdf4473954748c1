package com.yy.common.safe.bean;

/** Decoded payload of reportAppInstall; its presence means the server took the report. */
public class YYReportAppInstallModeBean {
}

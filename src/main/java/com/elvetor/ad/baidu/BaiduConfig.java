/*
 * Holds the Baidu app id in a public static field that stays null until something assigns it.
 */
package com.elvetor.ad.baidu;

public class BaiduConfig {

    public static String appId;

}

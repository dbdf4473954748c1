/*
 * Integer codes for an ad's media model: unknown, video or image.
 */
package com.elvetor.ad.main;

public class AdModelType {
    public static final int MODEL_UNKNOW = -1;
    public static final int MODEL_VIDEO = 1;
    public static final int MODEL_IMAGE = 2;
}

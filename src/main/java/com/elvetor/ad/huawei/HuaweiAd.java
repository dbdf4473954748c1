package com.elvetor.ad.huawei;

import com.elvetor.ad.main.YyAd;

/**
 * An ad handle that carries no SDK object, used to signal readiness.
 */
public class HuaweiAd extends YyAd {}

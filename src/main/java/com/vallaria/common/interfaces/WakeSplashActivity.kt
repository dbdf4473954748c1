package com.vallaria.common.interfaces

/**
 * 标记接口
 */
interface WakeSplashActivity

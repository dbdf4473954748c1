package com.peltenia.video.commonfunction.antifraud.bean;

import java.io.Serializable;

/** One app of the anti-fraud blacklist the server sends (BlackAppListBean.appBlacklist). */
public class BlackAppBean implements Serializable {
}

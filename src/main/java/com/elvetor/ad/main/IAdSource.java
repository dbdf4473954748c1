package com.elvetor.ad.main;

import com.elvetor.ad.bean.AdConfigBean;

import java.util.List;

/**
 * Result of fetching ad strategy config; fail carries the ad place id so the caller knows which
 * slot failed.
 */
public interface IAdSource {

    /**
     * 广告策略获取成功
     * @param listBean
     */
    public void success(List<AdConfigBean> listBean);

    /**
     * 广告策略获取失败
     * @param type
     * @param errorCode
     * @param errorMsg
     * @param adPlaceId
     */
    public void fail(int type, long errorCode, String errorMsg, String adPlaceId);



}

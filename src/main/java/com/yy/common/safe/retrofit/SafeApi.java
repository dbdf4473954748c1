package com.yy.common.safe.retrofit;

import com.yy.common.safe.bean.QueryProductModeBeanResp;
import com.yy.common.safe.bean.ReportAppInstallModeBeanResp;
import com.yy.common.safe.bean.XiaobaiArealdBeanResp;
import com.yy.common.safe.bean.XiaobaiConfigBeanResp;
import com.yy.common.safe.bean.YYAppListBeanResp;
import com.yy.common.safe.bean.YYBaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit接口
 */
public interface SafeApi {

    //查询产品模式
    @POST("/yy-rc/router/queryProductMode")
    Observable<QueryProductModeBeanResp> queryProductMode(@Query(value = "sign") String sign, @Query(value = "cryptVersion") String cryptVersion);

    //上报广告链路
    @POST("/yy-rc/router/reportAdTrace")
    Observable<YYBaseBean> reportAdTrace(@Query(value = "sign") String sign, @Query(value = "cryptVersion") String cryptVersion);

    //获取小白模式配置
    @POST("/yy-rc/router/v2/productModeConfig")
    Observable<XiaobaiConfigBeanResp> getProductModeConfig(@Query(value = "sign") String sign, @Query(value = "cryptVersion") String cryptVersion);

    //获取产品列表
    @POST("/yy-rc/router/getProductList")
    Observable<YYAppListBeanResp> getProductList(@Query(value = "sign") String sign, @Query(value = "cryptVersion") String cryptVersion);
    //获取区域配置
    @POST("/yy-rc/router/v2/queryRegionData")
    Observable<XiaobaiArealdBeanResp> queryRegionData(@Query(value = "sign") String sign, @Query(value = "cryptVersion") String cryptVersion);
    //重置设备信息
    @POST("/yy-rc/clearDevice")
    Observable<YYBaseBean> clearDevice(@Query(value = "imei") String imei, @Query(value = "oaid") String oaid, @Query(value = "androidId") String androidId, @Query(value = "channel") String channel, @Query(value = "productType") String productType);

    //上报产品统计
    @POST("/yy-rc/router/v2/productModeReport")
    Observable<YYBaseBean> reportProductModeConfig(@Query(value = "sign") String sign, @Query(value = "cryptVersion") String cryptVersion);
    //上报应用安装信息
    @POST("/yy-rc/router/v2/reportAppInstall")
    Observable<ReportAppInstallModeBeanResp> reportAppInstall (@Query(value = "sign") String sign, @Query(value = "cryptVersion") String cryptVersion);
    //反馈用户app信息
    @POST("/yy-rc/router/submitUserAppInfo")
    Observable<YYBaseBean> submitUserAppInfo(@Body RequestBody body);
}

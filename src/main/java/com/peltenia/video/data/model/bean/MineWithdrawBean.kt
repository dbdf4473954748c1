package com.peltenia.video.data.model.bean

import java.io.Serializable

/**
 *   @desc : 提现页面数据
 */
data class MineWithdrawBean(
    val extractConfig: MutableList<ExtractConfig>,//提现档型奖励配置
    val extractExplainText: String, //提现：规则说明
    val newUserUsedExtract: MutableList<Int>, // 已使用过提现档型奖励配置
    val extractCards: MutableList<ExtractCards>, //提现卡片
    val extractRecord: MutableList<ExtractBean.RecordBean>,// 提现记录集合
    val todayAliPayStatus: Boolean, // 支付宝到账是否成功
    val aliPayExtractSwitch: Boolean,//支付宝提现开关
    val lowGiftYuanBaoActivitySwitch:Int//元宝礼物阈值开关
) : Serializable

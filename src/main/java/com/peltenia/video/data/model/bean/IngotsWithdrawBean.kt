package com.peltenia.video.data.model.bean

import java.io.Serializable

/**
 * 元宝提现相关数据
 */
data class IngotsWithdrawBean(
        val userHaveCashNum: Double,
        val userHaveYuanBaoNum: Int,            // 用户已有元宝数
        val canExtractYuanBaoNum: Double,        // 可提取元宝数
        val yuanBaoTemplate: YuanBaoTemplate
) : Serializable

/*
 * Immutable Serializable tab settings; all seven fields are non-null vals set only through the
 * constructor.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

data class TabConfigBean(
    /**
     * 标签名称
     */
    val tabName: String,
    /**
     *标签排序
     */
    val sort: Int,
    /**
     * 标签类型
     */
    val tabType: Int,
    /**
     * 是否显示角标
     */
    val showSubscript: Boolean,
    /**
     * 角标图片url
     */
    val uploadImage: String,
    /**
     * 每日展示次数
     */
    val dailyMaxShowNumber: Int,
    /**
     * 是否每日展示
     */
    val dailyDisplay: Boolean
) : Serializable

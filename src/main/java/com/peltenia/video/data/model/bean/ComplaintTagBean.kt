package com.peltenia.video.data.model.bean

/**
 * 举报标签bean
 * @param name 标签名称
 * @param isChecked 是否选中
 */
data class ComplaintTagBean(
    var name: String,
    var isChecked: Boolean
)

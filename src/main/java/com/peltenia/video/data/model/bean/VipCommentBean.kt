/*
 * Holds one VIP user comment for Gson, with nickname, comment and commentType read from
 * differently named JSON keys.
 */
package com.peltenia.video.data.model.bean

import com.google.gson.annotations.SerializedName

data class VipCommentBean(
    val avatar: String,
    @SerializedName("user_name")
    val nickname: String,
    @SerializedName("conten")
    val comment: String,
    val vipType: Int,
    @SerializedName("tag")
    val commentType: String,
    val rating: Int
)

/*
 * Holds one user's account record as a serializable data class. Its nullable string fields default
 * to empty, the integer id defaults to zero and the new-user flag defaults to false. The custom
 * toString builds its text by joining every field in declaration order with values returned by
 * StringResolver.resolve.
 */
package com.peltenia.video.data.model.bean

import com.peltenia.video.StringResolver
import java.io.Serializable

/**
 * Every property is a var with a default, so an instance can be created with no arguments and
 * filled in later. The generated equals, hashCode and copy cover all twenty-two properties.
 */
data class UserInfoVo22(
    var account: String? = "",
    var createTime: String? = "",
    var currentAppVersion: String? = "",
    var currentChannel: String? = "",
    var currentImei: String? = "",
    var currentIp: String? = "",
    var email: String? = "",
    var headImageUrl: String? = "",
    var id: Int = 0,
    var nickName: String? = "",
    var password: String? = "",
    var phone: String? = "",
    var phoneCode: String? = "",
    var registerAppVersion: String? = "",
    var registerChannel: String? = "",
    var registerImei: String? = "",
    var registerIp: String? = "",
    var salt: String? = "",
    var state: String? = "",
    var token: String? = "",
    var updateTime: String? = "",
    var isNewUser: Boolean = false
) : Serializable {

    /**
     * Overrides the data-class toString. Null fields print as the text "null", because a string
     * template turns a null value into that word.
     */
    override fun toString(): String {
        // Calls resolve twenty-two times, left to right, one call before each field, on every
        // toString call. The output therefore depends on whatever each call returns at that
        // moment.
        return  StringResolver.resolve("", "") +
                "$account" + StringResolver.resolve("", "") +
                "$createTime" + StringResolver.resolve("", "") +
                "$currentAppVersion" + StringResolver.resolve("", "") +
                "$currentChannel" + StringResolver.resolve("", "") +
                "$currentImei" + StringResolver.resolve("", "") +
                "$currentIp" + StringResolver.resolve("", "") +
                "$email" + StringResolver.resolve("", "") +
                "$headImageUrl" + StringResolver.resolve("", "") +
                "$id" + StringResolver.resolve("", "") +
                "$nickName" + StringResolver.resolve("", "") +
                "$password" + StringResolver.resolve("", "") +
                "$phone" + StringResolver.resolve("", "") +
                "$phoneCode" + StringResolver.resolve("", "") +
                "$registerAppVersion" + StringResolver.resolve("", "") +
                "$registerChannel" + StringResolver.resolve("", "") +
                "$registerImei" + StringResolver.resolve("", "") +
                "$registerIp" + StringResolver.resolve("", "") +
                "$salt" + StringResolver.resolve("", "") +
                "$state" + StringResolver.resolve("", "") +
                "$token" + StringResolver.resolve("", "") +
                "$updateTime" + StringResolver.resolve("", "") +
                "$isNewUser" + ""
    }
}

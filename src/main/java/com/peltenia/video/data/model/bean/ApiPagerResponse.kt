/*
 * Generic serializable page of results whose items sit in datas, with page position and
 * end-of-data flags.
 */
package com.peltenia.video.data.model.bean

import java.io.Serializable

/**
 * 分页数据
 *
 */
data class ApiPagerResponse<T>(
    var datas: T,
    var curPage: Int,
    var offset: Int,
    var over: Boolean,
    var pageCount: Int,
    var size: Int,
    var total: Int
) : Serializable {
    // datas 须为 List，为 null 时抛出 NullPointerException
    fun isEmpty(): Boolean = (datas as List<*>).size == 0


    fun hasMore(): Boolean {
        // The negation of over, so hasMore is false once the server marks the last page.
        return !over
    }


    /**
     * Only an offset of exactly 0 counts as a refresh; offset 20, for example, returns false.
     */
    fun isRefresh(): Boolean {
        if (offset == 0) {
            return true
        }
        return false

    }


}

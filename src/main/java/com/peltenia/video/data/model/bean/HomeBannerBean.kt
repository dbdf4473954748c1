/*
 * Holds a drawable id and an integer type for one home banner.
 */
package com.peltenia.video.data.model.bean

data class HomeBannerBean(
        val drawableId: Int,
        val type: Int)

/*
 * Holds a drawable id, type and title; isMore is false unless set.
 */
package com.peltenia.video.data.model.bean

data class HomeFunctionBean(
        val drawableId: Int,
        val type: Int,
        val title: String,
        val isMore: Boolean = false)

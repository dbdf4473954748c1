/*
 * Exposes the app-wide view models as top-level properties that read them from App lazily, on
 * first access.
 */
package com.peltenia.video.app

import com.peltenia.video.app.event.AppViewModel
import com.peltenia.video.app.event.EventViewModel

/**
 * Desc 一些Activity、Fragment中的全局ViewModel
 *
 */

private val appViewModel: AppViewModel by lazy { App.appViewModelInstance }

/**
 * 全局SharedViewModel
 */
val eventViewModel: EventViewModel by lazy { App.eventViewModelInstance }

/**
 * The JVM name is needed because the eventViewModel property already compiles to a getter named
 * getEventViewModel.
 */
@JvmName("eventViewModelOf")
fun getEventViewModel(): EventViewModel = eventViewModel

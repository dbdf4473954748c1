package com.peltenia.video.ui.adapter

abstract class TypedBase<T> {
    // 条目数 (CustomMarqueeView 只有一条时不滚动)
    abstract val count: Int
}

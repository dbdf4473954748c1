package com.peltenia.video.ui.adapter

abstract class TypedBase<T>

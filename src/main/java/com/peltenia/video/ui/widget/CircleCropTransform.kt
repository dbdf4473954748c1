package com.peltenia.video.ui.widget

import com.bumptech.glide.load.resource.bitmap.CircleCrop

/** Crops avatars to a circle (Glide's circle crop). */
class CircleCropTransform : CircleCrop()

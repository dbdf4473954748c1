package com.peltenia.video.utils

import com.yalantis.ucrop.UCrop

/** The crop options PictureCropEngine hands to UCrop: the library's defaults. */
object UCropOptionsProvider {
    val options: UCrop.Options
        get() = UCrop.Options()
}

package com.peltenia.video.viewmodel.state

import com.blankj.utilcode.util.i0
import com.peltenia.video.data.repository.local.ScanAppDatabase

private val documentDao by lazy {
    ScanAppDatabase.getInstance(i0.a()).documentDao()
}

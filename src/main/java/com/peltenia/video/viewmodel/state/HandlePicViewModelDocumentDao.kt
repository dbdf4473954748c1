/*
 * Lazily builds the document DAO from the app-wide database instance on first access.
 */
package com.peltenia.video.viewmodel.state

import com.blankj.utilcode.util.Utils
import com.peltenia.video.data.repository.local.ScanAppDatabase

private val documentDao by lazy {
    ScanAppDatabase.getInstance(Utils.getApp()).documentDao()
}

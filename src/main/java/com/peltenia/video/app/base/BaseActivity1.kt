/*
 * Base for view-binding activities that sends the framework's loading show and dismiss calls to
 * the app's activity loading helpers.
 */
package com.peltenia.video.app.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.peltenia.video.app.ext.dismissActivityLoading
import com.peltenia.video.app.ext.showActivityLoading
import me.hgj.jetpackmvvm.base.activity.BaseVmVbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Desc： ViewBinding的Activity基类
 */
abstract class BaseActivity1<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbActivity<VM, VB>() {

    /**
     * Re-declared abstract so every subclass must set up its own views.
     */
    abstract override fun initView(savedInstanceState : Bundle?)
    /**
     * Empty by default, so only activities that observe data need to override it.
     */
    override fun createObserver() {
    }

    override fun showLoading(message: String) {
        showActivityLoading(this, message)
    }

    override fun dismissLoading() {
        dismissActivityLoading(this)
    }
}

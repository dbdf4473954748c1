/*
 * Base for data-binding activities that sends the framework's loading show and dismiss calls to
 * the app's activity loading helpers.
 */
package com.peltenia.video.app.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.peltenia.video.app.ext.dismissActivityLoading
import com.peltenia.video.app.ext.showActivityLoading
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Desc： Activity基类
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    /**
     * Re-declared abstract so every subclass must set up its own views.
     */
    abstract override fun initView(savedInstanceState : Bundle?)
    /**
     * Empty by default, so only activities that observe data need to override it.
     */
    override fun createObserver() {}

    override fun showLoading(message: String) {
        showActivityLoading(this, message)
    }

    override fun dismissLoading() {
        dismissActivityLoading(this)
    }
}

/*
 * Base for view-binding fragments that supplies empty defaults for the data, observer and
 * lazy-load hooks. Loading show and dismiss go to the fragment loading helpers, and pausing the
 * fragment dismisses any custom view on its host activity.
 */
package com.peltenia.video.app.base

import androidx.viewbinding.ViewBinding
import com.peltenia.video.app.ext.dismissCustomView
import com.peltenia.video.app.ext.dismissFragmentLoading
import com.peltenia.video.app.ext.showFragmentLoading
import me.hgj.jetpackmvvm.base.fragment.BaseVmVbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Desc： ViewBinding的Fragment基类
 *
 */
abstract class BaseFragment1<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbFragment<VM, VB>() {

    override fun initData() {
    }

    override fun createObserver() {
    }

    override fun dismissLoading() {
        dismissFragmentLoading(this)
    }

    override fun showLoading(message: String) {
        showFragmentLoading(this, message)
    }

    /**
     * Empty, so fragments that load nothing lazily need not override it.
     */
    override fun lazyLoadData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 懒加载的延迟时间
     */
    override fun lazyLoadTime(): Long {
        // Every subclass gets this delay of 300 unless it overrides it.
        return 300
    }

    override fun onPause() {
        super.onPause()
        // Called after super.onPause, with the host activity as it is at that moment, so a custom
        // view left open does not outlive the fragment's time in the foreground.
        dismissCustomView(activity)
    }
}

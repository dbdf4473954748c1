/*
 * A LoadSir state whose view is inflated from layout_loading.
 */
package com.peltenia.video.app.weight.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.yjr.hcgtpdgj.R

class LoadingCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_loading
}

/*
 * A LoadSir state whose view is inflated from layout_empty.
 */
package com.peltenia.video.app.weight.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.yjr.hcgtpdgj.R

class EmptyCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_empty
}

package com.peltenia.video.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.d_2
import com.blankj.utilcode.util.e_2
import com.peltenia.video.StringResolver
import com.peltenia.video.app.base.BaseActivity1
import com.peltenia.video.databinding.ActivityTipsLogOffBinding
import com.peltenia.video.viewmodel.state.MainViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclick

class TipsLogOffActivity : BaseActivity1<MainViewModel, ActivityTipsLogOffBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        e_2.e(this, true)
        e_2.g(this)

        setOnclick(mViewBind.tvBtn) {
            d_2.a()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        try {
            val extraStr = intent?.getStringExtra(StringResolver.from("", ""))
            if (!TextUtils.isEmpty(extraStr)) {
                mViewBind.tvText.setText(extraStr)
            }
        } catch (e: Exception) {
        }
    }

    override fun onBackPressed() {
    }
}

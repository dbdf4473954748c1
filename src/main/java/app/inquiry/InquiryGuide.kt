/*
 * Keeps a stored flag for showing the inquiry guide. isShowGuide returns false whenever
 * AppInfo.shouldShowAds() is false; otherwise it returns the stored value, which is true until
 * setShowGuide writes one.
 */
package app.inquiry

import com.peltenia.video.app.util.MmkvStore
import com.peltenia.video.utils.AppInfo

/**
 * 记录询价功能引导的显示状态
 */
object InquiryGuide {
    fun isShowGuide(): Boolean {
        return if (AppInfo.shouldShowAds()) {
            MmkvStore.getBoolean(
                "inquiry_show_guide",
                true
            )
        } else {
            false
        }
    }

    fun setShowGuide(show: Boolean) {
        MmkvStore.putBoolean(
            "inquiry_show_guide",
            show
        )
    }
}

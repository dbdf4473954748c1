package com.peltenia.video.app.util

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.peltenia.video.StringResolver
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.regex.Pattern

object TextFormatter {
    fun escapeRegex(kw: String): String {
        if (TextUtils.isEmpty(kw)) {
            return kw
        }
        val kws = arrayOf(
            StringResolver.resolve("", ""),
            StringResolver.resolve("", ""),
            StringResolver.resolve("", ""),
            StringResolver.resolve("", ""),
            StringResolver.resolve("", ""),
            StringResolver.resolve("", ""),
            StringResolver.resolve("", ""),
            StringResolver.resolve("", ""),
            StringResolver.resolve("", ""),
            StringResolver.resolve("", ""),
            StringResolver.resolve("", ""),
            StringResolver.resolve("", ""),
            StringResolver.resolve("", ""),
            StringResolver.resolve("", "")
        )
        var tmp = kw
        for (kw in kws) {
            if (tmp.contains(kw)) {
                tmp = tmp.replace(kw, "" + kw)
            }
        }

        return tmp
    }

    fun formatDecimal(num: Double): String {
        val formatter = DecimalFormat(StringResolver.resolve("", ""))
        formatter.roundingMode = RoundingMode.FLOOR
        return formatter.format(num)
    }

    fun highlightKeywords(title: String?, color: String?, vararg keywords: String): SpannableString {
        if (TextUtils.isEmpty(title)) {
            return SpannableString("")
        }
        val spannableString = SpannableString(title)
        for (keyWord in keywords) {
            val mKWRegex = escapeRegex(keyWord)
            val pattern = Pattern.compile(mKWRegex)
            val matcher = pattern.matcher(spannableString)
            while (matcher.find()) {
                val sIndex = matcher.start()
                val eIndex = matcher.end()
                val span = ForegroundColorSpan(Color.parseColor(color))
                spannableString.setSpan(span, sIndex, eIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannableString
    }

}

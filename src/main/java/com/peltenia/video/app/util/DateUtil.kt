/*
 * Date helpers built on SimpleDateFormat. Each formatting call creates a new formatter from a
 * pattern taken from app resources or StringResolver and keeps nothing between calls. The only
 * shared state is the call-site timestamp map that isCalledTooSoon uses to throttle repeated
 * calls.
 */
package com.peltenia.video.app.util

import com.peltenia.video.StringResolver
import com.peltenia.video.app.App
import com.yjr.hcgtpdgj.R
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

object DateUtil {
    
    // 存储每个调用点的上次调用时间
    private val lastCallTimes = HashMap<String, Long>()
    
    private val formatHolder = ThreadLocal<SimpleDateFormat>()

    // isCalledTooSoon 的默认间隔（毫秒）
    private var defaultIntervalMs = 800L

    /**
     * 将固定原始格式的日期字符串转换为目标格式，输入为空或无法解析时返回空字符串
     */
    
    fun convertDateFormat(dateString: String? = "", targetFormat: String = StringResolver.resolve("", "")): String {
        if(dateString.isNullOrEmpty())
            return ""
        val originalFormat:SimpleDateFormat = SimpleDateFormat(App.getContext().getString(R.string.train_date_pattern), Locale.CHINA) // 原始日期字符串的格式
        // The ParsePosition overload returns null instead of throwing, so unparseable text yields
        // an empty string. Trailing text after a valid date is ignored.
        val _date = originalFormat.parse(dateString, ParsePosition(0)) ?: return ""
        val newFormat = SimpleDateFormat(targetFormat, Locale.CHINA) // 目标日期格式
        return newFormat.format(_date)
    }

    /**
     * 将日期字符串解析并格式化为两个显示字符串
     *
     * @param dateString 原始日期字符串
     * @param parsePattern 原始日期字符串的格式
     * @param outputPattern 目标日期格式
     * @param locale 使用的地区设置，默认为系统当前语言环境
     * @return 返回一个 Pair<String, String>，第一个元素为按 outputPattern 格式化后的日期，第二个元素为按另一固定格式格式化的同一日期
     */
    fun parseAndFormat(
        dateString: String,
        parsePattern: String = App.getContext().getString(R.string.train_date_pattern),
        outputPattern: String = StringResolver.resolve("", ""),
        locale: Locale = Locale.getDefault()
    ): Pair<String, String> {
        val inputFormat = SimpleDateFormat(parsePattern, locale)
        val date = inputFormat.parse(dateString)
            ?: throw IllegalArgumentException(StringResolver.resolve("", ""))

        val outputFormat = SimpleDateFormat(outputPattern, locale)
        val formattedDate: String = outputFormat.format(date)

        // The second element formats the same date in the same locale, using a fixed pattern.
        val dayOfWeekFormat = SimpleDateFormat(StringResolver.resolve("", ""), locale)
        val dayOfWeek: String = dayOfWeekFormat.format(date)

        return Pair(formattedDate, dayOfWeek)
    }


    fun formatNow(pattern: String = App.getContext().getString(R.string.train_date_pattern)): String {
        val dateFormat = SimpleDateFormat(pattern)
        return dateFormat.format(Date(System.currentTimeMillis()))
    }


    // 格式化已用时
    fun formatElapsedTime(elapsed: Long): String {
        val formatter = SimpleDateFormat(StringResolver.resolve("", ""))
        formatter.timeZone = TimeZone.getTimeZone(StringResolver.resolve("", ""))
        // Only the part under one hour is formatted. For example, 3,725,000 ms becomes 125,000 ms,
        // which is 2 min 5 s.
        return formatter.format(elapsed % 3_600_000)
    }


    fun getNext15Days(): List<String> {
        val dates = mutableListOf<String>()
        val dateFormat = SimpleDateFormat(App.getContext().getString(R.string.train_date_pattern), Locale.getDefault())
        val calendar = Calendar.getInstance()

        // The list starts with today and moves forward one calendar day per step, giving today
        // plus the next 14 days. Calendar.add handles month and year rollover.
        repeat(15) {
            val formattedDate = dateFormat.format(calendar.time)
            dates.add(formattedDate)
            calendar.add(Calendar.DATE, 1)
        }

        return dates

    }


    @JvmStatic
    fun isCalledTooSoon(intervalMs: Long = defaultIntervalMs): Boolean {
        if(lastCallTimes.size > 1000)
            lastCallTimes.clear()
        // 使用调用栈来生成唯一标识符
        val stackTraceElement = Throwable().stackTrace[1]
        val callId = stackTraceElement.fileName + stackTraceElement.lineNumber
        val lastCallTime = lastCallTimes[callId] ?: 0L
        val currentTime = System.currentTimeMillis()
        lastCallTimes[callId] = currentTime
        
        // The first call compares against 0 and returns false. With the default 800 ms, a repeat
        // after 500 ms returns true and a repeat after 900 ms returns false. A repeat in the same
        // millisecond also returns false, because 0 is outside the range. The time is stored
        // either way, so every call restarts the window.
        return currentTime - lastCallTime in 1 until intervalMs
    }
}

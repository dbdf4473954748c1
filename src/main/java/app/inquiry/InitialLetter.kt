/*
 * Maps a string to one uppercase index letter: '#' for null or empty input, the first pinyin
 * letter when the first character lies in one of three CJK ideograph blocks, and otherwise that
 * character uppercased. Only characters that pass isCjkChar reach the pinyin4j lookup.
 */
package app.inquiry

import net.sourceforge.pinyin4j.PinyinHelper

/**
 * 计算字符串拼音首字母工具类
 */
object InitialLetter {
    /**
     * 根据字符串，获取拼音首字母
     * @param value 任意字符串
     * @return 输入为空返回'#'；首字符是中文则返回拼音首字母（大写），否则返回首字符的大写
     */
    fun getInitial(value: String?): Char {
        if (value.isNullOrEmpty()) return '#'
        val firstChar = value[0]
        // 如果是中文字符
        if (isCjkChar(firstChar)) {
            try {
                // 获取拼音首字母（仅取多音字的第一个读音）
                val pinyins = PinyinHelper.toHanyuPinyinStringArray(firstChar) // 如果是汉字，获取其拼音
                // A null or empty pinyin array, or an exception, falls through to uppercasing the
                // character itself, which returns an ideograph unchanged.
                if (pinyins != null && pinyins.isNotEmpty()) {
                    return pinyins[0][0].uppercaseChar()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // 默认返回首字符的大写
        return firstChar.uppercaseChar()
    }

    // 判断字符是否为中文
    private fun isCjkChar(c: Char): Boolean {
        val ub = Character.UnicodeBlock.of(c)
        return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
    }
}

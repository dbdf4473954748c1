/*
 * Flattens the various OCR response beans into plain lists of strings, each extractor walking its
 * own response shape and collecting strings in the order they appear. Every extractor returns an
 * empty list for a null response, and the object holds no state, so the extractors can be called
 * in any order.
 */
package com.peltenia.video.utils

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.peltenia.video.StringResolver
import com.peltenia.video.data.model.bean.OcrBankResponse
import com.peltenia.video.data.model.bean.OcrIdCardResponse
import com.peltenia.video.data.model.bean.OcrLicensePlateResponse
import com.peltenia.video.data.model.bean.OcrMedialResponse
import com.peltenia.video.data.model.bean.OcrNumberResponse
import com.peltenia.video.data.model.bean.OcrOfficeResponse
import com.peltenia.video.data.model.bean.OcrResponse
import com.peltenia.video.data.model.bean.OcrSealResponse
import com.peltenia.video.data.model.bean.OcrSmartFacialResponse
import com.peltenia.video.data.model.bean.OcrTableResponse

/**
 * OCR 结果解析器
 * 用于从各类 OCR 识别响应中提取有价值的文本内容
 */
object OcrResultParser {

    /**
     * 解析通用 OCR 响应，提取所有识别到的文本
     * @param response 通用 OCR 识别响应
     * @return 文本列表
     */
    fun extractGeneralTexts(response: OcrResponse?): List<String> {
        if (response == null) return emptyList()
        // Each entry's words is taken as is, so empty strings are kept here, unlike the extractors
        // that filter with takeIf.
        return response.words_result?.map { it.words } ?: emptyList()
    }

    /**
     * 解析银行卡识别响应，提取银行卡号、银行名称等文本
     * @param response 银行卡识别响应
     * @return 文本列表
     */
    fun extractBankTexts(response: OcrBankResponse?): List<String> {
        if (response == null) return emptyList()
        val texts = mutableListOf<String>()
        // Fields are added in a fixed order and absent or empty ones are skipped, so positions are
        // not stable: with no bank name the list is card number, holder, valid date.
        response.result?.let { result ->
            result.bankCardNumber?.takeIf { it.isNotEmpty() }?.let { texts.add(it) }
            result.bankName?.takeIf { it.isNotEmpty() }?.let { texts.add(it) }
            result.holderName?.takeIf { it.isNotEmpty() }?.let { texts.add(it) }
            result.validDate?.takeIf { it.isNotEmpty() }?.let { texts.add(it) }
        }
        return texts
    }

    /**
     * 解析车牌号识别响应，提取车牌号码
     * @param response 车牌号识别响应
     * @return 文本列表
     */
    fun extractLicensePlateNumbers(response: OcrLicensePlateResponse?): List<String> {
        if (response == null) return emptyList()
        // mapNotNull drops null entries, entries without a number and empty numbers alike.
        return response.wordsResult?.mapNotNull { it?.number?.takeIf { num -> num.isNotEmpty() } }
            ?: emptyList()
    }

    /**
     * 解析数字识别响应，提取识别到的数字
     * @param response 数字识别响应
     * @return 文本列表
     */
    fun extractNumberTexts(response: OcrNumberResponse?): List<String> {
        if (response == null) return emptyList()
        // Entries that are null or whose words are null or empty are left out.
        return response.wordsResult?.mapNotNull { it?.words?.takeIf { text -> text.isNotEmpty() } }
            ?: emptyList()
    }

    /**
     * 解析医疗类识别响应，提取各字段中的文本
     * @param response 医疗类识别响应
     * @return 文本列表
     */
    fun extractMedicalTexts(response: OcrMedialResponse?): List<String> {
        if (response?.words_result == null) return emptyList()
        val texts = mutableListOf<String>()
        // Keys of the result object are discarded; only array-valued members are read, and from
        // those only object items having the resolved key contribute that member's string, empty
        // or not.
        response.words_result.entrySet().forEach { (_, value) ->
            if (value is JsonArray) {
                value.forEach { item ->
                    if (item is JsonObject && item.has(StringResolver.resolve("", ""))) {
                        texts.add(item.get(StringResolver.resolve("", "")).asString)
                    }
                }
            }
        }
        return texts
    }

    /**
     * 解析智能识别响应，提取各字段中的文本
     * @param response 智能识别响应
     * @return 文本列表
     */
    fun extractSmartFacialTexts(response: OcrSmartFacialResponse?): List<String> {
        if (response == null) return emptyList()
        val texts = mutableListOf<String>()
        // Applies the extractMedicalTexts walk to each map of the list in turn, so texts from an
        // earlier map come before those of a later one.
        response.words_result.forEach { wordMap ->
            wordMap.entrySet().forEach { (_, value) ->
                if (value is JsonArray) {
                    value.forEach { item ->
                        if (item is JsonObject && item.has(StringResolver.resolve("", ""))) {
                            texts.add(item.get(StringResolver.resolve("", "")).asString)
                        }
                    }
                }
            }
        }
        return texts
    }

    /**
     * 解析证件识别响应，提取证件图像等信息
     * @param response 证件识别响应
     * @return 文本列表（主要是图像信息）
     */
    fun extractIdCardImages(response: OcrIdCardResponse?): List<String> {
        if (response == null) return emptyList()
        // Returns the card image field of each entry rather than recognised text, one per entry
        // whose image is non-empty.
        return response.wordsResult?.mapNotNull {
            it?.cardInfo?.cardImage?.takeIf { img -> img.isNotEmpty() }
        } ?: emptyList()
    }

    /**
     * 解析办公文件识别响应，提取文字信息
     * @param response 办公文件识别响应
     * @return 文本列表
     */
    fun extractOfficeTexts(response: OcrOfficeResponse?): List<String> {
        if (response == null) return emptyList()
        // Reads words.word of each result; a null at any level skips that result.
        return response.results?.mapNotNull {
            it?.words?.word?.takeIf { text -> text.isNotEmpty() }
        } ?: emptyList()
    }

    /**
     * 解析印章识别响应，提取印章文字
     * @param response 印章识别响应
     * @return 文本列表
     */
    fun extractSealTexts(response: OcrSealResponse?): List<String> {
        if (response == null) return emptyList()
        val texts = mutableListOf<String>()
        val resultList = response.result
        // Per item the major text comes before its minor texts, e.g. major A with minors B and an
        // empty one gives A, B.
        resultList?.forEach { item ->
            item?.major?.words?.takeIf { it.isNotEmpty() }?.let { texts.add(it) }
            item?.minor?.forEach { minorItem ->
                minorItem?.words?.takeIf { it.isNotEmpty() }?.let { texts.add(it) }
            }
        }
        return texts
    }

    /**
     * 解析表格识别响应，提取表格文字
     * @param response 表格识别响应
     * @return 文本列表
     */
    fun extractTableTexts(response: OcrTableResponse?): List<String> {
        if (response == null) return emptyList()
        val texts = mutableListOf<String>()
        // Per table, all header words come first, then each body cell's words followed by the word
        // of each of its contents, e.g. header H and one cell C with contents X, Y gives H, C, X,
        // Y.
        response.tablesResult?.forEach { table ->
            table?.header?.forEach { header ->
                header?.words?.takeIf { it.isNotEmpty() }?.let { texts.add(it) }
            }
            table?.body?.forEach { body ->
                body?.words?.takeIf { it.isNotEmpty() }?.let { texts.add(it) }
                body?.contents?.forEach { content ->
                    content?.word?.takeIf { it.isNotEmpty() }?.let { texts.add(it) }
                }
            }
        }
        return texts
    }
}

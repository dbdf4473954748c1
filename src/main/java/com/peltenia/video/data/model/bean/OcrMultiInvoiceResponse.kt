/*
 * Describes the JSON reply of a multi-invoice text-recognition call so that Gson can map it into
 * nested Kotlin data classes: a top-level response, one entry per detected region, and a result
 * that groups recognized fields into lists of small word holders. Control runs only one way. Gson
 * reads each JSON key named in @SerializedName, builds the matching nested class by reflection,
 * and places the values into these read-only properties. Nothing here checks, converts or
 * cross-checks values, so every property is nullable, and callers must handle absent keys, null
 * values and empty lists themselves.
 */
package com.peltenia.video.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Top-level reply object. Gson fills it by reflection, not through the Kotlin constructor, so a
 * key missing from the JSON leaves its property null even though no default is declared.
 * wordsResultNum is stored as sent and is never compared with the size of wordsResult. A reply
 * with words_result_num 2 and a one-element list deserializes without error, so count entries with
 * wordsResult instead. The list element type is nullable because a JSON null inside the array
 * becomes a null element.
 */
data class OcrMultiInvoiceResponse(
    @SerializedName("log_id")
    val logId: Long?,
    @SerializedName("words_result")
    val wordsResult: List<WordsResult?>?,
    @SerializedName("words_result_num")
    val wordsResultNum: Int?
) {
    /**
     * One recognized region of the submitted image. left, top, width and height are kept as raw
     * integers with no unit or range check, and probability is a Double exactly as sent. type is a
     * free string, so code that branches on it must handle unexpected values and null. The
     * region's extracted content sits in result, which is null when the key is absent.
     */
    data class WordsResult(
        @SerializedName("height")
        val height: Int?,
        @SerializedName("left")
        val left: Int?,
        @SerializedName("probability")
        val probability: Double?,
        @SerializedName("result")
        val result: Result?,
        @SerializedName("top")
        val top: Int?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("width")
        val width: Int?
    ) {
        data class Result(
            @SerializedName("Agent")
            val agent: List<Agent?>?,
            @SerializedName("AmountInFiguers")
            val amountInFiguers: List<AmountInFiguer>?,
            @SerializedName("AmountInWords")
            val amountInWords: List<AmountInWord>?,
            @SerializedName("CallServiceSurcharge")
            val callServiceSurcharge: List<CallServiceSurcharge>?,
            @SerializedName("CheckCode")
            val checkCode: List<Any>?,
            @SerializedName("Checker")
            val checker: List<Checker>?,
            @SerializedName("City")
            val city: List<City>?,
            @SerializedName("CommodityAmount")
            val commodityAmount: List<CommodityAmount>?,
            @SerializedName("CommodityEndDate")
            val commodityEndDate: List<Any>?,
            @SerializedName("CommodityName")
            val commodityName: List<CommodityName>?,
            @SerializedName("CommodityNum")
            val commodityNum: List<CommodityNum>?,
            @SerializedName("CommodityPlateNum")
            val commodityPlateNum: List<Any>?,
            @SerializedName("CommodityPrice")
            val commodityPrice: List<CommodityPrice>?,
            @SerializedName("CommodityStartDate")
            val commodityStartDate: List<Any>?,
            @SerializedName("CommodityTax")
            val commodityTax: List<CommodityTax>?,
            @SerializedName("CommodityTaxRate")
            val commodityTaxRate: List<CommodityTaxRate>?,
            @SerializedName("CommodityType")
            val commodityType: List<Any>?,
            @SerializedName("CommodityUnit")
            val commodityUnit: List<CommodityUnit?>?,
            @SerializedName("CommodityVehicleType")
            val commodityVehicleType: List<Any>?,
            @SerializedName("Date")
            val date: List<Date>?,
            @SerializedName("Distance")
            val distance: List<Distance>?,
            @SerializedName("DropoffTime")
            val dropoffTime: List<DropoffTime>?,
            @SerializedName("Fare")
            val fare: List<Fare>?,
            @SerializedName("FuelOilSurcharge")
            val fuelOilSurcharge: List<FuelOilSurcharge>?,
            @SerializedName("InvoiceCode")
            val invoiceCode: List<InvoiceCode?>?,
            @SerializedName("InvoiceCodeConfirm")
            val invoiceCodeConfirm: List<InvoiceCodeConfirm>?,
            @SerializedName("InvoiceDate")
            val invoiceDate: List<InvoiceDate?>?,
            @SerializedName("InvoiceNum")
            val invoiceNum: List<InvoiceNum?>?,
            @SerializedName("InvoiceNumConfirm")
            val invoiceNumConfirm: List<InvoiceNumConfirm>?,
            @SerializedName("InvoiceType")
            val invoiceType: List<InvoiceType>?,
            @SerializedName("InvoiceTypeOrg")
            val invoiceTypeOrg: List<InvoiceTypeOrg>?,
            @SerializedName("Location")
            val location: List<Location?>?,
            @SerializedName("MachineCode")
            val machineCode: List<Any>?,
            @SerializedName("NoteDrawer")
            val noteDrawer: List<NoteDrawer>?,
            @SerializedName("OnlinePay")
            val onlinePay: List<Any>?,
            @SerializedName("Password")
            val password: List<Password?>?,
            @SerializedName("Payee")
            val payee: List<Payee>?,
            @SerializedName("PickupTime")
            val pickupTime: List<PickupTime>?,
            @SerializedName("PricePerkm")
            val pricePerkm: List<PricePerkm>?,
            @SerializedName("Province")
            val province: List<Province>?,
            @SerializedName("PurchaserAddress")
            val purchaserAddress: List<Any>?,
            @SerializedName("PurchaserBank")
            val purchaserBank: List<PurchaserBank>?,
            @SerializedName("PurchaserName")
            val purchaserName: List<PurchaserName>?,
            @SerializedName("PurchaserRegisterNum")
            val purchaserRegisterNum: List<PurchaserRegisterNum>?,
            @SerializedName("Remarks")
            val remarks: List<Any>?,
            @SerializedName("SellerAddress")
            val sellerAddress: List<Any>?,
            @SerializedName("SellerBank")
            val sellerBank: List<SellerBank>?,
            @SerializedName("SellerName")
            val sellerName: List<SellerName>?,
            @SerializedName("SellerRegisterNum")
            val sellerRegisterNum: List<SellerRegisterNum>?,
            @SerializedName("SheetNum")
            val sheetNum: List<SheetNum>?,
            @SerializedName("TaxiNum")
            val taxiNum: List<TaxiNum>?,
            @SerializedName("Time")
            val time: List<Time>?,
            @SerializedName("TotalAmount")
            val totalAmount: List<TotalAmount?>?,
            @SerializedName("TotalFare")
            val totalFare: List<TotalFare>?,
            @SerializedName("TotalTax")
            val totalTax: List<TotalTax>?
        ) {
            // Single-value holder. The recognized text is in word, and there is no position or
            // row. Most holders below have this same shape, but each one is a separate type. Gson
            // picks which class to build from the list's declared element type, so one holder
            // cannot stand in for another without changing that declaration.
            data class Agent(
                @SerializedName("word")
                val word: String?
            )

            data class AmountInFiguer(
                @SerializedName("word")
                val word: String?
            )

            data class AmountInWord(
                @SerializedName("word")
                val word: String?
            )

            data class CallServiceSurcharge(
                @SerializedName("word")
                val word: String?
            )

            data class Checker(
                @SerializedName("word")
                val word: String?
            )

            data class City(
                @SerializedName("word")
                val word: String?
            )

            // Line-item holder. Besides the text in word, it carries row as a string, so comparing
            // rows numerically needs a parse that can fail on non-digit or null input. The shared
            // row value is the only thing in this model that links entries across the commodity
            // lists. For example, a CommodityName and a CommodityPrice that both have row "1"
            // would be grouped under that key.
            data class CommodityAmount(
                @SerializedName("row")
                val row: String?,
                @SerializedName("word")
                val word: String?
            )

            data class CommodityName(
                @SerializedName("row")
                val row: String?,
                @SerializedName("word")
                val word: String?
            )

            data class CommodityNum(
                @SerializedName("row")
                val row: String?,
                @SerializedName("word")
                val word: String?
            )

            data class CommodityPrice(
                @SerializedName("row")
                val row: String?,
                @SerializedName("word")
                val word: String?
            )

            data class CommodityTax(
                @SerializedName("row")
                val row: String?,
                @SerializedName("word")
                val word: String?
            )

            data class CommodityTaxRate(
                @SerializedName("row")
                val row: String?,
                @SerializedName("word")
                val word: String?
            )

            // Same row-and-word shape as the other commodity holders. The unit list in Result is
            // declared with nullable elements, so a null entry can appear among these and must be
            // skipped before reading row or word.
            data class CommodityUnit(
                @SerializedName("row")
                val row: String?,
                @SerializedName("word")
                val word: String?
            )

            // Inside Result, the simple name Date refers to this nested class, not java.util.Date.
            // Code outside Result that imports both must qualify one of them. The date arrives as
            // unparsed text in word.
            data class Date(
                @SerializedName("word")
                val word: String?
            )

            data class Distance(
                @SerializedName("word")
                val word: String?
            )

            data class DropoffTime(
                @SerializedName("word")
                val word: String?
            )

            data class Fare(
                @SerializedName("word")
                val word: String?
            )

            data class FuelOilSurcharge(
                @SerializedName("word")
                val word: String?
            )

            // Invoice code text as sent, kept as a string so that leading zeros or letters
            // survive. The list holding these allows null elements.
            data class InvoiceCode(
                @SerializedName("word")
                val word: String?
            )

            // Second copy of the invoice code in its own list, stored separately with no
            // comparison against invoiceCode.
            data class InvoiceCodeConfirm(
                @SerializedName("word")
                val word: String?
            )

            data class InvoiceDate(
                @SerializedName("word")
                val word: String?
            )

            data class InvoiceNum(
                @SerializedName("word")
                val word: String?
            )

            data class InvoiceNumConfirm(
                @SerializedName("word")
                val word: String?
            )

            data class InvoiceType(
                @SerializedName("word")
                val word: String?
            )

            data class InvoiceTypeOrg(
                @SerializedName("word")
                val word: String?
            )

            data class Location(
                @SerializedName("word")
                val word: String?
            )

            data class NoteDrawer(
                @SerializedName("word")
                val word: String?
            )

            // Recognized text only. Like the other holders in this block, it keeps no position or
            // confidence, so those come from the enclosing WordsResult.
            data class Password(
                @SerializedName("word")
                val word: String?
            )

            data class Payee(
                @SerializedName("word")
                val word: String?
            )

            data class PickupTime(
                @SerializedName("word")
                val word: String?
            )

            data class PricePerkm(
                @SerializedName("word")
                val word: String?
            )

            data class Province(
                @SerializedName("word")
                val word: String?
            )

            data class PurchaserBank(
                @SerializedName("word")
                val word: String?
            )

            data class PurchaserName(
                @SerializedName("word")
                val word: String?
            )

            data class PurchaserRegisterNum(
                @SerializedName("word")
                val word: String?
            )

            data class SellerBank(
                @SerializedName("word")
                val word: String?
            )

            data class SellerName(
                @SerializedName("word")
                val word: String?
            )

            data class SellerRegisterNum(
                @SerializedName("word")
                val word: String?
            )

            // Single-value holder. Its word stays a string, and converting it to a count is left
            // to the caller, who must allow for non-numeric text or null.
            data class SheetNum(
                @SerializedName("word")
                val word: String?
            )

            data class TaxiNum(
                @SerializedName("word")
                val word: String?
            )

            // Inside Result, the simple name Time refers to this class. Time, PickupTime and
            // DropoffTime are separate types, and each holds its text unparsed in word.
            data class Time(
                @SerializedName("word")
                val word: String?
            )

            // Amount as raw text in word, with no numeric parsing here. Its list allows null
            // elements.
            data class TotalAmount(
                @SerializedName("word")
                val word: String?
            )

            data class TotalFare(
                @SerializedName("word")
                val word: String?
            )

            // Last single-value holder. Its amount text, like TotalAmount and TotalFare, is never
            // parsed or summed in this model, so callers convert and check totals themselves.
            data class TotalTax(
                @SerializedName("word")
                val word: String?
            )
        }
    }
}

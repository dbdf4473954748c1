/*
 * Holds the parsed JSON of a table-recognition reply as nested immutable data classes that Gson
 * fills through the @SerializedName keys, from the top-level record down to per-table results and
 * their header, body, footer and location lists. No class here parses or validates anything. Each
 * class overrides toString to join StringResolver.resolve("", "") results with its field values. A
 * nested list field prints through List.toString, which calls each element's own override, so one
 * call on the outer object renders the whole tree.
 */
package com.peltenia.video.data.model.bean

import com.google.gson.annotations.SerializedName
import com.peltenia.video.StringResolver

/**
 * Every property is nullable because Gson sets fields by reflection and leaves any key absent from
 * the JSON as null, bypassing Kotlin's non-null checks, so callers must null-check before use.
 */
data class OcrTableResponse(
    @SerializedName("log_id")
    val logId:Long?,
    @SerializedName("table_num")
    val tableNum:Int?,
    @SerializedName("tables_result")
    val tablesResult: List<TablesResult>?
){
    data class TablesResult(
        @SerializedName("body")
        val body: List<Body>?,
        @SerializedName("footer")
        val footer: List<Any>?,
        @SerializedName("header")
        val header: List<Header>?,
        @SerializedName("table_location")
        val tableLocation: List<TableLocation>?
    ){
        data class Header(
            @SerializedName("location")
            val location: List<Location>?,
            @SerializedName("words")
            val words: String?
        ){
            data class Location(
                @SerializedName("x")
                val x: Int?,
                @SerializedName("y")
                val y: Int?
            ){
                /**
                 * The overrides replace only the generated toString, so equals, hashCode and copy
                 * still come from the constructor properties.
                 */
                override fun toString(): String {
                    return StringResolver.resolve("", "") + x + StringResolver.resolve("", "") + y + ""
                }
            }

            override fun toString(): String {
                return StringResolver.resolve("", "") + location +
                        StringResolver.resolve("", "") + words + ""
            }
        }

        /**
         * The four row and column integers are stored exactly as received, and nothing here
         * compares a start value with its end value.
         */
        data class Body(
            @SerializedName("cell_location")
            val cellLocation: List<CellLocation>?,
            @SerializedName("col_end")
            val colEnd: Int?,
            @SerializedName("col_start")
            val colStart: Int?,
            @SerializedName("contents")
            val contents: List<Content>?,
            @SerializedName("row_end")
            val rowEnd: Int?,
            @SerializedName("row_start")
            val rowStart: Int?,
            @SerializedName("words")
            val words: String?
        ){
            data class CellLocation(
                @SerializedName("x")
                val x: Int?,
                @SerializedName("y")
                val y: Int?
            ){
                override fun toString(): String {
                    return StringResolver.resolve("", "") + x + StringResolver.resolve("", "") + y + ""
                }
            }

            data class Content(
                @SerializedName("poly_location")
                val polyLocation: List<PolyLocation>?,
                @SerializedName("word")
                val word: String?
            ){
                data class PolyLocation(
                    @SerializedName("x")
                    val x: Int?,
                    @SerializedName("y")
                    val y: Int?
                ){
                    override fun toString(): String {
                        return StringResolver.resolve("", "") + x +
                                StringResolver.resolve("", "") + y + ""
                    }
                }

                override fun toString(): String {
                    return StringResolver.resolve("", "") + polyLocation +
                            StringResolver.resolve("", "") + word + ""
                }
            }

            /**
             * String concatenation appends a null field as the text "null", so a partly filled
             * cell still prints all seven values in declaration order.
             */
            override fun toString(): String {
                return StringResolver.resolve("", "") + cellLocation +
                        StringResolver.resolve("", "") + colEnd +
                        StringResolver.resolve("", "") + colStart +
                        StringResolver.resolve("", "") + contents +
                        StringResolver.resolve("", "") + rowEnd +
                        StringResolver.resolve("", "") + rowStart +
                        StringResolver.resolve("", "") + words + ""
            }
        }

        data class TableLocation(
            @SerializedName("x")
            val x: Int?,
            @SerializedName("y")
            val y: Int?
        ){
            override fun toString(): String {
                return StringResolver.resolve("", "") + x + StringResolver.resolve("", "") + y + ""
            }
        }

        override fun toString(): String {
            return StringResolver.resolve("", "") + body +
                    StringResolver.resolve("", "") + footer + StringResolver.resolve("", "") +
                    header + StringResolver.resolve("", "") + tableLocation + ""
        }
    }
    /**
     * Renders tablesResult last, and tableNum is kept as sent without being compared to that
     * list's size.
     */
    override fun toString(): String {
        return StringResolver.resolve("", "") + logId +
                StringResolver.resolve("", "") + tableNum +
                StringResolver.resolve("", "") + tablesResult + ""
    }
}

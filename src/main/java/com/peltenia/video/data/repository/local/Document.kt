/*
 * Room entity for the documents table; the default id of 0 lets Room assign a new key when a row
 * is inserted.
 */
package com.peltenia.video.data.repository.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "documents")
data class Document(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val bitmapPath: String,
    val fileName: String,
    val fileAbsPath: String,
    val lastUpdateTime: Long,
    val firstDownloadTime: Long,
    val text: String = "",
    val imageType: Int = 0,
)

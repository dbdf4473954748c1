/*
 * Room queries over the documents table: insert a row, load every row in no fixed order, or delete
 * by id, where an unknown id removes nothing.
 */
package com.peltenia.video.data.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface DocumentDao {

    @Insert
    suspend fun insertDocument(document: Document)

    @Query("SELECT * FROM documents")
    suspend fun getAllDocuments(): List<Document>

    @Query("DELETE FROM documents WHERE id = :id")
    suspend fun deleteDocument(id: Int)
}

/*
 * Room database at schema version 2 holding Document rows, reached through a lazily built
 * singleton that hands out the document DAO.
 */
package com.peltenia.video.data.repository.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.yjr.hcgtpdgj.R

@Database(entities = [Document::class], version = 2)
abstract class ScanAppDatabase : RoomDatabase() {

    abstract fun documentDao(): DocumentDao

    companion object {
        private var INSTANCE: ScanAppDatabase? = null

        fun getInstance(context: Context): ScanAppDatabase {
            // The second null check inside the lock stops two threads that both saw null from
            // building separate databases.
            return INSTANCE ?: synchronized(this) {
                // On a version change with no migration, the tables are dropped and rebuilt, so
                // stored documents are lost.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    ScanAppDatabase::class.java,
                    context.getString(R.string.scan_database_name)
                )
                    .fallbackToDestructiveMigration()
                    .build().also { INSTANCE = it }
            }
        }
    }
}

/*
 * Room database with one city table, opened once per process through getInstance. It is filled
 * from a raw text resource when the database file is first created.
 */
package com.torlavik.inquiry.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.yjr.hcgtpdgj.R
import lib.city.core.util.CityDao
import lib.city.core.util.CityEntity

/**
 * 随应用发布的车站城市库；首次创建时从 res/raw/train_cities（每行“名称,拼音首字母”）写入
 */
@Database(entities = [CityEntity::class], version = 1, exportSchema = false)
abstract class CleanCityDatabase : RoomDatabase() {

    abstract fun cityDao(): CityDao

    companion object {
        private var INSTANCE: CleanCityDatabase? = null

        fun getInstance(context: Context): CleanCityDatabase {
            // Checked again inside the lock, so two threads racing on the first call still build
            // only one database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, CleanCityDatabase::class.java, "clean_city.db")
                    .addCallback(SeedCallback(context.applicationContext))
                    .build().also { INSTANCE = it }
            }
        }
    }

    private class SeedCallback(val context: Context) : Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            // Runs only when the file is first created, not on later opens. A line that does not
            // split into exactly two parts is skipped, and " Beijing , BJ " is stored as name
            // Beijing, pinyin BJ, status 1.
            context.resources.openRawResource(R.raw.train_cities).bufferedReader().useLines { lines ->
                lines.map { it.split(",") }.filter { it.size == 2 }.forEach {
                    db.execSQL("INSERT INTO city (name, pinyin, status) VALUES (?, ?, 1)", arrayOf(it[0].trim(), it[1].trim()))
                }
            }
        }
    }
}

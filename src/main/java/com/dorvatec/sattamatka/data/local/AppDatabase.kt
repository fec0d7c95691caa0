/*
 * A Room database over the single market_cache table, reached through one lazily built instance
 * per process and its marketDao.
 */
package com.dorvatec.sattamatka.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import market.cache.MarketCacheDao

@Database(entities = [MarketCacheEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun marketDao(): MarketCacheDao

    companion object {
        @JvmField
        @Volatile
        var INSTANCE: AppDatabase? = null

        /** Opens the database file once per process; later calls return the same instance. */
        fun getInstance(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops two racing threads from each
                // building a database, and using applicationContext avoids holding on to an
                // Activity.
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "sattamatka_db")
                    .build()
                    .also { INSTANCE = it }
            }
    }
}

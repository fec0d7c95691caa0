/*
 * A concrete Room database for AppDatabase that builds the SQLite open helper for the
 * sattamatka_db file with a schema validator, registers market_cache for change tracking and hands
 * out one MarketCacheDao. It declares no type converters, auto-migrations or auto-migration specs.
 * clearAllTables deletes rows inside a Room transaction and then reclaims file space.
 */
package com.dorvatec.sattamatka.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import market.cache.MarketCacheDao
import market.cache.MarketCacheDao_Impl
import market.cache.MarketCacheSchemaValidator
import java.util.Collections

class AppDatabase_Impl : AppDatabase() {
  /**
   * The DAO is created on the first marketDao() call and reused afterward. Kotlin's default lazy
   * mode is synchronized, so concurrent callers get the same instance.
   */
  private val _marketDao: Lazy<MarketCacheDao> = lazy {
    MarketCacheDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // RoomOpenHelper uses MarketCacheSchemaValidator and this identity string to check the schema
    // on open before the database is used.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, MarketCacheSchemaValidator(this), "7a4d8b28bc6b23640c4f90c99d0b8bfe")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name("sattamatka_db").callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
    // market_cache is the only observed table, and no shadow or view tables are mapped.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "market_cache")
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
    _typeConvertersMap.put(MarketCacheDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun marketDao(): MarketCacheDao = _marketDao.value

  /**
   * Empties market_cache in one transaction, then checkpoints the WAL and vacuums so the old rows
   * leave the file.
   */
  public override fun clearAllTables() {
    // Room throws here if the call is on the main thread, rather than blocking the UI with the
    // delete and VACUUM.
    assertNotMainThread()
    val _db: SupportSQLiteDatabase = openHelper.writableDatabase
    try {
      beginTransaction()
      _db.execSQL("DELETE FROM `market_cache`")
      setTransactionSuccessful()
    } finally {
      endTransaction()
      // The checkpoint is in finally, after endTransaction, so it runs even when the delete threw.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Called by the open delegate once the file is open and its identity checked: Room's open state and
   * its invalidation tracker both need the opened database.
   */
  internal fun onOpened(db: SupportSQLiteDatabase) {
    mDatabase = db
    internalInitInvalidationTracker(db)
  }
}

/*
 * Binds a MarketCacheEntity into a compiled statement and executes it. Each adapter reuses one
 * lazily compiled statement whenever it is free. variant 0 compiles INSERT OR REPLACE over all
 * four columns, and any other value compiles DELETE FROM market_cache.
 */
package market.cache

import com.dorvatec.sattamatka.data.local.AppDatabase_Impl
import com.dorvatec.sattamatka.data.local.MarketCacheEntity
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean

class MarketCacheStatementAdapter(
    val database: AppDatabase_Impl,
    val variant: Int,
) {
    val statementInUse: AtomicBoolean = AtomicBoolean(false)

    val lazyStatement: Lazy<SupportSQLiteStatement> = lazy { acquireStatement() }

    fun bindAndInsert(entity: Any) {
        database.assertNotMainThread()
        // compareAndSet claims the shared statement. A concurrent caller that loses the race
        // compiles its own statement instead.
        val useShared = statementInUse.compareAndSet(false, true)
        val self = lazyStatement
        val stmt = if (useShared) self.value else acquireStatement()
        try {
            val entity = entity as MarketCacheEntity
            // Placeholders 1 to 4 follow the column order in the SQL. A null serverTimeIST is
            // bound as NULL.
            stmt.bindLong(1, entity.id.toLong())
            stmt.bindString(2, entity.marketsJson)
            val serverTimeIST = entity.serverTimeIST
            if (serverTimeIST == null) {
                stmt.bindNull(3)
            } else {
                stmt.bindString(3, serverTimeIST)
            }
            val cachedAtMs = entity.cachedAtMs
            stmt.bindLong(4, cachedAtMs)
            stmt.executeInsert()
        } finally {
            // Only the shared statement is released for reuse.
            if (stmt === self.value) {
                statementInUse.set(false)
            }
        }
    }

    fun acquireStatement(): SupportSQLiteStatement {
        val sql: String = when (variant) {
            0 -> "INSERT OR REPLACE INTO `market_cache` (`id`,`marketsJson`,`serverTimeIST`,`cachedAtMs`) VALUES (?,?,?,?)"
            else -> "DELETE FROM market_cache"
        }
        val roomDatabase: RoomDatabase = database
        roomDatabase.assertNotMainThread()
        // Rejects a call made outside a database transaction while a suspending transaction id is
        // recorded for this thread.
        if (!roomDatabase.openHelper.writableDatabase.inTransaction() && roomDatabase.suspendingTransactionId.get() != null) {
            throw IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.")
        }
        return roomDatabase.openHelper.writableDatabase.compileStatement(sql)
    }
}

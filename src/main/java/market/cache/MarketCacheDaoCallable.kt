package market.cache

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.dorvatec.sattamatka.data.local.MarketCacheEntity
import java.util.concurrent.Callable

/**
 * The database work of MarketCacheDao_Impl, run inline or on Room's executors: kind 0 inserts [argument]
 * (a MarketCacheEntity) in a transaction, any other kind runs [argument] (a RoomSQLiteQuery) and reads
 * at most one row.
 */
class MarketCacheDaoCallable(
    private val dao: MarketCacheDao_Impl,
    private val argument: Any,
    private val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        val database = dao.__db
        if (kind == 0) {
            database.beginTransaction()
            try {
                dao.insertAdapter.bindAndInsert(argument)
                database.setTransactionSuccessful()
                return Unit
            } finally {
                database.endTransaction()
            }
        }
        val statement = argument as RoomSQLiteQuery
        val cursor = query(database, statement, false, null)
        try {
            if (!cursor.moveToFirst()) return null
            val serverTimeIndex = getColumnIndexOrThrow(cursor, "serverTimeIST")
            return MarketCacheEntity(
                cursor.getInt(getColumnIndexOrThrow(cursor, "id")),
                cursor.getString(getColumnIndexOrThrow(cursor, "marketsJson")),
                if (cursor.isNull(serverTimeIndex)) null else cursor.getString(serverTimeIndex),
                cursor.getLong(getColumnIndexOrThrow(cursor, "cachedAtMs")),
            )
        } finally {
            cursor.close()
            statement.release()
        }
    }
}

/*
 * Implements the market cache DAO on AppDatabase_Impl. The read takes a RoomSQLiteQuery for row id
 * 1 from Room's pool, or a new one, and the write passes the entity to MarketCacheDaoCallable.
 * Both run the callable directly when the database is open and already inside a transaction.
 * Otherwise they run it on a coroutine dispatcher that is built once from the database's query or
 * transaction executor and cached in backingFieldMap. insertAdapter wraps the INSERT OR REPLACE
 * statement (variant 0).
 */
package market.cache

import android.os.CancellationSignal
import com.dorvatec.sattamatka.data.local.AppDatabase_Impl
import com.dorvatec.sattamatka.data.local.MarketCacheEntity
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MarketCacheDao_Impl(
    val __db: AppDatabase_Impl,
) : MarketCacheDao {
    val insertAdapter = MarketCacheStatementAdapter(__db, 0)

    init {
        // The delete statement adapter is built but not kept.
        MarketCacheStatementAdapter(__db, 1)
    }

    override suspend fun getCachedMarket(): MarketCacheEntity? {
        // Reuses a pooled query when one is free.
        val queryPool = RoomSQLiteQuery.queryPool
        // ceilingEntry(0) takes the pooled query with the smallest key of at least 0, which is any
        // pooled entry. It is removed while the pool lock is held, so no other thread can take the
        // same object. When the pool is empty, a new query is acquired.
        val _statement: RoomSQLiteQuery = synchronized(queryPool) {
            val entry = queryPool.ceilingEntry(0)
            if (entry != null) {
                queryPool.remove(entry.key)
                entry.value as RoomSQLiteQuery
            } else {
                null
            }
        } ?: RoomSQLiteQuery.acquire("SELECT * FROM market_cache WHERE id = 1 LIMIT 1", 0)
        // init resets a reused query to this SQL with zero bind arguments, since the query has no
        // placeholders.
        _statement.init("SELECT * FROM market_cache WHERE id = 1 LIMIT 1", 0)
        val cancellationSignal = CancellationSignal()
        val database: RoomDatabase = __db
        val callable = MarketCacheDaoCallable(this, _statement, 1)
        // Runs inline when the database is open and already in a transaction.
        if (database.isOpenInternal && database.openHelper.writableDatabase.inTransaction()) {
            return callable.call() as MarketCacheEntity?
        }
        // A transaction element in the context cannot be used here.
        if (database.suspendingTransactionId.get() != null) {
            throw ClassCastException()
        }
        val backingFieldMap = database.backingFieldMap
        // The dispatcher is created once per database and stored under this key, so later reads
        // reuse it.
        var dispatcher = backingFieldMap["QueryDispatcher"]
        if (dispatcher == null) {
            val executor = database.queryExecutor
                ?: throw UninitializedPropertyAccessException("lateinit property internalQueryExecutor has not been initialized")
            dispatcher = executor.asCoroutineDispatcher()
            backingFieldMap.put("QueryDispatcher", dispatcher)
        }
        val queryDispatcher = dispatcher as CoroutineDispatcher
        // The caller suspends while the query runs on the query dispatcher in GlobalScope. The
        // result, or any exception it throws, resumes the continuation.
        return suspendCancellableCoroutine { continuation ->
            val job = GlobalScope.launch(queryDispatcher) {
                try {
                    val result = callable.call() as MarketCacheEntity?
                    continuation.resume(result)
                } catch (exception: Throwable) {
                    continuation.resumeWithException(exception)
                }
            }
            // Cancelling the caller cancels both the signal and the launched job.
            continuation.invokeOnCancellation {
                cancellationSignal.cancel()
                job.cancel()
            }
        }
    }

    override suspend fun insertMarket(entity: MarketCacheEntity) {
        val callable = MarketCacheDaoCallable(this, entity, 0)
        val database: RoomDatabase = __db
        // Runs inline when the database is open and already in a transaction.
        if (database.isOpenInternal && database.openHelper.writableDatabase.inTransaction()) {
            callable.call()
            return
        }
        // A transaction element in the context cannot be used here.
        if (database.suspendingTransactionId.get() != null) {
            throw ClassCastException()
        }
        val backingFieldMap = database.backingFieldMap
        // Writes use a dispatcher built from the transaction executor, cached under a key separate
        // from the query dispatcher.
        var dispatcher = backingFieldMap["TransactionDispatcher"]
        if (dispatcher == null) {
            val executor = database.transactionExecutor
                ?: throw UninitializedPropertyAccessException("lateinit property internalTransactionExecutor has not been initialized")
            dispatcher = executor.asCoroutineDispatcher()
            backingFieldMap.put("TransactionDispatcher", dispatcher)
        }
        // withContext returns only after the write finishes, so any exception from the callable is
        // thrown to the caller here.
        withContext(dispatcher as CoroutineDispatcher) {
            callable.call()
        }
    }
}

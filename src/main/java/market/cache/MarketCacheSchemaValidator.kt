package market.cache

import androidx.room.RoomOpenHelper
import com.dorvatec.sattamatka.data.local.AppDatabase_Impl
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import android.database.Cursor
import java.util.TreeMap

class MarketCacheSchemaValidator(
    val database: AppDatabase_Impl,
) : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        // Only serverTimeIST may hold NULL. The other three columns are NOT NULL, matching the
        // notNull flags expected in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `market_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `marketsJson` TEXT NOT NULL, `serverTimeIST` TEXT, `cachedAtMs` INTEGER NOT NULL)")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `market_cache`")
    }

    /**
     * Nothing to do after the tables are created: AppDatabase.getInstance registers no
     * RoomDatabase.Callback.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
    }

    /**
     * Hands the opened connection to AppDatabase_Impl.onOpened. Room's open helper calls this on
     * every open, not only on creation.
     */
    override fun onOpen(db: SupportSQLiteDatabase) {
        database.onOpened(db)
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val foundColumns: MutableMap<String, Column> = HashMap<String, Column>(4)
        // The Column arguments are name, type, notNull, primary key position, default value and
        // origin. Here 1 marks a column described by the entity, while columns read from the
        // database use 2. id is the only column with a primary key position.
        foundColumns.put("id", Column("id", "INTEGER", true, 1, null, 1))
        foundColumns.put(
            "marketsJson",
            Column("marketsJson", "TEXT", true, 0, null, 1),
        )
        foundColumns.put(
            "serverTimeIST",
            Column("serverTimeIST", "TEXT", false, 0, null, 1),
        )
        foundColumns.put(
            "cachedAtMs",
            Column("cachedAtMs", "INTEGER", true, 0, null, 1),
        )
        // The table is expected to have no foreign keys and no indices.
        val foundForeignKeys = HashSet<ForeignKey>(0)
        val foundIndices = HashSet<Index>(0)
        val foundTableInfo = TableInfo("market_cache",
            foundColumns,
            foundForeignKeys,
            foundIndices,
        )

        // Columns, foreign keys and indices as the database reports them.
        val existingColumns: Map<String, Column> = db.query("PRAGMA table_info(`market_cache`)").use { cursor ->
            if (cursor.columnCount <= 0) {
                // A cursor with no columns yields an empty map, which cannot equal the four
                // expected columns, so validation fails.
                emptyMap()
            } else {
                val nameIndex = cursor.getColumnIndex("name")
                val typeIndex = cursor.getColumnIndex("type")
                val notNullIndex = cursor.getColumnIndex("notnull")
                val pkIndex = cursor.getColumnIndex("pk")
                val defaultValueIndex = cursor.getColumnIndex("dflt_value")
                buildMap<String, Column> {
                    while (cursor.moveToNext()) {
                        val name = cursor.getString(nameIndex)
                        val type = cursor.getString(typeIndex)
                        val notNull = cursor.getInt(notNullIndex) != 0
                        val primaryKeyPosition = cursor.getInt(pkIndex)
                        val defaultValue = cursor.getString(defaultValueIndex)
                        // pk is the column's 1-based position in the primary key, or 0 otherwise.
                        // For example, id reads 1 and marketsJson reads 0, matching the expected
                        // values.
                        put(name, Column(name, type, notNull, primaryKeyPosition, defaultValue, 2))
                    }
                }
            }
        }

        val existingForeignKeys: Set<ForeignKey> = db.query("PRAGMA foreign_key_list(`market_cache`)").use { cursor ->
            val idIndex = cursor.getColumnIndex("id")
            val seqIndex = cursor.getColumnIndex("seq")
            val tableIndex = cursor.getColumnIndex("table")
            val onDeleteIndex = cursor.getColumnIndex("on_delete")
            val onUpdateIndex = cursor.getColumnIndex("on_update")
            val mappings = readForeignKeyFieldMappings(cursor)
            // readForeignKeyFieldMappings reads the cursor to its end, so the cursor is rewound to
            // before the first row for this second pass.
            cursor.moveToPosition(-1)
            buildSet<ForeignKey> {
                while (cursor.moveToNext()) {
                    // A key has one row per column. Only its seq 0 row starts a ForeignKey, whose
                    // column lists collect every mapping with the same id. For example, a
                    // two-column key with id 0 gives one ForeignKey with two from and two to
                    // columns.
                    if (cursor.getInt(seqIndex) != 0) {
                        continue
                    }
                    val id = cursor.getInt(idIndex)
                    val myColumns = ArrayList<String>()
                    val referenceColumns = ArrayList<String>()
                    mappings.filter { it.id == id }.forEach { mapping ->
                        myColumns.add(mapping.from)
                        referenceColumns.add(mapping.to)
                    }
                    add(
                        ForeignKey(
                            cursor.getString(tableIndex),
                            cursor.getString(onDeleteIndex),
                            cursor.getString(onUpdateIndex),
                            myColumns,
                            referenceColumns,
                        ),
                    )
                }
            }
        }

        // Null when the index list can not be read completely.
        val existingIndices: Set<Index>? = db.query("PRAGMA index_list(`market_cache`)").use { cursor ->
            val nameIndex = cursor.getColumnIndex("name")
            val originIndex = cursor.getColumnIndex("origin")
            val uniqueIndex = cursor.getColumnIndex("unique")
            // If index_list lacks any of these columns, the index set is left null rather than
            // read partly.
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                return@use null
            }
            buildSet<Index> {
                while (cursor.moveToNext()) {
                    // Only indices created by CREATE INDEX (origin c) are compared. Indices SQLite
                    // makes for primary keys or UNIQUE constraints (origin pk or u) are skipped.
                    if ("c" != cursor.getString(originIndex)) {
                        continue
                    }
                    val name = cursor.getString(nameIndex)
                    val unique = cursor.getInt(uniqueIndex) == 1
                    // A single unreadable index makes the whole index set null.
                    val index = readIndex(db, name, unique) ?: return@use null
                    add(index)
                }
            }
        }

        val existingTableInfo = TableInfo("market_cache", existingColumns, existingForeignKeys, existingIndices)
        // TableInfo equality decides the result. The failure message names the table and entity
        // class, then prints the expected and found descriptions.
        if (!foundTableInfo.equals(existingTableInfo)) {
            return RoomOpenHelper.ValidationResult(
                false,
                ("market_cache(com.dorvatec.sattamatka.data.local.MarketCacheEntity).\n" +
                    " Expected:\n" + foundTableInfo + "\n" +
                    " Found:\n" + existingTableInfo),
            )
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }
}

/**
 * One row of PRAGMA foreign_key_list: column [from] of key [id], at [sequence] within the key, refers
 * to column [to].
 */
private class ForeignKeyMapping(
    val id: Int,
    val sequence: Int,
    val from: String,
    val to: String,
) : Comparable<ForeignKeyMapping> {
    /**
     * Orders by key id, then by seq. For example, (1,0) < (1,1) < (2,0).
     */
    override fun compareTo(other: ForeignKeyMapping): Int =
        if (id != other.id) id - other.id else sequence - other.sequence
}

/**
 * The rows of PRAGMA foreign_key_list as Room reads them, ordered by key id and then by position
 * within the key.
 */
private fun readForeignKeyFieldMappings(cursor: Cursor): List<ForeignKeyMapping> {
    val idIndex = cursor.getColumnIndex("id")
    val seqIndex = cursor.getColumnIndex("seq")
    val fromIndex = cursor.getColumnIndex("from")
    val toIndex = cursor.getColumnIndex("to")
    val mappings = ArrayList<ForeignKeyMapping>()
    while (cursor.moveToNext()) {
        mappings.add(
            ForeignKeyMapping(
                cursor.getInt(idIndex),
                cursor.getInt(seqIndex),
                cursor.getString(fromIndex),
                cursor.getString(toIndex),
            ),
        )
    }
    // Sorting keeps each key's columns in seq order, so the from and to lists built in
    // onValidateSchema line up by position.
    return mappings.sorted()
}

/**
 * One index read through PRAGMA index_xinfo, its columns in index order; null when the pragma lacks a
 * needed column.
 */
private fun readIndex(db: SupportSQLiteDatabase, name: String, unique: Boolean): Index? =
    db.query("PRAGMA index_xinfo(`$name`)").use { cursor ->
        val seqnoIndex = cursor.getColumnIndex("seqno")
        val cidIndex = cursor.getColumnIndex("cid")
        val nameIndex = cursor.getColumnIndex("name")
        val descIndex = cursor.getColumnIndex("desc")
        if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
            return@use null
        }
        // The TreeMaps are keyed by seqno, so names and orders come out in index position order
        // whatever order the rows arrive in.
        val columns = TreeMap<Int, String>()
        val orders = TreeMap<Int, String>()
        while (cursor.moveToNext()) {
            // A negative cid is the table's rowid, which is not a column of the index.
            if (cursor.getInt(cidIndex) < 0) {
                continue
            }
            val seqno = cursor.getInt(seqnoIndex)
            columns[seqno] = cursor.getString(nameIndex)
            // desc is nonzero for a descending key column. Any positive value gives DESC, and 0
            // gives ASC.
            orders[seqno] = if (cursor.getInt(descIndex) > 0) "DESC" else "ASC"
        }
        Index(name, unique, columns.values.toList(), orders.values.toList())
    }

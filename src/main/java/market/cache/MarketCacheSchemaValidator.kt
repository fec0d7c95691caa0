package market.cache

import androidx.room.RoomOpenHelper
import com.dorvatec.sattamatka.data.local.AppDatabase_Impl
import app.dialog.q_2
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

class MarketCacheSchemaValidator(
    val database: AppDatabase_Impl,
) : RoomOpenHelper.Delegate(1) {
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Expected schema of the market_cache table, compared as a whole against what the database
        // reports.
        val foundColumns: MutableMap<String, Column> = HashMap<String, Column>(4)
        // id is the only primary key column, at position 1; every other column has position 0.
        foundColumns.put("id", Column("id", "INTEGER", true, 1, null, 1))
        foundColumns.put(
            "marketsJson",
            Column("marketsJson", "TEXT", true, 0, null, 1),
        )
        // serverTimeIST is the only nullable column, so the insert adapter binds null for it.
        foundColumns.put(
            "serverTimeIST",
            Column("serverTimeIST", "TEXT", false, 0, null, 1),
        )
        foundColumns.put(
            "cachedAtMs",
            Column("cachedAtMs", "INTEGER", true, 0, null, 1),
        )
        // The table is expected to have no foreign keys and no indices, so any found ones fail the
        // check.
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
                // A result with no columns yields an empty map, which never equals the expected
                // four columns.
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
                        // Read columns carry 2 as the last argument where expected ones carry 1.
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
            // Key mappings are read from the same cursor first, so the cursor is rewound before
            // the rows are walked.
            val mappings = q_2.G(cursor)
            cursor.moveToPosition(-1)
            buildSet<ForeignKey> {
                while (cursor.moveToNext()) {
                    // Only the row with seq 0 starts a key; rows of one key are gathered through
                    // the mappings with the same id.
                    if (cursor.getInt(seqIndex) != 0) {
                        continue
                    }
                    val id = cursor.getInt(idIndex)
                    val myColumns = ArrayList<String>()
                    val referenceColumns = ArrayList<String>()
                    mappings.filter { it.e == id }.forEach { mapping ->
                        myColumns.add(mapping.g)
                        referenceColumns.add(mapping.h)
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
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                return@use null
            }
            buildSet<Index> {
                while (cursor.moveToNext()) {
                    // Only indices with origin "c" are kept; others are skipped.
                    if ("c" != cursor.getString(originIndex)) {
                        continue
                    }
                    val name = cursor.getString(nameIndex)
                    val unique = cursor.getInt(uniqueIndex) == 1
                    // If any single index cannot be read, the whole set becomes null.
                    val index = q_2.H(db, name, unique) ?: return@use null
                    add(index)
                }
            }
        }

        val existingTableInfo = TableInfo("market_cache", existingColumns, existingForeignKeys, existingIndices)
        // On mismatch the message lists both the expected and the found table info.
        if (!foundTableInfo.equals(existingTableInfo)) {
            return RoomOpenHelper.ValidationResult(
                false,
                ("market_cache(com.dorvatec.sattamatka.data.local.MarketCacheEntity).\n" +
                    " Expected:\n" + foundTableInfo + "\n" +
                    " Found:\n" + existingTableInfo),
            )
        }
        // A match reports success with no message.
        return RoomOpenHelper.ValidationResult(true, null)
    }
}

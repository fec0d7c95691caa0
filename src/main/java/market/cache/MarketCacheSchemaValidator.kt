package market.cache

import P0.l0_2
import com.dorvatec.sattamatka.data.local.AppDatabase_Impl
import app.dialog.q_2
import j0.b_2
import j0.e_2
import j0.h_2
import j0.i_2
import app.db.sqlite.c_2

class MarketCacheSchemaValidator(
    val database: AppDatabase_Impl,
) : q_2() {
    override fun T(db: c_2): l0_2 {
        // Expected schema of the market_cache table, compared as a whole against what the database
        // reports.
        val foundColumns: MutableMap<String, b_2> = HashMap<String, b_2>(4)
        // id is the only primary key column, at position 1; every other column has position 0.
        foundColumns.put("id", b_2("id", "INTEGER", true, 1, null, 1))
        foundColumns.put(
            "marketsJson",
            b_2("marketsJson", "TEXT", true, 0, null, 1),
        )
        // serverTimeIST is the only nullable column, so the insert adapter binds null for it.
        foundColumns.put(
            "serverTimeIST",
            b_2("serverTimeIST", "TEXT", false, 0, null, 1),
        )
        foundColumns.put(
            "cachedAtMs",
            b_2("cachedAtMs", "INTEGER", true, 0, null, 1),
        )
        // The table is expected to have no foreign keys and no indices, so any found ones fail the
        // check.
        val foundForeignKeys = HashSet<e_2>(0)
        val foundIndices = HashSet<h_2>(0)
        val foundTableInfo = i_2(
            foundColumns,
            foundForeignKeys,
            foundIndices,
        )

        // Columns, foreign keys and indices as the database reports them.
        val existingColumns: Map<String, b_2> = db.d("PRAGMA table_info(`market_cache`)").use { cursor ->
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
                buildMap<String, b_2> {
                    while (cursor.moveToNext()) {
                        val name = cursor.getString(nameIndex)
                        val type = cursor.getString(typeIndex)
                        val notNull = cursor.getInt(notNullIndex) != 0
                        val primaryKeyPosition = cursor.getInt(pkIndex)
                        val defaultValue = cursor.getString(defaultValueIndex)
                        // Read columns carry 2 as the last argument where expected ones carry 1.
                        put(name, b_2(name, type, notNull, primaryKeyPosition, defaultValue, 2))
                    }
                }
            }
        }

        val existingForeignKeys: Set<e_2> = db.d("PRAGMA foreign_key_list(`market_cache`)").use { cursor ->
            val idIndex = cursor.getColumnIndex("id")
            val seqIndex = cursor.getColumnIndex("seq")
            val tableIndex = cursor.getColumnIndex("table")
            val onDeleteIndex = cursor.getColumnIndex("on_delete")
            val onUpdateIndex = cursor.getColumnIndex("on_update")
            // Key mappings are read from the same cursor first, so the cursor is rewound before
            // the rows are walked.
            val mappings = q_2.G(cursor)
            cursor.moveToPosition(-1)
            buildSet<e_2> {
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
                        e_2(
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
        val existingIndices: Set<h_2>? = db.d("PRAGMA index_list(`market_cache`)").use { cursor ->
            val nameIndex = cursor.getColumnIndex("name")
            val originIndex = cursor.getColumnIndex("origin")
            val uniqueIndex = cursor.getColumnIndex("unique")
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                return@use null
            }
            buildSet<h_2> {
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

        val existingTableInfo = i_2(existingColumns, existingForeignKeys, existingIndices)
        // On mismatch the message lists both the expected and the found table info.
        if (!foundTableInfo.equals(existingTableInfo)) {
            return l0_2(
                false,
                ("market_cache(com.dorvatec.sattamatka.data.local.MarketCacheEntity).\n" +
                    " Expected:\n" + foundTableInfo + "\n" +
                    " Found:\n" + existingTableInfo),
            )
        }
        // A match reports success with no message.
        return l0_2(true, null)
    }
}

/*
 * Adapts a platform SQLiteStatement to the SupportSQLiteStatement interface by passing each
 * execute call straight to the wrapped statement.
 */
package app.db.sqlite;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements SupportSQLiteStatement {

    public final SQLiteStatement delegate;

    public SqliteStatementWrapper(SQLiteStatement delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    /**
     * Returns the ID of the new row, or -1 when the insert fails.
     */
    @Override
    public final long executeInsert() {
        return this.delegate.executeInsert();
    }

    /**
     * Returns how many rows the statement changed.
     */
    @Override
    public final int executeUpdateDelete() {
        return this.delegate.executeUpdateDelete();
    }
}

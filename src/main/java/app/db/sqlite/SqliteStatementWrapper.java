package app.db.sqlite;

import android.database.sqlite.SQLiteStatement;

import l0.m_2;

/**
 * Statement wrapper whose execute calls go straight to the platform statement.
 */
public final class SqliteStatementWrapper extends SqliteProgramWrapper implements m_2 {

    public final SQLiteStatement delegate;

    public SqliteStatementWrapper(SQLiteStatement delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    /**
     * Returns the row id from executeInsert, which is -1 when the insert fails.
     */
    @Override
    public final long a0() {
        return this.delegate.executeInsert();
    }

    /**
     * Returns the number of rows executeUpdateDelete affected.
     */
    @Override
    public final int q() {
        return this.delegate.executeUpdateDelete();
    }
}

/*
 * Declares a final SupportSQLiteOpenHelper.Factory type with no members of its own.
 */
package app.db.sqlite;

public final class SupportOpenCallback implements androidx.sqlite.db.SupportSQLiteOpenHelper.Factory {
}

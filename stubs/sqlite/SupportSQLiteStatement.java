// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under the name sqlite.SupportSQLiteStatement (same members; n1.g_2 is the instance).
package sqlite;

public interface SupportSQLiteStatement extends androidx.sqlite.db.SupportSQLiteStatement {
}

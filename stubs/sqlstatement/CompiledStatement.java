// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under the name sqlstatement.CompiledStatement: wraps a compiled statement, members hand on to it.
package sqlstatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CompiledStatement {

    public final SupportSQLiteStatement statement;

    public CompiledStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}

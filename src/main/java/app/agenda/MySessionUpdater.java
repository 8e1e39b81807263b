/*
 * Supplies the UPDATE statement and its parameter binding for a my_sessions row, which is matched
 * by its sessionId.
 */
package app.agenda;

import app.data.model.MySessionDB;

import persistence.Database;
import persistence.UpdateStatementAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MySessionUpdater extends UpdateStatementAdapter {
    public MySessionUpdater(Database database) {
        super(database);
    }

    @Override
    public final String querySql() {
        return "UPDATE OR ABORT `my_sessions` SET `sessionId` = ? WHERE `sessionId` = ?";
    }

    @Override
    public final void bindEntity(SupportSQLiteStatement statement, Object entity) {
        MySessionDB mySession = (MySessionDB) entity;
        // Both placeholders get the same sessionId, so the SET writes the key back to the value it
        // already has.
        statement.bindLong(1, mySession.sessionId);
        statement.bindLong(2, mySession.sessionId);
    }
}

/*
 * Binds a UserSpecificFieldsDB to an UPDATE of user_specific_fields that matches the row on userId
 * and eventId. The specificFields map is stored as Gson JSON text. UserSpecificFieldsDao uses it
 * for its insert and insertAll.
 */
package app.user.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.user.UserSpecificFieldsDB;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class UserSpecificFieldsUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final UserSpecificFieldsDao userSpecificFieldsDao;

    public UserSpecificFieldsUpdateAdapter(UserSpecificFieldsDao userSpecificFieldsDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.userSpecificFieldsDao = userSpecificFieldsDao;
    }

    @Override
    public final String createQuery() {
        // Placeholders 1 to 3 fill the SET list and 4 and 5 the WHERE key, so bind must write both
        // key fields twice.
        return "UPDATE OR ABORT `user_specific_fields` SET `eventId` = ?,`userId` = ?,`specificFields` = ? WHERE `userId` = ? AND `eventId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        UserSpecificFieldsDB userSpecificFieldsDB = (UserSpecificFieldsDB) obj;
        // eventId goes to slot 1 here and again to slot 5, so the key columns are rewritten with
        // the values they already match.
        supportSQLiteStatement.bindLong(1, (long) userSpecificFieldsDB.eventId);
        String str = userSpecificFieldsDB.userId;
        if (str == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str);
        }
        this.userSpecificFieldsDao.converters.getClass();
        Map map = userSpecificFieldsDB.specificFields;
        // A null map throws at this check, before slot 3 is bound. A map of "a" to 1 is stored as
        // the text {"a":1}.
        Intrinsics.checkNotNullParameter(map, "map");
        Object json = new Gson().toJson(map);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(map)");
        supportSQLiteStatement.bindString(3, (String) json);
        if (str == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str);
        }
        supportSQLiteStatement.bindLong(5, (long) userSpecificFieldsDB.eventId);
    }
}

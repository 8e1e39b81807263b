/*
 * Binds one interactive map shape entity to a single UPDATE statement that rewrites all of the
 * row's columns, matched by shape id. Scalar fields are bound directly. The shape type is stored
 * as text through Converters, and the points list is stored as Gson JSON. Each optional
 * two-component vector (center, size and radius) is split into an x column and a y column.
 */
package app.db.adapter;

import com.google.gson.Gson;

import converters.Converters;
import kotlin.jvm.internal.Intrinsics;
import app.interactivemap.db.InteractiveMapShapeDB;
import app.interactivemap.db.InteractiveMapVector2D;
import androidx.room.EntityDeletionOrUpdateAdapter;
import room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class InteractiveMapShapeUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final InteractiveMapShapeDao dao;

    public InteractiveMapShapeUpdateAdapter(InteractiveMapShapeDao interactiveMapShapeDao, RoomDatabase database) {
        super(database);
        dao = interactiveMapShapeDao;
    }

    @Override
    public final String createQuery() {
        // UPDATE OR ABORT stops only the failing statement on a constraint violation and keeps
        // earlier changes in the transaction. The statement has 15 placeholders, and the last one
        // is the WHERE key.
        return "UPDATE OR ABORT `interactive_map_shapes` SET `interactive_map_shape_id` = ?,`interactiveMapLocationId` = ?,`type` = ?,`color` = ?,`thickness` = ?,`angle` = ?,`isTransparent` = ?,`points` = ?,`center_x` = ?,`center_y` = ?,`size_x` = ?,`size_y` = ?,`radius_x` = ?,`radius_y` = ? WHERE `interactive_map_shape_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        InteractiveMapShapeDB entity = (InteractiveMapShapeDB) obj;
        // The id is bound both here and at position 15, so the row's key is set to itself and the
        // same row is matched.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.interactiveMapLocationId);
        this.dao.converters.getClass();
        // The enum type is stored as its string form, and it must not be null because bindString
        // is used without a null branch.
        statement.bindString(3, Converters.shapeTypeToString(entity.type));
        String str = entity.color;
        if (str == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str);
        }
        statement.bindLong(5, entity.thickness);
        Float f = entity.angle;
        if (f == null) {
            statement.bindNull(6);
        } else {
            // The Float is widened to double; a null angle becomes SQL NULL.
            statement.bindDouble(6, f.floatValue());
        }
        // The boolean is stored as an integer, 1 for true and 0 for false.
        statement.bindLong(7, entity.isTransparent ? 1L : 0L);
        this.dao.converters.getClass();
        List list = entity.points;
        String jsonPoints = "";
        if (list != null) {
            // A non-null list is serialized to JSON text; for example, a list of two points
            // becomes a two-element JSON array.
            jsonPoints = new Gson().toJson(list);
            Intrinsics.checkNotNullExpressionValue(jsonPoints, "{\n            Gson().toJson(list)\n        }");
        }
        statement.bindString(8, jsonPoints);
        // Both coordinates are written together, or both are NULL, so a vector is never half set.
        InteractiveMapVector2D interactiveMapVector2D = entity.center;
        if (interactiveMapVector2D != null) {
            statement.bindDouble(9, interactiveMapVector2D.x);
            statement.bindDouble(10, interactiveMapVector2D.y);
        } else {
            statement.bindNull(9);
            statement.bindNull(10);
        }
        InteractiveMapVector2D interactiveMapVector2D2 = entity.size;
        if (interactiveMapVector2D2 != null) {
            statement.bindDouble(11, interactiveMapVector2D2.x);
            statement.bindDouble(12, interactiveMapVector2D2.y);
        } else {
            statement.bindNull(11);
            statement.bindNull(12);
        }
        InteractiveMapVector2D radius = entity.radius;
        if (radius != null) {
            statement.bindDouble(13, radius.x);
            statement.bindDouble(14, radius.y);
        } else {
            statement.bindNull(13);
            statement.bindNull(14);
        }
        // WHERE key: the entity id again, matching the row to update.
        statement.bindLong(15, entity.id);
    }
}

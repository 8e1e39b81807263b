/*
 * Binds a JalveTecCategory into an UPDATE of audio_visuals_categories keyed by its categoryId; b()
 * gives the SQL and d() fills its five placeholders.
 */
package app.database.jalvetec;

import audiovisual.model.JalveTecCategory;

import h1.b_2;

import h1.t_2;

import n1.g_2;

public final class JalveTecCategoryUpdateAdapter extends b_2 {
    @Override
    public final String b() {
        return "UPDATE OR ABORT `audio_visuals_categories` SET `audio_visuals_category_id` = ?,`componentId` = ?,`name` = ?,`order` = ? WHERE `audio_visuals_category_id` = ?";
    }

    @Override
    public final void d(g_2 supportSQLiteStatement, Object obj) {
        JalveTecCategory jalveTecCategory = (JalveTecCategory) obj;
        // categoryId fills both position 1 and position 5, the WHERE key, so the key is rewritten
        // to its own value; a null name calls u() instead of w().
        supportSQLiteStatement.m(1, (long) jalveTecCategory.categoryId);
        supportSQLiteStatement.m(2, (long) jalveTecCategory.componentId);
        String name = jalveTecCategory.name;
        if (name == null) {
            supportSQLiteStatement.u(3);
        } else {
            supportSQLiteStatement.w(3, name);
        }
        supportSQLiteStatement.m(4, (long) jalveTecCategory.order);
        supportSQLiteStatement.m(5, (long) jalveTecCategory.categoryId);
    }

    public JalveTecCategoryUpdateAdapter(t_2 roomDatabase) {
        super(roomDatabase);
    }
}

/*
 * Supplies the SQL and binding that the b_2 base uses to update one partners_categories row from a
 * PartnersCategoryDB. The four int fields go to m, and the nullable name goes to u when it is null
 * or to w otherwise. The id is bound both as the new key value and as the WHERE match, so the key
 * keeps its value.
 */
package app.partners;

import app.partner.model.PartnersCategoryDB;

import h1.b_2;
import h1.t_2;

import n1.g_2;

public final class PartnersCategoryUpdateAdapter extends b_2 {

    public PartnersCategoryUpdateAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `partners_categories` SET `id` = ?,`partnersComponentId` = ?,`level` = ?,`order` = ?,`name` = ? WHERE `id` = ?";
    }

    // Binds the columns in query order; the last index binds the id for the WHERE clause.
    @Override
    public final void d(g_2 statement, Object value) {
        PartnersCategoryDB entity = (PartnersCategoryDB) value;
        statement.m(1, entity.id);
        statement.m(2, entity.partnersComponentId);
        statement.m(3, entity.level);
        statement.m(4, entity.order);
        String name = entity.name;
        if (name == null) {
            statement.u(5);
        } else {
            statement.w(5, name);
        }

        statement.m(6, entity.id);
    }
}

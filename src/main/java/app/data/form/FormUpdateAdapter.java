/*
 * Supplies the SQL for updating one row of the forms table and binds a FormDB's fields into its
 * eight placeholders.
 */
package app.data.form;

import app.form.FormDB;

import h1.b_2;
import h1.t_2;

import n1.g_2;

public final class FormUpdateAdapter extends b_2
{
    public FormUpdateAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // The id fills both the first SET value and the WHERE key at placeholder 8, so the updated
        // row is the one whose id equals the entity's own id. OR ABORT makes a constraint conflict
        // abort the statement.
        return "UPDATE OR ABORT `forms` SET `id` = ?,`componentId` = ?,`order` = ?,`title` = ?,`subtitle` = ?,`jsonConfig` = ?,`completed` = ? WHERE `id` = ?";
    }

    @Override
    public final void d(g_2 statement, Object entity) {
        FormDB formDb = (FormDB) entity;
        statement.m(1, (long) formDb.id);
        statement.m(2, (long) formDb.componentId);
        statement.m(3, (long) formDb.order);

        String title = formDb.title;
        if (title == null) {
            statement.u(4);
        } else {
            statement.w(4, title);
        }
        String subtitle = formDb.subtitle;
        if (subtitle == null) {
            statement.u(5);
        } else {
            statement.w(5, subtitle);
        }
        String jsonConfig = formDb.jsonConfig;
        if (jsonConfig == null) {
            statement.u(6);
        } else {
            statement.w(6, jsonConfig);
        }
        // completed is stored as 1 or 0, which FormListCallable reads back as true or false.
        statement.m(7, formDb.completed ? (long) 1 : (long) 0);
        statement.m(8, (long) formDb.id);
    }
}

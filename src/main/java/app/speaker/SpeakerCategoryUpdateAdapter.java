/*
 * Supplies the UPDATE statement for speaker_categories and binds one SpeakerCategoryModel into it,
 * keyed on the model's id.
 */
package app.speaker;

import com.quaderel.data.database.model.speakers.SpeakerCategoryModel;

import h1.b_2;
import h1.t_2;

import n1.g_2;

public final class SpeakerCategoryUpdateAdapter extends b_2 {
    public SpeakerCategoryUpdateAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `speaker_categories` SET `id` = ?,`title` = ?,`order` = ?,`visibleOnList` = ?,`visibleInDetails` = ? WHERE `id` = ?";
    }

    @Override
    public final void d(g_2 statement, Object entity) {
        SpeakerCategoryModel speakerCategoryModel = (SpeakerCategoryModel) entity;
        // Slots follow the SET list in order, and slot 6 repeats the id for the WHERE clause, so
        // the row matched is the one whose id the model already carries.
        statement.m(1, speakerCategoryModel.id);
        String str = speakerCategoryModel.title;
        if (str == null) {
            statement.u(2);
        } else {
            statement.w(2, str);
        }
        statement.m(3, speakerCategoryModel.order);
        // Booleans are stored as integers, 1 for true and 0 for false.
        statement.m(4, speakerCategoryModel.visibleOnList ? 1 : 0);
        statement.m(5, speakerCategoryModel.visibleInDetails ? 1 : 0);
        statement.m(6, speakerCategoryModel.id);
    }
}

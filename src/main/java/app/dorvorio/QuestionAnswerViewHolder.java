/*
 * Wraps one inflated answer row, which DorvoRioAdapter creates in k() and searches for its button
 * in i().
 */
package app.dorvorio;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.d2_2;

public final class QuestionAnswerViewHolder extends d2_2 {

    public static final int DEFAULT_VIEW_TYPE = 0;

    protected QuestionAnswerViewHolder(@NonNull View clickableView) {
        super(clickableView);
    }
}

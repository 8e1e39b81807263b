/*
 * Fills a search result row with one person. The avatar layout shows the person and forwards its
 * clicks through a PersonClickCallback built from the person and the caller's listener, and the
 * info button is hidden.
 */
package com.quaderel.app.ui.global.search.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.d2_2;

import kotlin.jvm.internal.Intrinsics;

import com.quaderel.app.ui.widget.person.PersonView;
import com.quaderel.domain.common.IPerson;
import com.quaderel.kongresmeblarstwa.R;

import functions.Callback;

import viewhelpers.ViewUtils;

public final class PersonSearchViewHolder extends d2_2 {

    /**
     * Passes no view to the superclass.
     */
    protected PersonSearchViewHolder() {
        super(null);
    }

    /** The row's view, as the adapters create the holder. */
    public PersonSearchViewHolder(android.view.View itemView) {
        super(itemView);
    }

    public final void bind(IPerson person, Callback listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // With a null person nothing is rebound, so the row keeps whatever it last showed.
        if (person != null) {
            View itemView = this.a;
            ((PersonView) itemView.findViewById(R.id.item_person_avatar_layout)).bindPerson(person, false, true);
            ((PersonView) itemView.findViewById(R.id.item_person_avatar_layout)).setOnViewClickListener(new PersonClickCallback(person, listener));
            ImageView itemPersonInfoButton = (ImageView) itemView.findViewById(R.id.item_person_info_button);
            Intrinsics.checkNotNullExpressionValue(itemPersonInfoButton, "item_person_info_button");
            ViewUtils.hide(itemPersonInfoButton);
        }
    }
}

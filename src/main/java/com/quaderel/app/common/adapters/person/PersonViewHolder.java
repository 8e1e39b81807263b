/*
 * Binds one person row of a list: from the item's data it shows or hides a section title, a VIP
 * tag, the person's avatar view and an info button, and it wires the click handlers. Each part
 * that can be shown has a matching hide branch, and the tag container is emptied before its tag is
 * added, so a reused row keeps nothing from its previous person. The overload taking Kotlin
 * Function1 callbacks adapts them to l_2 and defers to the main bind, so both return the same
 * result.
 */
package com.quaderel.app.common.adapters.person;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d2_2;

import com.quaderel.app.ui.widget.person.PersonView;
import com.quaderel.app.ui.widget.tag.MeetingTag;
import com.quaderel.domain.common.IPerson;
import com.quaderel.kongresmeblarstwa.R;

import kotlin.Unit;

import extensions.ViewUtils;

import app.domain.users.PersonListItem;

import app.diff.PersonClickListener;

import mt.l_2;

/**
 * ViewHolder that uses PersonView to display user info.
 */
public final class PersonViewHolder extends d2_2 {

    public static final int DEFAULT_VIEW_TYPE = 0;

    /**
     * Returns Unit.INSTANCE once the row is bound, and null when item or its person is null, in which case
     * no view is touched.
     */
    public final kotlin.Unit bind(PersonListItem item, l_2 listener, boolean flag, l_2 callback) {
        kotlin.Unit unit = null;
        Object firstLetter = null;
        if (item != null) {
            IPerson person = item.person;
            if (person != null) {
                View view = itemView;
                // Only rows flagged hasSection show the title; the others hide it explicitly, so a
                // title left by an earlier bind of this view disappears.
                if (item.hasSection) {
                    //show sectionTitle
                    ViewUtils.show((TextView) view.findViewById(R.id.item_person_section_title_text_view));
                    //set sectionTitle for attendees
                    TextView sectionTitle = (TextView) view.findViewById(R.id.item_person_section_title_text_view);
                    String string;
                    // VIP persons share one fixed title, while everyone else gets the upper-cased
                    // first character of getLinkedInUrl(); for example, text starting with "m"
                    // yields "M".
                    if (person.isVip()) {
                        string = view.getContext().getString(R.string.bravano_vip_section_title);
                    } else {
                        // first character, upper-cased; "null" when the text is empty
                        CharSequence sequence = person.getLinkedInUrl();
                        Character character;
                        if (sequence.length() == 0) {
                            character = null;
                        } else {
                            character = sequence.charAt(0);
                        }
                        if (character != null) {
                            firstLetter = Character.toUpperCase(character.charValue());
                        }
                        string = String.valueOf(firstLetter);
                    }
                    sectionTitle.setText(string);
                } else {
                    //hide sectionTitle
                    ViewUtils.hide((TextView) view.findViewById(R.id.item_person_section_title_text_view));
                }
                //VIP indicator
                if (person.isVip()) {
                    //set VIP indicator
                    PersonView personView = (PersonView) view.findViewById(R.id.item_person_avatar_layout);
                    ((LinearLayout) personView.findCachedView(R.id.person_layout_tags_container_linear_layout)).removeAllViews();
                    // The container was just emptied, so a VIP row ends up with exactly one tag
                    // however often it is rebound.
                    ViewUtils.show((LinearLayout) personView.findCachedView(R.id.person_layout_tags_container_linear_layout));
                    ViewGroup tagsContainer = (LinearLayout) personView.findCachedView(R.id.person_layout_tags_container_linear_layout);
                    Context context = personView.getContext();
                    // A fresh tag is built on every bind, labelled with the same VIP string as the
                    // section title and tinted with the marigold color.
                    MeetingTag meetingTag = new MeetingTag(context);
                    String string2 = meetingTag.getContext().getString(R.string.bravano_vip_section_title);
                    meetingTag.setText(string2);
                    Context tagContext = meetingTag.getContext();
                    Object colorLock = z.f_2.a;
                    meetingTag.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(tagContext, R.color.marigold)));
                    tagsContainer.addView(meetingTag);
                } else {
                    //hide VIP indicator
                    ViewUtils.hide((LinearLayout) ((PersonView) view.findViewById(R.id.item_person_avatar_layout)).findCachedView(R.id.person_layout_tags_container_linear_layout));
                }
                //bind person
                ((PersonView) view.findViewById(R.id.item_person_avatar_layout)).bindPerson(person, false, flag);
                ((PersonView) view.findViewById(R.id.item_person_avatar_layout)).setOnViewClickListener(new PersonViewHolder$bind$1$1$1(person, listener));
                //info user logic
                if (callback != null) {
                    //show info
                    ViewUtils.show((ImageView) view.findViewById(R.id.item_person_info_button));
                    // The info button is shown only when a callback exists; its tint is reset to
                    // the grey color on each bind, and its click handler is built from the
                    // callback and the person.
                    ImageView infoButton = (ImageView) view.findViewById(R.id.item_person_info_button);
                    Context context = view.getContext();
                    Object colorLock = z.f_2.a;
                    infoButton.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.snackbar_grey_background_color)));
                    ((ImageView) view.findViewById(R.id.item_person_info_button)).setOnClickListener(new PersonClickListener(callback, person, 0));
                } else {
                    //hide info
                    ViewUtils.hide((ImageView) view.findViewById(R.id.item_person_info_button));
                }
                // Reached only after every part of the row has been set.
                unit = Unit.INSTANCE;
            }
        }
        return unit;
    }

    /**
     * The no-argument constructor hands null to the superclass instead of an item view.
     */
    protected PersonViewHolder() {
        super(null);
    }

    /** bind with plain Kotlin callbacks, as the attendee list passes them. */
    @SuppressWarnings("unchecked")
    public final kotlin.Unit bind(PersonListItem item, kotlin.jvm.functions.Function1 listener, boolean flag,
                                  kotlin.jvm.functions.Function1 callback) {
        // A non-null Kotlin function becomes an l_2 lambda that forwards its argument unchanged; a
        // null one stays null, so a null callback leads the main bind to hide the info button.
        l_2 onClick = listener == null ? null : value -> listener.invoke(value);
        l_2 onInfo = callback == null ? null : value -> callback.invoke(value);
        return bind(item, onClick, flag, onInfo);
    }

    /** A row showing its person in the given item view (item_person). */
    public PersonViewHolder(View itemView) {
        super(itemView);
    }
}

/*
 * Shows the tags a user can pick for an event as a RecyclerView list, one row per
 * ProfileTagAction, with a coloured MeetingTag chip and a MeetingCheckboxView. k inflates
 * item_tag_picker into an EventTagPickerViewHolder, and both i and j hand the row to bind, which
 * fills it from the item at that position. A row counts as checked when its item is a
 * ProfileTagSelected. A tap on the row and a change of its checkbox both report that item to the
 * same onCheckChangeListener.
 */
package com.quaderel.app.ui.event.tag;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d2_2;

import callbacks.CheckedChangeCallback;

import com.quaderel.app.ui.widget.common.MeetingCheckboxView;
import com.quaderel.app.ui.widget.tag.MeetingTag;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import app.diff.ItemDiffCallback;

import inflation.ViewInflater;

import java.util.List;

import listeners.TagItemClickListener;

import recycler.BaseListAdapter;

import shared.EventTagPickerViewHolder;
import profiletag.ProfileTagAction;
import shared.ProfileTagSelected;

public final class EventTagPickerAdapter extends BaseListAdapter {
    /**
     * One diff callback is shared by every instance and passed to the base adapter.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(24);
    public final EventColorsDomainModel eventColors;
    public final CheckedChangeCallback onCheckChangeListener;

    public EventTagPickerAdapter(EventColorsDomainModel eventColors,
            CheckedChangeCallback onCheckChangeListener
    ) {
        super(DIFF_CALLBACK, 1);
        this.eventColors = eventColors;
        this.onCheckChangeListener = onCheckChangeListener;
    }

    @Override
    public final void i(d2_2 holder, int i2) {
        this.bind((EventTagPickerViewHolder) holder, i2);
    }

    @Override
    public final void j(d2_2 holder, int i2, List payloads) {
        // Payloads are ignored, so a partial update rebinds the whole row.
        this.bind((EventTagPickerViewHolder) holder, i2);
    }

    @Override
    public final d2_2 k(RecyclerView parent, int viewType) {
        EventTagPickerViewHolder vhResult = new EventTagPickerViewHolder(ViewInflater.inflate(parent, R.layout.item_tag_picker, parent, false,
                "from(parent.context)\n   \u2026ag_picker, parent, false)"));
        return vhResult;
    }

    public final void bind(EventTagPickerViewHolder holder, int position) {
        ProfileTagAction item = (ProfileTagAction) this.l(position);
        // When there is no item at the position, nothing is bound and the row keeps the views it
        // had.
        if (item != null) {
            EventColorsDomainModel eventColors = this.eventColors;
            CheckedChangeCallback onCheckChangeListener = this.onCheckChangeListener;
            View itemView = holder.a;
            MeetingTag tag = (MeetingTag) itemView.findViewById(R.id.item_tag_picker_meeting_tag);
            ProfileTagDomainModel profileTag = item.tag;
            tag.setText(profileTag.getName());
            // The tag colour must be a string that Color.parseColor accepts, such as #RRGGBB; any
            // other string throws IllegalArgumentException.
            tag.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(profileTag.color)));
            // The chip takes no clicks or focus of its own, so a tap on it reaches the row's click
            // listener.
            tag.setClickable(false);
            tag.setFocusable(false);
            itemView.setOnClickListener(new TagItemClickListener(itemView, onCheckChangeListener, item));
            MeetingCheckboxView checkbox = (MeetingCheckboxView) itemView.findViewById(R.id.item_tag_picker_checkbox);
            checkbox.setup(eventColors, item instanceof ProfileTagSelected);
            checkbox.setOnCheckedChangeListener(new TagCheckChangeCallback(onCheckChangeListener, item));
        }
    }
}

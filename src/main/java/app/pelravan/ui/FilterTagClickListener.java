/*
 * Handles a click on one filter tag chip. It flips the selected flag on the filter model, recolors
 * the chip to match the new state, then passes that same model to the onSelected callback so the
 * caller can react to the change.
 */
package app.pelravan.ui;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.quaderel.app.ui.widget.tag.MeetingTag;
import com.quaderel.app.ui.widget.tag.MeetingTagGroup;
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import kotlin.jvm.functions.Function1;

public final class FilterTagClickListener implements View.OnClickListener {
    public final PelraVanFilterTagDomainModel filterTag;
    public final MeetingTag meetingTag;
    public final MeetingTagGroup meetingTagGroup;
    public final Function1 onSelected;

    public FilterTagClickListener(PelraVanFilterTagDomainModel filterTag, MeetingTag meetingTag, MeetingTagGroup meetingTagGroup, Function1 onSelected) {
        this.filterTag = filterTag;
        this.meetingTag = meetingTag;
        this.meetingTagGroup = meetingTagGroup;
        this.onSelected = onSelected;
    }

    @Override
    public final void onClick(View view) {
        // Toggle the selection and tint the tag with its own color or gray
        this.filterTag.setSelected(!this.filterTag.getSelected());
        if (this.filterTag.getSelected()) {
            // Color.parseColor throws IllegalArgumentException if the model's color string is not
            // a color it can parse, and the callback below would then not run.
            this.meetingTag.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(this.filterTag.getColor())));
        } else {
            Context context = this.meetingTagGroup.getContext();
            this.meetingTag.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_tint)));
        }
        // Runs after the flag flips, so the callback receives the model in its new state.
        this.onSelected.invoke(this.filterTag);
    }
}

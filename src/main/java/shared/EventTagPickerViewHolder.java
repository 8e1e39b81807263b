package shared;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

/** A row of the event tag picker (item_tag_picker): a tag and its check box. */
public final class EventTagPickerViewHolder extends d2_2 {

    public EventTagPickerViewHolder(View itemView) {
        super(itemView);
    }
}

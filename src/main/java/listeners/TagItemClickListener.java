package listeners;

import android.view.View;

import callbacks.CheckedChangeCallback;
import profiletag.ProfileTagAction;
import shared.ProfileTagSelected;

/**
 * A tap on a tag picker row: reports the row's tag with whether it is picked now (a picked row is a
 * ProfileTagSelected), so the picker flips it.
 */
public final class TagItemClickListener implements View.OnClickListener {
    public final View itemView;
    public final CheckedChangeCallback onCheckChangeListener;
    public final ProfileTagAction item;

    public TagItemClickListener(View itemView, CheckedChangeCallback onCheckChangeListener, ProfileTagAction item) {
        this.itemView = itemView;
        this.onCheckChangeListener = onCheckChangeListener;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        onCheckChangeListener.invoke(item.tag, item instanceof ProfileTagSelected);
    }
}

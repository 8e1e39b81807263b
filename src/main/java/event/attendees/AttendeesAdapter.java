/*
 * Binds PersonListItem entries from the base list adapter to PersonViewHolder rows inflated from
 * the item_person layout. Both bind overloads pass the same three stored settings to every row:
 * the item click callback, the subtitle flag and the overflow callback. Rows therefore behave
 * identically whatever payload arrives.
 */
package event.attendees;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseListAdapter;

import com.quaderel.app.common.adapters.person.PersonViewHolder;
import com.quaderel.kongresmeblarstwa.R;

import common.ViewInflater;

import app.diff.ItemDiffCallback;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.domain.users.PersonListItem;

public final class AttendeesAdapter extends BaseListAdapter {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(7);

    public final Function1 onItemClick;
    public final boolean showSubtitle;
    public final Function1 onOverflowClick;

    /**
     * onItemClick is checked for null on entry, but onOverflowClick is not; it is handed to each
     * row as given.
     */
    public AttendeesAdapter(Function1 onItemClick, boolean showSubtitle, Function1 onOverflowClick) {
        super(DIFF_CALLBACK, 1);
        Intrinsics.checkNotNullParameter(onItemClick, "_onClickListener");
        this.onItemClick = onItemClick;
        this.showSubtitle = showSubtitle;
        this.onOverflowClick = onOverflowClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder producing only PersonViewHolder instances.
        PersonViewHolder personViewHolder = (PersonViewHolder)holder;
        PersonListItem item = (PersonListItem)this.getItem(position);
        // A null item from getItem is skipped, so the holder keeps showing whatever it was last
        // bound to.
        if (item != null) {
            personViewHolder.bind(item, this.onItemClick, this.showSubtitle, this.onOverflowClick);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        PersonViewHolder personViewHolder = (PersonViewHolder)holder;
        // Payloads must be non-null but are otherwise ignored, so a partial update rebinds the
        // whole row just like the two-argument overload.
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        PersonListItem item = (PersonListItem)this.getItem(position);
        if (item != null) {
            personViewHolder.bind(item, this.onItemClick, this.showSubtitle, this.onOverflowClick);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewInflater.inflate(parent, R.layout.item_person, parent, false,
                "from(parent.context)\n   \u2026em_person, parent, false)");
        return new PersonViewHolder(view);
    }
}

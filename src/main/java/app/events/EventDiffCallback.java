package app.events;

import androidx.recyclerview.widget.DiffUtil;

import com.quaderel.domain.event.model.EventDomainModel;

import java.util.Objects;

/**
 * The event lists' diff (app.daltedex.DalteDexDiffCallback's kinds 12 to 14): a row is the same
 * event when the whole event is equal, and its contents are unchanged when the title is.
 */
public final class EventDiffCallback extends DiffUtil.ItemCallback<EventDomainModel> {

    @Override
    public boolean areItemsTheSame(EventDomainModel oldItem, EventDomainModel newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(EventDomainModel oldItem, EventDomainModel newItem) {
        return Objects.equals(oldItem.title, newItem.title);
    }
}

/*
 * A single click handler reused across several list rows, where the branch number given at
 * construction fixes the meaning of its three Object fields. Each branch casts listener, item and
 * extra to the types its row supplies, checks them for null and then forwards the click. The
 * branches toggle a check-in or tag choice, route a meeting to its host or info callback, open
 * event details with a transition name, show an event actions menu, or remove a tag chip from its
 * group. Objects that do not fit a branch's casts fail with ClassCastException at click time, not
 * at construction.
 */
package app.checkin2;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;

import app.events.EventHostCallbacks;
import app.events.EventViewHolder;
import app.events.FeaturedEventViewHolder;
import app.events.SeeAllEventsViewHolder;
import pelravan.PelraVanHostCallbacks;
import pelravan.MeetingListAdapter;
import com.quaderel.app.ui.global.dashboard.DashboardFragment;
import com.quaderel.app.ui.widget.common.MeetingCheckboxView;
import com.quaderel.app.ui.widget.tag.MeetingTagGroup;
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;
import com.quaderel.domain.common.ITag;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import profiletag.ProfileTagAction;
import profiletag.TagListAdapter;
import items.UserItem;

public final class ItemClickListener implements View.OnClickListener {
    public final int branch;
    public final Object extra;
    public final Object item;
    public final Object listener;

    /**
     * The argument order is listener, item, extra, but branches cast them to different roles
     * (branch 2 treats item as a View, branch 4 treats listener as one), so callers must pass
     * values in the slots the chosen branch reads.
     */
    public ItemClickListener(Object listener, Object item, Object extra, int branch) {
        this.branch = branch;
        this.listener = listener;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.branch) {
            case 0: {
                Function2 onCheckedChangeListener = (Function2) this.listener;
                UserItem listItem = (UserItem) this.item;
                CheckInViewHolder holder = (CheckInViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(onCheckedChangeListener, "$onCheckedChangeListener");
                Intrinsics.checkNotNullParameter(listItem, "$listItem");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The callback receives the negation of the holder's current flag, so a row
                // showing checked in asks for check-out; the holder's icon is not changed here.
                onCheckedChangeListener.invoke(listItem.user, !holder.checkedIn);
                break;
            }
            case 1: {
                PelraVanMeetingDomainModel meeting = (PelraVanMeetingDomainModel) this.listener;
                String currentUserId = (String) this.item;
                PelraVanHostCallbacks hostCallbacks = (PelraVanHostCallbacks) this.extra;
                int itemType = MeetingListAdapter.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(meeting, "$meeting");
                Intrinsics.checkNotNullParameter(currentUserId, "$currentUserId");
                Intrinsics.checkNotNullParameter(hostCallbacks, "$hostCallbacks");
                // A meeting whose host id equals the current user's id goes to onMeetingClicked;
                // every other meeting goes to onMeetingInfo.
                if (Intrinsics.areEqual(meeting.host.getId(), currentUserId)) {
                    hostCallbacks.onMeetingClicked(meeting);
                    break;
                } else {
                    hostCallbacks.onMeetingInfo(meeting);
                    return;
                }
            }
            case 2: {
                View itemView = (View) this.item;
                Function2 onCheckChangeListener = (Function2) this.listener;
                ProfileTagAction listItem = (ProfileTagAction) this.extra;
                int viewType = TagListAdapter.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(itemView, "$this_with");
                Intrinsics.checkNotNullParameter(onCheckChangeListener, "$onCheckChangeListener");
                Intrinsics.checkNotNullParameter(listItem, "$listItem");
                ((MeetingCheckboxView) itemView.findViewById(R.id.item_tag_picker_checkbox)).toggle();
                Boolean checked = ((MeetingCheckboxView) itemView.findViewById(R.id.item_tag_picker_checkbox)).isChecked();
                onCheckChangeListener.invoke(listItem.tag, checked);
                break;
            }
            case 3: {
                EventHostCallbacks hostCallbacks = (EventHostCallbacks) this.listener;
                EventDomainModel event = (EventDomainModel) this.item;
                FeaturedEventViewHolder holder = (FeaturedEventViewHolder) this.extra;
                int viewType = FeaturedEventViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(hostCallbacks, "$hostCallbacks");
                Intrinsics.checkNotNullParameter(event, "$event");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                ((DashboardFragment) hostCallbacks).showEventDetails(event, itemView, "join_activity_transition_" + event.id);
                break;
            }
            case 4: {
                View itemView = (View) this.listener;
                EventHostCallbacks hostCallbacks = (EventHostCallbacks) this.item;
                EventDomainModel event = (EventDomainModel) this.extra;
                int viewType = EventViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(itemView, "$this_with");
                Intrinsics.checkNotNullParameter(hostCallbacks, "$hostCallbacks");
                Intrinsics.checkNotNullParameter(event, "$event");
                // The popup is anchored to the clicked view, while its context comes from the
                // row's itemView.
                PopupMenu popupMenu = new PopupMenu(itemView.getContext(), view);
                popupMenu.inflate(R.menu.dashboard_event_actions);
                // Only the delete item is handled, as in app.events.EventRowClickListener.
                popupMenu.setOnMenuItemClickListener(menuItem -> {
                    if (menuItem.getItemId() == R.id.delete_event_from_my_events) {
                        hostCallbacks.deleteEventFromMyEvents(event);
                        return true;
                    }
                    return false;
                });
                popupMenu.show();
                break;
            }
            case 5: {
                EventHostCallbacks hostCallbacks = (EventHostCallbacks) this.listener;
                EventDomainModel event = (EventDomainModel) this.item;
                EventViewHolder holder = (EventViewHolder) this.extra;
                int viewType = EventViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(hostCallbacks, "$hostCallbacks");
                Intrinsics.checkNotNullParameter(event, "$event");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                ((DashboardFragment) hostCallbacks).showEventDetails(event, itemView, "join_activity_transition_" + event.id);
                break;
            }
            case 6: {
                Function3 listener = (Function3) this.listener;
                EventDomainModel event = (EventDomainModel) this.item;
                View itemView = (View) this.extra;
                int viewType = SeeAllEventsViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(event, "$event");
                Intrinsics.checkNotNullParameter(itemView, "$this_with");
                CardView container = (CardView) itemView.findViewById(R.id.event_view_holder_container);
                Intrinsics.checkNotNullExpressionValue(container, "event_view_holder_container");
                // The card container, not the whole row, is passed to the listener as the view for
                // the transition.
                listener.invoke(event, container, "join_activity_transition_" + event.id);
                break;
            }
            default: {
                Function1 callback = (Function1) this.listener;
                MeetingTagGroup tagGroup = (MeetingTagGroup) this.item;
                ITag tag = (ITag) this.extra;
                int index = MeetingTagGroup.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(tagGroup, "this$0");
                Intrinsics.checkNotNullParameter(tag, "$tag");
                // The callback may be null and is then skipped, but the tag is still removed from
                // the group's list and the clicked view from the layout, so a tap in this branch
                // always deletes the chip.
                if (callback != null) {
                    callback.invoke(tag);
                }
                // tags.remove matches by equals and drops the first equal tag. removeView takes
                // the clicked view itself, so the chip disappears only if it is a direct child of
                // tagGroup.
                tagGroup.tags.remove(tag);
                tagGroup.removeView(view);
                break;
            }
        }
    }

    /**
     * Shortcut for branch 2 that puts each argument in the slot branch 2 reads: the row view in
     * item, the callback in listener and the tag action in extra.
     */
    public ItemClickListener(View view, Function2 onCheckChangeListener, ProfileTagAction listItem) {
        this.branch = 2;
        this.item = view;
        this.listener = onCheckChangeListener;
        this.extra = listItem;
    }
}

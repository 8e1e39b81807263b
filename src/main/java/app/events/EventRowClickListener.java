package app.events;

import android.view.View;
import android.widget.PopupMenu;

import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.kongresmeblarstwa.R;

/**
 * The taps on an event row (app.checkin2.ItemClickListener's kinds 3 to 5, through the host's
 * interface). Kinds 3 (featured row) and 5 (plain row) open the event's details with the row as the
 * shared element; kind 4 (the options button of my events) shows the row menu, whose item takes the
 * event off the user's events. Kind 6 (a row of the "see all" screen) hands the event, the row's
 * card and its transition name to the screen's listener.
 */
public final class EventRowClickListener implements View.OnClickListener {
    public final EventHostCallbacks hostCallbacks;
    public final kotlin.jvm.functions.Function3 listener;
    public final EventDomainModel event;
    public final View itemView;
    public final int kind;

    public EventRowClickListener(EventHostCallbacks hostCallbacks, EventDomainModel event, View itemView, int kind) {
        this.hostCallbacks = hostCallbacks;
        this.listener = null;
        this.event = event;
        this.itemView = itemView;
        this.kind = kind;
    }

    public EventRowClickListener(kotlin.jvm.functions.Function3 listener, EventDomainModel event, View itemView, int kind) {
        this.hostCallbacks = null;
        this.listener = listener;
        this.event = event;
        this.itemView = itemView;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        if (kind == 6) {
            listener.invoke(event, itemView.findViewById(R.id.event_view_holder_container), "join_activity_transition_" + event.id);
            return;
        }
        if (kind == 4) {
            // Anchored to the tapped button, in the row's context.
            PopupMenu popupMenu = new PopupMenu(itemView.getContext(), view);
            popupMenu.inflate(R.menu.dashboard_event_actions);
            popupMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.delete_event_from_my_events) {
                    hostCallbacks.deleteEventFromMyEvents(event);
                    return true;
                }
                return false;
            });
            popupMenu.show();
            return;
        }
        hostCallbacks.showEventDetails(event, itemView, "join_activity_transition_" + event.id);
    }
}

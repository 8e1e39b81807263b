package app.events;

import android.view.View;

import com.quaderel.domain.event.model.EventDomainModel;

/**
 * What an event row asks of the screen that shows it (the dashboard): open the event's details,
 * with the tapped row as the shared element of the transition named transitionName, or take an
 * event off the user's events.
 */
public interface EventHostCallbacks {

    void showEventDetails(EventDomainModel event, View view, String transitionName);

    /** Takes the event off the user's events (the row menu of my events). */
    void deleteEventFromMyEvents(EventDomainModel event);
}

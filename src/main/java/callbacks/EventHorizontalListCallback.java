package callbacks;

import com.quaderel.app.ui.global.dashboard.seeall.SeeAllEventsConfig;

/**
 * The host of the dashboard's horizontal event lists: it opens an event's details from a row
 * (EventHostCallbacks) and the "see all" screen of a list.
 */
public interface EventHorizontalListCallback extends events.EventHostCallbacks {

    void openSeeAll(SeeAllEventsConfig config);
}

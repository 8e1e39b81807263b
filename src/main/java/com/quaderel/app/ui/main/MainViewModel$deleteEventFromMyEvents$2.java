package com.quaderel.app.ui.main;

/**
 * An event removed from this device's events (signed out): its push topic, live updates and
 * loading work are dropped; the dashboard's list follows the database by itself.
 */
public final class MainViewModel$deleteEventFromMyEvents$2 implements mt.l_2 {

    public final MainViewModel this$0;
    public final int $eventId;

    public MainViewModel$deleteEventFromMyEvents$2(MainViewModel this$0, int $eventId) {
        this.this$0 = this$0;
        this.$eventId = $eventId;
    }

    @Override
    public Object invoke(Object result) {
        MainViewModel.cleanUpEvent(this$0, $eventId);
        return kotlin.Unit.INSTANCE;
    }
}

package com.quaderel.app.ui.main;

/**
 * The current event was left on this device only (no user signed in): its push topic, live
 * updates and loading work are dropped and the main screen goes back to the dashboard.
 */
public final class MainViewModel$leaveCurrentEvent$1$2 implements mt.l_2 {

    public final MainViewModel this$0;
    public final int $eventId;

    public MainViewModel$leaveCurrentEvent$1$2(MainViewModel this$0, int $eventId) {
        this.this$0 = this$0;
        this.$eventId = $eventId;
    }

    @Override
    public Object invoke(Object result) {
        MainViewModel.cleanUpEvent(this$0, $eventId);
        this$0.mainEventLiveData.i(NavigateToDashboard.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}

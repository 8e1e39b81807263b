package com.quaderel.app.ui.main;

/**
 * The current event is forgotten: its push topic, live updates and pending loading work are
 * dropped (when there was one), and the main screen goes back to the dashboard.
 */
public final class MainViewModel$backToDashboard$1 implements mt.l_2 {

    public final MainViewModel this$0;
    public final Integer $eventId;

    public MainViewModel$backToDashboard$1(MainViewModel this$0, Integer $eventId) {
        this.this$0 = this$0;
        this.$eventId = $eventId;
    }

    @Override
    public Object invoke(Object result) {
        if ($eventId != null) {
            MainViewModel.cleanUpEvent(this$0, $eventId);
        }
        this$0.mainEventLiveData.i(NavigateToDashboard.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}

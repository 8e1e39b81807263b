package com.quaderel.app.ui.main;

/**
 * The current event was deleted from this device: its push topic, live updates and loading work
 * go too, and the side menu is rebuilt.
 */
public final class MainViewModel$deleteCurrentEvent$1 implements mt.l_2 {

    public final MainViewModel this$0;
    public final Integer $eventId;

    public MainViewModel$deleteCurrentEvent$1(MainViewModel this$0, Integer $eventId) {
        this.this$0 = this$0;
        this.$eventId = $eventId;
    }

    @Override
    public Object invoke(Object result) {
        MainViewModel.cleanUpEvent(this$0, $eventId);
        this$0.refreshSideMenu();
        return kotlin.Unit.INSTANCE;
    }
}

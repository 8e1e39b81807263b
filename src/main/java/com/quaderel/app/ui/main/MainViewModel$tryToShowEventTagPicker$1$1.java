package com.quaderel.app.ui.main;

import app.observers.ShowEventTagPicker;

/**
 * When the event asks the user for profile tags not picked yet, the tag picker is shown for it.
 */
public final class MainViewModel$tryToShowEventTagPicker$1$1 implements mt.l_2 {

    public final MainViewModel this$0;
    public final int $eventId;

    public MainViewModel$tryToShowEventTagPicker$1$1(MainViewModel this$0, int $eventId) {
        this.this$0 = this$0;
        this.$eventId = $eventId;
    }

    @Override
    public Object invoke(Object result) {
        if (Boolean.TRUE.equals(result)) {
            this$0.eventTagPickerLiveData.i(new ShowEventTagPicker($eventId));
        }
        return kotlin.Unit.INSTANCE;
    }
}

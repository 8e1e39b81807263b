package com.quaderel.app.ui.main;

/**
 * The last open event could not be read: the main screen stays on the dashboard.
 */
public final class MainViewModel$joinCurrentEventIfExists$2 implements mt.l_2 {

    public final MainViewModel this$0;

    public MainViewModel$joinCurrentEventIfExists$2(MainViewModel this$0) {
        this.this$0 = this$0;
    }

    @Override
    public Object invoke(Object result) {
        this$0.mainEventLiveData.i(NavigateToDashboard.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}

package com.quaderel.app.ui.main;

/**
 * The current event loaded again with its components is stored as the current event; the step
 * hands it on.
 */
public final class MainViewModel$refreshComponentList$1 implements mt.l_2 {

    public final MainViewModel this$0;

    public MainViewModel$refreshComponentList$1(MainViewModel this$0) {
        this.this$0 = this$0;
    }

    @Override
    public Object invoke(Object result) {
        return new MainViewModel$prepareOnlineEvent$1(this$0).invoke(result);
    }
}

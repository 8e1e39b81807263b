package com.quaderel.app.ui.main;

/**
 * The signed-in user read from this device goes to the side menu's profile.
 */
public final class MainViewModel$setLoggedInUserInSideMenu$1 implements mt.l_2 {

    public final MainViewModel this$0;

    public MainViewModel$setLoggedInUserInSideMenu$1(MainViewModel this$0) {
        this.this$0 = this$0;
    }

    @Override
    public Object invoke(Object result) {
        this$0.userLiveData.i(result);
        return kotlin.Unit.INSTANCE;
    }
}

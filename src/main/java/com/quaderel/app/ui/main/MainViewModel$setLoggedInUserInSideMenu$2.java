package com.quaderel.app.ui.main;

/**
 * No signed-in user could be read: the side menu shows no profile.
 */
public final class MainViewModel$setLoggedInUserInSideMenu$2 implements mt.l_2 {

    public final MainViewModel this$0;

    public MainViewModel$setLoggedInUserInSideMenu$2(MainViewModel this$0) {
        this.this$0 = this$0;
    }

    @Override
    public Object invoke(Object result) {
        this$0.userLiveData.i(null);
        return kotlin.Unit.INSTANCE;
    }
}

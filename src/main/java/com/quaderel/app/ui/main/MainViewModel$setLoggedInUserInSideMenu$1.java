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
        // The stored user comes as an Optional; with none stored the side menu stays as it is.
        Object user = ((com.quaderel.domain.common.rx.Optional<?>) result).value;
        if (user != null) {
            this$0.userLiveData.i(user);
        }
        return kotlin.Unit.INSTANCE;
    }
}

package com.quaderel.app.ui.main;

/**
 * A contact invitation sent for a scanned user code: the main screen says so.
 */
public final class MainViewModel$addFriendFromQrCode$1 implements mt.l_2 {

    public final MainViewModel this$0;

    public MainViewModel$addFriendFromQrCode$1(MainViewModel this$0) {
        this.this$0 = this$0;
    }

    @Override
    public Object invoke(Object result) {
        this$0.mainEventLiveData.i(FriendsRequestSentEffect.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}

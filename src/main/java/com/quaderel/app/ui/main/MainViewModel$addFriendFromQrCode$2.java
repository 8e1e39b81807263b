package com.quaderel.app.ui.main;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;

/**
 * The invitation for a scanned user code failed: the error goes to the network error live data.
 */
public final class MainViewModel$addFriendFromQrCode$2 implements mt.l_2 {

    public final MainViewModel this$0;

    public MainViewModel$addFriendFromQrCode$2(MainViewModel this$0) {
        this.this$0 = this$0;
    }

    @Override
    public Object invoke(Object result) {
        this$0.networkErrorLiveData.postError((Throwable) result, NetworkObserverMode.ALL);
        return kotlin.Unit.INSTANCE;
    }
}

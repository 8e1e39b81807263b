package com.quaderel.app.ui.main;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;

/**
 * The refresh of the current event failed: reported, except when offline (the stored menu stays).
 */
public final class MainViewModel$refreshComponentList$3 implements mt.l_2 {

    public final MainViewModel this$0;

    public MainViewModel$refreshComponentList$3(MainViewModel this$0) {
        this.this$0 = this$0;
    }

    @Override
    public Object invoke(Object result) {
        this$0.secondaryNetworkErrorLiveData.postError((Throwable) result, NetworkObserverMode.WITHOUT_OFFLINE);
        return kotlin.Unit.INSTANCE;
    }
}

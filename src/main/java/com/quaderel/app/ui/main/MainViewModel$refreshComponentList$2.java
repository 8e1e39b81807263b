package com.quaderel.app.ui.main;

import com.quaderel.domain.event.model.EventWithComponentsDomainModel;

/**
 * The current event's refreshed components are shown (side menu and colours).
 */
public final class MainViewModel$refreshComponentList$2 implements mt.l_2 {

    public final MainViewModel this$0;

    public MainViewModel$refreshComponentList$2(MainViewModel this$0) {
        this.this$0 = this$0;
    }

    @Override
    public Object invoke(Object result) {
        this$0.showEvent((EventWithComponentsDomainModel) result);
        return kotlin.Unit.INSTANCE;
    }
}

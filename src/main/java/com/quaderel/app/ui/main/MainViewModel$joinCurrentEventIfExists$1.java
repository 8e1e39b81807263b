package com.quaderel.app.ui.main;

import com.quaderel.domain.common.rx.Optional;
import com.quaderel.domain.event.model.EventDomainModel;

/**
 * On start, the event that was open last time (if any) is opened again.
 */
public final class MainViewModel$joinCurrentEventIfExists$1 implements mt.l_2 {

    public final MainViewModel this$0;

    public MainViewModel$joinCurrentEventIfExists$1(MainViewModel this$0) {
        this.this$0 = this$0;
    }

    @Override
    public Object invoke(Object result) {
        Object event = result instanceof Optional ? ((Optional<?>) result).value : result;
        if (event instanceof EventDomainModel) {
            this$0.prepareEvent(((EventDomainModel) event).id);
        }
        return kotlin.Unit.INSTANCE;
    }
}

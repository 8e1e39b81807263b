package com.quaderel.app.ui.main;

import app.observers.EventIdsSubscriber;

import java.util.List;

/**
 * Sign-out, step one: every event kept on this device drops its push topic, live updates and
 * loading work (EventIdsSubscriber); the step answers true when all are done.
 */
public final class MainViewModel$logOutUser$1 implements mt.l_2 {

    public final MainViewModel this$0;

    public MainViewModel$logOutUser$1(MainViewModel this$0) {
        this.this$0 = this$0;
    }

    @Override
    public Object invoke(Object result) {
        return ds.r.wrap(io.reactivex.Single.create(new EventIdsSubscriber((List) result, this$0)));
    }
}

package com.quaderel.app.ui.main;

import com.quaderel.domain.event.model.EventWithComponentsDomainModel;

/**
 * An event loaded again from the platform becomes the current event (its id, time zone, colours
 * and logo are stored); the step hands the event with its components on.
 */
public final class MainViewModel$prepareOnlineEvent$1 implements mt.l_2 {

    public final MainViewModel this$0;

    public MainViewModel$prepareOnlineEvent$1(MainViewModel this$0) {
        this.this$0 = this$0;
    }

    @Override
    public Object invoke(Object result) {
        EventWithComponentsDomainModel loaded = (EventWithComponentsDomainModel) result;
        io.reactivex.Single<Object> saved = this$0.saveCurrentEventInfoUseCase.execute(loaded.event);
        return ds.r.wrap(saved.map(event -> loaded));
    }
}

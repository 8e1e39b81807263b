package com.quaderel.app.ui.main;

import androidx.navigation.ActivityNavigator;

import app.observers.StartJoinActivity;

import com.quaderel.domain.common.rx.Optional;
import com.quaderel.domain.event.model.EventDomainModel;

/**
 * An event chosen on the dashboard (or from a link): one already kept on this device (joined)
 * is opened; any other opens its join screen, with the shared-element extras and transition key
 * of the card that was tapped.
 */
public final class MainViewModel$prepareEvent$3 implements mt.l_2 {

    public final MainViewModel this$0;
    public final EventDomainModel $event;
    public final ActivityNavigator.Extras $extras;
    public final String $transitionKey;

    public MainViewModel$prepareEvent$3(MainViewModel this$0, EventDomainModel $event, ActivityNavigator.Extras $extras, String $transitionKey) {
        this.this$0 = this$0;
        this.$event = $event;
        this.$extras = $extras;
        this.$transitionKey = $transitionKey;
    }

    @Override
    public Object invoke(Object result) {
        Object stored = result instanceof Optional ? ((Optional<?>) result).value : result;
        if (stored != null) {
            this$0.prepareEvent($event.id);
        } else {
            MainViewModel.handleMainEvent(this$0, new StartJoinActivity($event, $extras, $transitionKey));
        }
        return kotlin.Unit.INSTANCE;
    }
}

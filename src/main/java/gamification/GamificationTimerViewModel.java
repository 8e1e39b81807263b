package gamification;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;

import app.base.networkobserver.NetworkErrorLiveData;

import rx.DisposableBag;

/**
 * Holds the timer state; timerSubscription collects the subscriptions that must end with the
 * screen.
 */
public final class GamificationTimerViewModel extends a1_2 {
    public final DisposableBag timerSubscription;
    public final h0_2 timerEventSource;
    public final NetworkErrorLiveData timerSource;

    public GamificationTimerViewModel() {
        super();
        this.timerSubscription = new DisposableBag(0);
        this.timerEventSource = new h0_2(1);
        this.timerSource = new NetworkErrorLiveData();
    }

    /** The screen's state (GamificationTimerUIModel) under the name the screen observes. */
    public final h0_2 getFragmentState() {
        return timerEventSource;
    }

    /** The network errors under the name the screen observes. */
    public final NetworkErrorLiveData getTimerRepository() {
        return timerSource;
    }

    @Override
    public final void b() {
        this.timerSubscription.dispose();
    }
}

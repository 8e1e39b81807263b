package app.gamification;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import app.base.disposable.DisposableBag;
import app.base.event.EventChannel;
import app.preferences.GamificationSharedPreferencesRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the gamification screen state; args is set after construction and stays null until then.
 */
public final class GamificationViewModel extends ViewModel {
    public final GamificationSharedPreferencesRepository sharedPreferencesRepository;
    public final DisposableBag disposables = new DisposableBag(0);
    public final EventChannel eventChannel = new EventChannel();
    public final h0_2 logger = new h0_2(1);
    public GamificationFragmentArgs args;

    public GamificationViewModel(GamificationSharedPreferencesRepository _gamificationSharedPreferencesRepository) {
        Intrinsics.checkNotNullParameter(_gamificationSharedPreferencesRepository, "_gamificationSharedPreferencesRepository");
        this.sharedPreferencesRepository = _gamificationSharedPreferencesRepository;
    }

    @Override
    public final void onCleared() {
        // Clearing on onCleared disposes subscriptions still running when the screen goes away, so
        // they cannot call back into a dead view model.
        disposables.clear();
    }
}

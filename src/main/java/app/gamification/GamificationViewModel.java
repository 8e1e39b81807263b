package app.gamification;

import androidx.lifecycle.ViewModel;

import app.base.networkobserver.NetworkErrorLiveData;
import disposables.DisposableBag;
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
    public final NetworkErrorLiveData logger = new NetworkErrorLiveData();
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

    /** Whether the game's onboarding was passed in this screen's component (args must be set). */
    public final boolean isOnboardingPassed() {
        return sharedPreferencesRepository.isGamificationOnboardingPassed(args.component.id);
    }
}

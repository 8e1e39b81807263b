package app.gamification;

import androidx.lifecycle.ViewModel;

import app.base.networkobserver.NetworkErrorLiveData;
import disposables.DisposableBag;
import app.base.event.EventChannel;
import app.preferences.GamificationSharedPreferencesRepository;

import app.domain.users.GetUserUseCase;
import com.quaderel.app.ui.event.gamification.PersonScanned;
import com.quaderel.domain.user.UserDomainModel;
import qrcodes.UserQrCodesKt;
import responses.ScanResponsesKt;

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

    /** Loads the person whose code the game's scanner read. */
    public GetUserUseCase getUserUseCase;

    public GamificationViewModel(GamificationSharedPreferencesRepository sharedPreferencesRepository, GetUserUseCase getUserUseCase) {
        this(sharedPreferencesRepository);
        this.getUserUseCase = getUserUseCase;
    }

    /**
     * The scanner read a person's code (user/<id>/<code>, or an app link to it): the person is loaded from the
     * platform and posted as PersonScanned, for the talk timer; failures go to the logger.
     */
    public final void loadScannedPerson(String scanned) {
        String userId = scanned == null ? null : UserQrCodesKt.extractQrCode(ScanResponsesKt.parseResponse(scanned));
        if (userId != null) {
            io.reactivex.Observable<UserDomainModel> person = getUserUseCase.getUser(userId);
            disposables.add(person.firstOrError().subscribe(user -> eventChannel.setValue(new PersonScanned(user)), logger::postError));
        }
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

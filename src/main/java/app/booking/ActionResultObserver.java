/*
 * Sends the outcome of a network call to one of several screen view models, picked by an integer
 * sourceType fixed at construction: 0 booking, 1 BralaVo, 2 forms, 3 PrivaRio, 4 quiz, 5 treasure
 * hunt. afterError handles failures and onItem handles results. For sourceTypes 0, 2 and 4, onItem
 * hands the Boolean to handleResult, which picks the success signal. Most signals depend on
 * notifyUser, but BralaVo's loading signal on error, PrivaRio's result and the treasure-hunt
 * leaderboard are sent without it. The branches cast target to their screen's view model, so a
 * mismatched pair throws a ClassCastException on its first event.
 */
package app.booking;

import androidx.lifecycle.a1_2;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;

import app.events2.ShowLoadingState;
import app.events2.SyncEvent;

import app.navigation.MorePhotosLoaded;
import app.navigation.PhotoUploadSuccess;
import app.navigation.PhotosLoadingMore;

import app.navigation.quiz.QuizClosed;
import app.navigation.quiz.QuizRetry;

import app.event.treasurehunt.EmptyTreasureHuntState;
import app.event.treasurehunt.ErrorTreasureHuntState;
import app.event.treasurehunt.TreasureHuntViewModel;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.bralavo.BralaVoViewModel;
import com.quaderel.app.ui.event.forms.FormsViewModel;
import com.quaderel.app.ui.event.privario.PrivaRioViewModel;
import com.quaderel.app.ui.event.quiz.QuizViewModel;
import com.quaderel.domain.treasurehunt.model.TreasureHuntLeaderBoardEntryDomainModel;

import formevents.LoadingEvent;

import kotlin.jvm.internal.Intrinsics;

import app.storage2.PreferencesStorage;

import paging.PhotoPageResponse;

import java.util.List;

public final class ActionResultObserver extends ErrorAwareObserver {

    /**
     * Selects the branch in afterError, onItem and handleResult; a value without a case falls to
     * each switch's default.
     */
    public final int sourceType;
    /**
     * Receives the signals; the branches cast it, so its runtime class must fit sourceType.
     */
    public final androidx.lifecycle.ViewModel target;
    /**
     * When false most branches send nothing; in onItem's sourceType 3 it instead chooses which
     * signal is sent.
     */
    public final boolean notifyUser;

    public ActionResultObserver(BralaVoViewModel viewModel, boolean notifyUser, NetworkErrorLiveData networkErrorLiveData,
                         NetworkErrorLiveData loadingLiveData, NetworkObserverMode networkObserverMode) {
        super(networkErrorLiveData, loadingLiveData, networkObserverMode);
        sourceType = 1;
        target = viewModel;
        this.notifyUser = notifyUser;
    }


    /**
     * The caller must pair target with a matching sourceType, as loadReservations does with
     * BookingViewModel and 0.
     */
    public ActionResultObserver(boolean notifyUser, androidx.lifecycle.ViewModel target, NetworkErrorLiveData networkErrorLiveData, NetworkErrorLiveData loadingLiveData,
                         NetworkObserverMode mode, int sourceType) {
        super(networkErrorLiveData, loadingLiveData, mode);
        this.sourceType = sourceType;
        this.target = target;
        this.notifyUser = notifyUser;
    }

    /**
     * Each branch null-checks the error and may then send an error-side signal for its screen; the
     * error itself is never passed on.
     */
    @Override
    public final void afterError(Throwable error) {
        switch (sourceType) {
            case 0:
                Intrinsics.checkNotNullParameter(error, "error");
                if (notifyUser) {
                    ((BookingViewModel) target).eventLiveData.i(BookingErrorState.INSTANCE);
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(error, "error");
                // BralaVo always gets ShowLoadingState on error, and SyncEvent after it when
                // notifyUser is set, both on its loading live data.
                BralaVoViewModel bralaVoViewModel = (BralaVoViewModel) target;
                bralaVoViewModel.getLoadingLiveData().i(ShowLoadingState.INSTANCE);
                if (notifyUser) {
                    bralaVoViewModel.getLoadingLiveData().i(SyncEvent.INSTANCE);
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(error, "error");
                if (notifyUser) {
                    ((PrivaRioViewModel) target).privaRioState.i(PhotosLoadingMore.INSTANCE);
                }
                break;
            case 4:
                Intrinsics.checkNotNullParameter(error, "error");
                if (notifyUser) {
                    ((QuizViewModel) target).eventLiveData.i(QuizRetry.instance);
                }
                break;
            case 5:
                Intrinsics.checkNotNullParameter(error, "error");
                if (notifyUser) {
                    ((TreasureHuntViewModel) target).treasuresLiveData.i(EmptyTreasureHuntState.INSTANCE);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                break;
        }
    }

    /**
     * Booking, forms and quiz items must be Booleans: another type throws a ClassCastException,
     * and null throws a NullPointerException on unboxing.
     */
    @Override
    public final void onItem(Object item) {
        switch (sourceType) {
            case 0:
                handleResult((Boolean)item);
                break;
            case 2:
                handleResult((Boolean)item);
                break;
            case 3:
                // notifyUser chooses PhotoUploadSuccess, otherwise a new MorePhotosLoaded is sent
                // each time; the page contents are not read.
                Intrinsics.checkNotNullParameter((PhotoPageResponse) item, "response");
                if (notifyUser) {
                    ((PrivaRioViewModel) target).privaRioState.i(PhotoUploadSuccess.INSTANCE);
                }
                else {
                    ((PrivaRioViewModel) target).privaRioState.i(new MorePhotosLoaded());
                }
                break;
            case 4:
                handleResult((Boolean)item);
                break;
            case 5:
                // The whole leaderboard goes to leaderBoardLiveData whatever notifyUser is, then
                // each entry whose user id equals the stored logged-in id goes to
                // userResultLiveData.
                List<TreasureHuntLeaderBoardEntryDomainModel> response = (List<TreasureHuntLeaderBoardEntryDomainModel>)item;
                Intrinsics.checkNotNullParameter(response, "response");
                if (notifyUser) {
                    ((TreasureHuntViewModel) target).treasuresLiveData.i(ErrorTreasureHuntState.INSTANCE);
                }
                ((TreasureHuntViewModel) target).leaderBoardLiveData.i(response);
                String currentLoggedInUserId = ((PreferencesStorage) ((TreasureHuntViewModel) target)._storageRepository).getCurrentLoggedInUserId();
                // With no stored user id no entry is singled out; if the user appears more than
                // once, each match is sent in list order.
                if (currentLoggedInUserId != null) {
                    for (TreasureHuntLeaderBoardEntryDomainModel leaderBoardEntryDomainModel : response) {
                        if (Intrinsics.areEqual(leaderBoardEntryDomainModel.getUser().getId(), currentLoggedInUserId)) {
                            ((TreasureHuntViewModel) target).userResultLiveData.i(leaderBoardEntryDomainModel);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only notifyUser matters here; the response value is not read. Any caller must have
     * sourceType 0, 2 or 4, since default casts target to QuizViewModel when notifyUser is set.
     */
    public final void handleResult(boolean response) {
        switch (sourceType) {
            case 0:
                if (notifyUser) {
                    ((BookingViewModel) target).eventLiveData.i(BookingSuccessState.INSTANCE);
                }
                break;
            case 2:
                if (notifyUser) {
                    ((FormsViewModel) target).getEventsLiveData().i(LoadingEvent.INSTANCE);
                }
                break;
            default:
                if (notifyUser) {
                    ((QuizViewModel) target).eventLiveData.i(QuizClosed.instance);
                }
                break;
        }

    }
}

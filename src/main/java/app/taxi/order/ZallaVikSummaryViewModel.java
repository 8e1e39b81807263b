/*
 * View model state for the order summary screen. The constructor stores the scheduler and five use
 * cases, and builds a disposable bag, two network-error holders, a resource provider from the
 * given context, a state holder and three event holders. actionState is another reference to
 * navigationEvent, so both names share one event stream.
 */
package app.taxi.order;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import app.base.networkobserver.NetworkErrorLiveData;
import app.domain.users.GetUserByIdUseCase;
import app.domain.users.GetUserFormUseCase;
import app.rest.RestAttachmentsCall;
import app.schedulers.SchedulerProvider;
import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.PhoneNumberValidationUseCase;
import disposables.DisposableBag;
import kotlin.jvm.internal.Intrinsics;
import resources.ResourceProvider;

/**
 * Shows only fields and construction, so all the listed state exists as soon as an instance is
 * created.
 */
public final class ZallaVikSummaryViewModel extends ViewModel {

    public final SchedulerProvider schedulersFacade;

    public final RestAttachmentsCall orderTaxiUseCase;

    public final GetUserFormUseCase getLocalCurrentUserUseCase;

    public final PhoneNumberValidationUseCase phoneNumberValidationUseCase;

    public final CredentialsValidationUseCase credentialsValidationUseCase;

    public final GetUserByIdUseCase updateMyProfileUseCase;

    /**
     * Created per instance here rather than injected, so this view model owns its own bag.
     */
    public final DisposableBag disposables;

    /**
     * The ordering flow and the profile update each get their own error holder, so their errors
     * stay separate.
     */
    public final NetworkErrorLiveData orderTaxiErrorLiveData;

    public final NetworkErrorLiveData updateProfileErrorLiveData;

    public final ResourceProvider resourceProvider;

    public final j0_2 stateLiveData;

    public final h0_2 errorEvent;

    public final h0_2 successEvent;

    public final h0_2 navigationEvent;

    /** navigationEvent under the name the order's result handler posts to. */
    public final h0_2 actionState;

    public ZallaVikSummaryViewModel(Context context, SchedulerProvider schedulerProvider, RestAttachmentsCall restAttachmentsCall, GetUserFormUseCase getUserFormUseCase, PhoneNumberValidationUseCase phoneNumberValidationUseCase, CredentialsValidationUseCase credentialsValidationUseCase, GetUserByIdUseCase getUserByIdUseCase) {
        // All arguments are checked before any field is assigned, so a null argument throws with
        // its underscore-prefixed parameter name and leaves no partly built instance.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(schedulerProvider, "_schedulersFacade");
        Intrinsics.checkNotNullParameter(restAttachmentsCall, "_orderTaxiUseCase");
        Intrinsics.checkNotNullParameter(getUserFormUseCase, "_getLocalCurrentUserUseCase");
        Intrinsics.checkNotNullParameter(phoneNumberValidationUseCase, "_phoneNumberValidationUseCase");
        Intrinsics.checkNotNullParameter(credentialsValidationUseCase, "_credentialsValidationUseCase");
        Intrinsics.checkNotNullParameter(getUserByIdUseCase, "_updateMyProfileUseCase");
        this.schedulersFacade = schedulerProvider;
        this.orderTaxiUseCase = restAttachmentsCall;
        this.getLocalCurrentUserUseCase = getUserFormUseCase;
        this.phoneNumberValidationUseCase = phoneNumberValidationUseCase;
        this.credentialsValidationUseCase = credentialsValidationUseCase;
        this.updateMyProfileUseCase = getUserByIdUseCase;
        this.disposables = new DisposableBag(0);
        this.orderTaxiErrorLiveData = new NetworkErrorLiveData();
        this.updateProfileErrorLiveData = new NetworkErrorLiveData();
        // Only the derived ResourceProvider keeps the context; no field stores the context
        // directly.
        this.resourceProvider = new ResourceProvider(context);
        this.stateLiveData = new j0_2();
        this.errorEvent = new h0_2(1);
        this.successEvent = new h0_2(1);
        this.navigationEvent = new h0_2(1);
        // Must come after navigationEvent is assigned. Placed earlier, it would copy null instead
        // of the shared holder.
        this.actionState = this.navigationEvent;
    }
}

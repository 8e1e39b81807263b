/*
 * Observes the outcome of a registration request for the authorization view model. A success item
 * only sets the analytics user id on the view model, and no user_logged_in event is sent. An error
 * wraps every registration input in a Registration GDPR source and passes it, with the error, to
 * the view model's shared error handler. The error LiveData, the loading LiveData and the mode go
 * to ErrorAwareObserver.
 */
package app.authorize.failure;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.global.authorize.AuthorizationViewModel;
import com.quaderel.app.ui.global.authorize.gdpr.GdprSourceType;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;

public final class RegistrationObserver

        extends ErrorAwareObserver<Boolean> {

    public final AuthorizationViewModel viewModel;
    /**
     * The form values are kept so afterError can rebuild the Registration source.
     */
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String password;
    /**
     * Boxed, so a null company id is passed through unchanged into Registration.
     */
    public final Integer companyId;

    public RegistrationObserver(AuthorizationViewModel viewModel,
                         String firstName,
                         String lastName,
                         String email,
                         String password,
                         Integer companyId,
                         NetworkErrorLiveData networkErrorLiveData,
                         NetworkErrorLiveData loadingLiveData,
                         NetworkObserverMode networkObserverMode) {
        super(networkErrorLiveData, loadingLiveData, networkObserverMode);
        this.viewModel = viewModel;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
        this.companyId = companyId;
    }

    @Override
    public final void onItem(Boolean item) {
        // Unlike the login observers, the Boolean is ignored and no analytics event is logged
        // here.
        AuthorizationViewModel.setAnalyticsUserId(viewModel);
    }

    @Override
    public final void afterError(Throwable error) {
        GdprSourceType registration = new GdprSourceType.Registration(firstName, lastName, email,
                password, companyId);
        AuthorizationViewModel.handleAuthorizationError(viewModel, error, registration);
    }
}

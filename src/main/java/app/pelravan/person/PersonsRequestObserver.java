/*
 * Observer for a paged users request made on behalf of PelraVanChoosePersonViewModel. Each emitted
 * item is cast to PagedUsersDomainModel and handed to one of two static publish methods on the
 * view model. A failure instead posts an error event to the view model's personSelected value. In
 * both cases the useFirstState flag picks the branch: publishing with the user pairs with
 * NetworkError, and plain publishing pairs with GenericError. The error and loading holders are
 * passed on to ErrorAwareObserver together with the mode.
 */
package app.pelravan.person;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.pelravan.person.PelraVanChoosePersonViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;
import app.users.model.PagedUsersDomainModel;

public final class PersonsRequestObserver extends ErrorAwareObserver {
    public final int kind;
    public final boolean useFirstState;
    /**
     * Holds the view model that receives the responses and the error events.
     */
    public final PelraVanChoosePersonViewModel fragment;

    public PersonsRequestObserver(boolean useFirstState, PelraVanChoosePersonViewModel pelraVanChoosePersonViewModel, NetworkErrorLiveData networkErrorLiveData, NetworkErrorLiveData loadingLiveData, NetworkObserverMode mode, int kind) {
        super(networkErrorLiveData, loadingLiveData, mode);
        this.kind = kind;
        this.useFirstState = useFirstState;
        this.fragment = pelraVanChoosePersonViewModel;
    }

    /**
     * Both switch branches run the same steps, so kind does not change what is published.
     */
    public final void handleResponse(PagedUsersDomainModel response) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(response, "response");
                // True routes to publishSelectionWithUser and false to publishSelection, and both
                // calls receive the view model and the response.
                if (this.useFirstState) {
                    PelraVanChoosePersonViewModel.publishSelectionWithUser(this.fragment, response);
                    return;
                } else {
                    PelraVanChoosePersonViewModel.publishSelection(this.fragment, response);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(response, "response");
                if (this.useFirstState) {
                    PelraVanChoosePersonViewModel.publishSelectionWithUser(this.fragment, response);
                    return;
                } else {
                    PelraVanChoosePersonViewModel.publishSelection(this.fragment, response);
                    return;
                }
        }
    }

    @Override
    public final void afterError(Throwable error) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(error, "error");
                if (this.useFirstState) {
                    this.fragment.personSelected.setValue(NetworkError.INSTANCE);
                    return;
                } else {
                    this.fragment.personSelected.setValue(GenericError.INSTANCE);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                if (this.useFirstState) {
                    this.fragment.personSelected.setValue(NetworkError.INSTANCE);
                    return;
                } else {
                    this.fragment.personSelected.setValue(GenericError.INSTANCE);
                    return;
                }
        }
    }

    @Override
    public final void onItem(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the stream emits anything other than a
                // PagedUsersDomainModel.
                handleResponse((PagedUsersDomainModel) obj);
                return;
            default:
                handleResponse((PagedUsersDomainModel) obj);
                return;
        }
    }
}

/*
 * Live data that turns failures from the REST layer into the UI models of this package for screens
 * to observe. All entry points end in postError(Throwable, mode), which picks a model by exception
 * type, reading the first REST error for its code or message. A second check then adds the offline
 * models unless the mode excludes them. Values are set with setValue, so calls must happen on the
 * main thread; failures of other types publish nothing.
 */
package app.base.networkobserver;

import androidx.lifecycle.MutableLiveData;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.domain.exceptions.RestApiException;

import app.error.RestErrorDomainModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class NetworkErrorLiveData extends MutableLiveData<NetworkUIModel> {

    /**
     * Static form that always uses mode ALL, so offline failures are reported too.
     */
    public static void reportError(NetworkErrorLiveData networkErrorLiveData, Throwable throwable) {
        networkErrorLiveData.postError(throwable, NetworkObserverMode.ALL);
    }

    /** The same for this live data, as the screens' error steps call it. */
    public final void reportError(Throwable throwable) {
        reportError(this, throwable);
    }

    /** Publishes the UI model matching the given failure, reporting every kind (mode ALL). */
    public final void postError(@NotNull Throwable throwable) {
        postError(throwable, NetworkObserverMode.ALL);
    }

    /** {@link #postError} under the name that the screens' error steps call. */
    public final void handleError(@NotNull Throwable throwable, @NotNull NetworkObserverMode networkObserverMode) {
        postError(throwable, networkObserverMode);
    }

    /**
     * Publishes the UI model matching the given failure; the mode decides which failures are reported.
     */
    public final void postError(@NotNull Throwable throwable, @NotNull NetworkObserverMode networkObserverMode) {
        // ONLY_LOADING suppresses every error model; ErrorAwareObserver still hides loading before
        // calling here.
        if (networkObserverMode == NetworkObserverMode.ONLY_LOADING) {
            return;
        }

        if (throwable instanceof RestApiException.RequestException) {
            // Only the first error is examined; CollectionsKt.first throws NoSuchElementException
            // if the list is empty, as in each branch below.
            List<RestErrorDomainModel> restErrors = ((RestApiException.RequestException) throwable).restErrors;

            // Example: a first error with code invalid_refresh_token yields InvalidRefreshToken
            // and drops its message; any other code yields ErrorMessage with that error's message.
            if (java.util.Objects.equals(((RestErrorDomainModel) CollectionsKt.first(restErrors)).code, "invalid_refresh_token")) {
                setValue(InvalidRefreshToken.INSTANCE);
            } else {
                setValue(new ErrorMessage(((RestErrorDomainModel) CollectionsKt.first(restErrors)).message));
            }
        } else if (throwable instanceof RestApiException.NotAuthorizedException) {
            setValue(new NotAuthorized(((RestErrorDomainModel) CollectionsKt.first(((RestApiException.NotAuthorizedException) throwable).restErrors)).message));
        } else if (throwable instanceof RestApiException.WhiteListException) {
            // Whitelist failures are shown as NotAuthorized, just like authorization failures.
            setValue(new NotAuthorized(((RestErrorDomainModel) CollectionsKt.first(((RestApiException.WhiteListException) throwable).restErrors)).message));
        } else if (throwable instanceof RestApiException.NotAuthenticatedException) {
            setValue(new NotAuthenticated(((RestErrorDomainModel) CollectionsKt.first(((RestApiException.NotAuthenticatedException) throwable).restErrors)).message));
        } else if (throwable instanceof RestApiException.NotFoundException) {
            setValue(new DataNotFound(((RestErrorDomainModel) CollectionsKt.first(((RestApiException.NotFoundException) throwable).restErrors)).message));
        } else if (throwable instanceof RestApiException.AccessCodeInvalid) {
            setValue(new AccessCodeInvalid(((RestApiException.AccessCodeInvalid) throwable).eventId));
        }

        // Runs after the chain above, so WITHOUT_OFFLINE hides only no-internet and
        // server-unavailable failures while ALL reports them.
        if (networkObserverMode != NetworkObserverMode.WITHOUT_OFFLINE) {
            if (throwable instanceof RestApiException.NoInternetException) {
                setValue(NoInternet.INSTANCE);
            } else if (throwable instanceof RestApiException.ServerUnavailableException) {
                setValue(ServerUnavailable.INSTANCE);
            }
        }
    }

}

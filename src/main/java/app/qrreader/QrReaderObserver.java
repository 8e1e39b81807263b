/*
 * Receives the result of one QR reader network call and turns it into a result state on the shared
 * view model; the integer type says which call it serves. onItem casts each success to the model
 * its type expects and posts a state. User and ticket responses go through handleUser and
 * handleTicket. afterError maps REST error codes and not-found errors to result states for types 5
 * to 8, and passes other errors to checkInSuccess.
 */
package app.qrreader;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.qrreader.QrReaderViewModel;
import com.quaderel.domain.exceptions.RestApiException;
import com.quaderel.domain.treasurehunt.model.TreasureHuntTreasureDomainModel;
import com.quaderel.domain.user.UserDomainModel;

import app.error.RestErrorDomainModel;
import belrarix.BelraRix;
import kotlin.jvm.internal.Intrinsics;
import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;
import app.checkin.model.UserEventTicketReservation;

/*
 1 - Checkin Agenda Session
 0 - Checkin Event Ticket
 2 - Checkin Event Ticket
 3 - Checkin Agenda Session
 4 - Checkout
 5 Scan, only failures handled
 6 CouponScanSuccess
 7 ShowBelraRix
 8 TreasureHuntTreasureFound
 */
public final class QrReaderObserver extends ErrorAwareObserver {

    /**
     * Picks both the success cast in onItem and the error mapping in afterError. Because one value
     * drives both, it must match the call this observer subscribes to.
     */
    public final int type;
    public final QrReaderViewModel viewModel;

    /**
     * Uses the base class's default network mode; the other constructor takes an explicit one.
     */
    public QrReaderObserver(
        QrReaderViewModel viewModel,
        NetworkErrorLiveData errorLiveData,
        NetworkErrorLiveData loadingLiveData,
        int type
    ) {
        super(errorLiveData, loadingLiveData);
        this.type = type;
        this.viewModel = viewModel;
    }

    /**
     * Same as the shorter constructor, but passes a NetworkObserverMode on to the base class.
     */
    public QrReaderObserver(
        QrReaderViewModel viewModel,
        NetworkErrorLiveData errorLiveData,
        NetworkErrorLiveData loadingLiveData,
        NetworkObserverMode mode,
        int type
    ) {
        super(errorLiveData, loadingLiveData, mode);
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void onItem(Object item) {
        // Types 5 and any unlisted value do nothing on success. For type 5 only failures matter.
        switch (this.type) {
            case 1:
                handleUser((UserDomainModel) item);
                break;
            case 0:
                handleTicket((UserEventTicketReservation) item);
                break;
            case 2:
                handleTicket((UserEventTicketReservation) item);
                break;
            case 4:
                handleUser((UserDomainModel) item);
                break;
            case 3:
                handleUser((UserDomainModel) item);
                break;
            case 6:
                ((Boolean) item).booleanValue();
                this.viewModel.scanResultVisible.postValue(CouponScanSuccess.INSTANCE);
                break;
            case 7:
                BelraRix response = (BelraRix) item;
                Intrinsics.checkNotNullParameter(response, "response");

                // The response is wrapped whole, and ShowBelraRix rejects null again at
                // construction.
                this.viewModel.scanResultVisible.postValue(new ShowBelraRix(response));
                break;
            case 8:
                TreasureHuntTreasureDomainModel treasureDomainModel = (TreasureHuntTreasureDomainModel) item;
                Intrinsics.checkNotNullParameter(treasureDomainModel, "response");

                // The treasure model is checked but not forwarded; only the stateless found marker
                // reaches printState.
                this.viewModel.printState.postValue(TreasureHuntTreasureFound.INSTANCE);
                break;
        }
    }

    /**
     * Types 1 and 3 post a check-in result. Any other type, reached from onItem only with 4, posts
     * a check-out result. Every branch rejects a null response first.
     */
    public final void handleUser(UserDomainModel response) {
        switch (this.type) {
            case 1:
                Intrinsics.checkNotNullParameter(response, "response");

                this.viewModel.userFrameVisible.postValue(new CheckInDalteDexSuccess(response));
                break;
            case 3:
                Intrinsics.checkNotNullParameter(response, "response");

                this.viewModel.userFrameVisible.postValue(new CheckInDalteDexSuccess(response));
                break;
            default:
                Intrinsics.checkNotNullParameter(response, "response");

                this.viewModel.userFrameVisible.postValue(new CheckOutUserSuccess(response));
                break;
        }
    }

    /**
     * Both branches do the same thing: the view model's static handler builds whatever ticket
     * state follows, for type 0 or 2 alike.
     */
    public final void handleTicket(UserEventTicketReservation response) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(response, "response");

                QrReaderViewModel.onUserWithTicketScanned(this.viewModel, response);
                break;
            default:
                Intrinsics.checkNotNullParameter(response, "response");

                QrReaderViewModel.onUserWithTicketScanned(this.viewModel, response);
                break;
        }
    }

    @Override
    public final void afterError(Throwable error) {
        // Shared by types 6 and 7 for not-found errors.
        QrCodeNotFound qrCodeNotFound = QrCodeNotFound.INSTANCE;
        switch (this.type) {
            case 5:
                Intrinsics.checkNotNullParameter(error, "error");
                // Type 5 reacts only to IllegalStateException; any other error posts nothing from
                // here.
                if (error instanceof IllegalStateException) {
                    this.viewModel.userFrameVisible.postValue(ScanFailed.INSTANCE);
                }
                break;
            case 6:
                Intrinsics.checkNotNullParameter(error, "error");

                // Starts empty so that a RequestException with no REST errors matches neither
                // known code, and nothing is posted.
                String message = "";
                if (error instanceof RestApiException.RequestException) {
                    // Only the first REST error counts. For example, errors [already_used,
                    // not_authorized] post CouponAlreadyUsed, because the code is
                    // event_coupons.already_used.
                    final RestErrorDomainModel restError = (RestErrorDomainModel) kotlin.collections.CollectionsKt.firstOrNull(((RestApiException.RequestException) error).restErrors);
                    if (restError != null) {
                        message = restError.code;
                    }
                    // A RequestException whose code is neither value posts no coupon state and
                    // does not reach reportError either.
                    if (Intrinsics.areEqual(message, "event_coupons.not_authorized_to_scan_coupon")) {
                        this.viewModel.scanResultVisible.postValue(CouponNotAuthorizedToScan.INSTANCE);
                    } else if (Intrinsics.areEqual(message, "event_coupons.already_used")) {
                        this.viewModel.scanResultVisible.postValue(CouponAlreadyUsed.INSTANCE);
                    }
                } else if (error instanceof RestApiException.NotFoundException){
                    this.viewModel.scanResultVisible.postValue(qrCodeNotFound);
                } else {
                    // Errors that are neither request nor not-found errors are reported through
                    // the checkInSuccess error live data.
                    NetworkErrorLiveData.reportError(this.viewModel.checkInSuccess, error);
                }
                break;
            case 7:
                Intrinsics.checkNotNullParameter(error, "error");

                if (error instanceof RestApiException.RequestException) {
                    RestErrorDomainModel restErrorDomainModel = (RestErrorDomainModel) kotlin.collections.CollectionsKt.firstOrNull(((RestApiException.RequestException) error).restErrors);

                    // A missing first error gives null, which never equals the expected code, so
                    // nothing is posted in that case.
                    if (Intrinsics.areEqual(restErrorDomainModel != null ? restErrorDomainModel.code : null, "event_coupons.exhibitor_not_authorized_to_scan")) {
                        this.viewModel.scanResultVisible.postValue(ExhibitorNotAuthorizedToScan.INSTANCE);
                    }
                } else if (error instanceof RestApiException.NotFoundException) {
                    this.viewModel.scanResultVisible.postValue(qrCodeNotFound);
                } else {
                    NetworkErrorLiveData.reportError(this.viewModel.checkInSuccess, error);
                }
                break;
            case 8:
                Intrinsics.checkNotNullParameter(error, "error");
                if (error instanceof RestApiException.RequestException) {
                    RestErrorDomainModel restErrorDomainModel = (RestErrorDomainModel) kotlin.collections.CollectionsKt.firstOrNull(((RestApiException.RequestException) error).restErrors);
                    // The server's message is passed as is and may be null when the list is empty;
                    // TreasureHuntQrCodeError allows null.
                    this.viewModel.printState.postValue(new TreasureHuntQrCodeError(restErrorDomainModel != null ? restErrorDomainModel.message : null));
                } else if (error instanceof RestApiException.NotFoundException) {
                    this.viewModel.printState.postValue(TreasureHuntTreasureNotFound.INSTANCE);
                } else {
                    NetworkErrorLiveData.reportError(this.viewModel.checkInSuccess, error);
                }
                break;
            // Types 0 to 4 post no state from here; the only thing done is the null check on the
            // error.
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                break;
        }
    }
}

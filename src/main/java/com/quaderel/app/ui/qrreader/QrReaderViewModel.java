package com.quaderel.app.ui.qrreader;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import app.qrreader.CheckInEventTicketSuccess;
import app.qrreader.QrReaderObserver;
import app.qrreader.RxLambdaAdapter;
import app.qrreader.ScanIdle;
import app.qrreader.ScanStarted;
import app.qrreader.ScannerDisposed;

import app.badges.GetEventBadgesUseCase;
import app.badges.SyncEventBadgesUseCase;

import app.checkin.model.UserEventTicketReservation;

import app.eventbadge.model.EventBadgeConfig;

import app.usecases.CheckInActionUseCase;
import app.usecases.CheckInHistoryUseCase;
import app.usecases.CheckInUpdateUseCase;
import app.usecases.PrinterSettingsUseCase;
import app.usecases.PrinterStatusUseCase;

import checkout.AgendaSessionCheckOutRequest;
import checkout.EventTicketCheckOutRequest;

import printer.PrinterRepository;
import com.quaderel.app.ui.event.admin.checkin.event.CheckInEventCallback;
import com.quaderel.data.storage.checkin.CheckInStorage;
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel;
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel;
import com.quaderel.domain.user.UserDomainModel;

import coupons.RedeemEventCouponUseCase;
import coupons.ScanEventCouponUseCase;

import printing.PrinterSharedPreferencesRepository;

import ds.r;

import extensions.StringExtensions;

import checkin.CheckInDataSource;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.c_2;

import resources.ResourceProvider;

import disposables.DisposableBag;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import treasurehunt.ValidateTreasureHuntQrCodeUseCase;

/**
 * Drives the QR scanner screen: check-in, check-out, coupon and printing flows, plus the timed
 * hiding of the error and user frames. Every subscription it starts is disposed in onCleared.
 */
public final class QrReaderViewModel extends androidx.lifecycle.a1_2 {
    public final PrinterSettingsUseCase printEventTicketReservationUseCase;
    public final PrinterStatusUseCase printTestBadgeUseCase;
    public final PrinterSharedPreferencesRepository printerSharedPreferencesRepository;
    public final ValidateTreasureHuntQrCodeUseCase validateTreasureHuntQrCodeUseCase;
    public final CheckInHistoryUseCase checkOutUserUseCase;
    public final CheckInUpdateUseCase checkInEventTicketUseCase;
    public final CheckInActionUseCase checkInDalteDexUseCase;
    public final RedeemEventCouponUseCase redeemBelraRixUseCase;
    public final ScanEventCouponUseCase scanBelraRixUseCase;
    public final GetEventBadgesUseCase loadEventBadgeConfigUseCase;
    public final SyncEventBadgesUseCase observeEventBadgeConfigUseCase;
    public final DisposableBag disposables;
    public final h0_2 scanErrorFrameVisible;
    public final h0_2 userFrameVisible;
    public final h0_2 scanResultVisible;
    public final j0_2 sessionState;
    /**
     * Replaced by the current scan flow; may be null before the first scan.
     */
    public QrReaderObserver scanObserver;
    public final ys.b_2 scannerStatus;
    public final ResourceProvider printerHelper;
    public final NetworkErrorLiveData checkInSuccess;
    public final NetworkErrorLiveData checkInError;
    public final j0_2 printState;
    /**
     * At most one pending hide timer per frame. A newer request cancels the older one, so the
     * frame hides one delay after the most recent call.
     */
    public ConsumerSingleObserver scanErrorHideObserver;
    public ConsumerSingleObserver userFrameHideObserver;

    public QrReaderViewModel(Context context, PrinterSettingsUseCase _printEventTicketReservationUseCase, PrinterStatusUseCase _printTestBadgeUseCase, PrinterSharedPreferencesRepository _printerSharedPreferencesRepository, ValidateTreasureHuntQrCodeUseCase _validateTreasureHuntQrCodeUseCase, CheckInHistoryUseCase _checkOutUserUseCase, CheckInUpdateUseCase _checkInEventTicketUseCase, CheckInActionUseCase _checkInDalteDexUseCase, RedeemEventCouponUseCase _redeemBelraRixUseCase, ScanEventCouponUseCase _scanBelraRixUseCase, GetEventBadgesUseCase _loadEventBadgeConfigUseCase, SyncEventBadgesUseCase _observeEventBadgeConfigUseCase) {
        super();
        this.printEventTicketReservationUseCase = _printEventTicketReservationUseCase;
        this.printTestBadgeUseCase = _printTestBadgeUseCase;
        this.printerSharedPreferencesRepository = _printerSharedPreferencesRepository;
        this.validateTreasureHuntQrCodeUseCase = _validateTreasureHuntQrCodeUseCase;
        this.checkOutUserUseCase = _checkOutUserUseCase;
        this.checkInEventTicketUseCase = _checkInEventTicketUseCase;
        this.checkInDalteDexUseCase = _checkInDalteDexUseCase;
        this.redeemBelraRixUseCase = _redeemBelraRixUseCase;
        this.scanBelraRixUseCase = _scanBelraRixUseCase;
        this.loadEventBadgeConfigUseCase = _loadEventBadgeConfigUseCase;
        this.observeEventBadgeConfigUseCase = _observeEventBadgeConfigUseCase;
        this.disposables = new DisposableBag(0);
        this.scanErrorFrameVisible = new h0_2(1);
        this.userFrameVisible = new h0_2(1);
        this.scanResultVisible = new h0_2(1);
        this.sessionState = new j0_2();
        ys.b_2 scannerStatus = new ys.b_2();
        // Seeds the status subject with an initial value, so it is never empty.
        scannerStatus.e(new Object());
        this.scannerStatus = scannerStatus;
        this.printerHelper = new ResourceProvider(context);
        this.checkInSuccess = new NetworkErrorLiveData();
        this.checkInError = new NetworkErrorLiveData();
        this.printState = new j0_2();
    }

    /**
     * The scan observer and both hide timers are not in the bag and must be disposed separately;
     * otherwise a delayed hide could fire after the screen is gone.
     */
    @Override
    public final void onCleared() {
        this.disposables.clear();
        ErrorAwareObserver qrReaderObserver = this.scanObserver;
        if (qrReaderObserver != null) {
            qrReaderObserver.dispose();
        }
        ConsumerSingleObserver consumerSingleObserver = this.scanErrorHideObserver;
        if (consumerSingleObserver != null) {
            DisposableHelper.dispose(consumerSingleObserver);
        }
        ConsumerSingleObserver consumerSingleObserver2 = this.userFrameHideObserver;
        if (consumerSingleObserver2 != null) {
            DisposableHelper.dispose(consumerSingleObserver2);
        }
    }

    /**
     * Checks the user out of either an event ticket or an agenda session, depending on
     * checkInSource. Any other source type throws NoWhenBranchMatchedException.
     */
    public final void checkInUser(UserDomainModel user, CheckInUserSourceDomainModel checkInSource) {
        // The token is the third "/"-separated part of the user's QR code.
        List uuidAndToken = kotlin.text.b_2.t0(StringExtensions.normalize(user.getQrCode()), new String[]{"/"}, 0, 6);
        String token = 2 < uuidAndToken.size() ? (String) uuidAndToken.get(2) : null;
        // A QR code with fewer than three parts yields no token and fails here with
        // NullPointerException before any request is made.
        Objects.requireNonNull(token);
        // The uuid sent to the server comes from user.id, not from the QR text.
        String userUuid = user.getId();
        CheckInHistoryUseCase checkOutUseCase = this.checkOutUserUseCase;
        CheckInDataSource checkInRepository = checkOutUseCase.checkInRepository;
        c_2 single;
        if (checkInSource instanceof CheckInUserSourceDomainModel.Event) {
            single = ((CheckInStorage) checkInRepository).checkOutEventTicketWithUuid(new EventTicketCheckOutRequest(((CheckInUserSourceDomainModel.Event) checkInSource).eventId, userUuid, token));
        } else {
            if (!(checkInSource instanceof CheckInUserSourceDomainModel.AgendaSession)) {
                throw new NoWhenBranchMatchedException();
            }
            CheckInUserSourceDomainModel.AgendaSession agendaTicketId = (CheckInUserSourceDomainModel.AgendaSession) checkInSource;
            single = ((CheckInStorage) checkInRepository).checkOutDalteDexWithUuid(new AgendaSessionCheckOutRequest(agendaTicketId.eventId, userUuid, agendaTicketId.componentId, token, agendaTicketId.sessionId));
        }
        r checkOutSingle = checkOutUseCase.applySchedulers(single);
        QrReaderObserver qrReaderObserver = new QrReaderObserver(this, this.checkInSuccess, this.checkInError, 4);
        checkOutSingle.f(qrReaderObserver);
        // Added to the bag so a request still in flight is cancelled in onCleared.
        this.disposables.add(qrReaderObserver);
    }

    /**
     * Restarts the hide timer. Only the newest call's callback runs, so repeated scan errors
     * extend the visible time.
     */
    public final void hideScanErrorFrameWithDelay() {
        ConsumerSingleObserver previousObserver = this.scanErrorHideObserver;
        if (previousObserver != null) {
            if (!(previousObserver.isDisposed())) {
                DisposableHelper.dispose(previousObserver);
            }
        }
        // Emits a placeholder after the delay. The value itself only triggers the hide callback.
        r delayedSingle = r.c(ScanStarted.INSTANCE).b(TimeUnit.SECONDS);
        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver<>(new RxLambdaAdapter(14, new HideScanErrorFrameWithDelayOnScanStarted(this)), new RxLambdaAdapter(15, HideScanErrorFrameWithDelayOnError.INSTANCE));
        delayedSingle.f(consumerSingleObserver);
        // Stored so the next call or onCleared can cancel it.
        this.scanErrorHideObserver = consumerSingleObserver;
    }

    /**
     * Same restart rule as the error frame, tracked in a separate field so the two timers never
     * cancel each other.
     */
    public final void hideUserFrameWithDelay() {
        ConsumerSingleObserver previousObserver = this.userFrameHideObserver;
        if (previousObserver != null) {
            if (!(previousObserver.isDisposed())) {
                DisposableHelper.dispose(previousObserver);
            }
        }
        r delayedSingle = r.c(ScannerDisposed.INSTANCE).b(TimeUnit.SECONDS);
        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver<>(new RxLambdaAdapter(25, new HideUserFrameWithDelayOnScannerDisposed(this)), new RxLambdaAdapter(26, HideUserFrameWithDelayOnError.INSTANCE));
        delayedSingle.f(consumerSingleObserver);
        this.userFrameHideObserver = consumerSingleObserver;
    }

    /**
     * Prints only when a badge config is loaded and enabled. Otherwise the user frame goes back to
     * idle with no print attempt.
     */
    public final void printUserTicket(UserEventTicketReservation userWithTicket) {
        EventBadgeConfig sessionConfig = (EventBadgeConfig) this.sessionState.d();
        if (sessionConfig != null && sessionConfig.isEnabled) {
            UserDomainModel user = userWithTicket.user;
            EventTicketReservationDomainModel eventTicketReservation = userWithTicket.eventTicketReservation;
            PrinterSettingsUseCase printUseCase = this.printEventTicketReservationUseCase;
            r printUserTicketSingle = printUseCase.applySchedulers(((PrinterRepository) printUseCase.printerService).printEventTicketReservation(user, eventTicketReservation));
            // Success or failure of the print is reported through the shared check-in LiveData
            // pair.
            CheckInEventCallback checkInEventCallback = new CheckInEventCallback(this, userWithTicket, this.checkInSuccess, this.checkInError, 7);
            printUserTicketSingle.f(checkInEventCallback);
            this.disposables.add(checkInEventCallback);
        } else {
            this.userFrameVisible.i(ScanIdle.INSTANCE);
        }
    }

    /**
     * With badges disabled or the config not loaded yet, it shows success with the flag false.
     * Enabled but not automatic, it shows success with the flag true. Enabled and automatic, it
     * prints straight away.
     */
    public static final void onUserWithTicketScanned(QrReaderViewModel this$0, UserEventTicketReservation userWithTicket) {
        androidx.lifecycle.a0_2 eventBadgeConfigLiveData = this$0.sessionState;
        EventBadgeConfig sessionConfig = (EventBadgeConfig) eventBadgeConfigLiveData.d();
        if (sessionConfig != null && sessionConfig.isEnabled) {
            // Read again rather than reused. A null here, after the first check passed, falls
            // through to the manual-print branch.
            EventBadgeConfig sessionConfig1 = (EventBadgeConfig) eventBadgeConfigLiveData.d();
            if (sessionConfig1 != null && sessionConfig1.automaticPrinting) {
                this$0.printUserTicket(userWithTicket);
            } else {
                this$0.userFrameVisible.i(new CheckInEventTicketSuccess(userWithTicket, true));
            }
        } else {
            this$0.userFrameVisible.i(new CheckInEventTicketSuccess(userWithTicket, false));
        }
    }

    // ---- What the QR reader screen and its click listeners call ----

    /**
     * The coupon redeem request that runs (DispatchClickListener): while it is not disposed, a
     * second redeem click is ignored.
     */
    public io.reactivex.disposables.Disposable scanDisposable;

    /** Emits the scanned code when the screen is to stop the camera while that code is handled. */
    public final j0_2<Object> scannerDisposed = new j0_2<>();

    /** The scan request that runs now (null before the first); the camera restarts only once it is done. */
    public final ErrorAwareObserver getErrorAwareObserver() {
        return this.scanObserver;
    }

    /** The scanned coupon and the outcome of redeeming it (ShowBelraRix, CouponScanSuccess, errors). */
    public final h0_2 getBelraRix() {
        return this.scanResultVisible;
    }

    /** An invalid or failed scan shows its error frame; this hides it again after the delay. */
    public final void startErrorHideTimer() {
        hideScanErrorFrameWithDelay();
    }

    /** Closes the checked-in user's frame; the screen then scans again. */
    public final void dismissCheckInUser() {
        this.scanErrorFrameVisible.i(qrscan.CheckInUserFrameHidden.INSTANCE);
    }

    /** Closes the coupon frame after its outcome was shown; the screen then scans again. */
    public final void dismissBelraRix() {
        this.scanErrorFrameVisible.i(qrscan.EventCouponFrameHidden.INSTANCE);
    }

    /** Drops the scanned coupon without redeeming it (a redeem still running is cancelled) and closes its frame. */
    public final void cancelBelraRix() {
        io.reactivex.disposables.Disposable pending = this.scanDisposable;
        if (pending != null && !pending.isDisposed()) {
            pending.dispose();
        }
        this.scanErrorFrameVisible.i(qrscan.EventCouponFrameHidden.INSTANCE);
    }

    /**
     * Handles a decoded code for the screen's request code. Codes that arrive while a scan request
     * still runs are ignored (the camera keeps decoding). A blank code is invalid. A moderator's
     * coupon scan (24426) loads the coupon that the code names ("<event id>/event_coupon/<uuid>");
     * an admin check-in scan (24424) stops the camera, the attendee is then checked in from the
     * frame; a treasure hunt scan (24421) sends the treasure's code ("<event id>/treasure_hunt_component/<component
     * id>/<code>") to the platform, which counts its points (QrReaderObserver type 8); a user's, an event's or a
     * group code (24419, 24420, 24422; 24423; 24425) goes back once its format passes; every other request code
     * hands the code back to the screen that asked for it. Only the app's links pass, in every mode.
     */
    public final void parseCode(String code, int requestCode) {
        ErrorAwareObserver running = this.scanObserver;
        if (running != null && !running.isDisposed()) {
            return;
        }
        if (code == null || code.trim().isEmpty()) {
            this.scanErrorFrameVisible.i(qrscan.QrScanInvalid.INSTANCE);
            return;
        }
        // The format check by request code (the scan task of app/tasks2/MultiTaskRunnable): only the
        // app's links pass, in every mode. Their path is short when its first segment is no event id.
        if (!util.MeetingResponseConverter.isAppDeepLink(code)) {
            this.scanErrorFrameVisible.i(qrscan.QrScanInvalid.INSTANCE);
            return;
        }
        String scannedPath = util.MeetingResponseConverter.trimDeepLink(code);
        boolean shortPath = util.MeetingResponseConverter.isFirstSegmentBlank(scannedPath);
        switch (requestCode) {
            case 24419:
            case 24420:
            case 24422:
                // A user's code, "user/<user id>[/<code>]": handed back as scanned.
                acceptOrReject(shortPath && "user".equals(scannedPath.split("/")[0]) ? code : null);
                break;
            case 24423:
                // An event's code, "<event id>[/...]": handed back as scanned.
                acceptOrReject(shortPath ? null : code);
                break;
            case 24425:
                // A group code, "<event id>/.../qr_code/<code>": its code goes back.
                acceptOrReject(shortPath ? null : qrlinks.QrLinksKt.extractQrCode(scannedPath));
                break;
            case 24426: {
                String path = app.utils.MeetingResponseConverter.normalize(code);
                Integer eventId = app.utils.DbUtil.parseEventId(path);
                String couponUuid = app.utils.DbUtil.parseCouponId(path);
                if (!app.utils.DbUtil.isCouponCode(path) || eventId == null || couponUuid == null) {
                    this.scanResultVisible.i(app.qrreader.QrCodeNotFound.INSTANCE);
                    return;
                }
                QrReaderObserver observer = new QrReaderObserver(this, this.checkInSuccess, this.checkInError, 7);
                this.scanBelraRixUseCase.execute(eventId, couponUuid).subscribe(observer);
                this.scanObserver = observer;
                this.disposables.add(observer);
                break;
            }
            case 24424:
                this.scannerDisposed.i(code);
                checkInScanned(code);
                break;
            case 24421: {
                String path = app.utils.MeetingResponseConverter.normalize(code);
                String[] segments = path.split("/");
                Integer eventId = app.utils.DbUtil.parseEventId(path);
                if (segments.length < 4 || !"treasure_hunt_component".equals(segments[1]) || eventId == null
                        || !segments[2].matches("[0-9]+")) {
                    this.scanErrorFrameVisible.i(qrscan.QrScanInvalid.INSTANCE);
                    return;
                }
                QrReaderObserver observer = new QrReaderObserver(this, this.checkInSuccess, this.checkInError,
                        com.quaderel.app.base.networkobserver.NetworkObserverMode.ONLY_LOADING, 8);
                this.validateTreasureHuntQrCodeUseCase.execute(new treasurehunt.ValidateTreasureHuntQrCodeDomainBody(
                        eventId, Integer.parseInt(segments[2]), segments[3])).subscribe(observer);
                this.scanObserver = observer;
                this.disposables.add(observer);
                break;
            }
            default:
                this.scanErrorFrameVisible.i(new qrscan.QrScanAccepted(code));
                break;
        }
    }

    /** A code that passed the format check goes back to the screen that asked for it; null is an invalid code. */
    private void acceptOrReject(String accepted) {
        this.scanErrorFrameVisible.i(accepted != null ? new qrscan.QrScanAccepted(accepted) : qrscan.QrScanInvalid.INSTANCE);
    }

    /** Prints a test badge of the event when badge printing is on; otherwise the user frame goes back to idle. */
    public final void testPrint(int eventId) {
        EventBadgeConfig config = (EventBadgeConfig) this.sessionState.d();
        if (config != null && config.isEnabled) {
            io.reactivex.Single<Boolean> badge = this.printTestBadgeUseCase.prepare(this.printTestBadgeUseCase.printerRepository.printBadge(eventId));
            QrReaderObserver observer = new QrReaderObserver(this, this.checkInSuccess, this.checkInError, 5);
            badge.subscribe(observer);
            this.disposables.add(observer);
        } else {
            this.userFrameVisible.i(ScanIdle.INSTANCE);
        }
    }

    /**
     * Each setting is stored as it is edited (ObservePrinterSettingsOn*); saving closes the settings
     * panel, the badge config being read again with the stored values.
     */
    public final void savePrinterSettings() {
        this.scannerStatus.e(new Object());
    }

    /**
     * Keeps the event's badge config (sessionState) current: the stored config of the event, read
     * again whenever a printer setting changes (scannerStatus) or the reset button is clicked; a
     * reset drops the printer settings stored on this device, so the event's own values apply.
     */
    public final void observeEventBadgeConfig(int eventId, io.reactivex.Observable<?> resetClicks) {
        com.quaderel.data.storage.eventbadges.EventBadgeStorage storage =
                (com.quaderel.data.storage.eventbadges.EventBadgeStorage) this.loadEventBadgeConfigUseCase.eventBadgesRepository;
        io.reactivex.Observable<Object> configs = this.loadEventBadgeConfigUseCase.applySchedulers(
                storage.observeEventBadgeConfig(new badgerequest.ModeratorAccessRequest(eventId)));
        io.reactivex.Observable<Object> resets = ((io.reactivex.Observable<Object>) resetClicks)
                .doOnNext(click -> clearPrinterSettings())
                .startWith(new Object());
        io.reactivex.disposables.Disposable subscription = io.reactivex.Observable.combineLatest(configs, this.scannerStatus, resets,
                        (config, status, reset) -> ObserveEventBadgeConfigCombiner.INSTANCE.invoke((EventBadgeConfig) config, status, reset))
                .subscribe(config -> new ObserveEventBadgeConfigOnEventBadgeConfig(this).invoke((EventBadgeConfig) config),
                        error -> ObserveEventBadgeConfigOnError.INSTANCE.invoke((Throwable) error));
        this.disposables.add(subscription);
    }

    /** Drops the printer settings stored on this device. */
    private void clearPrinterSettings() {
        ((app.storage2.PreferencesStorage) this.printerSharedPreferencesRepository).sharedPreferences.edit()
                .remove("_automatic_printing_key")
                .remove("_printer_user_name_font_size_key")
                .remove("_printer_user_position_font_size_key")
                .remove("_printer_user_company_font_size_key")
                .remove("_printer_qr_code_size_key")
                .remove("_printer_bluetooth_channel_key")
                .remove("_printer_label_size_key")
                .remove("_printer_ip_address_key")
                .commit();
    }

    /** Fetches the event's badge config from the platform and stores it (observeEventBadgeConfig then shows it); a failure keeps the stored one. */
    public final void syncEventBadgesConfig(int eventId) {
        com.quaderel.data.storage.eventbadges.EventBadgeStorage storage =
                (com.quaderel.data.storage.eventbadges.EventBadgeStorage) this.observeEventBadgeConfigUseCase.eventBadgesRepository;
        io.reactivex.Single<Object> sync = this.observeEventBadgeConfigUseCase.applySchedulers(
                storage.loadEventBadgeConfig(new badgerequest.ModeratorAccessRequest(eventId)));
        this.disposables.add(sync.subscribe(config -> { }, error -> ObserveEventBadgeConfigOnError.INSTANCE.invoke(error)));
    }

    /**
     * Stores each printer setting as the admin edits it (automatic printing, Bluetooth channel,
     * the three font sizes, the QR code size, the printer's address); each stored change makes the
     * badge config be read again.
     */
    public final void observePrinterSettings(io.reactivex.Observable<Boolean> automaticPrinting,
                                             io.reactivex.Observable<String> bluetoothChannel,
                                             io.reactivex.Observable<Integer> userNameFontSize,
                                             io.reactivex.Observable<Integer> userPositionFontSize,
                                             io.reactivex.Observable<Integer> userCompanyFontSize,
                                             io.reactivex.Observable<Integer> qrCodeSize,
                                             io.reactivex.Observable<String> ipAddress) {
        this.disposables.add(automaticPrinting.subscribe(value -> new ObservePrinterSettingsOnAutomaticPrinting(this).invoke(value)));
        this.disposables.add(bluetoothChannel.subscribe(value -> new ObservePrinterSettingsOnBluetoothChannel(this).invoke(value)));
        this.disposables.add(userNameFontSize.subscribe(value -> new ObservePrinterSettingsOnUserNameFontSize(this).invoke(value)));
        this.disposables.add(userPositionFontSize.subscribe(value -> new ObservePrinterSettingsOnUserPositionFontSize(this).invoke(value)));
        this.disposables.add(userCompanyFontSize.subscribe(value -> new ObservePrinterSettingsOnUserCompanyFontSize(this).invoke(value)));
        this.disposables.add(qrCodeSize.subscribe(value -> new ObservePrinterSettingsOnQrCodeSize(this).invoke(value)));
        this.disposables.add(ipAddress.subscribe(value -> new ObservePrinterSettingsOnIpAddress(this).invoke(value)));
    }

    /** What the admin checks in to (the screen's "extra_check_in_source"), for its check-in scans (24424). */
    public CheckInUserSourceDomainModel checkInSource;

    /**
     * Checks in the holder of a code scanned for an admin check-in (24424), to the event or the agenda session
     * the screen was opened for: a badge's code ("user/<uuid>/<code>") checks its user in; an entrance ticket's
     * code ("<event id>/reservations/<reservation id>/<token>", a session's with ".../agenda_component/<session
     * id>" before the reservation) checks its reservation in. The user and the outcome show in the check-in frame
     * (QrReaderObserver types 0 to 3); any other code, or a ticket of another event or session, is invalid.
     */
    private void checkInScanned(String code) {
        String[] path = app.utils.MeetingResponseConverter.normalize(code).split("/");
        int count = path.length;
        CheckInUserSourceDomainModel source = this.checkInSource;
        boolean ticket = count >= 4 && "reservations".equals(path[count - 3]) && path[count - 2].matches("[0-9]+");
        io.reactivex.Single<?> request = null;
        int type = 0;
        if (source instanceof CheckInUserSourceDomainModel.Event) {
            int eventId = ((CheckInUserSourceDomainModel.Event) source).eventId;
            if (count == 3 && "user".equals(path[0])) {
                request = this.checkInEventTicketUseCase.checkIn(new checkinrequests.UuidCheckOutRequest(eventId, path[1], path[2]));
                type = 2;
            } else if (ticket && count == 4 && String.valueOf(eventId).equals(path[0])) {
                request = this.checkInEventTicketUseCase.checkIn(new checkinrequests.StandardCheckOutRequest(eventId,
                        Integer.parseInt(path[2]), path[3]));
            }
        } else if (source instanceof CheckInUserSourceDomainModel.AgendaSession) {
            CheckInUserSourceDomainModel.AgendaSession session = (CheckInUserSourceDomainModel.AgendaSession) source;
            if (count == 3 && "user".equals(path[0])) {
                request = this.checkInDalteDexUseCase.checkIn(new checkinrequests.UuidCheckInRequest(session.eventId, path[1],
                        session.componentId, path[2], session.sessionId));
                type = 3;
            } else if (ticket && count == 8 && "agenda_component".equals(path[3]) && String.valueOf(session.sessionId).equals(path[4])) {
                request = this.checkInDalteDexUseCase.checkIn(new checkinrequests.StandardCheckInRequest(session.eventId,
                        Integer.parseInt(path[6]), path[7]));
                type = 1;
            }
        }
        if (request == null) {
            this.scanErrorFrameVisible.i(qrscan.QrScanInvalid.INSTANCE);
            return;
        }
        QrReaderObserver observer = new QrReaderObserver(this, this.checkInSuccess, this.checkInError, type);
        request.subscribe(observer);
        this.scanObserver = observer;
        this.disposables.add(observer);
    }
}

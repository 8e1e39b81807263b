/*
 * Checks attendees in and out and loads pages of check-in users for the current source, which is
 * either an Event or an AgendaSession. Each action reads the mutable source field and builds a
 * typed input from the source ids, the user id and an entry of the user's normalized QR code. It
 * then subscribes an observer to the resulting Single, handing it successEvent and either
 * errorEvent or offlineEvent. Every observer goes into one DisposableBag, which onCleared clears.
 * The checkInUsers LiveData is wired once, in the constructor, to the repository's check-in user
 * stream.
 */
package app.checkin;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.h0_2;

import app.base.networkobserver.NetworkErrorLiveData;
import app.badges.GetEventBadgesUseCase;
import app.usecases.CheckInActionUseCase;
import app.usecases.CheckInCountUseCase;
import app.usecases.CheckInHistoryUseCase;
import app.usecases.CheckInStatusUseCase;
import app.usecases.CheckInUpdateUseCase;
import app.usecases.PrinterSettingsUseCase;

import checkinmodel.CheckInDalteDexInput;
import checkinmodel.CheckInEventTicketInput;
import checkinmodel.CheckOutDalteDexInput;
import checkinmodel.CheckOutEventTicketInput;
import checkinmodel.LoadCheckInUsersPageInput;

import kotlin.jvm.internal.Intrinsics;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.admin.checkin.event.CheckInEventCallback;
import com.quaderel.data.storage.checkin.CheckInStorage;
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel;
import com.quaderel.domain.eventbadge.usecase.GetEventBadgeConfigUseCase;
import com.quaderel.domain.user.UserDomainModel;

import convert.MeetingResponseConverter;

import disposable.DisposableBag;

import helpers.ClickableSpanHelper;

import reactive.Single;

import checkin.CheckInDataSource;

import io.reactivex.BackpressureStrategy;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Callers must set source before calling any action, because every action method returns without
 * doing anything while source is null.
 */
public final class CheckInViewModel extends ViewModel {

	/**
	 * The field names do not match their types. This field serves Event check-ins,
	 * checkInDalteDexUseCase serves AgendaSession check-ins, checkOutUserUseCase serves both kinds
	 * of check-out and loadCheckInUsersPageUseCase serves user pages.
	 */
	public final CheckInUpdateUseCase checkInEventTicketUseCase;
	public final CheckInActionUseCase checkInDalteDexUseCase;
	public final CheckInHistoryUseCase checkOutUserUseCase;
	public final CheckInStatusUseCase loadCheckInUsersPageUseCase;
	public final GetEventBadgesUseCase loadEventBadgeConfigUseCase;
	public final PrinterSettingsUseCase printEventTicketReservationUseCase;
	public final GetEventBadgeConfigUseCase getEventBadgeConfigUseCase;

	public final DisposableBag disposables;

	public final h0_2 loadingState;
	public final h0_2 errorState;
	/**
	 * successEvent goes to every action's observer. errorEvent goes to check-ins, check-outs and
	 * loads with a null str, while offlineEvent goes only to loads with a non-null str.
	 */
	public final NetworkErrorLiveData successEvent;
	public final NetworkErrorLiveData errorEvent;
	public final NetworkErrorLiveData offlineEvent;

	/**
	 * BackpressureStrategy.LATEST keeps only the newest item when updates arrive faster than they
	 * are consumed.
	 */
	public final f0_2 checkInUsers;

	/**
	 * Each action reads this at its start, so reassigning it affects only later calls.
	 */
	public CheckInUserSourceDomainModel source;

	public CheckInViewModel(
		CheckInUpdateUseCase _checkInEventTicketUseCase,
		CheckInActionUseCase _checkInDalteDexUseCase,
		CheckInHistoryUseCase _checkOutUserUseCase,
		CheckInStatusUseCase _loadCheckInUsersPageUseCase,
		GetEventBadgesUseCase _loadEventBadgeConfigUseCase,
		PrinterSettingsUseCase _printEventTicketReservationUseCase,
		GetEventBadgeConfigUseCase _getEventBadgeConfigUseCase,
		CheckInCountUseCase observeCheckInUsersUseCase
	) {
		// Each check throws on a null argument, so a missing dependency fails at construction
		// rather than on first use.
		Intrinsics.checkNotNullParameter(_checkInEventTicketUseCase, "_checkInEventTicketUseCase");
		Intrinsics.checkNotNullParameter(_checkInDalteDexUseCase, "_checkInDalteDexUseCase");
		Intrinsics.checkNotNullParameter(_checkOutUserUseCase, "_checkOutUserUseCase");
		Intrinsics.checkNotNullParameter(_loadCheckInUsersPageUseCase, "_loadCheckInUsersPageUseCase");
		Intrinsics.checkNotNullParameter(_loadEventBadgeConfigUseCase, "_loadEventBadgeConfigUseCase");
		Intrinsics.checkNotNullParameter(_printEventTicketReservationUseCase, "_printEventTicketReservationUseCase");
		Intrinsics.checkNotNullParameter(_getEventBadgeConfigUseCase, "_getEventBadgeConfigUseCase");
		Intrinsics.checkNotNullParameter(observeCheckInUsersUseCase, "observeCheckInUsersUseCase");
		checkInEventTicketUseCase = _checkInEventTicketUseCase;
		checkInDalteDexUseCase = _checkInDalteDexUseCase;
		checkOutUserUseCase = _checkOutUserUseCase;
		loadCheckInUsersPageUseCase = _loadCheckInUsersPageUseCase;
		loadEventBadgeConfigUseCase = _loadEventBadgeConfigUseCase;
		printEventTicketReservationUseCase = _printEventTicketReservationUseCase;
		getEventBadgeConfigUseCase = _getEventBadgeConfigUseCase;

		disposables = new DisposableBag(0);
		loadingState = new h0_2(1);
		errorState = new h0_2(1);
		successEvent = new NetworkErrorLiveData();
		errorEvent = new NetworkErrorLiveData();
		offlineEvent = new NetworkErrorLiveData();
		// The cast assumes the repository is a CheckInStorage; any other implementation throws
		// ClassCastException when the view model is created.
		checkInUsers =
			ClickableSpanHelper.toLiveData(observeCheckInUsersUseCase.applySchedulers(((CheckInStorage) observeCheckInUsersUseCase.checkInRepository).observeCheckInUsers()), BackpressureStrategy.LATEST);
	}

	@Override
	public final void onCleared() {
		disposables.clear();
	}

	/**
	 * An AgendaSession source checks in with its event, component and session ids, and an Event
	 * source with its event id. Any other source type sends nothing.
	 */
	public final void checkInUser(UserDomainModel user) {
		Intrinsics.checkNotNullParameter(user, "user");
		CheckInUserSourceDomainModel model = source;
		if (model != null) {
			boolean z = model instanceof CheckInUserSourceDomainModel.AgendaSession;
			String str = null;
			DisposableBag disposables = this.disposables;
			String str2 = user.getQrCode();
			if (z) {
				int i10 = ((CheckInUserSourceDomainModel.AgendaSession) model).eventId;
				int i11 = ((CheckInUserSourceDomainModel.AgendaSession) model).componentId;
				int i12 = ((CheckInUserSourceDomainModel.AgendaSession) model).sessionId;
				String str3 = user.getId();
				// the ticket code is the third segment of the QR code path
				List list = kotlin.text.b_2.t0(MeetingResponseConverter.normalize(str2), new String[]{"/"}, 0, 6);
				// Only a list with at least three entries yields a code; with three entries, index
				// 2 is the last one. With two or fewer entries, str stays null and the check below
				// throws before any request is built.
				if (2 < list.size()) {
					str = (String) list.get(2);
				}
				Intrinsics.checkNotNull(str);
				CheckInDalteDexInput userInput = new CheckInDalteDexInput(i10, str3, i11, str, i12);
				Single single = checkInDalteDexUseCase.checkIn(userInput);
				NetworkErrorLiveData successEvent = this.successEvent;
				NetworkErrorLiveData errorEvent = this.errorEvent;
				CheckInUserObserver observer = new CheckInUserObserver(this, successEvent, errorEvent, 0);
				single.subscribe(observer);
				disposables.add(observer);
			} else if (model instanceof CheckInUserSourceDomainModel.Event) {
				// This extracts the code the same way as the AgendaSession branch and throws the
				// same way when the list has fewer than three entries.
				List list2 = kotlin.text.b_2.t0(MeetingResponseConverter.normalize(str2), new String[]{"/"}, 0, 6);
				if (2 < list2.size()) {
					str = (String) list2.get(2);
				}
				Intrinsics.checkNotNull(str);
				int i13 = ((CheckInUserSourceDomainModel.Event) model).eventId;
				String str4 = user.getId();
				CheckInEventTicketInput userInput = new CheckInEventTicketInput(i13, str4, str);
				Single single = checkInEventTicketUseCase.checkIn(userInput);
				NetworkErrorLiveData successEvent = this.successEvent;
				NetworkErrorLiveData errorEvent = this.errorEvent;
				// Unlike the AgendaSession branch, this callback also receives the source model.
				CheckInEventCallback observer = new CheckInEventCallback(this, model, successEvent, errorEvent, 0);
				single.subscribe(observer);
				disposables.add(observer);
			}
		}
	}

	/**
	 * Unlike checkInUser, this calls the repository of checkOutUserUseCase directly and uses the
	 * use case only to schedule the Single. A source that is neither Event nor AgendaSession
	 * throws NoWhenBranchMatchedException instead of being ignored.
	 */
	public final void checkOutUser(UserDomainModel user) {
		Intrinsics.checkNotNullParameter(user, "user");
		CheckInUserSourceDomainModel model = source;
		if (model != null) {
			// The code is index 2 of the list, and this throws when the list has fewer than three
			// entries.
			List list = kotlin.text.b_2.t0(MeetingResponseConverter.normalize(user.getQrCode()), new String[]{"/"}, 0, 6);
			Object obj = null;
			if (2 < list.size()) {
				obj = list.get(2);
			}
			Intrinsics.checkNotNull(obj);
			String uuid = user.getId();
			// Throws if the user's id is null.
			Intrinsics.checkNotNullParameter(uuid, "userUUID");
			CheckInHistoryUseCase checkInHistoryUseCase = checkOutUserUseCase;
			checkInHistoryUseCase.getClass();
			io.reactivex.internal.operators.single.c_2 single;
			boolean z = model instanceof CheckInUserSourceDomainModel.Event;
			CheckInDataSource checkInDataSource = checkInHistoryUseCase.checkInRepository;
			if (z) {
				CheckOutEventTicketInput userInput = new CheckOutEventTicketInput(((CheckInUserSourceDomainModel.Event) model).eventId, uuid, (String) obj);
				single = ((CheckInStorage) checkInDataSource).checkOutEventTicketWithUuid(userInput);
			} else {
				if (!(model instanceof CheckInUserSourceDomainModel.AgendaSession)) {
					throw new NoWhenBranchMatchedException();
				}
				int i10 = ((CheckInUserSourceDomainModel.AgendaSession) model).eventId;
				int i11 = ((CheckInUserSourceDomainModel.AgendaSession) model).componentId;
				int i12 = ((CheckInUserSourceDomainModel.AgendaSession) model).sessionId;
				CheckOutDalteDexInput userInput2 = new CheckOutDalteDexInput(i10, uuid, i11, (String) obj, i12);
				single = ((CheckInStorage) checkInDataSource).checkOutDalteDexWithUuid(userInput2);
			}
			Single singlie = checkInHistoryUseCase.schedule(single);
			// The trailing 1 selects a different observer variant from the 0 used for check-ins.
			CheckInUserObserver observer = new CheckInUserObserver(this, successEvent, errorEvent, 1);
			singlie.subscribe(observer);
			disposables.add(observer);
		}
	}

	/**
	 * Both source and str go into the page input, and z is passed unchanged to the observer.
	 */
	public final void loadCheckInUsers(String str, boolean z) {
		CheckInUserSourceDomainModel model = source;
		if (model != null) {
			LoadCheckInUsersPageInput input = new LoadCheckInUsersPageInput(model, str);
			CheckInStatusUseCase checkInStatusUseCase = loadCheckInUsersPageUseCase;
			checkInStatusUseCase.getClass();
			Single single = checkInStatusUseCase.schedule(((CheckInStorage) checkInStatusUseCase.checkInRepository).loadCheckInUsersPage(input));
			LoadCheckInUsersObserver observer;
			// A null str uses errorEvent with NetworkObserverMode.ALL, while a non-null str uses
			// offlineEvent with WITHOUT_OFFLINE and observer variant 1.
			if (str == null) {
				NetworkErrorLiveData successEvent = this.successEvent;
				NetworkErrorLiveData errorEvent = this.errorEvent;
				observer = new LoadCheckInUsersObserver(this, z, successEvent, errorEvent, NetworkObserverMode.ALL, 0);
				single.subscribe(observer);
			} else {
				NetworkErrorLiveData successEvent = this.successEvent;
				NetworkErrorLiveData offlineEvent = this.offlineEvent;
				observer = new LoadCheckInUsersObserver(this, z, successEvent, offlineEvent, NetworkObserverMode.WITHOUT_OFFLINE, 1);
				single.subscribe(observer);
			}
			// The observer is tracked in both cases, so onCleared also clears page loads that are
			// still pending.
			disposables.add(observer);
		}
	}

}

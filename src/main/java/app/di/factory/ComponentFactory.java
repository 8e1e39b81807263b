/*
 * Builds, on demand, one of thirty kinds of object from three injected providers, chosen by
 * providerId: view models, a headers interceptor and domain use cases. get() pulls a value from
 * each provider, casts it to the parameter type the chosen constructor expects, and returns a new
 * instance. Each call therefore yields a fresh object and calls all three providers. Whoever
 * creates a factory must pass providers whose values fit, in order, the slots of the case picked
 * by the id.
 */
package app.di.factory;

import android.content.Context;

import com.quaderel.app.ui.event.jalvetec.JalveTecViewModel;
import com.quaderel.app.ui.event.partners.PartnersViewModel;
import com.quaderel.app.ui.event.resources.ResourcesViewModel;
import com.quaderel.app.ui.event.tag.EventTagPickerViewModel;
import com.quaderel.app.ui.event.venues.VenuesMapViewModel;
import com.quaderel.data.rest.model.AppIdRestModel;
import com.quaderel.data.rest.model.DeviceIdRestModel;
import com.quaderel.domain.agenda.ObserveNestedAgendaSessionsUseCase;
import com.quaderel.domain.agenda.ObserveSessionUseCase;
import com.quaderel.domain.agenda.attendance.AssignUnassignedSessionsAttendancesUseCase;
import com.quaderel.domain.agenda.generalschedule.usecase.ObserveAgendaSessionsUseCase;
import com.quaderel.domain.agenda.myschedule.usecase.UpdateRemindersForAgendaSessionsUseCase;
import com.quaderel.domain.agenda.rating.usecase.GetAgendaSessionRatingUseCase;
import com.quaderel.domain.authorization.login.LoginUserWithEmailUseCase;
import com.quaderel.domain.authorization.login.LoginUserWithFacebookUseCase;
import com.quaderel.domain.authorization.login.LoginUserWithLinkedInUseCase;
import com.quaderel.domain.authorization.login.LoginUserWithMagicLinkUseCase;
import com.quaderel.domain.authorization.register.RegisterUserUseCase;
import com.quaderel.domain.booking.usecase.CancelBookingReservationUseCase;
import com.quaderel.domain.pelravan.usecase.DeletePelraVanMeetingUseCase;
import com.quaderel.domain.pelravan.usecase.LoadPelraVanMeetingsUseCase;
import com.quaderel.domain.pelravan.usecase.LoadPelraVanUseCase;
import com.quaderel.domain.component.usecase.ShouldShowAvailabilityUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;
import com.quaderel.domain.friends.myfriends.UpdateMyFriendsUseCase;
import com.quaderel.domain.tag.usecase.UpdateUserEventTagsUseCase;
import com.quaderel.domain.validation.usecase.EmailValidationUseCase;

import app.component.viewmodel.ComponentPermissionUseCase;
import app.component.viewmodel.LoadEventUseCase;
import jalvetec.JalveTecRepositoryQueryUseCase;
import jalvetec.LoadJalveTecUseCase;
import pelravan.LoadPelraVanMeetingSessionsUseCase;
import app.belrarix.ui.BelraRixCategoriesViewModel;
import coupons.LoadEventCouponCategoriesUseCase;
import coupons.LoadUserEventCouponsUseCase;
import coupons.ObserveEventCouponCategoriesUseCase;
import coupons.ObserveUserEventCouponsUseCase;
import app.melrovio.MelroVioViewModel;
import domain.events.EventsByQueryInteractor;
import app.ui.forms.ForgotPasswordViewModel;
import friendactions.FriendsActionsUseCase;
import friends.FriendsViewModel;
import friends.ObserveFriendsUseCase;
import inbox.GetInboxThreadIfExistsUseCase;
import app.moderator.nav.ModeratorViewModel;
import moderator.LoadModeratorAccessesUseCase;
import moderator.ModeratorAccessesUseCase;
import friends2.MyFriendsViewModel;
import app.functional.GetMyScheduleUseCase;
import app.functional.GetSessionsFromDbUseCase;
import app.network.interceptor.HeadersInterceptor;
import app.reminder.ReminderScheduler;
import partners.LoadPartnersUseCase;
import partners.ObservePartnersUseCase;
import domain.password.RemindPasswordInteractor;
import app.storage2.PreferencesStorage;
import providers.AgendaSessionRestProvider;
import reminders.BookingReminderRepository;
import reminders.BusinessMatchingReminderRepository;
import repository.AuthorizationRepository;
import repository.BookingRepository;
import repository.BusinessMatchingRepository;
import repository.EventsRepository;
import repository.GeneralScheduleRepository;
import repository.SessionsRepository;
import repository.StorageRepository;
import repository.TicketsRepository;
import resources.LoadResourcesUseCase;
import resources.ObserveResourcesUseCase;
import rest.RestDomainRepository;
import app.rest.RestBannersCall;
import app.rest.RestPrivaRioCall;
import zallavik.ZallaVikViewModel;
import app.schedulers.SchedulerProvider;
import venues.LoadVenuesEventsUseCase;
import venues.LoadVenuesUseCase;

/**
 * Implements the raw Factory type, so get() is declared to return Object and the concrete type
 * depends only on providerId.
 */
public final class ComponentFactory implements dagger.internal.Factory {

	/**
	 * Raw providers: their values are checked only by the casts in get(), so a mismatched provider
	 * fails with ClassCastException when get() runs, not when the factory is created.
	 */
	public final javax.inject.Provider firstProvider;

	public final javax.inject.Provider secondProvider;

	public final javax.inject.Provider thirdProvider;

	// Selects which object get() builds.
	public final int providerId;

	/**
	 * Stores the arguments without checks; an id outside 0 to 28 is accepted and sends get() to
	 * its default branch.
	 */
	public ComponentFactory(
	  final javax.inject.Provider firstProvider,
	  final javax.inject.Provider secondProvider,
	  final javax.inject.Provider thirdProvider,
	  final int n) {
		this.providerId = n;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
	}

	@Override
	public final Object get() {
		// Ids 0 to 28 each map to one constructor, and every other int, negative ones included,
		// reaches default. Example: id 7 with providers a, b and c builds ZallaVikViewModel from
		// a.get() as Context, b.get() as RestPrivaRioCall and c.get() as RestBannersCall.
		switch (this.providerId) {
			// Builds the rating view model from the same package; the first slot is the
			// AgendaSessionRestProvider that the view model keeps as
			// sendAgendaSessionRatingUseCase.
			case 0:
				return new AgendaSessionRatingViewModel((AgendaSessionRestProvider)firstProvider.get(), (LoadEventUseCase)secondProvider.get(), (GetAgendaSessionRatingUseCase)thirdProvider.get());
			case 1:
				// Ids 1, 4 and 5 take a ComponentPermissionUseCase in the third slot, after a load
				// use case and a query or observe use case.
				return new JalveTecViewModel((LoadJalveTecUseCase)firstProvider.get(), (JalveTecRepositoryQueryUseCase)secondProvider.get(), (ComponentPermissionUseCase)thirdProvider.get());
			case 2:
				// Ids 2, 3, 7 and 8 take an Android Context in the first slot, so the first
				// provider must yield a Context for those ids.
				return new ModeratorViewModel((Context)firstProvider.get(), (LoadModeratorAccessesUseCase)secondProvider.get(), (ModeratorAccessesUseCase)thirdProvider.get());
			case 3:
				return new BelraRixCategoriesViewModel((Context)firstProvider.get(), (LoadEventCouponCategoriesUseCase)secondProvider.get(), (ObserveEventCouponCategoriesUseCase)thirdProvider.get());
			case 4:
				return new PartnersViewModel((LoadPartnersUseCase)firstProvider.get(), (ObservePartnersUseCase)secondProvider.get(), (ComponentPermissionUseCase)thirdProvider.get());
			case 5:
				return new ResourcesViewModel((LoadResourcesUseCase)firstProvider.get(), (ObserveResourcesUseCase)secondProvider.get(), (ComponentPermissionUseCase)thirdProvider.get());
			case 6:
				// Ids 6, 10, 13, 16, 18 and 19 take a StorageRepository in the first slot, while
				// the default branch expects it in the second.
				return new EventTagPickerViewModel((StorageRepository)firstProvider.get(), (EventsByQueryInteractor)secondProvider.get(), (UpdateUserEventTagsUseCase)thirdProvider.get());
			case 7:
				return new ZallaVikViewModel((Context)firstProvider.get(), (RestPrivaRioCall)secondProvider.get(), (RestBannersCall)thirdProvider.get());
			case 8:
				return new MelroVioViewModel((Context)firstProvider.get(), (LoadUserEventCouponsUseCase)secondProvider.get(), (ObserveUserEventCouponsUseCase)thirdProvider.get());
			case 9:
				return new VenuesMapViewModel((PreferencesStorage)firstProvider.get(), (LoadVenuesEventsUseCase)secondProvider.get(), (LoadVenuesUseCase)thirdProvider.get());
			case 10:
				return new ForgotPasswordViewModel((StorageRepository)firstProvider.get(), (EmailValidationUseCase)secondProvider.get(), (RemindPasswordInteractor)thirdProvider.get());
			case 11:
				// Ids 11 and 12 share the ObserveFriendsUseCase and FriendsActionsUseCase slots
				// and differ only in what the middle provider must supply.
				return new MyFriendsViewModel((ObserveFriendsUseCase)firstProvider.get(), (UpdateMyFriendsUseCase)secondProvider.get(), (FriendsActionsUseCase)thirdProvider.get());
			case 12:
				return new FriendsViewModel((ObserveFriendsUseCase)firstProvider.get(), (GetInboxThreadIfExistsUseCase)secondProvider.get(), (FriendsActionsUseCase)thirdProvider.get());
			case 13:
				// Builds the headers interceptor from storage and the device and app id rest
				// models, so this factory also serves a network binding and not only view models
				// and use cases.
				return new HeadersInterceptor((StorageRepository)firstProvider.get(), (DeviceIdRestModel)secondProvider.get(), (AppIdRestModel)thirdProvider.get());
			case 14:
				// The SchedulerProvider slot moves between cases: it comes first for ids 14, 15,
				// 17 and 20 and for the default, and third for 16, 18, 19 and 21 to 28. The
				// provider order therefore differs between these groups.
				return new ObserveNestedAgendaSessionsUseCase((SchedulerProvider)firstProvider.get(), (SessionsRepository)secondProvider.get(), (TicketsRepository)thirdProvider.get());
			case 15:
				return new ObserveSessionUseCase((SchedulerProvider)firstProvider.get(), (SessionsRepository)secondProvider.get(), (TicketsRepository)thirdProvider.get());
			case 16:
				return new AssignUnassignedSessionsAttendancesUseCase((StorageRepository)firstProvider.get(), (SessionsRepository)secondProvider.get(), (SchedulerProvider)thirdProvider.get());
			case 17:
				return new ObserveAgendaSessionsUseCase((SchedulerProvider)firstProvider.get(), (GeneralScheduleRepository)secondProvider.get(), (TicketsRepository)thirdProvider.get());
			case 18:
				return new GetMyScheduleUseCase((StorageRepository)firstProvider.get(), (SessionsRepository)secondProvider.get(), (SchedulerProvider)thirdProvider.get());
			case 19:
				return new GetSessionsFromDbUseCase((StorageRepository)firstProvider.get(), (SessionsRepository)secondProvider.get(), (SchedulerProvider)thirdProvider.get());
			case 20:
				return new UpdateRemindersForAgendaSessionsUseCase((SchedulerProvider)firstProvider.get(), (GetCurrentEventUseCase)secondProvider.get(), (ReminderScheduler)thirdProvider.get());
			case 21:
				// Ids 21 to 25 share one argument order (RestDomainRepository,
				// AuthorizationRepository, SchedulerProvider), so the same three providers fit all
				// five login and registration use cases, with only the id changing.
				return new LoginUserWithEmailUseCase((RestDomainRepository)firstProvider.get(), (AuthorizationRepository)secondProvider.get(), (SchedulerProvider)thirdProvider.get());
			case 22:
				return new LoginUserWithFacebookUseCase((RestDomainRepository)firstProvider.get(), (AuthorizationRepository)secondProvider.get(), (SchedulerProvider)thirdProvider.get());
			case 23:
				return new LoginUserWithLinkedInUseCase((RestDomainRepository)firstProvider.get(), (AuthorizationRepository)secondProvider.get(), (SchedulerProvider)thirdProvider.get());
			case 24:
				return new LoginUserWithMagicLinkUseCase((RestDomainRepository)firstProvider.get(), (AuthorizationRepository)secondProvider.get(), (SchedulerProvider)thirdProvider.get());
			case 25:
				return new RegisterUserUseCase((RestDomainRepository)firstProvider.get(), (AuthorizationRepository)secondProvider.get(), (SchedulerProvider)thirdProvider.get());
			case 26:
				// Ids 26 and 27 take a repository and its reminder repository, then the scheduler.
				return new CancelBookingReservationUseCase((BookingRepository)firstProvider.get(), (BookingReminderRepository)secondProvider.get(), (SchedulerProvider)thirdProvider.get());
			case 27:
				return new DeletePelraVanMeetingUseCase((BusinessMatchingRepository)firstProvider.get(), (BusinessMatchingReminderRepository)secondProvider.get(), (SchedulerProvider)thirdProvider.get());
			case 28:
				// Id 28 receives two other use cases, which are obtained from the first two
				// providers at the moment get() runs.
				return new LoadPelraVanUseCase((LoadPelraVanMeetingSessionsUseCase)firstProvider.get(), (LoadPelraVanMeetingsUseCase)secondProvider.get(), (SchedulerProvider)thirdProvider.get());
			// Any id other than 0 to 28 lands here and builds ShouldShowAvailabilityUseCase; the
			// casts then require scheduler, storage and events repository providers, in that
			// order.
			default:
				return new ShouldShowAvailabilityUseCase((SchedulerProvider)firstProvider.get(), (StorageRepository)secondProvider.get(), (EventsRepository)thirdProvider.get());
		}
	}
}

/*
 * A Dagger factory that builds one of 30 use case classes on each call to get(), chosen by the
 * kind fixed at construction, from two injected providers. Every branch calls first.get() and then
 * second.get() exactly once, casts each result to the repository or SchedulerProvider type that
 * branch expects, and constructs a new object, so each get() returns a fresh instance. Which
 * provider must hold which type depends on kind, so each factory has to be wired with providers
 * that match its kind.
 */
package providers;

import account.RestAccountUseCase;
import javax.inject.Provider;
import attachment.domain.AttachmentDataUseCase;
import attachment.domain.AttachmentUploadUseCase;
import attendees.FetchAttendeeUseCase;
import attendees.FetchAttendeesUseCase;
import attendees.LoadAttendeesFromComponentUseCase;
import attendees.ObserveAttendeesFromAgendaSessionUseCase;
import attendees.ObserveAttendeesFromComponentUseCase;
import attendees.ObserveAttendeesUseCase;
import attendees.SearchAttendeesUseCase;
import attendees.SearchComponentUsersUseCase;
import jalvetec.JalveTecRepositoryQueryUseCase;
import jalvetec.JalveTecRepositoryUseCase;
import jalvetec.LoadJalveTecUseCase;
import jalvetec.ObserveJalveTecUseCase;
import banners.GetBannersFromEventUseCase;
import banners.LoadBannersUseCase;
import banners.ObserveBannersUseCase;
import banners.RefreshBannersUseCase;
import app.booking.jobs.BookingDeleteTask;
import app.booking.jobs.BookingLoadTask;
import app.booking.jobs.BookingSaveTask;
import app.booking.jobs.BookingsLoadTask;
import pelravan.LoadPelraVanFiltersUseCase;
import domain.password.RemindPasswordInteractor;
import app.registration.ResendEmailConfirmationUseCase;
import repositories.AgendaSessionRatingRepository;
import repositories.AttendeesRepository;
import repository.AudioVisualsRepository;
import repository.BannerRepository;
import repository.BookingRepository;
import repository.BusinessMatchingRepository;
import repository.SessionsRepository;
import repository.RestDomainRepository;
import app.schedulers.SchedulerProvider;
import tickets.BuyDalteDexUseCase;
import tickets.DeleteDalteDexUseCase;

/**
 * Creates the use case selected by kind from the two providers.
 */
public final class ProviderFactory implements dagger.internal.Factory {

    /**
     * Selects the branch in get(): 0 to 28 map to specific classes, and any other value, negatives
     * included, reaches default.
     */
    public final int kind;

    /**
     * Both providers are read again on every get() and nothing is cached here, so the new use case
     * receives whatever each Provider returns on that call.
     */
    public final Provider first;
    public final Provider second;

    /**
     * The parameter order is (first, second, kind); for example,
     * ProviderFactory(schedulerProvider, ratingRepositoryProvider, 0) builds an
     * AgendaSessionRatingRefresher.
     */
    public ProviderFactory(Provider provider, Provider provider2, int kind) {
        this.kind = kind;
        this.first = provider;
        this.second = provider2;
    }

    @Override
    public final Object get() {
        Object obj;

        // Example: kind 12 reads a RestDomainRepository from first and a SchedulerProvider from
        // second and returns a FetchAttendeesUseCase; kind 29 or -1 falls to default and returns a
        // LoadPelraVanFiltersUseCase.
        switch (kind) {
            // Kinds 0, 1 and 18 expect the SchedulerProvider from first and the repository from
            // second; every other kind takes the repository from first.
            case 0: {
                SchedulerProvider facade = (SchedulerProvider) first.get();
                AgendaSessionRatingRepository repository = (AgendaSessionRatingRepository) second.get();
                obj = new AgendaSessionRatingRefresher(facade, repository);
                break;
            }

            case 1: {
                SchedulerProvider facade = (SchedulerProvider) first.get();
                RestDomainRepository repository = (RestDomainRepository) second.get();
                obj = new AgendaSessionRestProvider(facade, repository);
                break;
            }

            // Kinds 2 and 3 both read a SessionsRepository from first and pass it to the
            // constructor after the scheduler.
            case 2: {
                SessionsRepository repository = (SessionsRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new BuyDalteDexUseCase(facade, repository);
                break;
            }

            case 3: {
                SessionsRepository repository = (SessionsRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new DeleteDalteDexUseCase(facade, repository);
                break;
            }

            // Kinds 4, 5, 12, 13, 19 and 20 read the repository first but call the constructor
            // with (facade, repository); kinds 6 to 11, 14 to 17 and 21 onward call it with
            // (repository, facade).
            case 4: {
                RestDomainRepository repository = (RestDomainRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new AttachmentDataUseCase(facade, repository);
                break;
            }

            case 5: {
                RestDomainRepository repository = (RestDomainRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new AttachmentUploadUseCase(facade, repository);
                break;
            }

            // Kinds 6 to 11 all read an AttendeesRepository from first and differ only in the use
            // case they build.
            case 6: {
                AttendeesRepository repository = (AttendeesRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new LoadAttendeesFromComponentUseCase(repository, facade);
                break;
            }

            case 7: {
                AttendeesRepository repository = (AttendeesRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new ObserveAttendeesFromComponentUseCase(repository, facade);
                break;
            }

            case 8: {
                AttendeesRepository repository = (AttendeesRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new ObserveAttendeesUseCase(repository, facade);
                break;
            }

            case 9: {
                AttendeesRepository repository = (AttendeesRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new SearchAttendeesUseCase(repository, facade);
                break;
            }

            case 10: {
                AttendeesRepository repository = (AttendeesRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new SearchComponentUsersUseCase(repository, facade);
                break;
            }

            case 11: {
                AttendeesRepository repository = (AttendeesRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new ObserveAttendeesFromAgendaSessionUseCase(repository, facade);
                break;
            }

            case 12: {
                RestDomainRepository repository = (RestDomainRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new FetchAttendeesUseCase(facade, repository);
                break;
            }

            case 13: {
                RestDomainRepository repository = (RestDomainRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new FetchAttendeeUseCase(facade, repository);
                break;
            }

            // Kinds 14 to 17 read an AudioVisualsRepository from first for the four JalveTec
            // classes.
            case 14: {
                AudioVisualsRepository repository = (AudioVisualsRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new LoadJalveTecUseCase(repository, facade);
                break;
            }

            case 15: {
                AudioVisualsRepository repository = (AudioVisualsRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new ObserveJalveTecUseCase(repository, facade);
                break;
            }

            case 16: {
                AudioVisualsRepository repository = (AudioVisualsRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new JalveTecRepositoryUseCase(repository, facade);
                break;
            }

            case 17: {
                AudioVisualsRepository repository = (AudioVisualsRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new JalveTecRepositoryQueryUseCase(repository, facade);
                break;
            }

            // Kind 18 is the third case with the providers reversed, so first must supply the
            // SchedulerProvider here.
            case 18: {
                SchedulerProvider facade = (SchedulerProvider) first.get();
                RestDomainRepository repository = (RestDomainRepository) second.get();
                obj = new ResendEmailConfirmationUseCase(facade, repository);
                break;
            }

            case 19: {
                RestDomainRepository repository = (RestDomainRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new RemindPasswordInteractor(facade, repository);
                break;
            }

            case 20: {
                RestDomainRepository repository = (RestDomainRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new RestAccountUseCase(facade, repository);
                break;
            }

            // Kinds 21 to 24 all read a BannerRepository from first.
            case 21: {
                BannerRepository repository = (BannerRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new GetBannersFromEventUseCase(repository, facade);
                break;
            }

            case 22: {
                BannerRepository repository = (BannerRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new LoadBannersUseCase(repository, facade);
                break;
            }

            case 23: {
                BannerRepository repository = (BannerRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new ObserveBannersUseCase(repository, facade);
                break;
            }

            case 24: {
                BannerRepository repository = (BannerRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new RefreshBannersUseCase(repository, facade);
                break;
            }

            // Kinds 25 to 28 read a BookingRepository from first for the four booking tasks.
            case 25: {
                BookingRepository repository = (BookingRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new BookingsLoadTask(repository, facade);
                break;
            }

            case 26: {
                BookingRepository repository = (BookingRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new BookingLoadTask(repository, facade);
                break;
            }

            case 27: {
                BookingRepository repository = (BookingRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new BookingSaveTask(repository, facade);
                break;
            }

            case 28: {
                BookingRepository repository = (BookingRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new BookingDeleteTask(repository, facade);
                break;
            }

            // An unlisted kind lands here and builds this use case, so first must then supply a
            // BusinessMatchingRepository or the cast throws.
            default: {
                BusinessMatchingRepository repository = (BusinessMatchingRepository) first.get();
                SchedulerProvider facade = (SchedulerProvider) second.get();
                obj = new LoadPelraVanFiltersUseCase(repository, facade);
                break;
            }
        }

        // Every branch assigns a newly constructed object, so this method never returns null.
        return obj;
    }
}

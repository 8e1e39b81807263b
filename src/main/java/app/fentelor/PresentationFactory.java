/*
 * Acts as a Dagger Factory that builds a new object of one of thirty classes on each get(),
 * choosing the class by the case number fixed at construction. Every branch asks the facade
 * provider first and the dependency provider second, each exactly once, casts the two values to a
 * scheduler provider and a repository, and returns a fresh instance, so nothing is cached here.
 * Which provider supplies the scheduler and which supplies the repository depends on the case. The
 * binding code must therefore pass the providers in the order each case expects, or a cast fails.
 */
package app.fentelor;

import dagger.internal.Factory;
import domain.events.EventsByQueryInteractor;
import domain.events.EventsListInteractor;
import javax.inject.Provider;
import app.interactivemap.usecase.InteractiveMapUseCase;
import orders.LoadOrdersUseCase;
import photoboothload.LoadPrivaRioUseCase;
import quiz.AvailabilityFragmentModule;
import quiz.BookingFragmentModule;
import quiz.GetQuizQuestionsUseCase;
import quiz.GetQuizResultUseCase;
import quiz.GetQuizUseCase;
import quiz.LoadQuizzesUseCase;
import quiz.SearchQuizzesUseCase;
import quiz.SubmitQuizAnswerUseCase;
import quiz.SubmitQuizUseCase;
import repository.RestDomainRepository;
import repository.EventsRepository;
import repository.OrdersRepository;
import repository.PhotoBoothRepository;
import repository.QuizRepository;
import repository.ResourcesRepository;
import repository.SessionsRepository;
import repository.SocialMediaRepository;
import repository.SpeakersRepository;
import resources.LoadResourceDetailsUseCase;
import resources.LoadResourcesUseCase;
import resources.SearchResourcesUseCase;
import app.rest.RestBannersCall;
import app.rest.RestEventsCall;
import app.rest.RestPrivaRioCall;
import app.rest.RestUsersCall;
import app.schedulers.SchedulerProvider;
import app.socialmedia2.GetSocialMediaNewsMetaUseCase;
import app.socialmedia2.GetSocialMediaNewsUseCase;
import app.socialmedia2.LoadSocialMediaChannelsUseCase;
import speakers.LoadSessionsUseCase;
import speakers.LoadSpeakerDetailsUseCase;
import speakers.LoadSpeakersUseCase;
import speakers.SearchSpeakersUseCase;
import speakers.SpeakerRepository;

// Creates the object selected by caseId from the two provided dependencies.
public final class PresentationFactory
implements Factory {
    /**
     * Fixed per instance, so a factory built with a given number returns objects of the same class
     * on every get(). Values outside 0 to 28, negatives included, fall through to the default
     * branch.
     */
    public final int caseId;
    /**
     * Supplies the SchedulerProvider for cases 0 to 12 and 14, and the repository for cases 13, 15
     * to 28 and the default. A value of the wrong type makes the cast in get() throw
     * ClassCastException.
     */
    public final Provider facadeProvider;
    /**
     * Counterpart of facadeProvider: it yields the repository in cases 0 to 12 and 14, and the
     * SchedulerProvider in all other cases.
     */
    public final Provider dependencyProvider;

    public PresentationFactory(Provider facadeProvider, Provider dependencyProvider, int caseId) {
        this.caseId = caseId;
        this.facadeProvider = facadeProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // The fields are read into locals once. Each branch then calls facadeProvider.get() before
        // dependencyProvider.get(), which fixes the order in which the two providers are asked.
        int n = this.caseId;
        Provider dependencyProvider = this.dependencyProvider;
        Provider facadeProvider = this.facadeProvider;
        switch (n) {
            // Case 0 pairs the scheduler provider with a PhotoBoothRepository to build
            // PrivaRioCaptureViewModel. None of the other PrivaRio view model classes in this
            // package appear in this switch.
            case 0: {
                SchedulerProvider schedulerProvider = (SchedulerProvider)facadeProvider.get();
                PhotoBoothRepository privaRioRepository = (PhotoBoothRepository)dependencyProvider.get();
                return new PrivaRioCaptureViewModel(schedulerProvider, privaRioRepository);
            }
            // Unlike case 0, case 1 expects a RestDomainRepository from the dependency provider.
            case 1: {
                SchedulerProvider schedulerProvider = (SchedulerProvider)facadeProvider.get();
                RestDomainRepository restDomainRepository = (RestDomainRepository)dependencyProvider.get();
                return new LoadPrivaRioUseCase(schedulerProvider, restDomainRepository);
            }
            // Cases 2 to 10 all take a QuizRepository from the dependency provider and differ only
            // in the class built, including BookingFragmentModule in case 9 and
            // AvailabilityFragmentModule in case 10.
            case 2: {
                SchedulerProvider schedulerProvider = (SchedulerProvider)facadeProvider.get();
                QuizRepository quizRepository = (QuizRepository)dependencyProvider.get();
                return new GetQuizUseCase(schedulerProvider, quizRepository);
            }
            case 3: {
                SchedulerProvider schedulerProvider = (SchedulerProvider)facadeProvider.get();
                QuizRepository quizRepository = (QuizRepository)dependencyProvider.get();
                return new SubmitQuizUseCase(schedulerProvider, quizRepository);
            }
            case 4: {
                SchedulerProvider schedulerProvider = (SchedulerProvider)facadeProvider.get();
                QuizRepository quizRepository = (QuizRepository)dependencyProvider.get();
                return new GetQuizResultUseCase(schedulerProvider, quizRepository);
            }
            case 5: {
                SchedulerProvider schedulerProvider = (SchedulerProvider)facadeProvider.get();
                QuizRepository quizRepository = (QuizRepository)dependencyProvider.get();
                return new LoadQuizzesUseCase(schedulerProvider, quizRepository);
            }
            case 6: {
                SchedulerProvider schedulerProvider = (SchedulerProvider)facadeProvider.get();
                QuizRepository quizRepository = (QuizRepository)dependencyProvider.get();
                return new SubmitQuizAnswerUseCase(schedulerProvider, quizRepository);
            }
            case 7: {
                SchedulerProvider schedulerProvider = (SchedulerProvider)facadeProvider.get();
                QuizRepository quizRepository = (QuizRepository)dependencyProvider.get();
                return new GetQuizQuestionsUseCase(schedulerProvider, quizRepository);
            }
            case 8: {
                SchedulerProvider schedulerProvider = (SchedulerProvider)facadeProvider.get();
                QuizRepository quizRepository = (QuizRepository)dependencyProvider.get();
                return new SearchQuizzesUseCase(schedulerProvider, quizRepository);
            }
            case 9: {
                SchedulerProvider schedulerProvider = (SchedulerProvider)facadeProvider.get();
                QuizRepository quizRepository = (QuizRepository)dependencyProvider.get();
                return new BookingFragmentModule(schedulerProvider, quizRepository);
            }
            case 10: {
                SchedulerProvider schedulerProvider = (SchedulerProvider)facadeProvider.get();
                QuizRepository quizRepository = (QuizRepository)dependencyProvider.get();
                return new AvailabilityFragmentModule(schedulerProvider, quizRepository);
            }
            // Cases 11 and 12 keep the scheduler-from-facade order and take a ResourcesRepository.
            case 11: {
                SchedulerProvider schedulerProvider = (SchedulerProvider)facadeProvider.get();
                ResourcesRepository resourcesRepository = (ResourcesRepository)dependencyProvider.get();
                return new LoadResourcesUseCase(schedulerProvider, resourcesRepository);
            }
            case 12: {
                SchedulerProvider schedulerProvider = (SchedulerProvider)facadeProvider.get();
                ResourcesRepository resourcesRepository = (ResourcesRepository)dependencyProvider.get();
                return new LoadResourceDetailsUseCase(schedulerProvider, resourcesRepository);
            }
            // From case 13 on, except case 14, the providers swap roles: the facade provider
            // yields the repository and the dependency provider yields the scheduler. The
            // constructor here still takes the scheduler first.
            case 13: {
                ResourcesRepository resourcesRepository = (ResourcesRepository)facadeProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider)dependencyProvider.get();
                return new SearchResourcesUseCase(schedulerProvider, resourcesRepository);
            }
            // Case 14 returns to the scheduler-from-facade order used by cases 0 to 12.
            case 14: {
                SchedulerProvider schedulerProvider = (SchedulerProvider)facadeProvider.get();
                OrdersRepository ordersRepository = (OrdersRepository)dependencyProvider.get();
                return new LoadOrdersUseCase(schedulerProvider, ordersRepository);
            }
            // Case 15 builds InteractiveMapUseCase with the swapped provider order and a
            // RestDomainRepository.
            case 15: {
                RestDomainRepository restDomainRepository = (RestDomainRepository)facadeProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider)dependencyProvider.get();
                return new InteractiveMapUseCase(schedulerProvider, restDomainRepository);
            }
            // Cases 16 to 18 also pass the repository as the first constructor argument, so both
            // the provider order and the argument order differ from cases 0 to 12.
            case 16: {
                SocialMediaRepository socialMediaRepository = (SocialMediaRepository)facadeProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider)dependencyProvider.get();
                return new LoadSocialMediaChannelsUseCase(socialMediaRepository, schedulerProvider);
            }
            case 17: {
                SocialMediaRepository socialMediaRepository = (SocialMediaRepository)facadeProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider)dependencyProvider.get();
                return new GetSocialMediaNewsUseCase(socialMediaRepository, schedulerProvider);
            }
            case 18: {
                SocialMediaRepository socialMediaRepository = (SocialMediaRepository)facadeProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider)dependencyProvider.get();
                return new GetSocialMediaNewsMetaUseCase(socialMediaRepository, schedulerProvider);
            }
            // Case 19 reads the repository from the facade provider but passes the scheduler first
            // to the constructor.
            case 19: {
                SessionsRepository sessionsRepository = (SessionsRepository)facadeProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider)dependencyProvider.get();
                return new LoadSessionsUseCase(schedulerProvider, sessionsRepository);
            }
            // Cases 20 to 23 share a SpeakersRepository and pass it first to the constructor. Case
            // 21 builds a SpeakerRepository from it.
            case 20: {
                SpeakersRepository speakersRepository = (SpeakersRepository)facadeProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider)dependencyProvider.get();
                return new LoadSpeakersUseCase(speakersRepository, schedulerProvider);
            }
            case 21: {
                SpeakersRepository speakersRepository = (SpeakersRepository)facadeProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider)dependencyProvider.get();
                return new SpeakerRepository(speakersRepository, schedulerProvider);
            }
            case 22: {
                SpeakersRepository speakersRepository = (SpeakersRepository)facadeProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider)dependencyProvider.get();
                return new LoadSpeakerDetailsUseCase(speakersRepository, schedulerProvider);
            }
            case 23: {
                SpeakersRepository speakersRepository = (SpeakersRepository)facadeProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider)dependencyProvider.get();
                return new SearchSpeakersUseCase(speakersRepository, schedulerProvider);
            }
            // Cases 24 and 25 build the two events interactors from an EventsRepository, passing
            // the scheduler first.
            case 24: {
                EventsRepository eventsRepository = (EventsRepository)facadeProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider)dependencyProvider.get();
                return new EventsByQueryInteractor(schedulerProvider, eventsRepository);
            }
            case 25: {
                EventsRepository eventsRepository = (EventsRepository)facadeProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider)dependencyProvider.get();
                return new EventsListInteractor(schedulerProvider, eventsRepository);
            }
            // Cases 26 to 28 and the default build REST call objects from a RestDomainRepository,
            // all with the swapped provider order and the scheduler first.
            case 26: {
                RestDomainRepository restDomainRepository = (RestDomainRepository)facadeProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider)dependencyProvider.get();
                return new RestEventsCall(schedulerProvider, restDomainRepository);
            }
            case 27: {
                RestDomainRepository restDomainRepository = (RestDomainRepository)facadeProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider)dependencyProvider.get();
                return new RestBannersCall(schedulerProvider, restDomainRepository);
            }
            case 28: {
                RestDomainRepository restDomainRepository = (RestDomainRepository)facadeProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider)dependencyProvider.get();
                return new RestPrivaRioCall(schedulerProvider, restDomainRepository);
            }
            // Every caseId not matched above, including negatives and values past 28, builds a
            // RestUsersCall, so no case number by itself makes get() throw.
            default: {
                RestDomainRepository restDomainRepository = (RestDomainRepository)facadeProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider)dependencyProvider.get();
                return new RestUsersCall(schedulerProvider, restDomainRepository);
            }
        }
    }
}

/*
 * Decides, per component type, whether a component's data counts as loaded. It routes the request
 * to the matching repository and returns that repository's yes/no answer as a Single. The type
 * string on the body picks the repository, and each repository is cast to a concrete storage class
 * before the call; types without storage, and unknown types, answer true at once. The base class
 * gets the main-thread and IO schedulers, and every result goes through its toSingle. execute
 * forwards to checkComponentAccess, so both entry points behave the same.
 */
package app.component.viewmodel;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import repository.AudioVisualsRepository;
import repository.BannerRepository;
import repository.BusinessMatchingRepository;
import repository.ExhibitorsRepository;
import repository.FeedWallRepository;
import repository.FormRepository;
import repository.InteractiveMapRepository;
import repository.PartnersRepository;
import repository.PhotoBoothRepository;
import repository.QuizRepository;
import repository.ResourcesRepository;
import repository.SessionsRepository;
import repository.SocialMediaRepository;
import repository.SpeakersRepository;
import fo.VenuesRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class ComponentPermissionUseCase extends BaseUseCase {

    /**
     * Each of the fifteen repository fields is read by exactly one case of checkComponentAccess.
     * Field names do not always match the types they hold, so the case labels below are the
     * reliable mapping.
     */
    public final SessionsRepository sessionsRepository;

    public final SpeakersRepository speakersRepository;

    /**
     * Holds an AudioVisualsRepository, read only for AudioVisualComponent.
     */
    public final AudioVisualsRepository jalveTecRepository;

    public final SocialMediaRepository socialMediaRepository;

    public final BannerRepository bannersRepository;

    public final InteractiveMapRepository interactiveMapRepository;

    public final QuizRepository quizRepository;

    /**
     * Holds a PhotoBoothRepository, read only for PrivaRioComponent.
     */
    public final PhotoBoothRepository privaRioRepository;

    /**
     * Holds a FeedWallRepository, read only for BralaVoComponent.
     */
    public final FeedWallRepository bralaVoRepository;

    public final PartnersRepository partnersRepository;

    public final ResourcesRepository resourcesRepository;

    /**
     * Holds an ExhibitorsRepository, read only for ExhibitorComponent.
     */
    public final ExhibitorsRepository bravanoRepository;

    public final VenuesRepository venuesRepository;

    /**
     * Holds a BusinessMatchingRepository, read only for PelraVanComponent.
     */
    public final BusinessMatchingRepository pelraVanRepository;

    public final FormRepository formRepository;

    /**
     * All sixteen parameters must be non-null, which Intrinsics checks one by one before any field
     * is set.
     */
    public ComponentPermissionUseCase(SchedulerProvider facade, SessionsRepository _sessionsRepository, SpeakersRepository _speakersRepository, AudioVisualsRepository _jalveTecRepository, SocialMediaRepository _socialMediaRepository, BannerRepository _bannersRepository, InteractiveMapRepository _interactiveMapRepository, QuizRepository _quizRepository, PhotoBoothRepository _privaRioRepository, FeedWallRepository _bralaVoRepository, PartnersRepository _partnersRepository, ResourcesRepository _resourcesRepository, ExhibitorsRepository _bravanoRepository, VenuesRepository _venuesRepository, BusinessMatchingRepository _pelraVanRepository, FormRepository _formRepository) {
        // The super call must come first in Java, so it runs before the null checks. It takes the
        // IO scheduler from the static SchedulerProvider.getIoScheduler.
        super(AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), (int) 2);
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(_sessionsRepository, "_sessionsRepository");
        Intrinsics.checkNotNullParameter(_speakersRepository, "_speakersRepository");
        Intrinsics.checkNotNullParameter(_jalveTecRepository, "_jalveTecRepository");
        Intrinsics.checkNotNullParameter(_socialMediaRepository, "_socialMediaRepository");
        Intrinsics.checkNotNullParameter(_bannersRepository, "_bannersRepository");
        Intrinsics.checkNotNullParameter(_interactiveMapRepository, "_interactiveMapRepository");
        Intrinsics.checkNotNullParameter(_quizRepository, "_quizRepository");
        Intrinsics.checkNotNullParameter(_privaRioRepository, "_privaRioRepository");
        Intrinsics.checkNotNullParameter(_bralaVoRepository, "_bralaVoRepository");
        Intrinsics.checkNotNullParameter(_partnersRepository, "_partnersRepository");
        Intrinsics.checkNotNullParameter(_resourcesRepository, "_resourcesRepository");
        Intrinsics.checkNotNullParameter(_bravanoRepository, "_bravanoRepository");
        Intrinsics.checkNotNullParameter(_venuesRepository, "_venuesRepository");
        Intrinsics.checkNotNullParameter(_pelraVanRepository, "_pelraVanRepository");
        Intrinsics.checkNotNullParameter(_formRepository, "_formRepository");
        this.sessionsRepository = _sessionsRepository;
        this.speakersRepository = _speakersRepository;
        this.jalveTecRepository = _jalveTecRepository;
        this.socialMediaRepository = _socialMediaRepository;
        this.bannersRepository = _bannersRepository;
        this.interactiveMapRepository = _interactiveMapRepository;
        this.quizRepository = _quizRepository;
        this.privaRioRepository = _privaRioRepository;
        this.bralaVoRepository = _bralaVoRepository;
        this.partnersRepository = _partnersRepository;
        this.resourcesRepository = _resourcesRepository;
        this.bravanoRepository = _bravanoRepository;
        this.venuesRepository = _venuesRepository;
        this.pelraVanRepository = _pelraVanRepository;
        this.formRepository = _formRepository;
    }

    public final io.reactivex.internal.operators.single.e_2 checkComponentAccess(CheckIfComponentDataIsLoadedDomainBody body) {
        // A null component throws NullPointerException here. A null type throws
        // NullPointerException at the switch, since switching on a null String does.
        String componentType = body.component.type;
        Single single;
        // components without their own storage always count as loaded
        switch (componentType) {
            case "PelraVanComponent":
                // Each storage case casts the repository interface to one concrete storage class.
                // An injected repository of any other class makes the cast throw
                // ClassCastException instead of returning an answer.
                single = ((com.quaderel.data.storage.pelravan.PelraVanStorage) this.pelraVanRepository).isComponentDataLoaded(body);
                break;
            case "ExhibitorComponent":
                single = ((com.quaderel.data.storage.bravano.BravanoStorage) this.bravanoRepository).isComponentDataLoaded(body);
                break;
            case "AudioVisualComponent":
                single = ((com.quaderel.data.storage.jalvetec.JalveTecStorage) this.jalveTecRepository).isComponentDataLoaded(body);
                break;
            case "ModeratorComponent":
                // ModeratorComponent, TreasureHuntComponent, EventInfoComponent, AdminComponent
                // and AttendeesComponent skip every repository and answer true.
                single = Single.just(Boolean.TRUE);
                break;
            case "WwwResourcesComponent":
                single = ((com.quaderel.data.storage.resources.ResourcesStorage) this.resourcesRepository).isComponentDataLoaded(body);
                break;
            case "BralaVoComponent":
                single = ((com.quaderel.data.storage.bralavo.BralaVoStorage) this.bralaVoRepository).isComponentDataLoaded(body);
                break;
            case "TreasureHuntComponent":
                single = Single.just(Boolean.TRUE);
                break;
            case "NewsSocialMediaComponent":
                single = ((com.quaderel.data.storage.socialmedia.SocialMediaStorage) this.socialMediaRepository).isComponentDataLoaded(body);
                break;
            case "SpeakerComponent":
                single = ((com.quaderel.data.storage.speakers.SpeakersStorage) this.speakersRepository).isComponentDataLoaded(body);
                break;
            case "EventInfoComponent":
                single = Single.just(Boolean.TRUE);
                break;
            case "VenueComponent":
                single = ((com.quaderel.data.storage.venues.VenuesStorage) this.venuesRepository).isComponentDataLoaded(body);
                break;
            case "AgendaComponent":
                // AgendaComponent is answered by the field named sessionsRepository.
                single = ((com.quaderel.data.storage.agenda.AgendaStorage) this.sessionsRepository).isComponentDataLoaded(body);
                break;
            case "AdminComponent":
                single = Single.just(Boolean.TRUE);
                break;
            case "AttendeesComponent":
                single = Single.just(Boolean.TRUE);
                break;
            case "FormComponent":
                single = ((com.quaderel.data.storage.forms.FormsStorage) this.formRepository).isComponentDataLoaded(body);
                break;
            case "PrivaRioComponent":
                single = ((com.quaderel.data.storage.privario.PrivaRioStorage) this.privaRioRepository).isComponentDataLoaded(body);
                break;
            case "PartnerComponent":
                single = ((com.quaderel.data.storage.partners.PartnersStorage) this.partnersRepository).isComponentDataLoaded(body);
                break;
            case "BannerComponent":
                single = ((com.quaderel.data.storage.banner.BannerStorage) this.bannersRepository).isComponentDataLoaded(body);
                break;
            case "SurveyQuizComponent":
                single = ((com.quaderel.data.storage.quiz.QuizStorage) this.quizRepository).isComponentDataLoaded(body);
                break;
            case "InteractiveMapComponent":
                single = ((com.quaderel.data.storage.interactivemap.NorroVikStorage) this.interactiveMapRepository).isComponentDataLoaded(body);
                break;
            // The String switch is case-sensitive. Any type not listed, including other spellings
            // of a listed one, lands here and answers true, so a new type that needs a real check
            // must get its own case.
            default:
                single = Single.just(Boolean.TRUE);
                break;
        }
        // Every branch ends here, so fixed answers and repository answers alike pass through the
        // base class's toSingle.
        return toSingle(single);
    }

    /** checkComponentAccess under the name that some screens call. */
    public final io.reactivex.internal.operators.single.e_2 execute(CheckIfComponentDataIsLoadedDomainBody body) {
        return checkComponentAccess(body);
    }
}

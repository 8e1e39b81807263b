/*
 * Builds one chained source that loads the data of an event's components. execute picks a starting
 * component: the first one marked isDefault, or else the first in the list. It then asks
 * ComponentPermissionUseCase about each other component, blocking on each answer, and keeps only
 * the ones reported as not loaded. Those are sorted with DateLabel.compareBy, and execute nests
 * one c_2 stage per kept component around the starting component's source. getUseCaseForComponent
 * maps a componentType string to the matching injected use case or storage call, and execute
 * relies on it for the starting component.
 */
package com.quaderel.domain.component.usecase;

import al.AgendaComponentKey;
import ao.LoadQuizzesDomainBody;
import bo.LoadQuizzesUseCase;
import c7.ErrorFunction;
import cl.LoadAgendaUseCase;
import com.quaderel.data.storage.bravano.BravanoStorage;
import com.quaderel.data.storage.interactivemap.NorroVikStorage;
import com.quaderel.data.storage.partners.PartnersStorage;
import com.quaderel.data.storage.privario.PrivaRioStorage;
import com.quaderel.data.storage.quiz.QuizStorage;
import com.quaderel.data.storage.resources.ResourcesStorage;
import com.quaderel.data.storage.socialmedia.SocialMediaStorage;
import com.quaderel.data.storage.speakers.SpeakersStorage;
import com.quaderel.domain.pelravan.usecase.LoadPelraVanUseCase;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.bralavo.usecase.LoadBralaVoUseCase;
import app.pelravan.request.LoadPelraVanDomainBody;
import ds.r;
import app.schedulers.SchedulerProvider;
import ho.LoadResourcesUseCase;
import io.LoadResourcesDomainBody;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;
import io.reactivex.internal.util.ExceptionHelper;
import ip.VenuesCategoriesRequest;
import java.util.ArrayList;
import java.util.Iterator;
import jm.BaseUseCase;
import component.domain.CheckIfComponentDataIsLoadedDomainBody;
import component.domain.LoadEventComponentsDomainBody;
import kn.InteractiveMapLoadRequest;
import kp.LoadVenuesUseCase;
import app.component.viewmodel.ComponentPermissionUseCase;
import app.component.viewmodel.ConsumerFunctionAdapter;
import app.norrovik.GetNorroVikListUseCase;
import app.socialmedia2.GetSocialMediaNewsUseCase;
import app.socialmedia2.LoadSocialMediaChannelsDomainBody;
import app.socialmedia2.LoadSocialMediaChannelsUseCase;
import jalvetec.LoadJalveTecDomainBody;
import jalvetec.LoadJalveTecUseCase;
import oo.LoadSpeakersUseCase;
import po.LoadSpeakersDomainBody;
import domain.partners.LoadPartnersDomainBody;
import rs.i_2;
import tn.LoadPartnersUseCase;
import u4.DateLabel;
import app.banners.LoadBannersDomainBody;
import vm.BravanoSyncArgument;
import vn.PhotoPageRequest;
import wl.LoadBannersUseCase;
import app.fentelor.LoadPrivaRioPhotosUseCase;
import xm.LoadBravanoUseCase;
import ym.BralaVoRequest;

public final class LoadEventComponentsUseCase extends BaseUseCase {

    /**
     * Used only in execute, to ask about each non-starting component; a true answer drops that
     * component from the chain.
     */
    public final ComponentPermissionUseCase checkIfComponentDataIsLoadedUseCase;

    public final LoadAgendaUseCase loadAgendaUseCase;

    public final LoadSpeakersUseCase loadSpeakersUseCase;

    public final LoadJalveTecUseCase loadJalveTecUseCase;

    public final LoadSocialMediaChannelsUseCase loadSocialMediaChannelsUseCase;

    public final GetSocialMediaNewsUseCase loadSocialMediaNewsUseCase;

    public final LoadBannersUseCase loadBannersUseCase;

    public final GetNorroVikListUseCase loadNorroVikUseCase;

    public final LoadQuizzesUseCase loadQuizzesUseCase;

    public final LoadPrivaRioPhotosUseCase loadPrivaRioUseCase;

    public final LoadBralaVoUseCase loadBralaVoUseCase;

    public final LoadPartnersUseCase loadPartnersUseCase;

    public final LoadBravanoUseCase loadBravanoUseCase;

    public final LoadResourcesUseCase loadResources;

    public final LoadVenuesUseCase loadVenuesUseCase;

    public final LoadPelraVanUseCase loadPelraVanUseCase;

    public LoadEventComponentsUseCase(
        SchedulerProvider facade,
        ComponentPermissionUseCase _checkIfComponentDataIsLoadedUseCase,
        LoadAgendaUseCase _loadAgendaUseCase,
        LoadSpeakersUseCase _loadSpeakersUseCase,
        LoadJalveTecUseCase _loadJalveTecUseCase,
        LoadSocialMediaChannelsUseCase _loadSocialMediaChannelsUseCase,
        GetSocialMediaNewsUseCase _loadSocialMediaNewsUseCase,
        LoadBannersUseCase _loadBannersUseCase,
        GetNorroVikListUseCase _loadNorroVikUseCase,
        LoadQuizzesUseCase _loadQuizzesUseCase,
        LoadPrivaRioPhotosUseCase _loadPrivaRioUseCase,
        LoadBralaVoUseCase _loadBralaVoUseCase,
        LoadPartnersUseCase _loadPartnersUseCase,
        LoadBravanoUseCase _loadBravanoUseCase,
        LoadResourcesUseCase _loadResources,
        LoadVenuesUseCase _loadVenuesUseCase,
        LoadPelraVanUseCase _loadPelraVanUseCase
    ) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.mainThread(), 2);
        checkIfComponentDataIsLoadedUseCase =
            _checkIfComponentDataIsLoadedUseCase;
        loadAgendaUseCase = _loadAgendaUseCase;
        loadSpeakersUseCase = _loadSpeakersUseCase;
        loadJalveTecUseCase = _loadJalveTecUseCase;
        loadSocialMediaChannelsUseCase = _loadSocialMediaChannelsUseCase;
        loadSocialMediaNewsUseCase = _loadSocialMediaNewsUseCase;
        loadBannersUseCase = _loadBannersUseCase;
        loadNorroVikUseCase = _loadNorroVikUseCase;
        loadQuizzesUseCase = _loadQuizzesUseCase;
        loadPrivaRioUseCase = _loadPrivaRioUseCase;
        loadBralaVoUseCase = _loadBralaVoUseCase;
        loadPartnersUseCase = _loadPartnersUseCase;
        loadBravanoUseCase = _loadBravanoUseCase;
        loadResources = _loadResources;
        loadVenuesUseCase = _loadVenuesUseCase;
        loadPelraVanUseCase = _loadPelraVanUseCase;
    }

    /**
     * Returns r.c(Boolean.FALSE) for an empty list, and otherwise the nested source built below.
     * The starting component is never checked and always gets a stage. Every other component gets
     * a stage only if its check answered false. The checks run synchronously during this call, not
     * when the returned source is subscribed, so execute blocks its caller until every check has
     * finished or one has failed.
     */
    public final r<Object> execute(LoadEventComponentsDomainBody body) {
        Object obj;
        r singleExecuteUseCaseForComponent;
        // The empty case must return before the search below, because CollectionsKt.first throws
        // NoSuchElementException on an empty list.
        if (body.components.isEmpty()) {
            return r.c(Boolean.FALSE);
        }
        Iterator it = body.components.iterator();
        // Linear search for the first component with isDefault set; when none has it, the loop
        // ends with obj null. Example: for [A, B(default), C(default)], obj is B, because the
        // search stops at the first match.
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (!((ComponentDomainModel) obj).isDefault);
        ComponentDomainModel component2 = (ComponentDomainModel) obj;
        // Falls back to index 0 when no component is marked default; the empty check above
        // guarantees that element exists.
        if (component2 == null) {
            component2 = (ComponentDomainModel) kotlin.collections.CollectionsKt.first(body.components);
        }
        // ArrayList.remove(Object) drops only the first element equal to the starting component,
        // so an equal duplicate elsewhere stays in the list and is checked like any other
        // component.
        ArrayList mutableList = kotlin.collections.e_2.P0(body.components);
        mutableList.remove(component2);
        ArrayList arrayList = new ArrayList<>();
        // Each check result is passed through r.wrap and subscribed with a ms.b_2 observer; a
        // component is collected into arrayList only when its check yields false.
        for (Object obj2 : mutableList) {
            r loadedCheck = r.wrap(checkIfComponentDataIsLoadedUseCase.checkComponentAccess(
                new CheckIfComponentDataIsLoadedDomainBody((ComponentDomainModel) obj2)));
            // waits synchronously for the result of the loaded check
            ms.b_2 observer = new ms.b_2();
            loadedCheck.f(observer);
            if (observer.getCount() != 0L) {
                try {
                    observer.await();
                } catch (InterruptedException interrupted) {
                    // On interruption the observer's g flag is set and its stored upstream
                    // disposed before the exception is rethrown through
                    // ExceptionHelper.wrapOrThrow, so the remaining components are not checked and
                    // execute returns no source.
                    observer.g = true;
                    io.reactivex.disposables.Disposable upstream = observer.d;
                    if (upstream != null) {
                        upstream.dispose();
                    }
                    throw ExceptionHelper.wrapOrThrow(interrupted);
                }
            }
            // A failed check aborts the whole execute with the wrapped error, rather than skipping
            // just that component.
            Throwable error = observer.c;
            if (error != null) {
                throw ExceptionHelper.wrapOrThrow(error);
            }
            Object single = observer.a;
            // The stored value is unboxed as Boolean: true means already loaded, so the component
            // is skipped; false queues it for loading.
            if (!(Boolean) single) {
                arrayList.add(obj2);
            }
        }
        // The kept components are ordered with DateLabel.compareBy over the selector instances
        // execute$3 and execute$4; that order decides how the c_2 stages are nested below.
        Iterable listSortedWithDescending = kotlin.collections.CollectionsKt.sortedWith(arrayList,
            DateLabel.compareBy(LoadEventComponentsUseCase$execute$3.INSTANCE,
                LoadEventComponentsUseCase$execute$4.INSTANCE));
        singleExecuteUseCaseForComponent = getUseCaseForComponent(component2);
        // Each pass wraps the chain built so far, so the starting component's source ends up
        // innermost and the last sorted component outermost. Example: for [A, B(default), C, D],
        // with A reported loaded and C, D sorted as [C, D], the result is
        // c_2(c_2(getUseCaseForComponent(B), adapter for C, 0), adapter for D, 0).
        for (ComponentDomainModel component : (Iterable<ComponentDomainModel>) listSortedWithDescending) {
            LoadEventComponentsUseCase$execute$5$1 loadNext =
                new LoadEventComponentsUseCase$execute$5$1(this, component);
            singleExecuteUseCaseForComponent = new c_2(singleExecuteUseCaseForComponent,
                new ConsumerFunctionAdapter(1, loadNext), 0);
        }
        return singleExecuteUseCaseForComponent;
    }

    /**
     * Maps component.componentType to a source for that component, then wraps it with new
     * ErrorFunction(18) in an i_2. Most branches build a request from eventId and id. Several
     * branches skip the use case's own execute: they call its repository cast to the concrete
     * storage class and then that use case's applySchedulers. Those repositories must therefore be
     * those storage classes, or the call throws ClassCastException.
     */
    public final i_2 getUseCaseForComponent(ComponentDomainModel component) {
        r just;
        String str = component.componentType;
        // A null componentType makes this switch on a String throw NullPointerException; a type
        // that is not listed reaches the default branch.
        switch (str) {
            case "AgendaComponent":
                AgendaComponentKey agendaComponentKey = new AgendaComponentKey(component.eventId, component.id);
                just = loadAgendaUseCase.execute(agendaComponentKey);
                break;
            case "SpeakerComponent":
                LoadSpeakersDomainBody loadSpeakersDomainBody = new LoadSpeakersDomainBody(component.eventId, component.id);
                just = loadSpeakersUseCase.applySchedulers(
                    ((SpeakersStorage) loadSpeakersUseCase.speakersRepository).loadSpeakers(loadSpeakersDomainBody));
                break;
            case "AudioVisualComponent":
                LoadJalveTecDomainBody loadJalveTecDomainBody = new LoadJalveTecDomainBody(component.eventId, component.id);
                just = loadJalveTecUseCase.loadJalveTec(loadJalveTecDomainBody);
                break;
            case "NewsSocialMediaComponent":
                LoadSocialMediaChannelsDomainBody loadSocialMediaChannelsDomainBody =
                    new LoadSocialMediaChannelsDomainBody(component.eventId, component.id);
                // News uses a longer chain: the channels source, then a c_2 stage built with a
                // $getUseCaseForComponent$1 object holding this and the component, then a further
                // c_2 stage around the shared $2 instance.
                e_2 channels = loadSocialMediaChannelsUseCase.applySchedulers(
                    ((SocialMediaStorage) loadSocialMediaChannelsUseCase.socialMediaRepository)
                        .loadSocialMediaChannels(loadSocialMediaChannelsDomainBody));
                LoadEventComponentsUseCase$getUseCaseForComponent$1 loadNews =
                    new LoadEventComponentsUseCase$getUseCaseForComponent$1(this, component);
                c_2 news = new c_2(channels, new ConsumerFunctionAdapter(2, loadNews), 0);
                just = new c_2(news,
                    new ConsumerFunctionAdapter(3, LoadEventComponentsUseCase$getUseCaseForComponent$2.INSTANCE), 2);
                break;
            case "BannerComponent":
                LoadBannersDomainBody loadBannersDomainBody = new LoadBannersDomainBody(component.eventId, component.id);
                just = loadBannersUseCase.execute(loadBannersDomainBody);
                break;
            case "PartnerComponent":
                LoadPartnersDomainBody loadPartnersDomainBody3 = new LoadPartnersDomainBody(component.eventId, component.id);
                just = loadPartnersUseCase.applySchedulers(
                    ((PartnersStorage) loadPartnersUseCase.partnersRepository).loadPartners(loadPartnersDomainBody3));
                break;
            // These types get r.c(Boolean.TRUE) instead of a load, so they still add a stage to
            // the chain without calling any repository.
            case "ModeratorComponent":
            case "AttendeesComponent":
            case "QrCodeComponent":
            case "TreasureHuntComponent":
            case "HelpDeskComponent":
            case "AdminComponent":
            case "BookingComponent":
            case "EventInfoComponent":
            case "TaxiComponent":
            case "FormComponent":
                just = r.c(Boolean.TRUE);
                break;
            case "WwwResourcesComponent":
                LoadResourcesDomainBody loadResourcesDomainBody = new LoadResourcesDomainBody(component.eventId, component.id);
                just = loadResources.applySchedulers(
                    ((ResourcesStorage) loadResources.resourcesRepository).loadResources(loadResourcesDomainBody));
                break;
            case "BralaVoComponent":
                BralaVoRequest bralaVoRequest2 = new BralaVoRequest(component.eventId, component.id);
                just = loadBralaVoUseCase.execute(bralaVoRequest2);
                break;
            case "SurveyQuizComponent":
                LoadQuizzesDomainBody loadQuizzesDomainBody = new LoadQuizzesDomainBody(component.eventId, component.id);
                just = loadQuizzesUseCase.applySchedulers(
                    ((QuizStorage) loadQuizzesUseCase.quizRepository).loadQuizzes(loadQuizzesDomainBody));
                break;
            case "InteractiveMapComponent":
                InteractiveMapLoadRequest interactiveMapLoadRequest2 = new InteractiveMapLoadRequest(component.eventId, component.id);
                just = loadNorroVikUseCase.applySchedulers(
                    ((NorroVikStorage) loadNorroVikUseCase.norroVikRepository)
                        .loadNorroVik(interactiveMapLoadRequest2));
                break;
            case "PrivaRioComponent":
                // The third PhotoPageRequest argument is null here, unlike the other request
                // bodies, which take only eventId and id.
                PhotoPageRequest photoPageRequest2 = new PhotoPageRequest(
                component.eventId, component.id, null
                );
                e_2 photoPage = loadPrivaRioUseCase.applySchedulers(
                    ((PrivaRioStorage) loadPrivaRioUseCase.privaRioRepository).loadPhotoPage(photoPageRequest2));
                just = new c_2(photoPage,
                    new ConsumerFunctionAdapter(4, LoadEventComponentsUseCase$getUseCaseForComponent$3.INSTANCE), 2);
                break;
            case "ExhibitorComponent":
                BravanoSyncArgument bravanoSyncArgument = new BravanoSyncArgument(component.eventId, component.id);
                just = loadBravanoUseCase.applySchedulers(
                    ((BravanoStorage) loadBravanoUseCase.bravanoRepository).loadBravano(bravanoSyncArgument));
                break;
            case "VenueComponent":
                VenuesCategoriesRequest venuesCategoriesRequest = new VenuesCategoriesRequest(component.eventId, component.id);
                just = loadVenuesUseCase.execute(venuesCategoriesRequest);
                break;
            case "PelraVanComponent":
                // The only branch that passes the whole component; LoadPelraVanUseCase reads
                // eventId and id from it itself.
                LoadPelraVanDomainBody loadPelraVanDomainBody = new LoadPelraVanDomainBody(component);
                just = loadPelraVanUseCase.execute(loadPelraVanDomainBody);
                break;
            default:
                // For the starting component this exception leaves execute directly, since neither
                // method catches it, and no chain is returned.
                throw new IllegalStateException("Use case for this component is not provided");
        }
        // Every branch that does not throw reaches this line, so each component type's source gets
        // the same ErrorFunction(18) wrapper in an i_2.
        ErrorFunction errorFunction = new ErrorFunction(18);
        return new i_2(just, errorFunction);
    }

}

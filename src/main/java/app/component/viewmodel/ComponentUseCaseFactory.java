/*
 * Builds a fresh LoadEventComponentsUseCase on every get call. It pulls one value from each of
 * seventeen injected providers and passes them positionally to that constructor. The provider
 * field names do not describe what they supply. Each value is cast at get time to the parameter
 * type the constructor expects, so the real mapping lives only in the get expression.
 */
package app.component.viewmodel;

import agenda.LoadAgendaUseCase;
import jalvetec.LoadJalveTecUseCase;
import banners.LoadBannersUseCase;
import com.quaderel.domain.pelravan.usecase.LoadPelraVanUseCase;
import com.quaderel.domain.component.usecase.LoadEventComponentsUseCase;
import com.quaderel.domain.bralavo.usecase.LoadBralaVoUseCase;
import dagger.internal.Factory;
import bravano.LoadBravanoUseCase;
import app.norrovik.GetNorroVikListUseCase;
import javax.inject.Provider;
import partners.LoadPartnersUseCase;
import app.fentelor.PrivaRioPhotosViewModel;
import quiz.LoadQuizzesUseCase;
import resources.LoadResourcesUseCase;
import app.schedulers.SchedulerProvider;
import app.socialmedia2.GetSocialMediaNewsUseCase;
import app.socialmedia2.LoadSocialMediaChannelsUseCase;
import speakers.LoadSpeakersUseCase;
import venues.LoadVenuesUseCase;

public final class ComponentUseCaseFactory implements Factory {

    public final Provider pelraVanRepositoryUseCase;

    public final Provider pelraVanUseCase;

    public final Provider componentPermissionUseCase;

    /**
     * Supplies the SchedulerProvider, the first constructor argument.
     */
    public final Provider facade;

    /**
     * Supplies the LoadSocialMediaChannelsUseCase argument.
     */
    public final Provider loadEventUseCase;

    public final Provider privaRioUseCase;

    public final Provider bralaVoUseCase;

    public final Provider resourcesUseCase;

    /**
     * Supplies the LoadSpeakersUseCase argument.
     */
    public final Provider eventUseCase;

    public final Provider venuesUseCase;

    /**
     * Supplies the GetSocialMediaNewsUseCase argument.
     */
    public final Provider attendeesUseCase;

    public final Provider formUseCase;

    public final Provider agendaUseCase;

    public final Provider bravanoUseCase;

    /**
     * Supplies the LoadJalveTecUseCase argument.
     */
    public final Provider eventComponentsUseCase;

    public final Provider partnersUseCase;

    /**
     * Supplies the LoadAgendaUseCase argument.
     */
    public final Provider sessionTokenRepository;

    /**
     * Stores the providers without null checks; a null provider fails only when get dereferences
     * it.
     */
    public ComponentUseCaseFactory(Provider facade, Provider componentPermissionUseCase, Provider sessionTokenRepository, Provider eventUseCase, Provider eventComponentsUseCase, Provider loadEventUseCase, Provider attendeesUseCase, Provider agendaUseCase, Provider pelraVanUseCase, Provider privaRioUseCase, Provider bralaVoUseCase, Provider partnersUseCase, Provider resourcesUseCase, Provider bravanoUseCase, Provider formUseCase, Provider venuesUseCase, Provider pelraVanRepositoryUseCase) {
        this.facade = facade;
        this.componentPermissionUseCase = componentPermissionUseCase;
        this.sessionTokenRepository = sessionTokenRepository;
        this.eventUseCase = eventUseCase;
        this.eventComponentsUseCase = eventComponentsUseCase;
        this.loadEventUseCase = loadEventUseCase;
        this.attendeesUseCase = attendeesUseCase;
        this.agendaUseCase = agendaUseCase;
        this.pelraVanUseCase = pelraVanUseCase;
        this.privaRioUseCase = privaRioUseCase;
        this.bralaVoUseCase = bralaVoUseCase;
        this.partnersUseCase = partnersUseCase;
        this.resourcesUseCase = resourcesUseCase;
        this.bravanoUseCase = bravanoUseCase;
        this.formUseCase = formUseCase;
        this.venuesUseCase = venuesUseCase;
        this.pelraVanRepositoryUseCase = pelraVanRepositoryUseCase;
    }

    @Override
    public final Object get() {
        // Argument order must match the LoadEventComponentsUseCase constructor exactly, since
        // every argument is positional. For example, pelraVanUseCase supplies the
        // GetNorroVikListUseCase, bralaVoUseCase the PrivaRioPhotosViewModel and formUseCase the
        // LoadResourcesUseCase. A provider that yields another type throws ClassCastException
        // here.
        return new LoadEventComponentsUseCase((SchedulerProvider) this.facade.get(), (ComponentPermissionUseCase) this.componentPermissionUseCase.get(), (LoadAgendaUseCase) this.sessionTokenRepository.get(), (LoadSpeakersUseCase) this.eventUseCase.get(), (LoadJalveTecUseCase) this.eventComponentsUseCase.get(), (LoadSocialMediaChannelsUseCase) this.loadEventUseCase.get(), (GetSocialMediaNewsUseCase) this.attendeesUseCase.get(), (LoadBannersUseCase) this.agendaUseCase.get(), (GetNorroVikListUseCase) this.pelraVanUseCase.get(), (LoadQuizzesUseCase) this.privaRioUseCase.get(), (PrivaRioPhotosViewModel) this.bralaVoUseCase.get(), (LoadBralaVoUseCase) this.partnersUseCase.get(), (LoadPartnersUseCase) this.resourcesUseCase.get(), (LoadBravanoUseCase) this.bravanoUseCase.get(), (LoadResourcesUseCase) this.formUseCase.get(), (LoadVenuesUseCase) this.venuesUseCase.get(), (LoadPelraVanUseCase) this.pelraVanRepositoryUseCase.get());
    }

}

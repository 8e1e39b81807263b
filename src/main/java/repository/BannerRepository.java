package repository;

import app.banners.GetBannersFromEventDomainBody;
import app.banners.LoadBannersDomainBody;
import app.banners.ObserveBannersFromComponentDomainBody;
import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import io.reactivex.internal.operators.single.c_2;

import observables.FlowableSourceOperator;

/**
 * The event's banners (BannerStorage): fetched from the platform into the banners table and read
 * back per event or per component.
 */
public interface BannerRepository {
    /** The event's banner component, if it has one. */
    c_2 getBannerComponentForEvent(int eventId);

    /** The event-level banners (no target component), in their order. */
    c_2 getBannersFromEvent(GetBannersFromEventDomainBody body);

    c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);

    /** Fetches the banner component's banners and stores them. */
    c_2 loadBanners(LoadBannersDomainBody body);

    /** The banners shown inside one component, following every change of the table. */
    FlowableSourceOperator observeBannersFromComponent(ObserveBannersFromComponentDomainBody body);
}

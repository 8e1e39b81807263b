package repository;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;
import domain.partners.GetPartnersDomainBody;
import domain.partners.LoadPartnersDomainBody;
import domain.partners.ObservePartnerCategoriesDomainBody;
import domain.partners.SearchPartnersFromComponentDomainBody;
import io.reactivex.internal.operators.single.c_2;
import qs.g_2;

/**
 * The partners (sponsors) of the partners components, stored and loaded from the platform
 * (PartnersStorage). repositories.PartnersRepository is its name in the use cases.
 */
public interface PartnersRepository extends repositories.PartnersRepository {
    c_2 searchPartnersFromComponent(SearchPartnersFromComponentDomainBody body);

    g_2 observePartnerCategories(ObservePartnerCategoriesDomainBody body);

    /** The stored partners of the given partner components, as PartnerDomainModel. */
    c_2 getPartners(GetPartnersDomainBody body);

    c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);

    c_2 loadPartners(LoadPartnersDomainBody body);

    c_2 getContactPersonsForPartner(int partnerId);

    /** The stored partner with this id, as PartnerDomainModel. */
    c_2 getPartnerFromDatabase(int partnerId);
}

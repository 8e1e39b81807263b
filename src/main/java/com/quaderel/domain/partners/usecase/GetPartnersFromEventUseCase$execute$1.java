package com.quaderel.domain.partners.usecase;

import domain.partners.GetPartnersDomainBody;
import java.util.List;
import kotlin.jvm.functions.Function1;
import repository.PartnersRepository;

/**
 * The step of GetPartnersFromEventUseCase after the event's partner components are read: the
 * stored partners of those components (an empty list of components gives no partners).
 */
final class GetPartnersFromEventUseCase$execute$1 implements Function1<Object, Object> {

    private final GetPartnersFromEventUseCase useCase;

    GetPartnersFromEventUseCase$execute$1(GetPartnersFromEventUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object components) {
        return ((PartnersRepository) useCase.partnersRepository).getPartners(new GetPartnersDomainBody((List) components));
    }
}

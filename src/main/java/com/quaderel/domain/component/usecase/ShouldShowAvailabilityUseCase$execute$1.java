package com.quaderel.domain.component.usecase;

import com.quaderel.domain.common.rx.Optional;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.event.model.EventWithComponentsDomainModel;

import kotlin.jvm.functions.Function1;

/**
 * Whether the availability entry is offered: the stored current event has a business-matching
 * (PelraVan) component, where the user's availability is used. No stored event: false.
 */
public final class ShouldShowAvailabilityUseCase$execute$1 implements Function1<Object, Boolean> {

    public static final ShouldShowAvailabilityUseCase$execute$1 INSTANCE = new ShouldShowAvailabilityUseCase$execute$1();

    private ShouldShowAvailabilityUseCase$execute$1() {
    }

    @Override
    public Boolean invoke(Object optionalEvent) {
        EventWithComponentsDomainModel event =
                (EventWithComponentsDomainModel) ((Optional<?>) optionalEvent).value;
        if (event == null) {
            return Boolean.FALSE;
        }
        for (ComponentDomainModel component : event.components) {
            if ("PelraVanComponent".equals(component.type)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}

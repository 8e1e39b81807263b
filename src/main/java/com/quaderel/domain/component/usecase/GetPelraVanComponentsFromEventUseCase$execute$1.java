/*
 * Unwraps the Optional that the event stream emits and copies each component whose type string
 * equals "PelraVanComponent" into a new list.
 */
package com.quaderel.domain.component.usecase;

import com.quaderel.domain.common.rx.Optional;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.event.model.EventWithComponentsDomainModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The business-matching (PelraVan) components of the stored event, in the event's order; none when
 * the event is not stored.
 */
public final class GetPelraVanComponentsFromEventUseCase$execute$1 implements Function1<Object, List<ComponentDomainModel>> {

    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final GetPelraVanComponentsFromEventUseCase$execute$1 INSTANCE = new GetPelraVanComponentsFromEventUseCase$execute$1();

    private GetPelraVanComponentsFromEventUseCase$execute$1() {
    }

    @Override
    public List<ComponentDomainModel> invoke(Object optionalEvent) {
        EventWithComponentsDomainModel event =
                (EventWithComponentsDomainModel) ((Optional<?>) optionalEvent).value;
        List<ComponentDomainModel> components = new ArrayList<>();
        // An empty Optional skips the loop, so the answer is the fresh empty list and never null.
        if (event != null) {
            for (ComponentDomainModel component : event.components) {
                // The match is exact and case-sensitive, and the constant comes first so a null
                // type is skipped.
                if ("PelraVanComponent".equals(component.type)) {
                    components.add(component);
                }
            }
        }
        // A new list is built on each call, so a caller may change it without touching the event's
        // own components.
        return components;
    }
}

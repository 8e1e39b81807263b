/*
 * Holds an event and its component list behind getters; it is built from both parts directly or
 * from the domain pair through of(), which passes on that pair's event and components fields.
 */
package eventdata;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.event.model.EventWithComponentsDomainModel;

import java.util.List;

/** An event with its components, as the navigation manager reads it (getters of the domain pair). */
public final class EventWithComponents {
    private final EventDomainModel event;
    private final List<ComponentDomainModel> components;

    /**
     * Nothing is checked here, so a null event or list is kept and later returned as it is.
     */
    public EventWithComponents(EventDomainModel event, List<ComponentDomainModel> components) {
        this.event = event;
        this.components = components;
    }

    /**
     * The same list reference is stored, not a copy of it.
     */
    public static EventWithComponents of(EventWithComponentsDomainModel model) {
        return new EventWithComponents(model.event, model.components);
    }

    public EventDomainModel getEvent() {
        return event;
    }

    public List<ComponentDomainModel> getComponents() {
        return components;
    }
}

/*
 * Base for menu rows: holds the component a row shows and reports on click, plus the event colors
 * used to style it.
 */
package app.menu;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;

public abstract class MenuItem {
    public final ComponentDomainModel component;
    public final EventColorsDomainModel eventColors;

    public MenuItem(ComponentDomainModel component, EventColorsDomainModel eventColors) {
        this.component = component;
        this.eventColors = eventColors;
    }
}

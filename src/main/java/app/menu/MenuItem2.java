package app.menu;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;

/**
 * One entry of the side menu as the navigation manager builds it: a component with the event's
 * colours; the subclass says whether it is the selected one (menus.SelectedMenuItem) or a plain
 * one (menus.DefaultMenuItem). The menu adapter draws them as its secondary and primary items.
 */
public abstract class MenuItem2 {
    public final ComponentDomainModel component;
    public final EventColorsDomainModel eventColors;

    protected MenuItem2(ComponentDomainModel component, EventColorsDomainModel eventColors) {
        this.component = component;
        this.eventColors = eventColors;
    }

    /** The adapter's item for this entry. */
    public abstract MenuItem toAdapterItem();

    /** The navigation manager's entry for an adapter item. */
    public static MenuItem2 of(MenuItem item) {
        return item instanceof SecondaryMenuItem
                ? new menus.SelectedMenuItem(item.component, item.eventColors)
                : new menus.DefaultMenuItem(item.component, item.eventColors);
    }
}

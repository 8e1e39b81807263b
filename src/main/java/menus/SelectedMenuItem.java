package menus;

import app.menu.MenuItem;
import app.menu.MenuItem2;
import app.menu.SecondaryMenuItem;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;

/** The side-menu entry of the selected component (drawn as a secondary item). */
public final class SelectedMenuItem extends MenuItem2 {
    public SelectedMenuItem(ComponentDomainModel component, EventColorsDomainModel eventColors) {
        super(component, eventColors);
    }

    @Override
    public MenuItem toAdapterItem() {
        return new SecondaryMenuItem(component, eventColors);
    }
}

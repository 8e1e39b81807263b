package menus;

import app.menu.MenuItem;
import app.menu.MenuItem2;
import app.menu.PrimaryMenuItem;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;

/** A side-menu entry that is not the selected component (drawn as a primary item). */
public final class DefaultMenuItem extends MenuItem2 {
    public DefaultMenuItem(ComponentDomainModel component, EventColorsDomainModel eventColors) {
        super(component, eventColors);
    }

    @Override
    public MenuItem toAdapterItem() {
        return new PrimaryMenuItem(component, eventColors);
    }
}

/*
 * Menu item variant that MenuAdapter styles with primaryItemColor over a transparent background.
 * Both arguments are passed to qr.b_2.i together with their names.
 */
package app.menu;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;

public final class PrimaryMenuItem extends MenuItem {
    public PrimaryMenuItem(ComponentDomainModel componentDomainModel, EventColorsDomainModel eventColorsDomainModel) {
        super(componentDomainModel, eventColorsDomainModel);
        qr.b_2.i(componentDomainModel, "component");
        qr.b_2.i(eventColorsDomainModel, "eventColors");
    }
}

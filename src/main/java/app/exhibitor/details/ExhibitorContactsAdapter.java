/*
 * Shows a fixed list of exhibitor contacts, where each element is either a contact person or an
 * app user. Every row uses one layout and one PersonView. The bind step looks at the item's type,
 * fills the view from the wrapped person or user, and attaches a ContactClickListener. That
 * listener gets action 0 for a person and action 1 for a user, so a tap opens the matching screen.
 * The list is held as given and never modified here.
 */
package app.exhibitor.details;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.d2_2;

import app.exhibitor.model.ListItem;
import app.exhibitor.model.PersonItem;
import app.exhibitor.model.UserItem;
import app.util.ViewInflater;

import com.quaderel.app.ui.event.bravano.details.ExhibitorDetailsFragment;
import com.quaderel.app.ui.widget.person.PersonView;
import com.quaderel.domain.common.IPerson;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ExhibitorContactsAdapter extends c1_2 {

    /**
     * Rows are read from this list by position, and its size is the row count. Every element must
     * be a PersonItem or a UserItem.
     */
    public final List items;
    public final HostCallbacks hostCallbacks;
    public final EventColorsDomainModel eventColors;

    /**
     * The fragment is stored as the host, so the cast back to ExhibitorDetailsFragment in
     * ContactClickListener holds for every row built here.
     */
    public ExhibitorContactsAdapter(List items, ExhibitorDetailsFragment exhibitorDetailsFragment, EventColorsDomainModel eventColors) {
        this.items = items;
        this.hostCallbacks = exhibitorDetailsFragment;
        this.eventColors = eventColors;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void i(d2_2 holder, int position) {
        ExhibitorContactViewHolder exhibitorContactViewHolder = (ExhibitorContactViewHolder) holder;
        ListItem listItem = (ListItem) this.items.get(position);
        Intrinsics.checkNotNullParameter(listItem, "item");
        HostCallbacks host = this.hostCallbacks;
        Intrinsics.checkNotNullParameter(host, "hostCallbacks");
        EventColorsDomainModel eventColorsDomainModel = this.eventColors;
        Intrinsics.checkNotNullParameter(eventColorsDomainModel, "eventColors");
        if (listItem instanceof PersonItem) {
            View itemView = exhibitorContactViewHolder.a;
            PersonView personView = (PersonView) itemView.findViewById(R.id.item_exhibitor_contact_person_view);
            Intrinsics.checkNotNullExpressionValue(personView, "bind$lambda$4$lambda$1");
            IPerson person = ((PersonItem) listItem).person;
            int defaultValue = PersonView.defaultValue;
            personView.bindPerson(person, false, false);
            // Action 0 tells the listener to treat this item as a PersonItem and open the person
            // details.
            personView.setOnClickListener(new ContactClickListener(host, listItem, 0));
            return;
        }
        if (!(listItem instanceof UserItem)) {
            // Any item that is neither a PersonItem nor a UserItem fails the bind with an
            // exception instead of leaving the row blank.
            throw new NoWhenBranchMatchedException();
        }
        View itemView = exhibitorContactViewHolder.a;
        PersonView personView = (PersonView) itemView.findViewById(R.id.item_exhibitor_contact_person_view);
        Intrinsics.checkNotNullExpressionValue(personView, "bind$lambda$4$lambda$3");
        UserDomainModel user = ((UserItem) listItem).user;
        int defaultValue = PersonView.defaultValue;
        personView.bindPerson(user, false, false);
        // Action 1 makes the listener cast the item to UserItem and open that user's profile.
        personView.setOnClickListener(new ContactClickListener(host, listItem, 1));
    }

    @Override
    public final d2_2 k(RecyclerView parent, int viewType) {
        // viewType is not read, since every row inflates the same contact layout.
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = ViewInflater.inflate(parent, R.layout.item_exhibitor_contact, parent, false, "from(parent.context)\n   \u2026r_contact, parent, false)");
        return new ExhibitorContactViewHolder(inflate);
    }
}

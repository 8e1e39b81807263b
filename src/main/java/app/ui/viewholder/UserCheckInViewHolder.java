/*
 * Fills a check-in list row from a UserDomainModel. The state icon is chosen by getCheckedIn(),
 * the person view gets optional group tags, and the row also shows the ticket name and gets a
 * click listener carrying the user. Each element is set in both branches of its condition, so a
 * recycled row shows nothing left over from the user bound before it.
 */
package app.ui.viewholder;

import androidx.core.content.ContextCompat;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.DispatchClickListener;

import com.quaderel.app.ui.widget.person.PersonView;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import java.util.List;

import mt.l_2;

/**
 * Displays given user with ticket name and current check in status.
 */
public final class UserCheckInViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    protected UserCheckInViewHolder() {
        super(null);
    }

    /** The row's view, as the adapters create the holder. */
    public UserCheckInViewHolder(android.view.View itemView) {
        super(itemView);
    }

    /**
     * Binds given user and a callback to react to item click.
     *
     * @param user What to bind. Nothing is bound when null.
     * @param listener Invoked with the user when the item is clicked.
     */
    public void bind(
        UserDomainModel user,
        l_2 listener
    ) {
        if (user != null) {
            final ImageView stateIconView = itemView.findViewById(R.id.item_user_check_in_state_icon_image_view);
            // Checked-in users get the accept icon tinted green and others get the add icon tinted
            // grey; the tint is set with each drawable so the two always change together.
            if (user.getCheckedIn()) {
                stateIconView.setImageDrawable(ContextCompat.getDrawable(stateIconView.getContext(),
                    R.drawable.icon_accept));
                stateIconView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(
                    stateIconView.getContext(), R.color.snackbar_green_background_color)));
            } else {
                stateIconView.setImageDrawable(ContextCompat.getDrawable(stateIconView.getContext(),
                    R.drawable.icon_add_2));
                stateIconView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(
                    stateIconView.getContext(), R.color.snackbar_grey_background_color)));
            }
            PersonView personView = itemView.findViewById(R.id.item_user_check_in_person_view);
            // bindPerson gets the user with both flags false; the tags are handled separately
            // below.
            personView.bindPerson(user, false, false);
            // Tags are added only for a non-empty list; a null list and an empty list both take
            // the hideTagsContainer path.
            final List groupLabels = user.getUserGroupTags();
            if (groupLabels != null) {
                // An empty list becomes null here, so one null check covers both cases.
                List list = groupLabels.isEmpty()
                    ? null
                    : groupLabels;
                if (list != null) {
                    ((PersonView) itemView.findViewById(R.id.item_user_check_in_person_view)).
                        addTags(list.size(), list);
                } else {
                    ((PersonView) itemView.findViewById(
                        R.id.item_user_check_in_person_view)).hideTagsContainer();
                }
            } else {
                ((PersonView) itemView.findViewById(
                    R.id.item_user_check_in_person_view)).hideTagsContainer();
            }
            TextView ticketNameTextView = itemView.findViewById(R.id.item_user_check_in_ticket_name);
            ticketNameTextView.setText(user.getTicketName());
            // The listener and the user go to DispatchClickListener with the constant 6, and this
            // listener replaces any set by an earlier bind.
            itemView.setOnClickListener(new DispatchClickListener(6, listener, user));
        }
    }
}

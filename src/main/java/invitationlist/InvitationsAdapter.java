/*
 * Shows received and sent friend invitations under section headers in one list. Each row's
 * InvitationState code is also its view type. Codes 0 and 1 are invitation rows bound through
 * InvitationViewHolder, codes 2 and 3 are section headers showing titles read from resources in
 * the constructor, and any other code throws. Received invitations get accept and ignore buttons
 * wired to InvitationActionClickListener and optionally tinted with the event colors. Sent
 * invitations get one action button wired to GroupedClickListener, with the ignore button hidden.
 * The rows live in a PropertyChangeObserver delegate that is read and written through itemList.
 */
package invitationlist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import clicks.GroupedClickListener;

import com.google.android.material.button.MaterialButton;
import com.quaderel.app.ui.widget.userlist.invitations.InvitationViewHolder;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import app.menu.PropertyChangeObserver;

import solrirel.InvitationState;
import solrirel.ReceivedInvitation;
import solrirel.SentInvitation;

import inflation.ViewInflater;

import app.invitations.action.InvitationActionListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KProperty;

import app.bralavo.HashUtils;

import section.SectionViewHolder;

import viewutils.ViewUtils;

public final class InvitationsAdapter extends RecyclerView.Adapter {
    /**
     * Property descriptor for itemList, passed to the delegate on every get and set.
     */
    public static final KProperty[] ITEM_LIST_PROPERTIES = {HashUtils.property(InvitationsAdapter.class, "itemList", "getItemList()Ljava/util/List;")};
    public final InvitationActionListener listener;
    public final EventColorsDomainModel eventColors;
    public final String invitationsTitle;
    public final String outgoingInvitationsTitle;
    /**
     * Delegate holding the current rows. It starts with an empty list, so getItemCount is 0 until
     * setItemList is called.
     */
    public final PropertyChangeObserver items;

    /**
     * Both section titles are resolved once here and reused on every header bind.
     */
    public InvitationsAdapter(Context context, InvitationActionListener _invitationClickListener, EventColorsDomainModel eventColorsDomainModel) {
        this.listener = _invitationClickListener;
        this.eventColors = eventColorsDomainModel;
        String string = context.getString(R.string.friends_invitations);
        this.invitationsTitle = string;
        String string2 = context.getString(R.string.friends_outgoing_invitations);
        this.outgoingInvitationsTitle = string2;
        this.items = new PropertyChangeObserver(26, new ArrayList(), this);
    }

    public final List getItemList() {
        return (List) this.items.getValue(this, ITEM_LIST_PROPERTIES[0]);
    }

    /** Shows [itemList] (invitation rows and their section headers) in place of the current rows. */
    public final void setItemList(List itemList) {
        this.items.setValue(this, ITEM_LIST_PROPERTIES[0], itemList);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return getItemList().size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Because the code doubles as the view type, onCreateViewHolder and onBindViewHolder must
        // accept the same codes. For example, a header with code 3 gets a SectionViewHolder
        // showing outgoingInvitationsTitle.
        return ((InvitationState) getItemList().get(position)).getCode();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int type = ((InvitationState) getItemList().get(position)).getCode();
        // Codes 0 and 1 share the invitation layout, and the item's class, not its code, decides
        // between sent and received binding. A code 0 or 1 item of any other class throws
        // IllegalStateException.
        if (type == 0 || type == 1) {
            InvitationViewHolder invitationViewHolder = (InvitationViewHolder) viewHolder;
            InvitationState item = (InvitationState) getItemList().get(position);
            InvitationActionListener listener = this.listener;
            if (item instanceof SentInvitation) {
                SentInvitation item2 = (SentInvitation) item;
                MaterialButton materialButton = (MaterialButton) invitationViewHolder.itemView.findViewById(R.id.accept_button);
                // The listener goes on whichever button findViewOrFallback returns, given the
                // accept button and the cancel_button id.
                View itemView = invitationViewHolder.itemView;
                ((MaterialButton) ViewInflater.findViewOrFallback(materialButton, "accept_button", materialButton, itemView, R.id.cancel_button)).setOnClickListener(new GroupedClickListener(19, listener, item2));
                MaterialButton materialButton2 = (MaterialButton) invitationViewHolder.itemView.findViewById(R.id.ignore_button);
                // Sent invitations get only the one action button.
                ViewUtils.hide(materialButton2);
                View itemView2 = invitationViewHolder.itemView;
                // The avatar layout is bound with the invitation's user and the same listener.
                InvitationViewHolder.bindAvatarLayout(itemView2, item2.getUser(), listener);
                return;
            } else if (item instanceof ReceivedInvitation) {
                ReceivedInvitation item3 = (ReceivedInvitation) item;
                EventColorsDomainModel eventColorsDomainModel2 = this.eventColors;
                // Without event colors the accept button keeps its layout styling. With them,
                // parseColor throws on an unparseable color string.
                if (eventColorsDomainModel2 != null) {
                    int parseColor = Color.parseColor(eventColorsDomainModel2.getPrimaryColor());
                    int parseColor2 = Color.parseColor(eventColorsDomainModel2.getPrimaryTextColor());
                    ((MaterialButton) invitationViewHolder.itemView.findViewById(R.id.accept_button)).setBackgroundTintList(ColorStateList.valueOf(parseColor));
                    ((MaterialButton) invitationViewHolder.itemView.findViewById(R.id.accept_button)).setTextColor(parseColor2);
                }
                ((MaterialButton) invitationViewHolder.itemView.findViewById(R.id.accept_button)).setOnClickListener(new InvitationActionClickListener(listener, item3, 0));
                // The accept listener above uses type 0. The listener set below uses type 1, which
                // reaches InvitationActionClickListener's ignore branch.
                MaterialButton materialButton3 = (MaterialButton) invitationViewHolder.itemView.findViewById(R.id.cancel_button);
                View itemView3 = invitationViewHolder.itemView;
                ((MaterialButton) ViewInflater.findViewOrFallback(materialButton3, "cancel_button", materialButton3, itemView3, R.id.ignore_button)).setOnClickListener(new InvitationActionClickListener(listener, item3, 1));
                View itemView4 = invitationViewHolder.itemView;
                InvitationViewHolder.bindAvatarLayout(itemView4, item3.getUser(), listener);
                return;
            } else {
                throw new IllegalStateException("Unexpected item type!");
            }
        } else if (type == 2) {
            ((SectionViewHolder) viewHolder).bindTitle(this.invitationsTitle);
        } else if (type == 3) {
            ((SectionViewHolder) viewHolder).bindTitle(this.outgoingInvitationsTitle);
        } else {
            throw new IllegalArgumentException("Unknown type!");
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Accepts exactly the codes onBindViewHolder handles: 0 and 1 inflate
        // item_friend_invitation, 2 and 3 inflate item_section, and any other code throws.
        if (viewType != 0 && viewType != 1) {
            if (viewType != 2 && viewType != 3) {
                throw new IllegalArgumentException("Unknown type!");
            }
            return new SectionViewHolder(ViewInflater.inflate(parent, R.layout.item_section, parent, false, "from(parent.context).inf\u2026m_section, parent, false)"));
        }
        return new InvitationViewHolder(ViewInflater.inflate(parent, R.layout.item_friend_invitation, parent, false, "from(parent.context).inf\u2026nvitation, parent, false)"));
    }
}

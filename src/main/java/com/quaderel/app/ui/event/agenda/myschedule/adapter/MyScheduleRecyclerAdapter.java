/*
 * Turns a list of "my schedule" agenda items into RecyclerView rows of four kinds: section
 * headings, sessions, accepted business meetings and booking reservations. getItemViewType maps
 * each item class to a number, and onCreateViewHolder inflates the layout for that number.
 * onBindViewHolder then picks its branch from the holder's class, so all three must agree. Meeting
 * rows are bound inline here, and their buttons are wired to hostCallbacks. The booking branch
 * also casts hostCallbacks to MyScheduleFragment to read the event time zone, and the payload
 * overload always rebinds the whole row.
 */
package com.quaderel.app.ui.event.agenda.myschedule.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.booking2.BookingItemViewHolder;

import ui.myschedule.PelraVanClickListener;
import businessmeeting.PelraVanHostCallbacks;
import businessmeeting.MySchedulePelraVanViewHolder;

import clicklistener.ClickAction;

import com.google.android.material.button.MaterialButton;
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleFragment;
import com.quaderel.app.ui.widget.person.PersonView;
import com.quaderel.app.ui.widget.session.SessionViewHolder;
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import app.diff.ItemDiffCallback;

import inflater.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import com.quaderel.domain.pelravan.model.NotSetStatus;

import paging.BaseListAdapter;

import agenda.ui.AgendaItem;
import agenda.ui.AgendaSessionItem;
import agenda.ui.BookingReservationItem;
import agenda.ui.BusinessMatchingMeetingItem;
import agenda.ui.SectionItem;

import section.SectionViewHolder;

import kotlin.text.StringsKt;

import viewutil.ViewUtils;

public final class MyScheduleRecyclerAdapter extends BaseListAdapter {

    /**
     * One static diff callback instance, handed to the base list adapter by every constructor
     * call.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(4);
    public final EventColorsDomainModel eventColors;
    public final String currentUserId;
    public final PelraVanHostCallbacks hostCallbacks;

    /**
     * Only hostCallbacks is checked for null; eventColors and currentUserId are stored as given.
     */
    public MyScheduleRecyclerAdapter(EventColorsDomainModel eventColors, String currentUserId, PelraVanHostCallbacks _hostCallbacks) {
        super(DIFF_CALLBACK, 1);
        Intrinsics.checkNotNullParameter(_hostCallbacks, "_hostCallbacks");

        this.eventColors = eventColors;
        this.currentUserId = currentUserId;
        hostCallbacks = _hostCallbacks;
    }

    @Override
    public final int getItemViewType(int position) {
        int viewType;
        AgendaItem item = (AgendaItem) getItem(position);
        if (item instanceof AgendaSessionItem) {
            viewType = 1;
        } else if (item instanceof BusinessMatchingMeetingItem) {
            viewType = 2;
        } else if (item instanceof SectionItem) {
            viewType = 0;
        } else if (item instanceof BookingReservationItem) {
            viewType = 3;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof SectionViewHolder) {
            Object item = getItem(position);
            // A null item throws here rather than at the cast below.
            Intrinsics.checkNotNull(item);
            ((SectionViewHolder) viewHolder).bind(((SectionItem) item).title);
        } else if (viewHolder instanceof MySchedulePelraVanViewHolder) {
            Object item = getItem(position);
            Intrinsics.checkNotNull(item);
            BusinessMatchingMeetingItem meetingItem = (BusinessMatchingMeetingItem) item;
            RecyclerView.ViewHolder meetingViewHolder = (MySchedulePelraVanViewHolder) viewHolder;
            PelraVanMeetingDomainModel meeting = meetingItem.meeting;
            // The current user id comes from the item itself, not from the adapter's currentUserId
            // field.
            String userId = meetingItem.currentUserId;
            PelraVanHostCallbacks callbacks = hostCallbacks;
            View itemView = meetingViewHolder.itemView;
            // Rows are recycled, so every view that an earlier binding may have hidden is first
            // made visible again. The checks below then hide only what this meeting lacks.
            TextView sectionTextView = (TextView) itemView.findViewById(R.id.item_bm_accepted_section_text_view);
            ViewUtils.hide(sectionTextView);
            Group timePlaceGroup = (Group) itemView.findViewById(R.id.item_bm_accepted_time_place_group);
            ViewUtils.show(timePlaceGroup);
            PersonView personView = (PersonView) itemView.findViewById(R.id.item_bm_accepted_person_view);
            ViewUtils.show(personView);
            TextView messageTextView = (TextView) itemView.findViewById(R.id.item_bm_accepted_message_text_view);
            ViewUtils.show(messageTextView);
            View divider = itemView.findViewById(R.id.item_bm_accepted_horizontal_divider);
            ViewUtils.show(divider);
            MaterialButton rescheduleButton = (MaterialButton) itemView.findViewById(R.id.item_bm_accepted_reschedule_button);
            ViewUtils.show(rescheduleButton);
            ViewUtils.show(itemView.findViewById(R.id.item_bm_accepted_cancel_button));
            MaterialButton letsTalkButton = (MaterialButton) itemView.findViewById(R.id.item_bm_accepted_lets_talk_button);
            ViewUtils.show(letsTalkButton);

            // The message row is shown only for a non-blank message
            TextView messageView = (TextView) itemView.findViewById(R.id.item_bm_accepted_message_text_view);
            String message = meeting.message;
            // A null message hides the row, and so does an empty or whitespace-only one such as "
            // ", since isBlank treats both as blank.
            if (message == null || StringsKt.isBlank(message)) {
                ViewUtils.hide(messageView);
            } else {
                messageView.setText(message);
                ViewUtils.show(messageView);
            }

            String time = meetingItem.time;
            // Without a time, the whole time and place group is hidden, so a place is never shown
            // on its own.
            if (time == null) {
                Group group = (Group) itemView.findViewById(R.id.item_bm_accepted_time_place_group);
                ViewUtils.hide(group);
            } else {
                Group group = (Group) itemView.findViewById(R.id.item_bm_accepted_time_place_group);
                ViewUtils.show(group);
                ((TextView) itemView.findViewById(R.id.item_bm_accepted_time_text_view)).setText(time);
                TextView placeTextView = (TextView) itemView.findViewById(R.id.item_bm_accepted_place_text_view);
                PelraVanPlaceTagDomainModel placeTag = meeting.placeTag;
                String placeName;
                // The tag's name wins. When the tag or its name is null, meeting.placeName is used
                // instead: with no tag and a placeName of "Hall B", the row shows "Hall B".
                if (placeTag == null || (placeName = placeTag.name) == null) {
                    placeName = meeting.placeName;
                }
                placeTextView.setText(placeName);
            }

            // Show the participant who is not the current user
            UserDomainModel otherUser = meeting.inviter;
            // Example: if the inviter's id is "42" and userId is "42", the invitee is shown; for
            // any other inviter id, the inviter is shown.
            if (Intrinsics.areEqual(otherUser.getId(), userId)) {
                otherUser = meeting.invitee;
            }
            PersonView otherPersonView = (PersonView) itemView.findViewById(R.id.item_bm_accepted_person_view);
            otherPersonView.bindPerson(otherUser, false, false);
            ((MaterialButton) itemView.findViewById(R.id.item_bm_accepted_lets_talk_button))
                    .setOnClickListener(new ClickAction(1, callbacks, otherUser));
            ((PersonView) itemView.findViewById(R.id.item_bm_accepted_person_view))
                    .setOnViewClickListener(new MySchedulePelraVanViewHolder$bind$1$3(callbacks, otherUser));
            ((MaterialButton) itemView.findViewById(R.id.item_bm_accepted_reschedule_button))
                    .setOnClickListener(new PelraVanClickListener(callbacks, meeting, 0));
            ((MaterialButton) itemView.findViewById(R.id.item_bm_accepted_cancel_button))
                    .setOnClickListener(new PelraVanClickListener(callbacks, meeting, 1));
            NotSetStatus notSetStatus = NotSetStatus.INSTANCE;
            // Only a meeting whose status equals the NotSetStatus singleton loses its cancel
            // button; hideAndFindView receives the reschedule button and looks up the cancel
            // button by id. Every other status keeps the buttons made visible by the reset above.
            if (Intrinsics.areEqual(meeting.status, notSetStatus)) {
                MaterialButton button = (MaterialButton) itemView.findViewById(R.id.item_bm_accepted_reschedule_button);
                MaterialButton cancelButton = (MaterialButton) ViewInflater.hideAndFindView(button, "item_bm_accepted_reschedule_button",
                        button, itemView, R.id.item_bm_accepted_cancel_button);
                ViewUtils.hide(cancelButton);
            }
        } else if (viewHolder instanceof SessionViewHolder) {
            Object item = getItem(position);
            Intrinsics.checkNotNull(item);
            AgendaSessionItem sessionItem = (AgendaSessionItem) item;
            ((SessionViewHolder) viewHolder).bind(
                sessionItem.agendaSession,
                eventColors,
                true,
                new MyScheduleRecyclerAdapter$onBindViewHolder$1(this),

                new MyScheduleRecyclerAdapter$onBindViewHolder$2(this),

                new MyScheduleRecyclerAdapter$onBindViewHolder$3(this, sessionItem));
        } else if (viewHolder instanceof BookingItemViewHolder) {
            Object item = getItem(position);
            Intrinsics.checkNotNull(item);
            ((BookingItemViewHolder) viewHolder).bind(((BookingReservationItem) item).bookingReservation,
                new MyScheduleRecyclerAdapter$onBindViewHolder$4(this, ((BookingReservationItem) item)),
                eventColors,
                ((MyScheduleFragment) hostCallbacks).getMyScheduleViewModel().storageRepository.getCurrentEventTimezone());
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        // Payloads are checked for null and otherwise unused, so every partial update rebinds the
        // whole row through the two-argument overload.
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        onBindViewHolder(viewHolder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // Each case must match a number returned by getItemViewType; any other value throws
        // IllegalArgumentException.
        switch (viewType) {
            case 0:
                return new SectionViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_section, viewGroup, false, "from(parent.context).inf…m_section, parent, false)"));

            case 1:
                return new SessionViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_session, viewGroup, false, "from(parent.context).inf…m_session, parent, false)"));

            case 2:
                return new MySchedulePelraVanViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_business_meeting_accepted, viewGroup, false, "from(parent.context).inf…_accepted, parent, false)"));
            case 3:
                return new BookingItemViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_booking_reservation, viewGroup, false, "from(parent.context).inf…servation, parent, false)"));
            default:
                throw new IllegalArgumentException("Unknown type!");
        }
    }
}

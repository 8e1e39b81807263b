/*
 * Backs one of three list kinds, chosen by the type fixed at construction: person rows, speaker
 * capsules, or an event list that mixes section headers with events. The type drives both k, which
 * inflates the matching layout and holder, and i, which casts the holder, the item at the position
 * and the listener to that kind's types. Items, listener and type must therefore agree, or those
 * casts throw ClassCastException. The first constructor takes the type from its caller; the second
 * fixes the event-list kind.
 */
package app.diff;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.d2_2;

import app.click.DispatchClickListener;

import com.quaderel.app.common.adapters.person.PersonViewHolder;
import com.quaderel.app.ui.widget.person.AvatarView;
import com.quaderel.domain.speakers.SpeakerDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import app.events.EventItem;
import events.EventListItem;
import app.events.SectionItem;
import app.events.SeeAllEventsViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import l0.y0_2;

import mt.l_2;
import mt.q_2;

import speakers.SpeakerCapsuleViewHolder;

import app.form.ViewUtils;

import app.domain.users.PersonListItem;

import views.ViewInflater;

public final class MultiTypeAdapter extends c1_2 {
   // 0: people, 1: speaker capsules, anything else: event list
   public final int type;
   public final List items;
   /**
    * Declared loosely and cast per kind when binding: to l_2 for types 0 and 1, and to q_2 for
    * every other type.
    */
   public final kotlin.Function listener;

   public MultiTypeAdapter(int type, List items, l_2 listener) {
      super();
      this.type = type;
      if (type != 1) {
         qr.b_2.i(items, "itemList");
      } else {
         qr.b_2.i(items, "_speakers");
      }
      this.items = items;
      this.listener = listener;
   }

   /**
    * Fixes type 2, which selects the event-list branch. That branch casts the listener to q_2, the
    * type passed here.
    */
   public MultiTypeAdapter(ArrayList items, q_2 listener) {
      super();
      this.type = 2;
      this.items = items;
      this.listener = listener;
   }

   @Override
   public final int a() {
      // For the event list, section headers are items too, so each header takes its own row in the
      // count.
      return this.items.size();
   }

   @Override
   public final void i(d2_2 holder, int position) {
      switch (this.type) {
      case 0: {
         PersonViewHolder personHolder = (PersonViewHolder)holder;
         PersonListItem person = (PersonListItem)this.items.get(position);
         l_2 clickListener = (l_2)this.listener;
         int defaultViewType = PersonViewHolder.DEFAULT_VIEW_TYPE;
         // Person rows always bind with false and null, the same arguments PersonListAdapter
         // passes.
         personHolder.bind(person, clickListener, false, null);
         return;
      }
      case 1: {
         d2_2 speakerHolder = (SpeakerCapsuleViewHolder)holder;
         SpeakerDomainModel speaker = (SpeakerDomainModel)this.items.get(position);
         l_2 clickListener = (l_2)this.listener;
         qr.b_2.i(speaker, "speaker");
         qr.b_2.i(clickListener, "onClickListener");
         View itemView = speakerHolder.a;
         ((AvatarView)itemView.findViewById(R.id.speaker_capsule_avatar_view)).setPersonAvatar(speaker);
         ((TextView)itemView.findViewById(R.id.speaker_capsule_name)).setText(speaker.getFirstName() + " " + speaker.getLastName());
         // A new listener is set on each bind and replaces the one left from the holder's previous
         // speaker, so a click reports the speaker now shown.
         itemView.setOnClickListener(new DispatchClickListener(17, clickListener, speaker));
         return;
      }
      default: {
         SeeAllEventsViewHolder eventHolder = (SeeAllEventsViewHolder)holder;
         EventListItem eventListItem = (EventListItem)this.items.get(position);
         boolean isEvent = eventListItem instanceof EventItem;
         View itemView = eventHolder.a;
         if (isEvent) {
            // Transition name unique to each event
            String transitionName = "join_activity_transition" + ((EventItem)eventListItem).event.id;
            View container = itemView.findViewById(R.id.event_view_holder_container);
            WeakHashMap viewMap = y0_2.a;
            ViewCompat.setTransitionName(container, transitionName);
         }
         q_2 eventListener = (q_2)this.listener;
         qr.b_2.i(eventListItem, "eventListItem");
         qr.b_2.i(eventListener, "listener");
         // A section row reuses the event layout as a header: it shows the title view and hides
         // the event card. An event row is handed to the holder's own bind instead.
         if (eventListItem instanceof SectionItem) {
            SectionItem section = (SectionItem)eventListItem;
            TextView titleView = (TextView)itemView.findViewById(R.id.section_title_text_view);
            qr.b_2.h(titleView, "section_title_text_view");
            ViewUtils.show(titleView);
            CardView containerView = (CardView)itemView.findViewById(R.id.event_view_holder_container);
            qr.b_2.h(containerView, "event_view_holder_container");
            ViewUtils.hide(containerView);
            ((TextView)itemView.findViewById(R.id.section_title_text_view)).setText(section.title);
         } else if (eventListItem instanceof EventItem) {
            // The method reference adapts the q_2 listener to the parameter type that bind
            // expects, and each call forwards to its invoke.
            eventHolder.bind(((EventItem)eventListItem).event, eventListener::invoke);
         }
         return;
      }
      }
   }

   @Override
   public final d2_2 k(RecyclerView parent, int viewType) {
      // Switches on the same type as binding, so each holder's class matches the cast made there.
      // viewType is ignored, so every row of one adapter uses one layout.
      switch (this.type) {
      case 0:
         qr.b_2.i(parent, "parent");
         return new PersonViewHolder(ViewInflater.inflate(parent, R.layout.item_person, parent, false, "from(parent.context)\n   \u2026em_person, parent, false)"));
      case 1:
         qr.b_2.i(parent, "parent");
         return new SpeakerCapsuleViewHolder(ViewInflater.inflate(parent, R.layout.item_speaker_capsule, parent, false, "from(parent.context)\n   \u2026r_capsule, parent, false)"));
      default:
         qr.b_2.i(parent, "parent");
         return new SeeAllEventsViewHolder(ViewInflater.inflate(parent, R.layout.item_see_all_events, parent, false, "from(parent.context).inf\u2026ll_events, parent, false)"));
      }
   }
}

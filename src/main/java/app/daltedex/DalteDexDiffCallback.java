/*
 * Compares old and new list items for RecyclerView's DiffUtil, with one class serving many lists;
 * the kind fixed at construction picks the item type and the rules in every method. DiffUtil first
 * calls areItemsTheSame to pair up old and new items, then areContentsTheSame for each pair, and
 * calls getChangePayload only for pairs whose contents differ. The payload lists built there let
 * an adapter update single fields instead of rebinding the whole row. The three helper methods
 * switch on kind again to share the rules of the search and event lists. Each cast assumes the
 * list matches the kind, so a mismatch fails with ClassCastException.
 */
package app.daltedex;

import androidx.recyclerview.widget.DiffUtil;

import app.calendar.days.AgendaDayItem;
import app.calendar.days.DayItem;
import app.calendar.days.EventDayItem;

import com.quaderel.app.ui.UIMapper;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.common.IPerson;
import com.quaderel.domain.event.model.EventDisplayDataDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.inbox.InboxMessageState;
import com.quaderel.domain.notifications.NotificationDomainModel;
import com.quaderel.domain.tickets.model.DalteDexReservationDomainModel;
import com.quaderel.domain.treasurehunt.model.TreasureHuntLeaderBoardEntryDomainModel;
import com.quaderel.domain.treasurehunt.model.TreasureHuntTreasureDomainModel;
import com.quaderel.domain.user.UserDomainModel;

import inbox.InboxMessageItem;
import inbox.InboxMessageRow;
import inbox.InboxThread;

import app.click.StateItem;
import app.click.TextMessageItem;
import app.click.TimestampItem;
import app.click.UserItem;

import inbox.MessageState;
import inbox.NameState;
import inbox.ReadState;
import inbox.TimestampState;
import inbox.UserState;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import notification.ImagePayload;
import notification.ReadPayload;
import notification.SubtitlePayload;
import notification.TimePayload;
import notification.TitlePayload;

import app.agenda2.ProgressBase;
import app.agenda2.RefreshProgress;
import app.agenda2.SyncProgress;

import app.search.EventResult;
import app.search.ListItem;
import app.search.PersonResult;

import app.treasurehunt.Place;
import app.treasurehunt.Points;
import app.treasurehunt.User;

/**
 * Diff callback shared by several lists; {@code kind} selects the item type being compared.
 */
public final class DalteDexDiffCallback extends DiffUtil.ItemCallback {
    /**
     * The casts in each case set what each value means: 0 reservations, 1 leaderboard entries, 2
     * treasures, 3 inbox message rows, 4 inbox threads, 5 notifications, 6 to 10 search list
     * items, 11 day items, 12 to 14 events, and any other value, negative ones included, progress
     * items.
     */
    public final int kind;

    public DalteDexDiffCallback(int kind) {

        super();
        this.kind = kind;
    }

    /**
     * Decides whether a paired item needs rebinding. False leads DiffUtil to getChangePayload and
     * a change notification; true leaves the row untouched.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch(this.kind) {
            case 0:
                // Reservations and treasures rely on the models' own equals, so every field that
                // equals includes counts.
                return Intrinsics.areEqual((DalteDexReservationDomainModel)oldItem, (DalteDexReservationDomainModel)newItem);
            case 1: {
                TreasureHuntLeaderBoardEntryDomainModel oldEntry = (TreasureHuntLeaderBoardEntryDomainModel)oldItem;
                TreasureHuntLeaderBoardEntryDomainModel newEntry = (TreasureHuntLeaderBoardEntryDomainModel)newItem;
                // A leaderboard row is unchanged only when its user, points and place all match.
                return oldEntry.getUser().isSameUser(newEntry.getUser()) && oldEntry.getPoints() == newEntry.getPoints() && oldEntry.getPlace() == newEntry.getPlace();
            }
            case 2:
                return Intrinsics.areEqual((TreasureHuntTreasureDomainModel)oldItem, (TreasureHuntTreasureDomainModel)newItem);
            case 3: {
                InboxMessageRow oldRow = (InboxMessageRow)oldItem;
                InboxMessageRow newRow = (InboxMessageRow)newItem;
                // Only the wrapped message item is compared, so no other field of the row triggers
                // a rebind.
                return Intrinsics.areEqual(oldRow.item, newRow.item);
            }
            case 4:
                return Intrinsics.areEqual((InboxThread)oldItem, (InboxThread)newItem);
            case 5: {
                NotificationDomainModel oldNotification = (NotificationDomainModel)oldItem;
                NotificationDomainModel newNotification = (NotificationDomainModel)newItem;
                // The read time is compared too, so a row marked read gets its ReadPayload.
                return oldNotification.timestamp == newNotification.timestamp && Intrinsics.areEqual(oldNotification.title, newNotification.title) && Intrinsics.areEqual(oldNotification.attachment, newNotification.attachment) && Intrinsics.areEqual(oldNotification.subtitle, newNotification.subtitle) && Intrinsics.areEqual(oldNotification.readTimestamp, newNotification.readTimestamp);
            }
            case 6:
                // Kinds 6 to 10 share one helper, which switches on kind again to tell event rows
                // from person rows.
                return this.areRowContentsEqual((ListItem)oldItem, (ListItem)newItem);
            case 7:
                return this.areRowContentsEqual((ListItem)oldItem, (ListItem)newItem);
            case 8:
                return this.areRowContentsEqual((ListItem)oldItem, (ListItem)newItem);
            case 9:
                return this.areRowContentsEqual((ListItem)oldItem, (ListItem)newItem);
            case 10:
                return this.areRowContentsEqual((ListItem)oldItem, (ListItem)newItem);
            case 11: {
                DayItem oldDay = (DayItem)oldItem;
                DayItem newDay = (DayItem)newItem;
                // Both items must be the same subclass and show the same day. An EventDayItem
                // replaced by an AgendaDayItem for the same day still counts as the same item
                // under areItemsTheSame below, so its row is rebound in place rather than removed
                // and reinserted.
                return (oldDay instanceof EventDayItem && newDay instanceof EventDayItem || oldDay instanceof AgendaDayItem && newDay instanceof AgendaDayItem) && Intrinsics.areEqual(oldDay.day, newDay.day);
            }
            case 12:
                // Kinds 12 to 14 compare only titles here, so an event whose other fields change
                // while its title stays the same is not rebound.
                return this.areEventIdsEqual((EventDomainModel)oldItem, (EventDomainModel)newItem);
            case 13:
                return this.areEventIdsEqual((EventDomainModel)oldItem, (EventDomainModel)newItem);
            case 14:
                return this.areEventIdsEqual((EventDomainModel)oldItem, (EventDomainModel)newItem);
            default: {
                ProgressBase oldProgress = (ProgressBase)oldItem;
                ProgressBase newProgress = (ProgressBase)newItem;
                // Progress rows count as unchanged whenever both are RefreshProgress or both are
                // SyncProgress; their indicators already had to match for the rows to be paired.
                return oldProgress instanceof RefreshProgress && newProgress instanceof RefreshProgress || oldProgress instanceof SyncProgress && newProgress instanceof SyncProgress;
            }
        }
    }

    /**
     * Pairs old and new items by a stable key. Only pairs found here are checked for content
     * changes; all other items become removals and insertions.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch(this.kind) {
            case 0:
                // Reservations, treasures, threads and notifications are keyed by numeric ids
                // compared with ==.
                return ((DalteDexReservationDomainModel)oldItem).ticketReservationId == ((DalteDexReservationDomainModel)newItem).ticketReservationId;
            case 1:
                // Leaderboard rows are keyed by the user's id, compared null-safely, so a user
                // whose points or place change keeps the same row.
                return Intrinsics.areEqual(((TreasureHuntLeaderBoardEntryDomainModel)oldItem).getUser().getId(), ((TreasureHuntLeaderBoardEntryDomainModel)newItem).getUser().getId());
            case 2:
                return ((TreasureHuntTreasureDomainModel)oldItem).treasureId == ((TreasureHuntTreasureDomainModel)newItem).treasureId;
            case 3:
                // Inbox message rows are keyed by their message's id.
                return ((InboxMessageRow)oldItem).item.domainModel.id == ((InboxMessageRow)newItem).item.domainModel.id;
            case 4:
                return ((InboxThread)oldItem).id == ((InboxThread)newItem).id;
            case 5:
                return ((NotificationDomainModel)oldItem).id == ((NotificationDomainModel)newItem).id;
            case 6:
                return this.areRowIdsEqual((ListItem)oldItem, (ListItem)newItem);
            case 7:
                return this.areRowIdsEqual((ListItem)oldItem, (ListItem)newItem);
            case 8:
                return this.areRowIdsEqual((ListItem)oldItem, (ListItem)newItem);
            case 9:
                return this.areRowIdsEqual((ListItem)oldItem, (ListItem)newItem);
            case 10:
                return this.areRowIdsEqual((ListItem)oldItem, (ListItem)newItem);
            case 11:
                // Day rows are keyed by day only, whatever their subclass.
                return Intrinsics.areEqual(((DayItem)oldItem).day, ((DayItem)newItem).day);
            case 12:
                // Events are keyed by full equality, so any changed field makes DiffUtil treat the
                // old and new event as different items. The old row is removed and a new one
                // inserted, and areContentsTheSame is never reached for that pair.
                return this.areEventsSame((EventDomainModel)oldItem, (EventDomainModel)newItem);
            case 13:
                return this.areEventsSame((EventDomainModel)oldItem, (EventDomainModel)newItem);
            case 14:
                return this.areEventsSame((EventDomainModel)oldItem, (EventDomainModel)newItem);
            default:
                // Progress rows are keyed by their indicator, compared null-safely.
                return Intrinsics.areEqual(((ProgressBase)oldItem).indicator, ((ProgressBase)newItem).indicator);
        }
    }

    /**
     * For kinds 1, 3, 4 and 5, builds a list with one payload object per changed field, each
     * carrying the new value; the adapter receives this list in onBindViewHolder's payloads. Every
     * other kind gets null, which makes the adapter do a full rebind.
     */
    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        // Declared before the switch and set only in the notification case, when the new
        // notification has an event image; otherwise it stays null.
        String newThumbnail = null;
        switch(this.kind) {
            case 1: {
                TreasureHuntLeaderBoardEntryDomainModel oldEntry = (TreasureHuntLeaderBoardEntryDomainModel)oldItem;
                TreasureHuntLeaderBoardEntryDomainModel newEntry = (TreasureHuntLeaderBoardEntryDomainModel)newItem;
                // Example: with the same user, points going from 10 to 12 and place from 3 to 2
                // give [Points(12), Place(2)], always in the order user, points, place.
                ArrayList payloads = new ArrayList();
                UserDomainModel oldUser = oldEntry.getUser();
                UserDomainModel newUser = newEntry.getUser();
                // The user payload is added only when the user's shown data changed.
                if (!oldUser.isSameUser(newUser)) {
                    payloads.add(new User(newUser));
                }

                int oldPoints = oldEntry.getPoints();
                int newPoints = newEntry.getPoints();
                if (oldPoints != newPoints) {
                    payloads.add(new Points(newPoints));
                }

                int oldPlace = oldEntry.getPlace();
                int newPlace = newEntry.getPlace();
                if (oldPlace != newPlace) {
                    payloads.add(new Place(newPlace));
                }

                return payloads;
            }
            case 3: {
                InboxMessageRow oldRow = (InboxMessageRow)oldItem;
                InboxMessageRow newRow = (InboxMessageRow)newItem;
                InboxMessageItem oldMessageItem = oldRow.item;
                // Fails fast if either row carries no message item, before any of its fields are
                // read.
                Intrinsics.checkNotNullParameter(oldMessageItem, "oldItem");
                InboxMessageItem newMessageItem = newRow.item;
                Intrinsics.checkNotNullParameter(newMessageItem, "newItem");
                ArrayList list = new ArrayList();
                // Timestamps are compared as strings, null-safely, so any change in their text
                // counts.
                String oldTimestamp = oldMessageItem.timestamp;
                String newTimestamp = newMessageItem.timestamp;
                if (!Intrinsics.areEqual(oldTimestamp, newTimestamp)) {
                    list.add(new TimestampItem(newTimestamp));
                }

                String oldMessage = oldMessageItem.message;
                String newMessage = newMessageItem.message;
                if (!Intrinsics.areEqual(oldMessage, newMessage)) {
                    list.add(new TextMessageItem(newMessage));
                }

                UserDomainModel oldUser = oldMessageItem.user;
                UserDomainModel newUser = newMessageItem.user;
                if (!Intrinsics.areEqual(oldUser, newUser)) {
                    list.add(new UserItem(newUser));
                }

                InboxMessageState oldState = oldMessageItem.state;
                InboxMessageState newState = newMessageItem.state;
                // States are compared by identity.
                if (oldState != newState) {
                    list.add(new StateItem(newState));
                }

                return list;
            }
            case 4: {
                InboxThread oldThread = (InboxThread)oldItem;
                InboxThread newThread = (InboxThread)newItem;
                // Fields are checked in a fixed order (timestamp, message, name, user, read
                // state), so the payloads appear in that order.
                ArrayList payloads = new ArrayList();
                String oldTimestamp = oldThread.timestamp;
                String newTimestamp = newThread.timestamp;
                if (!Intrinsics.areEqual(oldTimestamp, newTimestamp)) {
                    payloads.add(new TimestampState(newTimestamp));
                }

                String oldMessage = oldThread.message;
                String newMessage = newThread.message;
                if (!Intrinsics.areEqual(oldMessage, newMessage)) {
                    payloads.add(new MessageState(newMessage));
                }

                String oldName = oldThread.name;
                String newName = newThread.name;
                if (!Intrinsics.areEqual(oldName, newName)) {
                    payloads.add(new NameState(newName));
                }

                UserDomainModel oldUser = oldThread.user;
                UserDomainModel newUser = newThread.user;
                if (!Intrinsics.areEqual(oldUser, newUser)) {
                    payloads.add(new UserState(newUser));
                }

                // Read state is derived with UIMapper.isActive for each thread, and a payload with
                // the new value is added only when the result flips.
                if (UIMapper.isActive(oldThread) != UIMapper.isActive(newThread)) {
                    payloads.add(new ReadState(UIMapper.isActive(newThread)));
                }

                return payloads;
            }
            case 5: {
                NotificationDomainModel oldNotification = (NotificationDomainModel)oldItem;
                NotificationDomainModel newNotification = (NotificationDomainModel)newItem;
                ArrayList payloads = new ArrayList();
                String oldTitle = oldNotification.title;
                String newTitle = newNotification.title;
                if (!Intrinsics.areEqual(oldTitle, newTitle)) {
                    payloads.add(new TitlePayload(newTitle));
                }

                String oldSubtitle = oldNotification.subtitle;
                String newSubtitle = newNotification.subtitle;
                if (!Intrinsics.areEqual(oldSubtitle, newSubtitle)) {
                    payloads.add(new SubtitlePayload(newSubtitle));
                }

                long oldTimestamp = oldNotification.timestamp;
                long newTimestamp = newNotification.timestamp;
                if (oldTimestamp != newTimestamp) {
                    payloads.add(new TimePayload(newTimestamp));
                }

                EventDisplayDataDomainModel oldDisplayData = oldNotification.eventDisplayData;
                AttachmentDomainModel oldImage;
                String oldThumbnail;
                // The old thumbnail URL is read null-safely; a missing display data object and a
                // missing image both give null.
                if (oldDisplayData != null && (oldImage = oldDisplayData.image) != null) {
                    oldThumbnail = oldImage.thumbnail200Url;
                } else {
                    oldThumbnail = null;
                }

                EventDisplayDataDomainModel newDisplayData = newNotification.eventDisplayData;
                if (newDisplayData != null) {
                    AttachmentDomainModel newImage = newDisplayData.image;
                    if (newImage != null) {
                        newThumbnail = newImage.thumbnail200Url;
                    }
                }

                // Null on both sides counts as equal, so a notification with no image before or
                // after adds no payload, while gaining or losing an image does.
                if (!Intrinsics.areEqual(oldThumbnail, newThumbnail)) {
                    // The payload carries the new notification's attachment, while the check above
                    // uses the event image's thumbnail URL.
                    payloads.add(new ImagePayload(newNotification.attachment));
                }

                Long oldReadTimestamp = oldNotification.readTimestamp;
                Long newReadTimestamp = newNotification.readTimestamp;
                if (!Intrinsics.areEqual(oldReadTimestamp, newReadTimestamp)) {
                    // The read timestamp is a nullable Long compared null-safely, so the payload
                    // carries null when the notification loses its read time.
                    payloads.add(new ReadPayload(newReadTimestamp));
                }

                return payloads;
            }
            default:
                // Reservations, treasures, search rows, days, events and progress rows get no
                // payload.
                return null;
        }
    }

    /**
     * Content check for kinds 12 to 14. Every branch compares event titles null-safely, so two
     * events with null titles count as equal.
     */
    public final boolean areEventIdsEqual(EventDomainModel oldItem, EventDomainModel newItem) {
        String oldTitle = oldItem.title;
        String newTitle = newItem.title;
        switch(this.kind) {
            case 12:
                return Intrinsics.areEqual(oldTitle, newTitle);
            case 13:
                return Intrinsics.areEqual(oldTitle, newTitle);
            default:
                return Intrinsics.areEqual(oldTitle, newTitle);
        }
    }

    /**
     * Content check for search rows. Kinds 6 and 8 compare event titles, while 7, 9 and any other
     * kind reaching here compare the person's language, LinkedIn URL, mobile and position, so no
     * other person field triggers a rebind.
     */
    public final boolean areRowContentsEqual(ListItem oldItem, ListItem newItem) {
        switch(this.kind) {
            case 6:
                return Intrinsics.areEqual(((EventResult)oldItem).event.title, ((EventResult)newItem).event.title);
            case 7: {
                IPerson oldPerson = ((PersonResult)oldItem).person;
                String oldLanguage = oldPerson.getLanguage();
                IPerson newPerson = ((PersonResult)newItem).person;
                return Intrinsics.areEqual(oldLanguage, newPerson.getLanguage()) && Intrinsics.areEqual(oldPerson.getLinkedInUrl(), newPerson.getLinkedInUrl()) && Intrinsics.areEqual(oldPerson.getMobile(), newPerson.getMobile()) && Intrinsics.areEqual(oldPerson.getPosition(), newPerson.getPosition());
            }
            case 8:
                return Intrinsics.areEqual(((EventResult)oldItem).event.title, ((EventResult)newItem).event.title);
            case 9: {
                IPerson oldPerson = ((PersonResult)oldItem).person;
                String oldLanguage = oldPerson.getLanguage();
                IPerson newPerson = ((PersonResult)newItem).person;
                return Intrinsics.areEqual(oldLanguage, newPerson.getLanguage()) && Intrinsics.areEqual(oldPerson.getLinkedInUrl(), newPerson.getLinkedInUrl()) && Intrinsics.areEqual(oldPerson.getMobile(), newPerson.getMobile()) && Intrinsics.areEqual(oldPerson.getPosition(), newPerson.getPosition());
            }
            default: {
                IPerson oldPerson = ((PersonResult)oldItem).person;
                String oldLanguage = oldPerson.getLanguage();
                IPerson newPerson = ((PersonResult)newItem).person;
                return Intrinsics.areEqual(oldLanguage, newPerson.getLanguage()) && Intrinsics.areEqual(oldPerson.getLinkedInUrl(), newPerson.getLinkedInUrl()) && Intrinsics.areEqual(oldPerson.getMobile(), newPerson.getMobile()) && Intrinsics.areEqual(oldPerson.getPosition(), newPerson.getPosition());
            }
        }
    }

    /**
     * Item check for kinds 12 to 14; every branch applies full null-safe equality to the event
     * models.
     */
    public final boolean areEventsSame(EventDomainModel oldItem, EventDomainModel newItem) {
        switch(this.kind) {
            case 12:
                return Intrinsics.areEqual(oldItem, newItem);
            case 13:
                return Intrinsics.areEqual(oldItem, newItem);
            default:
                return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    /**
     * Item check for search rows: event rows are keyed by event id compared with ==, and person
     * rows by person id compared null-safely.
     */
    public final boolean areRowIdsEqual(ListItem oldItem, ListItem newItem) {
        switch(this.kind) {
            case 6:
                return ((EventResult)oldItem).event.id == ((EventResult)newItem).event.id;
            case 7:
                return Intrinsics.areEqual(((PersonResult)oldItem).person.getId(), ((PersonResult)newItem).person.getId());
            case 8:
                return ((EventResult)oldItem).event.id == ((EventResult)newItem).event.id;
            case 9:
                return Intrinsics.areEqual(((PersonResult)oldItem).person.getId(), ((PersonResult)newItem).person.getId());
            default:
                return Intrinsics.areEqual(((PersonResult)oldItem).person.getId(), ((PersonResult)newItem).person.getId());
        }
    }
}

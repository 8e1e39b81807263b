/*
 * Turns meeting data from the view model into list rows, with classId choosing one of three
 * mappings. Id 0 takes each DaySchedule's day, keeps the days that are today or later in the
 * event's time zone, and sorts them. It may then pick a day through selectedDay, and builds rows
 * that give the matching day a different item type. Id 1 lists a day's breaks, or its sessions
 * when it has no breaks. Any other id lists sessions only when the day has breaks. In both of
 * those branches, the slot equal to the view model's eventDay becomes a SelectedTimeSlot and every
 * other slot a SessionListItem.
 */
package pelravan.meeting;

import agenda.domain.AgendaDay;
import androidx.arch.core.util.Function;
import androidx.lifecycle.j0_2;
import kotlin.jvm.internal.Intrinsics;
import collect.CollectionHelpers;
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanSemiMeetingViewModel;
import comparators.DaySorter;
import app.dates.EventDateUtilsKt;
import app.calendar.days.AgendaDayItem;
import app.calendar.days.EventDayItem;
import lazy.LazyValue;
import slots.DaySchedule;
import schedule.TimeSlotDomainModel;
import slots.SelectedTimeSlot;
import slots.SessionListItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public final class DayListMapper implements Function {

  public final int classId;
  public final PelraVanSemiMeetingViewModel viewModel;

  public DayListMapper(
    PelraVanSemiMeetingViewModel pelraVanSemiMeetingViewModel,
    int classId
  ) {
    this.classId = classId;
    this.viewModel = pelraVanSemiMeetingViewModel;
  }

  @Override
  public final Object apply(Object obj) {
    switch (classId) {
      case 0:
        List<DaySchedule> list = (List) obj;
        PelraVanSemiMeetingViewModel pelraVanSemiMeetingViewModel =
          this.viewModel;
        Intrinsics.checkNotNullParameter(pelraVanSemiMeetingViewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "daysWithTimeslots");
        ArrayList arrayList = new ArrayList(CollectionHelpers.collectionSizeOrDefault(list, 10));
        Iterator<DaySchedule> it = list.iterator();
        while (it.hasNext()) {
          arrayList.add(it.next().day);
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        LazyValue eventLocalTimeZone = pelraVanSemiMeetingViewModel.eventLocalTimeZone;
        while (it2.hasNext()) {
          Object next = it2.next();
          org.joda.time.format.DateTimeFormatter formatter = EventDateUtilsKt.dateFormatter;
          if (EventDateUtilsKt.isOnOrAfterToday(
            (AgendaDay) next, (String) eventLocalTimeZone.getValue(), true)) {
            arrayList2.add(next);
          }
        }
        final List sortedDays = kotlin.collections.CollectionsKt.sortedWith(
          arrayList2,
          new DaySorter(23)
        );
        j0_2 selectedDay = pelraVanSemiMeetingViewModel.selectedDay;
        // findDayOfEvent is only called when d() gives null and at least one day is left after
        // filtering; when every day is in the past, nothing is passed to l().
        if (selectedDay.d() == null && !sortedDays.isEmpty()) {
          org.joda.time.format.DateTimeFormatter formatter = EventDateUtilsKt.dateFormatter;
          selectedDay.l(
            EventDateUtilsKt.findDayOfEvent(
              sortedDays, (String) eventLocalTimeZone.getValue(), true));
        }

        ArrayList arrayList3 = new ArrayList(CollectionHelpers.collectionSizeOrDefault(sortedDays, 10));
        Iterator it3 = sortedDays.iterator();
        while (it3.hasNext()) {
          AgendaDay agendaDay = (AgendaDay) it3.next();
          // d() is read again for each row, after the possible l() call above. Rows are matched by
          // date, not by object: a day whose date equals that day's date becomes an EventDayItem.
          // When d() is null, only a day whose own date is null would match.
          AgendaDay d = (AgendaDay) selectedDay.d();
          boolean b = Intrinsics.areEqual(agendaDay.date, d != null ? d.date : null);
          arrayList3.add(
            b
              ? new EventDayItem(agendaDay)
              : new AgendaDayItem(agendaDay));
        }
        return arrayList3;
      case 1:
        AgendaDay agendaDay2 = (AgendaDay) obj;
        PelraVanSemiMeetingViewModel pelraVanSemiMeetingViewModel2 =
          this.viewModel;
        Intrinsics.checkNotNullParameter(pelraVanSemiMeetingViewModel2, "this$0");
        Intrinsics.checkNotNullExpressionValue(agendaDay2, "currentDay");
        // Breaks come first; sessions are used only when the day has no breaks at all.
        List<TimeSlotDomainModel> eventDayBreaks =
          pelraVanSemiMeetingViewModel2.getEventDayBreaks(agendaDay2);
        if (eventDayBreaks.isEmpty()) {
          eventDayBreaks =
            pelraVanSemiMeetingViewModel2.getEventDaySessions(agendaDay2);
        }
        ArrayList arrayList4 = new ArrayList(CollectionHelpers.collectionSizeOrDefault(eventDayBreaks, 10));
        Iterator it4 = eventDayBreaks.iterator();
        while (it4.hasNext()) {
          TimeSlotDomainModel timeSlotDomainModel =
            (TimeSlotDomainModel) it4.next();
          // The match uses equals, so every slot equal to eventDay becomes a SelectedTimeSlot,
          // even when there are several.
          arrayList4.add(
            Intrinsics.areEqual(
              timeSlotDomainModel,
              pelraVanSemiMeetingViewModel2.eventDay
            )
              ? new SelectedTimeSlot(timeSlotDomainModel)
              : new SessionListItem(timeSlotDomainModel)
          );
        }
        return arrayList4;
      default:
        AgendaDay agendaDay3 = (AgendaDay) obj;
        PelraVanSemiMeetingViewModel pelraVanSemiMeetingViewModel3 =
          this.viewModel;
        Intrinsics.checkNotNullParameter(pelraVanSemiMeetingViewModel3, "this$0");
        Intrinsics.checkNotNullExpressionValue(agendaDay3, "currentDay");
        // Together with id 1: for a day with breaks, id 1 shows the breaks and this branch shows
        // the sessions; for a day without breaks, id 1 shows the sessions and this branch returns
        // an empty list.
        if (pelraVanSemiMeetingViewModel3.getEventDayBreaks(agendaDay3).isEmpty()) {
          return EmptyList.a;
        }
        List<TimeSlotDomainModel> eventDaySessions =
          pelraVanSemiMeetingViewModel3.getEventDaySessions(agendaDay3);
        ArrayList arrayList5 = new ArrayList(CollectionHelpers.collectionSizeOrDefault(eventDaySessions, 10));
        for (TimeSlotDomainModel timeSlot : eventDaySessions) {
          arrayList5.add(
            Intrinsics.areEqual(
              timeSlot,
              pelraVanSemiMeetingViewModel3.eventDay
            )
              ? new SelectedTimeSlot(timeSlot)
              : new SessionListItem(timeSlot)
          );
        }
        return arrayList5;
    }
  }
}

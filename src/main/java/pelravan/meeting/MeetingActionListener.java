/*
 * Handles a click on the meeting screen by switching on the int type given at construction. A type
 * of 0 opens a time picker for the selected agenda day, 1 reveals the other time slots, and any
 * other value checks the form and then builds and submits a create, accept or reschedule request.
 * The fragment type in the nav args picks the kind of request. The component info type picks the
 * view model: FreePelraVanType uses the free view model, with free times and custom place text.
 * Any other type uses the semi view model, with a chosen time slot and place tag. Each request
 * gets an observer with an int tag, and that observer is also passed to the view model's
 * disposables.
 */
package pelravan.meeting;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.j0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanFreeMeetingViewModel;
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragment;
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragmentType;
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanSemiMeetingViewModel;
import com.quaderel.data.storage.pelravan.PelraVanStorage;
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel;
import com.quaderel.domain.component.info.ComponentInfoModelMapper;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import agenda.domain.AgendaDay;
import app.base.networkobserver.NetworkErrorLiveData;
import com.quaderel.domain.pelravan.model.PelraVanType;
import com.quaderel.domain.pelravan.model.FreePelraVanType;
import app.pelravan.domain.TimeSlotDomainModel;
import app.pelravan.request.AcceptPelraVanMeetingDomainBody;
import app.pelravan.request.CreatePelraVanMeetingDomainBody;
import app.pelravan.request.ReschedulePelraVanMeetingDomainBody;
import app.pelravan.usecase.CreatePelraVanMeetingUseCase;
import app.pelravan.usecase.ReschedulePelraVanMeetingUseCase;
import androidx.core.content.ContextCompat;
import app.dates.EventDateUtilsKt;
import kotlin.text.StringsKt;
import views.ViewUtils;
import ds.r;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class MeetingActionListener implements View.OnClickListener {

  /**
   * type selects the onClick branch: 0, 1 or any other value. fragment supplies the views, the nav
   * args and both view models.
   */
  public MeetingActionListener(PelraVanMeetingFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int clickType = this.type;
    PelraVanMeetingFragment fragment = this.fragment;
    switch (clickType) {
      case 0:
        {
          // The picker needs both the event time zone and a selected day; if either is null, the
          // click does nothing.
          String timeZoneId = fragment.getMainViewModel().getEventTimezone();
          AgendaDay selectedDay = (AgendaDay) fragment.getFreeViewModel().selectedDay.getValue();
          if (timeZoneId != null && selectedDay != null) {
            Context context = fragment.getContext();
            Intrinsics.checkNotNull(context);
            // The red color is resolved once and used for the cancel button in both picker
            // variants. getContext must return non-null, or checkNotNull throws.
            int buttonTextRed = ContextCompat.getColor(context, R.color.button_text_red);
            if (EventDateUtilsKt.isToday(selectedDay, timeZoneId, false)) {
              // For today, the picker starts near the current time in the event's zone, not the
              // device zone, so the hour and minute follow the event's clock. plusMinutes rolls
              // the hour and the day over as needed.
              DateTime withZone = new DateTime().withZone(DateTimeZone.forID(timeZoneId)).plusMinutes(5);
              // current time plus five minutes, minute rounded down to five
              int minute = withZone.getMinuteOfHour() / 5 * 5;
              // The fragment is passed as the time-set listener, so the chosen time goes back to
              // it. The 24-hour flag follows the device setting.
              TimePickerDialog dialog = TimePickerDialog.newInstance(fragment,
                  withZone.getHourOfDay(), minute,
                  DateFormat.is24HourFormat(fragment.getContext()));
              EventColorsDomainModel eventColorsDomainModel = fragment._eventColors;
              // _eventColors must be set before the click. Otherwise the Kotlin helper throws
              // UninitializedPropertyAccessException, and the throw that follows is never reached.
              if (eventColorsDomainModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_eventColors");
                throw null;
              }
              // primaryColor must be a string that Color.parseColor accepts, such as "#RRGGBB";
              // anything else throws IllegalArgumentException.
              dialog.setAccentColor(Color.parseColor(eventColorsDomainModel.primaryColor));
              EventColorsDomainModel eventColorsDomainModel2 = fragment._eventColors;
              if (eventColorsDomainModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_eventColors");
                throw null;
              }
              dialog.setOkColor(Color.parseColor(eventColorsDomainModel2.primaryColor));
              // Only the red, green and blue channels of the resource are kept, and alpha is
              // forced to 255, so a half-transparent resource color shows here as opaque.
              dialog.setCancelColor(Color.argb(255, Color.red(buttonTextRed), Color.green(buttonTextRed),
                  Color.blue(buttonTextRed)));
              // Gives the same rounded hour and minute again, as the initial selection.
              dialog.setInitialSelection(withZone.getHourOfDay(), minute);
              // getFragmentManager returns null when the fragment is not attached; checkNotNull
              // then throws instead of showing the dialog.
              FragmentManager fragmentManager = fragment.getFragmentManager();
              Intrinsics.checkNotNull(fragmentManager);
              // Both picker variants use the same "time_picker" tag.
              dialog.show(fragmentManager, "time_picker");
            } else {
              // Any day other than today starts the picker at 00:00, with no extra initial
              // selection.
              TimePickerDialog dialog2 = TimePickerDialog.newInstance(fragment, 0, 0,
                  DateFormat.is24HourFormat(fragment.getContext()));
              EventColorsDomainModel eventColorsDomainModel3 = fragment._eventColors;
              if (eventColorsDomainModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_eventColors");
                throw null;
              }
              dialog2.setAccentColor(Color.parseColor(eventColorsDomainModel3.primaryColor));
              EventColorsDomainModel eventColorsDomainModel4 = fragment._eventColors;
              if (eventColorsDomainModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_eventColors");
                throw null;
              }
              dialog2.setOkColor(Color.parseColor(eventColorsDomainModel4.primaryColor));
              dialog2.setCancelColor(Color.argb(255, Color.red(buttonTextRed), Color.green(buttonTextRed),
                  Color.blue(buttonTextRed)));
              FragmentManager fragmentManager2 = fragment.getFragmentManager();
              Intrinsics.checkNotNull(fragmentManager2);
              dialog2.show(fragmentManager2, "time_picker");
            }
          }
          break;
        }
      case 1:
        {
          view.requestFocus();
          MaterialButton materialButton =
              (MaterialButton) fragment.findCachedViewById(R.id.bm_meeting_other_time_slots_button);
          // Swaps the other-time-slots button for the title and the slot list; nothing in this
          // branch brings the button back.
          ViewUtils.hideView(materialButton);
          TextView textView =
              (TextView) fragment.findCachedViewById(R.id.bm_meeting_other_title_text_view);
          ViewUtils.showView(textView);
          RecyclerView recyclerView =
              (RecyclerView) fragment.findCachedViewById(R.id.bm_meeting_other_time_slots_recycler_view);
          ViewUtils.showView(recyclerView);
          break;
        }
      default:
        {
          // Focus goes to the clicked view before the text fields are read.
          view.requestFocus();
          String message = String.valueOf(
              ((MaterialEditText) fragment.findCachedViewById(R.id.bm_meeting_message_edit_text)).getText());
          // A blank message, meaning empty or whitespace only, is sent as null. For example, "  "
          // becomes null, while " hi " is kept with its spaces.
          if (StringsKt.isBlank(message)) {
            message = null;
          }
          String customPlace = String.valueOf(
              ((MaterialEditText) fragment.findCachedViewById(R.id.bm_meeting_free_custom_place_edit_text))
                  .getText());
          // The custom place follows the same blank-to-null rule. The semi branches read it but
          // send null in its place.
          if (StringsKt.isBlank(customPlace)) {
            customPlace = null;
          }
          // Only Create, Accept and Reschedule lead to a request; for any other fragment type the
          // click does nothing.
          PelraVanMeetingFragmentType fragmentType = fragment.getNavArgs().type;
          // FreePelraVanType selects the free view model; every other component type selects the
          // semi view model.
          if (Intrinsics.areEqual(fragment.getComponentInfo().getType(),
              FreePelraVanType.INSTANCE)) {
            if (fragmentType instanceof PelraVanMeetingFragmentType.Create) {
              PelraVanFreeMeetingViewModel freeViewModel = fragment.getFreeViewModel();
              String toUserId = fragment.getNavArgs().person.getId();
              boolean valid = false;
              // With no place tags loaded, the place check is skipped. With tags loaded, a null
              // selected tag or any id other than -1 also passes.
              if (freeViewModel.placeTags != null) {
                PelraVanPlaceTagDomainModel placeTag = freeViewModel.selectedPlaceTag;
                // the place tag with id -1 needs a custom place text
                if (placeTag != null && placeTag.id == -1 && customPlace == null) {
                  // On failure, the error update goes to the view model's state and no request is
                  // built.
                  freeViewModel.state.i(PlaceValidationErrorUpdate.INSTANCE);
                } else {
                  valid = true;
                }
              } else {
                valid = true;
              }
              if (valid) {
                ComponentDomainModel component = freeViewModel._component;
                // _component must be set on the view model; reading it before then throws
                // UninitializedPropertyAccessException.
                if (component == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("_component");
                  throw null;
                }
                int eventId = component.eventId;
                int componentId = component.id;
                // For create, the slot id and the start and end times may all be null. They are
                // passed on as read, without the null checks that accept and reschedule apply.
                Integer timeSlotId = freeViewModel.getSelectedTimeSlotId();
                String startTime = freeViewModel.getStartTime();
                String endTime = freeViewModel.getEndTime();
                Integer placeTagId = freeViewModel.getPlaceTagId();
                ComponentInfoModelMapper mapper = ComponentInfoModelMapper.INSTANCE;
                ComponentDomainModel component2 = freeViewModel._component;
                if (component2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("_component");
                  throw null;
                }
                // For create, the meeting type comes from mapping the component, while accept and
                // reschedule take it from the existing meeting.
                PelraVanType pelraVanType =
                    mapper.getPelraVanComponentInfo(component2).getType();
                CreatePelraVanMeetingDomainBody body = new CreatePelraVanMeetingDomainBody(
                    eventId, componentId, toUserId, timeSlotId, startTime, endTime, message, placeTagId,
                    customPlace, pelraVanType);
                CreatePelraVanMeetingUseCase useCase = freeViewModel.createMeetingUseCase;
                // The repository must be a PelraVanStorage, or the cast throws ClassCastException.
                // Its createMeeting result goes through the use case's schedule to give the
                // request.
                r request = useCase.schedule(((PelraVanStorage) useCase.repository).createMeeting(body));
                NetworkErrorLiveData loadingLiveData = freeViewModel.loadingLiveData;
                NetworkErrorLiveData networkErrorLiveData = freeViewModel.networkErrorLiveData;
                FreeMeetingRequestObserver observer =
                    new FreeMeetingRequestObserver(freeViewModel, loadingLiveData, networkErrorLiveData, 1);
                request.f(observer);
                freeViewModel.disposables.a(observer);
              }
            } else if (fragmentType instanceof PelraVanMeetingFragmentType.Accept) {
              PelraVanFreeMeetingViewModel freeViewModel = fragment.getFreeViewModel();
              PelraVanMeetingDomainModel meeting =
                  ((PelraVanMeetingFragmentType.Accept) fragmentType).meeting;
              // Accept goes ahead only when validatePlace returns true for the custom place text,
              // which may be null.
              if (freeViewModel.validatePlace(customPlace)) {
                ComponentDomainModel component = freeViewModel._component;
                if (component == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("_component");
                  throw null;
                }
                int eventId = component.eventId;
                int componentId = component.id;
                Integer timeSlotId = freeViewModel.getSelectedTimeSlotId();
                String startTime = freeViewModel.getStartTime();
                // Accept needs both a start and an end time; a null from either getter throws
                // NullPointerException here, before any request is made.
                Intrinsics.checkNotNull(startTime);
                String endTime = freeViewModel.getEndTime();
                Intrinsics.checkNotNull(endTime);
                Integer placeTagId = freeViewModel.getPlaceTagId();
                int meetingId = meeting.id;
                // The meeting's type is cast to PelraVanType, so any other type there throws
                // ClassCastException.
                PelraVanType meetingType = (PelraVanType) meeting.type;
                // Unlike create and reschedule, the accept body has no message argument.
                AcceptPelraVanMeetingDomainBody body = new AcceptPelraVanMeetingDomainBody(
                    eventId, componentId, timeSlotId, meetingId, placeTagId, startTime, endTime, customPlace,
                    meetingType);
                // Accept passes the body straight to the use case's execute, instead of going
                // through the repository and schedule.
                r request = freeViewModel.acceptMeetingUseCase.execute(body);
                NetworkErrorLiveData loadingLiveData = freeViewModel.loadingLiveData;
                NetworkErrorLiveData networkErrorLiveData = freeViewModel.networkErrorLiveData;
                FreeMeetingRequestObserver observer =
                    new FreeMeetingRequestObserver(freeViewModel, loadingLiveData, networkErrorLiveData, 0);
                request.f(observer);
                freeViewModel.disposables.a(observer);
              }
            } else if (fragmentType instanceof PelraVanMeetingFragmentType.Reschedule) {
              PelraVanFreeMeetingViewModel freeViewModel = fragment.getFreeViewModel();
              PelraVanMeetingDomainModel meeting =
                  ((PelraVanMeetingFragmentType.Reschedule) fragmentType).meeting;
              // Reschedule applies the same place check and the same non-null times as accept, but
              // it also sends the message.
              if (freeViewModel.validatePlace(customPlace)) {
                ComponentDomainModel component = freeViewModel._component;
                if (component == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("_component");
                  throw null;
                }
                int eventId = component.eventId;
                int componentId = component.id;
                Integer timeSlotId = freeViewModel.getSelectedTimeSlotId();
                int meetingId = meeting.id;
                String startTime = freeViewModel.getStartTime();
                Intrinsics.checkNotNull(startTime);
                String endTime = freeViewModel.getEndTime();
                Intrinsics.checkNotNull(endTime);
                Integer placeTagId = freeViewModel.getPlaceTagId();
                PelraVanType meetingType = (PelraVanType) meeting.type;
                ReschedulePelraVanMeetingDomainBody body = new ReschedulePelraVanMeetingDomainBody(
                    eventId, componentId, timeSlotId, meetingId, startTime, endTime, message, placeTagId,
                    customPlace, meetingType);
                ReschedulePelraVanMeetingUseCase useCase = freeViewModel.rescheduleMeetingUseCase;
                r request = useCase.schedule(((PelraVanStorage) useCase.repository).rescheduleMeeting(body));
                NetworkErrorLiveData networkErrorLiveData = freeViewModel.networkErrorLiveData;
                NetworkErrorLiveData loadingLiveData = freeViewModel.loadingLiveData;
                FreeMeetingRequestObserver observer =
                    new FreeMeetingRequestObserver(freeViewModel, loadingLiveData, networkErrorLiveData, 4);
                request.f(observer);
                freeViewModel.disposables.a(observer);
              }
            }
          } else {
            // Semi meetings use a chosen time slot and place tag instead of free times and custom
            // place text.
            NoPlaceSelectedUpdate noPlaceSelected = NoPlaceSelectedUpdate.INSTANCE;
            if (fragmentType instanceof PelraVanMeetingFragmentType.Create) {
              PelraVanSemiMeetingViewModel semiViewModel = fragment.getSemiViewModel();
              String toUserId = fragment.getNavArgs().person.getId();
              boolean valid = false;
              // Create fails only when a slot is chosen without a place tag. With no slot selected
              // it passes even without a tag, and the request goes out with a null slot id, null
              // times and a null place tag.
              if (semiViewModel.selectedTimeSlot != null && semiViewModel.selectedPlaceTag == null) {
                semiViewModel.state.i(noPlaceSelected);
              } else {
                valid = true;
              }
              if (valid) {
                ComponentDomainModel component = semiViewModel._component;
                if (component == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("_component");
                  throw null;
                }
                int eventId = component.eventId;
                int componentId = component.id;
                TimeSlotDomainModel timeSlot = semiViewModel.selectedTimeSlot;
                // Each value comes from the selected slot or tag, and is null when that selection
                // is null.
                Integer timeSlotId = timeSlot != null ? Integer.valueOf(timeSlot.id) : null;
                TimeSlotDomainModel timeSlot2 = semiViewModel.selectedTimeSlot;
                String startTime;
                if (timeSlot2 != null) {
                  // Start and end are each formatted with EventDateUtilsKt.formatTime from the
                  // slot's start and end.
                  startTime = EventDateUtilsKt.formatTime(timeSlot2.start);
                } else {
                  startTime = null;
                }
                TimeSlotDomainModel timeSlot3 = semiViewModel.selectedTimeSlot;
                String endTime;
                if (timeSlot3 != null) {
                  endTime = EventDateUtilsKt.formatTime(timeSlot3.end);
                } else {
                  endTime = null;
                }
                PelraVanPlaceTagDomainModel placeTag = semiViewModel.selectedPlaceTag;
                Integer placeTagId = placeTag != null ? Integer.valueOf(placeTag.id) : null;
                ComponentInfoModelMapper mapper = ComponentInfoModelMapper.INSTANCE;
                ComponentDomainModel component2 = semiViewModel._component;
                if (component2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("_component");
                  throw null;
                }
                PelraVanType pelraVanType =
                    mapper.getPelraVanComponentInfo(component2).getType();
                CreatePelraVanMeetingDomainBody body = new CreatePelraVanMeetingDomainBody(
                    eventId, componentId, toUserId, timeSlotId, startTime, endTime, message, placeTagId, null,
                    pelraVanType);
                CreatePelraVanMeetingUseCase useCase = semiViewModel.createMeetingUseCase;
                r request = useCase.schedule(((PelraVanStorage) useCase.repository).createMeeting(body));
                NetworkErrorLiveData loadingLiveData = semiViewModel.loadingLiveData;
                NetworkErrorLiveData networkErrorLiveData = semiViewModel.networkErrorLiveData;
                SemiMeetingRequestObserver observer =
                    new SemiMeetingRequestObserver(semiViewModel, loadingLiveData, networkErrorLiveData, 1);
                request.f(observer);
                semiViewModel.disposables.a(observer);
              }
            } else {
              MissingTimeSlotUpdate missingTimeSlot = MissingTimeSlotUpdate.INSTANCE;
              if (fragmentType instanceof PelraVanMeetingFragmentType.Accept) {
                PelraVanSemiMeetingViewModel semiViewModel = fragment.getSemiViewModel();
                PelraVanMeetingDomainModel meeting =
                    ((PelraVanMeetingFragmentType.Accept) fragmentType).meeting;
                TimeSlotDomainModel selectedTimeSlot = semiViewModel.selectedTimeSlot;
                j0_2 state = semiViewModel.state;
                // Accept needs both a slot and a place tag. The slot is checked first, so when
                // neither is selected only MissingTimeSlotUpdate is sent.
                boolean valid = true;
                if (selectedTimeSlot == null) {
                  state.i(missingTimeSlot);
                  valid = false;
                } else if (semiViewModel.selectedPlaceTag == null) {
                  state.i(noPlaceSelected);
                  valid = false;
                }
                if (valid) {
                  ComponentDomainModel component = semiViewModel._component;
                  if (component == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_component");
                    throw null;
                  }
                  int eventId = component.eventId;
                  int componentId = component.id;
                  TimeSlotDomainModel timeSlot = semiViewModel.selectedTimeSlot;
                  // These checks restate what the validation above established; each one reads
                  // selectedTimeSlot again.
                  Intrinsics.checkNotNull(timeSlot);
                  TimeSlotDomainModel timeSlot2 = semiViewModel.selectedTimeSlot;
                  Intrinsics.checkNotNull(timeSlot2);
                  String startTime = EventDateUtilsKt.formatTime(timeSlot2.start);
                  TimeSlotDomainModel timeSlot3 = semiViewModel.selectedTimeSlot;
                  Intrinsics.checkNotNull(timeSlot3);
                  String endTime = EventDateUtilsKt.formatTime(timeSlot3.end);
                  PelraVanPlaceTagDomainModel placeTag = semiViewModel.selectedPlaceTag;
                  Intrinsics.checkNotNull(placeTag);
                  int meetingId = meeting.id;
                  PelraVanType meetingType = (PelraVanType) meeting.type;
                  // The slot and tag ids are boxed to Integer for the body.
                  Integer timeSlotId = timeSlot.id;
                  Integer placeTagId = placeTag.id;
                  AcceptPelraVanMeetingDomainBody body = new AcceptPelraVanMeetingDomainBody(
                      eventId, componentId, timeSlotId, meetingId, placeTagId, startTime, endTime, null,
                      meetingType);
                  r request = semiViewModel.acceptMeetingUseCase.execute(body);
                  NetworkErrorLiveData loadingLiveData = semiViewModel.loadingLiveData;
                  NetworkErrorLiveData networkErrorLiveData = semiViewModel.networkErrorLiveData;
                  SemiMeetingRequestObserver observer =
                      new SemiMeetingRequestObserver(semiViewModel, loadingLiveData, networkErrorLiveData, 0);
                  request.f(observer);
                  semiViewModel.disposables.a(observer);
                }
              } else if (fragmentType instanceof PelraVanMeetingFragmentType.Reschedule) {
                PelraVanSemiMeetingViewModel semiViewModel = fragment.getSemiViewModel();
                PelraVanMeetingDomainModel meeting =
                    ((PelraVanMeetingFragmentType.Reschedule) fragmentType).meeting;
                TimeSlotDomainModel selectedTimeSlot = semiViewModel.selectedTimeSlot;
                j0_2 state = semiViewModel.state;
                // Validation works as in accept: a missing slot is reported first, then a missing
                // place tag, and only a full selection sets valid.
                boolean valid = false;
                if (selectedTimeSlot == null) {
                  state.i(missingTimeSlot);
                } else if (semiViewModel.selectedPlaceTag == null) {
                  state.i(noPlaceSelected);
                } else {
                  valid = true;
                }
                if (valid) {
                  ComponentDomainModel component = semiViewModel._component;
                  if (component == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_component");
                    throw null;
                  }
                  int eventId = component.eventId;
                  int componentId = component.id;
                  TimeSlotDomainModel timeSlot = semiViewModel.selectedTimeSlot;
                  Intrinsics.checkNotNull(timeSlot);
                  Integer timeSlotId = timeSlot.id;
                  int meetingId = meeting.id;
                  TimeSlotDomainModel timeSlot2 = semiViewModel.selectedTimeSlot;
                  Intrinsics.checkNotNull(timeSlot2);
                  String startTime = EventDateUtilsKt.formatTime(timeSlot2.start);
                  TimeSlotDomainModel timeSlot3 = semiViewModel.selectedTimeSlot;
                  Intrinsics.checkNotNull(timeSlot3);
                  String endTime = EventDateUtilsKt.formatTime(timeSlot3.end);
                  PelraVanPlaceTagDomainModel placeTag = semiViewModel.selectedPlaceTag;
                  Intrinsics.checkNotNull(placeTag);
                  Integer placeTagId = placeTag.id;
                  PelraVanType meetingType = (PelraVanType) meeting.type;
                  ReschedulePelraVanMeetingDomainBody body = new ReschedulePelraVanMeetingDomainBody(
                      eventId, componentId, timeSlotId, meetingId, startTime, endTime, message, placeTagId, null,
                      meetingType);
                  ReschedulePelraVanMeetingUseCase useCase = semiViewModel.rescheduleMeetingUseCase;
                  r request = useCase.schedule(((PelraVanStorage) useCase.repository).rescheduleMeeting(body));
                  NetworkErrorLiveData networkErrorLiveData = semiViewModel.networkErrorLiveData;
                  NetworkErrorLiveData loadingLiveData = semiViewModel.loadingLiveData;
                  SemiMeetingRequestObserver observer =
                      new SemiMeetingRequestObserver(semiViewModel, loadingLiveData, networkErrorLiveData, 3);
                  request.f(observer);
                  semiViewModel.disposables.a(observer);
                }
              }
            }
          }
          break;
        }
    }
  }

  /**
   * The branch selector read by onClick: 0 opens the time picker, 1 shows the other time slots,
   * and anything else submits.
   */
  public final int type;

  /**
   * The fragment whose views, nav args and view models each branch reads.
   */
  public final PelraVanMeetingFragment fragment;

}

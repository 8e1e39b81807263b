/*
 * An error-aware network observer for meeting requests, where classId decides what a result does.
 * Ids 0 and 1, and any id other than 2, read the item as a Boolean and then, through emit, hand
 * DefaultMeetingUpdate.INSTANCE to updatedMeeting. Id 2, which the NetworkObserverMode constructor
 * sets, hands the received day list to eventDays and clears isSuggestionsRequested. On an error,
 * only id 2 clears that flag; the other ids do nothing beyond the null check.
 */
package pelravan.meeting;

import agenda.domain.AgendaDay;
import kotlin.jvm.internal.Intrinsics;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanSemiMeetingViewModel;
import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;

import java.util.List;

public final class MeetingStateObserver extends ErrorAwareObserver {

  public final int classId;
  public final PelraVanSemiMeetingViewModel viewModel;

  public MeetingStateObserver(
      PelraVanSemiMeetingViewModel pelraVanSemiMeetingViewModel,
      NetworkErrorLiveData networkErrorLiveData,
      NetworkErrorLiveData networkErrorLiveData2,
      int classId) {
    super(networkErrorLiveData, networkErrorLiveData2);
    this.classId = classId;
    this.viewModel = pelraVanSemiMeetingViewModel;
  }

  @Override
  public final void afterError(Throwable th) {
    switch (this.classId) {
      case 2:
        Intrinsics.checkNotNullParameter(th, "error");
        // Clearing the flag here as well as in onItem means it ends up false whether the request
        // succeeds or fails.
        this.viewModel.isSuggestionsRequested.set(false);
        break;
      default:
        Intrinsics.checkNotNullParameter(th, "error");
        break;
    }
  }

  @Override
  public final void onItem(Object obj) {
    switch (this.classId) {
      case 0:
        // An item that is not a Boolean throws ClassCastException, and a null Boolean throws
        // NullPointerException on unboxing.
        emit(((Boolean) obj).booleanValue());
        break;
      case 1:
        emit(((Boolean) obj).booleanValue());
        break;
      case 2:
        List<AgendaDay> list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "response");
        PelraVanSemiMeetingViewModel pelraVanSemiMeetingViewModel =
            this.viewModel;
        pelraVanSemiMeetingViewModel.eventDays.i(list);
        pelraVanSemiMeetingViewModel.isSuggestionsRequested.set(false);
        break;
      default:
        emit(((Boolean) obj).booleanValue());
        break;
    }
  }

  public final void emit(boolean success) {
    switch (this.classId) {
      case 0:
        this.viewModel.updatedMeeting.i(DefaultMeetingUpdate.INSTANCE);
        break;
      case 1:
        this.viewModel.updatedMeeting.i(DefaultMeetingUpdate.INSTANCE);
        break;
      default:
        this.viewModel.updatedMeeting.i(DefaultMeetingUpdate.INSTANCE);
        break;
    }
  }

  public MeetingStateObserver(
      PelraVanSemiMeetingViewModel pelraVanSemiMeetingViewModel,
      NetworkErrorLiveData networkErrorLiveData,
      NetworkErrorLiveData networkErrorLiveData2,
      NetworkObserverMode networkObserverMode) {
    super(networkErrorLiveData, networkErrorLiveData2, networkObserverMode);
    // This constructor always uses id 2; the first constructor can also reach that branch if it is
    // given 2.
    this.classId = 2;
    this.viewModel = pelraVanSemiMeetingViewModel;
  }
}

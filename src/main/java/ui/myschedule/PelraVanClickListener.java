/*
 * On delete, builds a request body from the schedule arguments' event id and the meeting's
 * component id and id. It runs the view model's delete use case with that body. The result goes to
 * a FilterResultObserver bound to the view model's success and error data, and that observer is
 * added to the view model's disposables.
 */
package ui.myschedule;

import android.view.View;

import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleFragment;
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;

import kotlin.jvm.internal.Intrinsics;

import app.base.networkobserver.NetworkErrorLiveData;

import app.pelravan.request.DeletePelraVanMeetingDomainBody;

import rx.RxSource;

import agenda.ui.AgendaViewModel;
import agenda.ui.FilterResultObserver;

import navargs.MyScheduleFragmentArgs;

/**
 * Click handler for a business-matching meeting row. When kind is 0 it reschedules the meeting; any
 * other value deletes it. The host callbacks must be a MyScheduleFragment, or the cast throws
 * ClassCastException.
 */
public final class PelraVanClickListener implements View.OnClickListener {
    public final int kind;
    public final PelraVanHostCallbacks fragment;
    public final PelraVanMeetingDomainModel meeting;

    /**
     * The kind comes last, after the host callbacks and the meeting.
     */
    public PelraVanClickListener(PelraVanHostCallbacks hostCallbacks, final PelraVanMeetingDomainModel pelraVanMeetingDomain, int i) {
        this.kind = i;
        this.fragment = hostCallbacks;
        this.meeting = pelraVanMeetingDomain;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final int i = this.kind;
        PelraVanMeetingDomainModel pelraVanMeetingDomain = this.meeting;
        PelraVanHostCallbacks hostCallbacks = this.fragment;
        switch (i) {
            case 0:
                // Both checks throw before any cast if the captured host or meeting is null.
                Intrinsics.checkNotNullParameter(hostCallbacks, "$hostCallbacks");
                Intrinsics.checkNotNullParameter(pelraVanMeetingDomain, "$meeting");
                ((MyScheduleFragment) hostCallbacks).reschedulePelraVanMeeting(pelraVanMeetingDomain);
                return;
            default:
                // Any other kind deletes the meeting
                Intrinsics.checkNotNullParameter(hostCallbacks, "$hostCallbacks");
                Intrinsics.checkNotNullParameter(pelraVanMeetingDomain, "$meeting");
                MyScheduleFragment myScheduleFragment = (MyScheduleFragment) hostCallbacks;
                AgendaViewModel myScheduleViewModel = myScheduleFragment.get_myScheduleViewModel();
                MyScheduleFragmentArgs scheduleArgs = myScheduleFragment.getArgs();
                // Throws NullPointerException if the fragment returned no view model, before any
                // request is built.
                myScheduleViewModel.getClass();
                int componentId = pelraVanMeetingDomain.componentId;
                // The event comes from the screen's arguments, while the component and meeting ids
                // come from the clicked meeting.
                DeletePelraVanMeetingDomainBody deletePelraVanMeetingDomainBody = new DeletePelraVanMeetingDomainBody(scheduleArgs.getEventId(), componentId, pelraVanMeetingDomain.id);
                RxSource singleExecute = myScheduleViewModel.deletePelraVanMeetingUseCase.execute(deletePelraVanMeetingDomainBody);
                NetworkErrorLiveData networkErrorLiveData = myScheduleViewModel.loadingSuccess;
                NetworkErrorLiveData networkErrorLiveData2 = myScheduleViewModel.loadingError;
                // The success data comes first and the error data second.
                FilterResultObserver filterResultObserver = new FilterResultObserver(myScheduleViewModel, networkErrorLiveData, networkErrorLiveData2);
                singleExecute.subscribe(filterResultObserver);
                // Kept in the view model's disposables bag alongside its other subscriptions.
                myScheduleViewModel.disposables.add(filterResultObserver);
                return;
        }
    }
}

/*
 * Handles spinner selections for seven screens through one class, and the constructor's int picks
 * both the branch and the type that target is cast to. Actions 0 to 5 are NorvoBexFragment,
 * GeneralScheduleFragment, BralaVoFragment, InteractiveMapFragment, ExhibitorModeratorFragment and
 * ZallaVikFragment, and any other value is a MeetingSpinner. Most branches read the screen's view
 * model and push the chosen position into its live data or loaders. Two branches first gate on a
 * flag through getAndSet. A target of the wrong type for its action fails with a
 * ClassCastException on the first callback.
 */
package com.quaderel.app.ui.event.admin.checkin.agenda;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.j0_2;

import com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleFragment;
import com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleViewModel;
import com.quaderel.app.ui.event.bralavo.BralaVoFragment;
import com.quaderel.app.ui.event.interactivemap.InteractiveMapFragment;
import com.quaderel.app.ui.event.moderator.exhibitor.ExhibitorModeratorFragment;
import com.quaderel.app.ui.event.taxi.order.ZallaVikFragment;
import com.quaderel.app.ui.widget.spinner.MeetingSpinner;
import com.quaderel.domain.component.info.ComponentInfoDomainModel;
import com.quaderel.domain.component.info.ComponentInfoModelMapper;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.taxi.model.TaxiDestinationDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import ds.r;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.ArrayList;
import java.util.List;

import app.norvobex.internal.NorvoBexViewModel;
import app.norvobex.internal.InvokeAdapter;

import on.ExhibitorOptionFirst;
import on.ExhibitorOptionSecond;
import on.ExhibitorOptionThird;

import agenda.FiltersResetUpdate;
import agenda.GridViewType;
import agenda.ListViewType;
import agenda.ViewTypeUpdate;

import zallavik.ZallaVikViewModel;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import mt.l_2;

import qr.b_2;

import z.f_2;

import androidx.core.content.ContextCompat;

/**
 * Item selection handler shared by several screens' spinners; {@code action} selects the screen and {@code target} is its owner.
 */
public final class NorvoBexItemSelectedListener implements AdapterView.OnItemSelectedListener {

    /**
     * Values 0 to 5 select a screen; every other value selects the MeetingSpinner branch in both
     * callbacks.
     */
    public final int action;

    /**
     * Untyped owner, cast in each branch to the class that action expects.
     */
    public final Object target;

    public NorvoBexItemSelectedListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        int i2 = this.action;
        // Starts true and is cleared to mean skip: branches 0 and 1 use it for "the selection
        // changed", while branch 2 reuses it to record whether the channel live data is missing.
        boolean z = true;
        if (i2 == 0) {
            NorvoBexFragment norvoBexFragment = (NorvoBexFragment) this.target;
            int i3 = NorvoBexFragment.STABLE_TAG;
            NorvoBexViewModel viewModel = norvoBexFragment.getViewModel();
            List<ComponentDomainModel> list = (List) viewModel.components.d();
            if (list != null) {
                if (!list.isEmpty()) {
                    ComponentDomainModel componentDomainModel = (ComponentDomainModel) viewModel.selectedComponentSource.d();
                    // Matching is by id, so reselecting the current component is a no-op: with
                    // selected id 7 and list.get(i).id 7 the flag becomes false and nothing
                    // reloads. An empty list does nothing, and a null list skips the whole block.
                    if (componentDomainModel != null && componentDomainModel.id == list.get(i).id) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                if (z) {
                    ComponentDomainModel componentDomainModel2 = list.get(i);
                    // The selection is published before the data check is started.
                    viewModel.selectedComponentSource.i(componentDomainModel2);
                    b_2.i(componentDomainModel2, "component");
                    r single = viewModel.checkIfComponentDataIsLoadedUseCase.execute(new CheckIfComponentDataIsLoadedDomainBody(componentDomainModel2));
                    // ConsumerSingleObserver takes a success consumer and an error consumer; the
                    // success side is bound to this view model and the chosen component, while the
                    // error side wraps a shared INSTANCE.
                    ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver<>(new InvokeAdapter(3, new NorvoBexViewModel$loadAgendaComponent$1(viewModel, componentDomainModel2)), new InvokeAdapter(4, NorvoBexViewModel$loadAgendaComponent$2.INSTANCE));
                    single.f(consumerSingleObserver);
                    viewModel.disposables.a(consumerSingleObserver);
                }
            }
        } else if (i2 == 1) {
            GeneralScheduleFragment generalScheduleFragment = (GeneralScheduleFragment) this.target;
            // Set before the unchanged-selection check, so even reselecting the same component
            // marks a scroll as pending.
            generalScheduleFragment.isSessionScrollPending.set(true);
            GeneralScheduleViewModel viewModel2 = generalScheduleFragment.getViewModel();
            List<ComponentDomainModel> list2 = (List) viewModel2.agendaComponents.d();
            if (list2 != null) {
                if (!list2.isEmpty()) {
                    ComponentDomainModel componentDomainModel3 = (ComponentDomainModel) viewModel2.selectedComponent.d();
                    if (componentDomainModel3 != null && componentDomainModel3.id == list2.get(i).id) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                if (z) {
                    ComponentDomainModel componentDomainModel4 = list2.get(i);
                    // A filters reset is posted before the new component and the view-type update,
                    // and loading starts only after all three are published.
                    viewModel2.loadingState.i(FiltersResetUpdate.INSTANCE);
                    viewModel2.selectedComponent.i(componentDomainModel4);
                    j0_2 mutableLiveData = viewModel2.sessionDetails;
                    ComponentInfoModelMapper componentInfoModelMapper = ComponentInfoModelMapper.INSTANCE;
                    // This publishes the component's default view type: a List default yields
                    // the list type, and anything else yields the grid type.
                    if (componentInfoModelMapper.getAgendaComponentInfo(componentDomainModel4).getDefaultAgendaViewType() instanceof ComponentInfoDomainModel.AgendaViewType.List) {
                        mutableLiveData.i(new ViewTypeUpdate(ListViewType.INSTANCE));
                    } else {
                        mutableLiveData.i(new ViewTypeUpdate(GridViewType.INSTANCE));
                    }
                    viewModel2.loadAgendaComponent(componentDomainModel4);
                }
            }
        } else if (i2 == 2) {
            BralaVoFragment bralaVoFragment = (BralaVoFragment) this.target;
            // getAndSet returns the old value, so a call that finds the flag false only sets it;
            // only later selections reset paging and load a channel.
            if (bralaVoFragment.ignoreSpinnerSelection.getAndSet(true)) {
                // Paging restarts from the first page: no cursor, not loading, and more pages
                // assumed.
                bralaVoFragment.paginationCursor = null;
                bralaVoFragment.isPaginating = false;
                bralaVoFragment.hasMorePages = true;
                if (bralaVoFragment.getViewModel().selectedChannelLiveData != null) {
                    z = false;
                }
                if (!z) {
                    LiveData<?> liveData = bralaVoFragment.getViewModel().selectedChannelLiveData;
                    if (liveData != null) {
                        // Drops every observer the fragment registered on the previous channel's
                        // live data before a new channel is requested.
                        liveData.removeObservers(bralaVoFragment);
                    } else {
                        b_2.P("threadsLiveData");
                        throw null;
                    }
                }
                bralaVoFragment.getViewModel().getThreadsFromChannel(i);
            }
        } else if (i2 == 3) {
            InteractiveMapFragment interactiveMapFragment = (InteractiveMapFragment) this.target;
            int i4 = InteractiveMapFragment.DEFAULT_STATE;
            // The position is passed straight through as the map index, with null as the second
            // argument.
            interactiveMapFragment.getInteractiveMapViewModel().selectMap(i, null);
        } else if (i2 == 4) {
            // Positions 0, 1 and 2 map to the three exhibitor options; any other position changes
            // nothing.
            if (i == 0) {
                ExhibitorModeratorFragment exhibitorModeratorFragment = (ExhibitorModeratorFragment) this.target;
                int i5 = ExhibitorModeratorFragment.requestCodeDefault;
                exhibitorModeratorFragment.getViewModel().selectOption(ExhibitorOptionFirst.INSTANCE);
            } else if (i == 1) {
                ExhibitorModeratorFragment exhibitorModeratorFragment2 = (ExhibitorModeratorFragment) this.target;
                int i6 = ExhibitorModeratorFragment.requestCodeDefault;
                exhibitorModeratorFragment2.getViewModel().selectOption(ExhibitorOptionSecond.INSTANCE);
            } else if (i == 2) {
                ExhibitorModeratorFragment exhibitorModeratorFragment3 = (ExhibitorModeratorFragment) this.target;
                int i7 = ExhibitorModeratorFragment.requestCodeDefault;
                exhibitorModeratorFragment3.getViewModel().selectOption(ExhibitorOptionThird.INSTANCE);
            }
        } else if (i2 != 5) {
            b_2.i(adapterView, "parentView");
            MeetingSpinner meetingSpinner = (MeetingSpinner) this.target;
            // With event colors set, the title takes their mainColor, which Color.parseColor must
            // accept or it throws IllegalArgumentException; without them it falls back to the
            // APP_MAIN_COLOR resource.
            if (meetingSpinner.eventColors != null) {
                TextView textView = (TextView) meetingSpinner.findChildView(R.id.meeting_spinner_title_text_view);
                EventColorsDomainModel eventColorsDomainModel = meetingSpinner.eventColors;
                b_2.f(eventColorsDomainModel);
                textView.setTextColor(ColorStateList.valueOf(Color.parseColor(eventColorsDomainModel.mainColor)));
            } else {
                TextView textView2 = (TextView) meetingSpinner.findChildView(R.id.meeting_spinner_title_text_view);
                Context context = meetingSpinner.getContext();
                Object ignored = f_2.a;
                textView2.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.APP_MAIN_COLOR)));
            }
            // Position 0 reports null to the optional callback; other positions pass
            // places.get(i), so places is indexed by spinner position and its element 0 is never
            // handed out here.
            if (i == 0) {
                kotlin.jvm.functions.Function1 onItemSelectedListener = meetingSpinner.getOnItemSelectedListener();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.invoke(null);
                }
            } else {
                kotlin.jvm.functions.Function1 onItemSelectedListener2 = meetingSpinner.getOnItemSelectedListener();
                if (onItemSelectedListener2 != null) {
                    ArrayList arrayList = meetingSpinner.places;
                    if (arrayList != null) {
                        onItemSelectedListener2.invoke(arrayList.get(i));
                    } else {
                        // Reached only when a callback exists and places is unset; the branch
                        // cannot return normally, since throw null raises a NullPointerException
                        // if b_2.P returns.
                        b_2.P("_places");
                        throw null;
                    }
                }
            }
        } else {
            ZallaVikFragment zallaVikFragment = (ZallaVikFragment) this.target;
            // Same getAndSet gate as branch 2: a call that finds the flag false only sets it.
            if (zallaVikFragment.cursorSelecting.getAndSet(true)) {
                ZallaVikViewModel viewModel3 = zallaVikFragment.getViewModel();
                j0_2 mutableLiveData2 = viewModel3.selectedDestination;
                List<TaxiDestinationDomainModel> list3 = (List) viewModel3.destinations.d();
                // Position i indexes the current destinations value; when that live data holds no
                // value yet, null is published as the selection.
                mutableLiveData2.i(list3 != null ? list3.get(i) : null);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {
        // Only the MeetingSpinner case reacts to an empty selection; actions 0 to 5 ignore it.
        if (this.action >= 0 && this.action <= 5) {
            return;
        }
        b_2.i(adapterView, "parentView");
        MeetingSpinner meetingSpinner = (MeetingSpinner) this.target;
        TextView textView = (TextView) meetingSpinner.findChildView(R.id.meeting_spinner_title_text_view);
        Context context = meetingSpinner.getContext();
        Object ignored = f_2.a;
        // Switches the title to text_secondary, replacing the color set when an item was chosen.
        textView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_secondary)));
    }
}

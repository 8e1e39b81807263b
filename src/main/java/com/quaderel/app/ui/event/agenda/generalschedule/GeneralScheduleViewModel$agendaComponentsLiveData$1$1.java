package com.quaderel.app.ui.event.agenda.generalschedule;

import agenda.GridViewType;
import agenda.ListViewType;
import agenda.ViewTypeUpdate;

import com.quaderel.domain.component.info.ComponentInfoDomainModel;
import com.quaderel.domain.component.info.ComponentInfoModelMapper;
import com.quaderel.domain.component.model.ComponentDomainModel;

import java.util.List;

import kotlin.Unit;

/**
 * GeneralScheduleViewModel's step run on each emission of the event's agenda components (as
 * AgendaComponentsObserver does it): while no component is chosen, chooses the one the screen was
 * opened for (selectedSessionId), else the event's default agenda, else the last one; shows it in
 * the view opposite to its default (the screen's toggle then switches to the default) and loads it.
 * A chosen component is never replaced by a later emission.
 */
public final class GeneralScheduleViewModel$agendaComponentsLiveData$1$1 implements lambdas.Callback {
    public final GeneralScheduleViewModel viewModel;

    public GeneralScheduleViewModel$agendaComponentsLiveData$1$1(GeneralScheduleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        List<ComponentDomainModel> agendaComponents = (List<ComponentDomainModel>) value;
        if (viewModel.selectedComponentLiveData.d() != null || agendaComponents.isEmpty()) {
            return Unit.INSTANCE;
        }
        ComponentDomainModel chosen = null;
        for (ComponentDomainModel component : agendaComponents) {
            Integer wanted = viewModel.selectedSessionId;
            boolean matches = wanted != null ? component.id == wanted
                    : ComponentInfoModelMapper.INSTANCE.getAgendaComponentInfo(component).isStarred();
            if (matches) {
                chosen = component;
                break;
            }
        }
        if (chosen == null) {
            chosen = agendaComponents.get(agendaComponents.size() - 1);
        }
        viewModel.selectedComponentLiveData.l(chosen);
        if (ComponentInfoModelMapper.INSTANCE.getAgendaComponentInfo(chosen).getDefaultAgendaViewType()
                instanceof ComponentInfoDomainModel.AgendaViewType.List) {
            viewModel.viewTypeState.l(new ViewTypeUpdate(GridViewType.instance));
        } else {
            viewModel.viewTypeState.l(new ViewTypeUpdate(ListViewType.instance));
        }
        viewModel.loadAgendaComponent(chosen);
        return Unit.INSTANCE;
    }
}

package com.quaderel.app.ui.event.attendees;

import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel;

import app.attendees.domain.LoadAttendeesFromAgendaSessionDomainBody;
import app.attendees.domain.LoadAttendeesFromEventDomainBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The attendee list's steps under the compiled names AttendeesViewModel calls them by
 * (AttendeesViewModel$method$N). A first page comes after the event's user tags were loaded (the
 * tags are the list's filters); the tag filters are the event's stored user tags, none selected,
 * or the one the screen was opened with.
 */
final class AttendeesViewModel$loadAttendeesForEvent$1 implements callbacks.Callback {
    final AttendeesViewModel viewModel;
    final int eventId;
    final String afterId;

    AttendeesViewModel$loadAttendeesForEvent$1(AttendeesViewModel viewModel, int eventId, String afterId) {
        this.viewModel = viewModel;
        this.eventId = eventId;
        this.afterId = afterId;
    }

    /** The tags are in: the event's attendee page is asked for. */
    @Override
    public Object invoke(Object tags) {
        return viewModel._loadAttendeesFromEventUseCase.execute(new LoadAttendeesFromEventDomainBody(eventId, afterId));
    }
}

final class AttendeesViewModel$loadAttendeesForSession$1 implements callbacks.Callback {
    final AttendeesViewModel viewModel;
    final int eventId;
    final int sessionId;
    final String afterId;

    AttendeesViewModel$loadAttendeesForSession$1(AttendeesViewModel viewModel, int eventId, int sessionId, String afterId) {
        this.viewModel = viewModel;
        this.eventId = eventId;
        this.sessionId = sessionId;
        this.afterId = afterId;
    }

    /** The tags are in: the session's attendee page (40 a page) is asked for. */
    @Override
    public Object invoke(Object tags) {
        return viewModel._loadAttendeesFromAgendaSessionUseCase.execute(
                new LoadAttendeesFromAgendaSessionDomainBody(eventId, sessionId, 40, afterId));
    }
}

/** The event's user tags as filters (id, name, colour, order by priority), none selected. */
final class AttendeesViewModel$observeFilters$1 implements callbacks.Callback {
    static final AttendeesViewModel$observeFilters$1 a = new AttendeesViewModel$observeFilters$1();

    @Override
    public Object invoke(Object tags) {
        List<FilterItem> filters = new ArrayList<>();
        for (Object element : (List) tags) {
            ProfileTagDomainModel tag = (ProfileTagDomainModel) element;
            filters.add(new FilterItem(String.valueOf(tag.getId()), tag.getName(), tag.getColorHex(), false, tag.getPriority()));
        }
        return filters;
    }
}

/**
 * Posts the filters. Filters shown before keep their selection; on the first list of the event's
 * tags on a screen opened with a filter (a profile's tag), that filter alone is selected, whatever
 * the toolbar's filters applied before on another attendees screen (the screen-wide filter result)
 * had set.
 */
final class AttendeesViewModel$observeFilters$2 implements callbacks.Callback {
    final AttendeesViewModel viewModel;
    final Integer filterId;
    private boolean first = true;

    AttendeesViewModel$observeFilters$2(AttendeesViewModel viewModel, Integer filterId) {
        this.viewModel = viewModel;
        this.filterId = filterId;
    }

    @Override
    public Object invoke(Object value) {
        List<FilterItem> current = viewModel.filters.getValue();
        Map<String, Boolean> selection = new HashMap<>();
        if (current != null) {
            for (FilterItem item : current) {
                selection.put(item.getId(), item.isChecked());
            }
        }
        List<FilterItem> filters = new ArrayList<>();
        for (Object element : (List) value) {
            FilterItem item = (FilterItem) element;
            boolean checked;
            if (current != null && !(first && filterId != null)) {
                checked = Boolean.TRUE.equals(selection.get(item.getId()));
            } else {
                checked = filterId != null && item.getId().equals(String.valueOf(filterId));
            }
            filters.add(item.copy(checked));
        }
        viewModel.filters.setValue(filters);
        viewModel.updateFiltersActive();
        if (first && filterId != null) {
            // The list's query began before this first selection: the source again runs it with the tag.
            viewModel.attendeesSource.setValue(viewModel.attendeesSource.getValue());
        }
        if (!filters.isEmpty()) {
            first = false;
        }
        return kotlin.Unit.INSTANCE;
    }
}

/** A failure of the tag stream leaves the filters as they are. */
final class AttendeesViewModel$observeFilters$3 implements callbacks.Callback {
    static final AttendeesViewModel$observeFilters$3 a = new AttendeesViewModel$observeFilters$3();

    @Override
    public Object invoke(Object error) {
        timber.log.Timber.e((Throwable) error);
        return kotlin.Unit.INSTANCE;
    }
}

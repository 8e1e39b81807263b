/*
 * Saves a list of agenda filters. execute feeds the list through r.c into a c_2 step built around
 * SaveAgendaFiltersUseCase$execute$1, which holds this instance and so the preferences repository.
 * scheduleSingle then schedules the result.
 */
package com.quaderel.domain.agenda;

import ds.r;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;
import java.util.List;
import app.rx.LambdaAdapter;
import preferences.AgendaSharedPreferencesRepository;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class SaveAgendaFiltersUseCase extends BaseUseCase {
    public final AgendaSharedPreferencesRepository agendaSharedPreferencesRepository;

    public SaveAgendaFiltersUseCase(AgendaSharedPreferencesRepository _agendaSharedPreferencesRepository, SchedulerProvider facade) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        this.agendaSharedPreferencesRepository = _agendaSharedPreferencesRepository;
    }

    public final e_2 execute(List list) {
        // The list goes in as given, with no null or empty check at this level, so an empty list
        // reaches the save step unchanged.
        return scheduleSingle(new c_2(r.c(list), new LambdaAdapter(21, new SaveAgendaFiltersUseCase$execute$1(this)), 2));
    }
}

/*
 * Takes the source from PelraVanStorage.loadMeetings and chains two steps onto it before applying
 * the schedulers. The first is a new LoadPelraVanMeetingsExecute bound to this use case; the
 * second is the shared LoadPelraVanMeetingsExecuteTrue instance. Each step is wrapped in a
 * FunctionAdapter and joined with c_2, and the result is typed e_2<Boolean>.
 * LoadPelraVanMeetingsFromEventUseCase and LoadPelraVanUseCase take this use case as a dependency.
 */
package com.quaderel.domain.pelravan.usecase;

import com.quaderel.data.storage.pelravan.PelraVanStorage;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;
import app.pelravan.request.LoadPelraVanMeetingsDomainBody;
import app.schedulers.SchedulerProvider;
import fm.FunctionAdapter;
import fo.PelraVanRepository;
import go.PelraVanReminderRepository;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;
import jm.BaseUseCase;

public final class LoadPelraVanMeetingsUseCase extends BaseUseCase {

	public final PelraVanRepository pelraVanRepository;

	public final PelraVanReminderRepository pelraVanReminderRepository;

	public final GetCurrentEventUseCase getCurrentEventUseCase;

	/**
	 * init
	 */

	public LoadPelraVanMeetingsUseCase(
		PelraVanRepository _pelraVanRepository,
		PelraVanReminderRepository _pelraVanReminderRepository,
		GetCurrentEventUseCase _getCurrentEventUseCase,
		SchedulerProvider schedulersFacade
	) {
		super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.mainThread(), 2);
		pelraVanRepository = _pelraVanRepository;
		pelraVanReminderRepository = _pelraVanReminderRepository;
		getCurrentEventUseCase = _getCurrentEventUseCase;
	}

	/**
	 * public functions
	 */

	public final e_2<Boolean> execute(LoadPelraVanMeetingsDomainBody body) {
		// Assumes the repository is a PelraVanStorage; another implementation throws
		// ClassCastException.
		c_2 loadMeetings = ((PelraVanStorage) pelraVanRepository).loadMeetings(body);
		// The first step holds this instance, which is how pelraVanReminderRepository and
		// getCurrentEventUseCase, not read by execute, become reachable from it.
		LoadPelraVanMeetingsExecute instance1 = new LoadPelraVanMeetingsExecute(this);
		FunctionAdapter function = new FunctionAdapter(8, instance1);
		c_2 meetings = new c_2(loadMeetings, function, 0);
		// The second stage joins this instance to the first stage's result with c_2 argument 2,
		// the same two-stage shape used in LoadPelraVanMeetingsFromEventUseCase.
		LoadPelraVanMeetingsExecuteTrue instance2 = LoadPelraVanMeetingsExecuteTrue.INSTANCE;
		FunctionAdapter function2 = new FunctionAdapter(9, instance2);

		return applySchedulers(new c_2(meetings, function2, 2));
	}

}

/*
 * Wraps a LoadEventComponentsUseCase inside a BaseUseCase set up with the main-thread and IO
 * schedulers. It stores the wrapped use case and declares no methods of its own.
 */
package app.component.viewmodel;

import com.quaderel.domain.component.usecase.LoadEventComponentsUseCase;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

public final class EventComponentsUseCase extends BaseUseCase {

    public final LoadEventComponentsUseCase loadEventComponentsUseCase;

    public EventComponentsUseCase(SchedulerProvider facade, LoadEventComponentsUseCase _loadEventComponentsUseCase) {
        // The IO scheduler comes from the static SchedulerProvider getter; both constructor
        // parameters must be non-null.
        super(AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), (int) 2);
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(_loadEventComponentsUseCase, "_loadEventComponentsUseCase");
        this.loadEventComponentsUseCase = _loadEventComponentsUseCase;
    }

}

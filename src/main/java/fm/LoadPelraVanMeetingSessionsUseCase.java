package fm;

import app.pelravan.request.LoadPelraVanMeetingSessionsDomainBody;
import app.schedulers.SchedulerProvider;
import com.quaderel.data.storage.pelravan.PelraVanStorage;
import fo.PelraVanRepository;
import io.reactivex.internal.operators.single.e_2;
import jm.BaseUseCase;

/**
 * Fetches a business-matching component's meeting sessions from the platform and stores them
 * (PelraVanStorage.loadSessions), on the I/O scheduler, delivering the result on the main thread.
 */
public class LoadPelraVanMeetingSessionsUseCase extends BaseUseCase {

    public final PelraVanRepository pelraVanRepository;

    public LoadPelraVanMeetingSessionsUseCase(PelraVanRepository pelraVanRepository, SchedulerProvider schedulersFacade) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.mainThread(), 2);
        this.pelraVanRepository = pelraVanRepository;
    }

    public final e_2<Boolean> execute(LoadPelraVanMeetingSessionsDomainBody body) {
        return applySchedulers(((PelraVanStorage) pelraVanRepository).loadSessions(body));
    }
}

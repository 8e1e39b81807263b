package treasurehunt;

import app.schedulers.SchedulerProvider;
import app.wrappers.ApiService;
import io.reactivex.internal.operators.single.e_2;

/**
 * Checks a scanned treasure-hunt code with the platform (ApiService.validateTreasureHuntQrCode);
 * answers the treasure that the code stands for. Worked on the I/O scheduler, delivered on the
 * main thread.
 */
public final class ValidateTreasureHuntQrCodeUseCase extends usecases.BaseUseCase {

    /** The REST repository (RestApiManager). */
    public final ApiService repository;

    public ValidateTreasureHuntQrCodeUseCase(ApiService repository, SchedulerProvider schedulersFacade) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }

    public final e_2<Object> execute(ValidateTreasureHuntQrCodeDomainBody body) {
        return prepareSingle(repository.validateTreasureHuntQrCode(body));
    }
}

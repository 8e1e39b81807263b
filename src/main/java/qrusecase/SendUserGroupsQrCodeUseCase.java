package qrusecase;

import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

/**
 * Sends a code scanned in a QR code component (`POST events/{e}/components/{c}/qr_code`), which
 * puts the user into the user groups the code stands for; callers pass
 * `RestApiManager.sendUserGroupsQrCode` to schedule.
 */
public class SendUserGroupsQrCodeUseCase extends BaseUseCase {

    /**
     * The REST repository (RestApiManager); held untyped so that this class does not wait for the
     * whole REST interface, and cast by the callers.
     */
    public final Object repository;

    public SendUserGroupsQrCodeUseCase(SchedulerProvider schedulersFacade, Object repository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.repository = repository;
    }
}

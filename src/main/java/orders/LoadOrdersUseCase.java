package orders;

import app.schedulers.SchedulerProvider;
import repository.OrdersRepository;
import usecase.BaseUseCase;

/**
 * Loads the user's taxi orders, built by app.fentelor.PresentationFactory over the orders repository;
 * it runs its work on the I/O scheduler and delivers on the main thread.
 */
public final class LoadOrdersUseCase extends BaseUseCase {

    public final OrdersRepository ordersRepository;

    public LoadOrdersUseCase(SchedulerProvider schedulerProvider, OrdersRepository ordersRepository) {
        super(util.ViewInflater.checkParameters(ordersRepository, "_ordersRepository", schedulerProvider, "schedulersFacade"), SchedulerProvider.getIoScheduler(), 2);
        this.ordersRepository = ordersRepository;
    }
}

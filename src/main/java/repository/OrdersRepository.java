package repository;

/** The taxi orders of a taxi (ZallaVik) component, as the orders use case (orders.LoadOrdersUseCase) takes them; no store in the first commit implements it. */
public interface OrdersRepository {
}

package h1;

/**
 * A check-in to the event with a ticket (app.usecases.CheckInUpdateUseCase), under the short name
 * that use case gives it: by the reservation token (checkinrequests.StandardCheckOutRequest) or by
 * the user's uuid and badge code (checkinrequests.UuidCheckOutRequest).
 */
public interface u_2 {
}

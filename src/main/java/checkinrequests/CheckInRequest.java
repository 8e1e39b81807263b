package checkinrequests;

/**
 * A check-in to an agenda session (app.usecases.CheckInActionUseCase): by the reservation token
 * (StandardCheckInRequest) or by the user's uuid and badge code (UuidCheckInRequest).
 */
public interface CheckInRequest {
}

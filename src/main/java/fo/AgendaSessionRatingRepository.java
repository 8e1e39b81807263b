package fo;

import io.reactivex.internal.operators.single.c_2;

/**
 * The session-rating store as the rating lookup (GetAgendaSessionRatingUseCase) knows it.
 * repository.AgendaSessionRatingRepository, which the storage implements, extends it.
 */
public interface AgendaSessionRatingRepository {

    /** My stored answers (app.response.ApiResponse) to the rating questions of one agenda session; empty when none is stored. */
    c_2 getRatingResponses(int agendaSessionId);
}

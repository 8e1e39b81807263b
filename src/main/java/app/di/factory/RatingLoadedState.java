/*
 * Session rating state that carries a loaded AverageRatingAgenda and compares by value. equals
 * accepts only RatingLoadedState instances and then defers to qr.b_2.b on the two agendas.
 * hashCode comes from the agenda alone.
 */
package app.di.factory;

import com.quaderel.domain.agenda.rating.model.AverageRatingAgenda;

public final class RatingLoadedState extends SessionRatingState {
    public final AverageRatingAgenda averageRatingAgenda;

    public RatingLoadedState(AverageRatingAgenda averageRatingAgenda) {
        super();
        qr.b_2.i(averageRatingAgenda, "averageRatingAgenda");
        this.averageRatingAgenda = averageRatingAgenda;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RatingLoadedState))
            return false;
        if (!qr.b_2.b(this.averageRatingAgenda, ((RatingLoadedState) other).averageRatingAgenda))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the agenda directly, so a null agenda would throw NullPointerException
        // here.
        return this.averageRatingAgenda.hashCode();
    }

    @Override
    public String toString() {
        return "RatingLoaded(averageRatingAgenda=" + this.averageRatingAgenda + ")";
    }
}

package app.di.factory;

/**
 * The state of a session's rating as its screen shows it; RatingLoadedState is the state of a
 * loaded average rating.
 */
public abstract class SessionRatingState {
}

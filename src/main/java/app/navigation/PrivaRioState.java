package app.navigation;

/**
 * An abstract base without members, extended by each PrivaRio state class here.
 */
public abstract class PrivaRioState {}

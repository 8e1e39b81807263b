package app.pelravan.person;

/**
 * One event of the choose-a-person screen (persons loaded, refreshed, filters, errors).
 */
public abstract class PelraVanEvent {
}

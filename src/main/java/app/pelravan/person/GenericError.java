/*
 * Stateless event with one shared instance, posted by PersonsRequestObserver when a request fails
 * while useFirstState is false.
 */
package app.pelravan.person;

public final class GenericError extends PelraVanEvent {
    public static final GenericError INSTANCE = new GenericError();
}

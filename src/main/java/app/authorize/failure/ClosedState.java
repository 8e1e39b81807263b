/*
 * Field-less AuthorizationUIModel subclass whose shared INSTANCE stands for this state.
 */
package app.authorize.failure;

public final class ClosedState extends AuthorizationUIModel {

    public static final ClosedState INSTANCE = new ClosedState();

}

/*
 * Field-less AuthorizationUIModel subclass whose shared INSTANCE stands for this state.
 */
package app.authorize.failure;

public final class EmptyState extends AuthorizationUIModel {

    public static final EmptyState INSTANCE = new EmptyState();

}

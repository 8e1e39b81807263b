/*
 * Field-less AuthorizationUIModel subclass whose shared INSTANCE stands for this state.
 */
package app.authorize.failure;

public final class OpenState extends AuthorizationUIModel {

    public static final OpenState INSTANCE = new OpenState();

}

package app.di;

/**
 * Empty type, used as a typed null for the UserMelroVioFragment injector.
 */
public abstract class UserMelroVioSubcomponent {
}

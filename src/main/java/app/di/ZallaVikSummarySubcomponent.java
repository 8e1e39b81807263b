package app.di;

/**
 * Empty type, used as a typed null for the ZallaVikSummaryFragment injector.
 */
public abstract class ZallaVikSummarySubcomponent {
}

/*
 * Abstract base class with no members; extending it adds no state or behavior.
 */
package app.di;

public abstract class ScopedProviderBase {

}

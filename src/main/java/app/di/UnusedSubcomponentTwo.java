/*
 * Empty abstract type with no members; only a subclass could be instantiated.
 */
package app.di;

public abstract class UnusedSubcomponentTwo {
}

/*
 * Declares an empty abstract base type with no fields or methods.
 */
package app.di;

public abstract class ComponentBase {
}

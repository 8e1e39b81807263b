/*
 * Declares an empty abstract class; it adds no state or behavior.
 */
package app.di;

public abstract class BaseC3 {
}

/*
 * Declares an empty abstract class that has no fields or methods.
 */
package app.di;

public abstract class BaseInjector {}

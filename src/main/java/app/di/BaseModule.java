/*
 * Declares an empty abstract class with no members of its own.
 */
package app.di;

public abstract class BaseModule {}

/*
 * Common base type for this package's actions; it declares no members of its own.
 */
package app.events2;

public abstract class BralaVoAction {
}

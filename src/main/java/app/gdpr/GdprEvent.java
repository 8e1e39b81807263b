/*
 * Common base type for the GDPR events, declaring no members of its own.
 */
package app.gdpr;

public abstract class GdprEvent {
}

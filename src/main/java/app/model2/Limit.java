/*
 * Built from a byte count; it exposes no fields or methods.
 */
package app.model2;

public final class Limit {
    public Limit(int bytes) {
    }
}

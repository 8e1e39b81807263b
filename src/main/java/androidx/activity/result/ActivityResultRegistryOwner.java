/*
 * Exposes the ActivityResultRegistry an owner provides to its callers.
 */
package androidx.activity.result;

public interface ActivityResultRegistryOwner {
  ActivityResultRegistry getActivityResultRegistry();
}

/*
 * Declares an empty Storage implementation that adds no members.
 */
package app.storage2;

import repository.Storage;

public final class NoOpStorage implements Storage { }

package app.bralavo;

/**
 * The app's shared helpers for data classes and DAOs (hashCode and toString pieces, "IN (...)"
 * queries, property references) under this name: the same helpers as helpers.ViewInflater.
 */
public class HashUtils extends helpers.ViewInflater {
}

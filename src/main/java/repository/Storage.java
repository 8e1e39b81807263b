package repository;

/** A local store of one kind of event content (the storages and their no-op stand-in implement it). */
public interface Storage {
}

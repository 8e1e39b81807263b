package app.storage;

/** The settings store (PreferencesStorage) under the name the exhibitor details screen takes; repositories.StorageRepository extends it. */
public interface StorageRepository {
}

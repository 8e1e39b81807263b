package privario.tasks;

/**
 * The photo booth's stored photos as the photo list screen (PrivaRioViewModel) is handed them:
 * PrivaRioStorage. The screen reads them through the storage's PhotoBoothRepository members.
 */
public interface PrivaRioDataSource {
}

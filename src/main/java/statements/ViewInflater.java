package statements;

/** The app's shared helpers (helpers.ViewInflater: "IN (...)" statements among them) under this package's name. */
public class ViewInflater extends helpers.ViewInflater {
}

package app.common;

/** The app's shared helpers (helpers.ViewInflater) under this package's name. */
public class ViewInflater extends helpers.ViewInflater {
}

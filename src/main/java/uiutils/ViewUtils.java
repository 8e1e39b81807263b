package uiutils;

/** The app's view helpers (views.ViewUtils) under this package's name. */
public class ViewUtils extends views.ViewUtils {
}

package app.ui;

/** The app's view helpers (views.ViewUtils) under the name the photo booth's placeholder updater imports. */
public class ViewUtils extends views.ViewUtils {
}

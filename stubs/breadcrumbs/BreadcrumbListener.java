// Crashlytics' breadcrumb handler under the name the code uses (firebase-crashlytics, not served): receives each breadcrumb line.
package breadcrumbs;

public interface BreadcrumbListener {
    void handleBreadcrumb(String breadcrumb);
}

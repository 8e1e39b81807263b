/*
 * Declares one callback for connecting a breadcrumb listener to a crash-reporting handler.
 */
package app.crashlytics.breadcrumb;

import breadcrumbs.BreadcrumbListener;

public interface BreadcrumbHandler {
    public abstract void registerHandler(BreadcrumbListener listener);
}

/*
 * Two-call contract for showing and hiding a loading indicator.
 */
package app.progress;

public interface ProgressIndicator {
      void hide();
      void show();
}

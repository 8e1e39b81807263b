/*
 * Base for agenda progress items, each holding the AgendaIndicator it was built with.
 */
package app.agenda2;

import app.agenda.AgendaIndicator;

public abstract class ProgressBase {
    public final AgendaIndicator indicator;

    public ProgressBase(final AgendaIndicator indicator) {
        this.indicator = indicator;
    }
}

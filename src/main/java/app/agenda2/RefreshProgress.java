/*
 * Marks an agenda progress item; BackgroundTask kind 0 scrolls to the first one in a list.
 */
package app.agenda2;

import app.agenda.AgendaIndicator;

import qr.b_2;

public final class RefreshProgress extends ProgressBase {
    public RefreshProgress(final AgendaIndicator indicator) {
        super(indicator);
        b_2.i(indicator, "indicator");
    }

}

/*
 * Marks an agenda progress item; BackgroundTask kind 0 passes over it when looking for a scroll
 * target.
 */
package app.agenda2;

import app.agenda.AgendaIndicator;

import qr.b_2;

public final class SyncProgress extends ProgressBase{
    public SyncProgress(final AgendaIndicator indicator) {
        super(indicator);
        b_2.i(indicator, "indicator");
    }

}

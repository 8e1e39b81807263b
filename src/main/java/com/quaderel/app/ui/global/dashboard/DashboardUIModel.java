package com.quaderel.app.ui.global.dashboard;

/**
 * What the dashboard shows: my events, events near you, the platform's event lists, a join to
 * start, or that loading is over (app.dashboard's states).
 */
public abstract class DashboardUIModel {
}

/*
 * Empty abstract type; case 26 of create casts null to it.
 */
package app.di;

public abstract class HelpDeskModule {}

package app.privario;

/**
 * The photo booth screen as its list and popups see it: the adapter's host for clicks and long
 * clicks, and the options popup's callback (report or delete a photo).
 */
public interface PrivaRioCallback extends options.OptionsHolder {
}

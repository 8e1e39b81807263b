package app.facebook;

import java.io.Serializable;

/**
 * The common base of the app's small fixed kinds that are stored as text: where a banner is shown
 * (top, bottom, popup) and which way a friend invitation goes (pending, requested). Each kind is a
 * single instance of a subclass; the database converters turn it into its text and back.
 */
public abstract class BannerPlacement implements Serializable {
}

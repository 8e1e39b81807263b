package app.db.converter;

import app.facebook.BannerPlacement;

import placement.BottomBannerPlacement;
import placement.PopupBannerPlacement;
import placement.TopBannerPlacement;

/** The database's type converters (converters.Converters) under the name the banner DAO imports, with the banner placement column. */
public class Converters extends converters.Converters {
    /** The placement as the banners table stores it: "top", "popup" or "bottom". */
    public static String fromBannerPlacement(BannerPlacement placement) {
        if (placement == TopBannerPlacement.INSTANCE) {
            return "top";
        }
        if (placement == PopupBannerPlacement.INSTANCE) {
            return "popup";
        }
        if (placement == BottomBannerPlacement.INSTANCE) {
            return "bottom";
        }
        throw new IllegalArgumentException("Unknown banner placement: " + placement);
    }

    /** The placement for the stored text; an unknown text throws. */
    public static BannerPlacement toBannerPlacement(String value) {
        if ("top".equals(value)) {
            return TopBannerPlacement.INSTANCE;
        }
        if ("popup".equals(value)) {
            return PopupBannerPlacement.INSTANCE;
        }
        if ("bottom".equals(value)) {
            return BottomBannerPlacement.INSTANCE;
        }
        throw new IllegalArgumentException("Unknown banner placement: " + value);
    }
}

// dp to pixels (views.ViewUtils.dpToPx) under the name dimens.DimensionUtils.
package dimens;

public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int dpToPx(int dp) {
        return views.ViewUtils.dpToPx(dp);
    }
}

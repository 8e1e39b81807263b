/*
 * Row holder for a user on the treasure hunt board. setPlace sets how the row's rank is shown:
 * places 1 to 3 show a trophy icon tinted with that place's color, and every other place hides the
 * icon and writes the number as text. Both the icon and the text are set on every call, so a
 * recycled row keeps nothing from its earlier place.
 */
package app.treasurehunt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import app.util.ViewFunctionsKt;

import com.quaderel.kongresmeblarstwa.R;

import kotlin.jvm.internal.Intrinsics;

public final class TreasureHuntUserViewHolder extends RecyclerView.ViewHolder {
    /** Opens a user's profile; the adapter sets it on every full bind. */
    public kotlin.jvm.functions.Function1<? super com.quaderel.domain.user.UserDomainModel, kotlin.Unit> _onUserClickListener;

    protected TreasureHuntUserViewHolder() {
        super(null);
    }

    /** The row's view (item_score_board_user). */
    public TreasureHuntUserViewHolder(View itemView) {
        super(itemView);
    }

    // Places 1 to 3 show a tinted trophy, any other place is shown as text
    public final void setPlace(int place) {
        ImageView imageView;
        Context context;
        View itemView = this.itemView;
        ((TextView) itemView.findViewById(R.id.item_treasure_hunt_user_place_text_view)).setText("");
        // The place is matched exactly: 0, negative values and anything above 3 all take the
        // default text branch.
        switch (place) {
            case 1:
                imageView = (ImageView) itemView.findViewById(R.id.item_treasure_hunt_user_trophey_image_view);
                Intrinsics.checkNotNullExpressionValue(imageView, "setPlace$lambda$8$lambda$5");
                ViewFunctionsKt.show(imageView);
                context = imageView.getContext();
                // The tint comes from a color resource and is applied as a single-color list, so
                // each trophy place looks the same in every state.
                imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.treasure_hunt_first_place_color)));
                break;
            case 2:
                imageView = (ImageView) itemView.findViewById(R.id.item_treasure_hunt_user_trophey_image_view);
                Intrinsics.checkNotNullExpressionValue(imageView, "setPlace$lambda$8$lambda$6");
                ViewFunctionsKt.show(imageView);
                context = imageView.getContext();
                imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.treasure_hunt_second_place_color)));
                break;
            case 3:
                imageView = (ImageView) itemView.findViewById(R.id.item_treasure_hunt_user_trophey_image_view);
                Intrinsics.checkNotNullExpressionValue(imageView, "setPlace$lambda$8$lambda$7");
                ViewFunctionsKt.show(imageView);
                context = imageView.getContext();
                imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.treasure_hunt_third_place_color)));
                break;
            default:
                // For example place 4 hides the trophy and writes "4"; hiding the icon here undoes
                // a trophy shown when this row held a top-three place.
                imageView = (ImageView) itemView.findViewById(R.id.item_treasure_hunt_user_trophey_image_view);
                Intrinsics.checkNotNullExpressionValue(imageView, "item_treasure_hunt_user_trophey_image_view");
                ViewFunctionsKt.hide(imageView);
                ((TextView) itemView.findViewById(R.id.item_treasure_hunt_user_place_text_view)).setText(String.valueOf(place));
        }

    }

}

/*
 * Adapter for a row of person avatars that shows at most maxVisible entries of the persons list.
 * The list lives in a PropertyChangeObserver delegate that starts as an empty list and is accessed
 * through the property reference in $$delegatedProperties. a reports the item count, k inflates an
 * avatar view holder, and i fills that holder with either the person's picture or their initials.
 */
package session;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.d2_2;

import app.bralavo.HashUtils;
import app.menu.PropertyChangeObserver;
import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.common.IPerson;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;
import kotlin.collections.EmptyList;
import layout.ViewInflater;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

import java.util.Arrays;
import java.util.List;

public final class PersonAvatarAdapter extends c1_2 {
    /**
     * Holds the persons property reference that is handed to the delegate on each read and write.
     */
    public static final st.y_2[] $$delegatedProperties = {HashUtils.propertyReference(PersonAvatarAdapter.class, "persons", "getPersons()Ljava/util/List;")};
    public final PropertyChangeObserver persons$delegate;
    // Upper bound of avatars shown at once
    public int maxVisible;

    public PersonAvatarAdapter() {
        EmptyList initialValue = EmptyList.INSTANCE;
        // The list starts empty, so a reports 0 until setPersons is called.
        this.persons$delegate = new PropertyChangeObserver(4, initialValue, this);
        this.maxVisible = 3;
    }

    /** The persons whose avatars the row shows (the first maxVisible of them). */
    public final List getPersons() {
        return (List) this.persons$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /** Shows these persons instead (the row is drawn again). */
    public final void setPersons(List persons) {
        // Null is rejected before the delegate sees it; an empty list is accepted and gives a
        // count of 0.
        Intrinsics.checkNotNullParameter(persons, "<set-?>");
        this.persons$delegate.setValue(this, $$delegatedProperties[0], persons);
    }

    @Override
    public final int a() {
        st.y_2[] properties = PersonAvatarAdapter.$$delegatedProperties;
        st.y_2 property = properties[0];
        ot.a_2 delegate = this.persons$delegate;
        int size = ((List) delegate.getValue(this, property)).size();
        int maxVisible = this.maxVisible;
        // Returns the smaller of the list size and maxVisible: 5 persons with maxVisible 3 give 3,
        // 2 persons give 2, and a maxVisible of 0 shows nothing.
        return size < maxVisible ? ((List) delegate.getValue(this, properties[0])).size() : maxVisible;
    }

    @Override
    public final void i(d2_2 holder, int position) {
        // The cast matches the holder type that k creates.
        d2_2 viewHolder = (PersonPhotoViewHolder) holder;
        st.y_2 property = $$delegatedProperties[0];
        // position stays below the list size because a never reports more than the size.
        IPerson person = (IPerson) ((List) this.persons$delegate.getValue(this, property)).get(position);
        Intrinsics.checkNotNullParameter(person, "person");
        AttachmentDomainModel picture = person.getPicture();
        View view = viewHolder.a;
        // With no picture, the image is hidden and a text placeholder with initials is shown;
        // otherwise the placeholder is hidden and the picture is loaded into the image view.
        if (picture == null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.avatar_image_view);
            Intrinsics.checkNotNullExpressionValue(imageView, "avatar_image_view");
            ViewUtils.hide(imageView);
            TextView placeholderView = (TextView) view.findViewById(R.id.avatar_placeholder_text_view);
            Intrinsics.checkNotNullExpressionValue(placeholderView, "avatar_placeholder_text_view");
            ViewUtils.show(placeholderView);
            TextView initialsView = (TextView) view.findViewById(R.id.avatar_placeholder_text_view);
            // The initials are the upper-cased first characters of the first and last names, so
            // names starting with e and m give EM; an empty name makes charAt(0) throw
            // StringIndexOutOfBoundsException.
            String initials = String.format("%s%s",
                    Arrays.copyOf(new Object[]{Character.valueOf(Character.toUpperCase(person.getFirstName().charAt(0))),
                    Character.valueOf(Character.toUpperCase(person.getLastName().charAt(0)))}, 2));
            Intrinsics.checkNotNullExpressionValue(initials, "format(format, *args)");
            initialsView.setText(initials);
        } else {
            TextView placeholderView = (TextView) view.findViewById(R.id.avatar_placeholder_text_view);
            Intrinsics.checkNotNullExpressionValue(placeholderView, "avatar_placeholder_text_view");
            ViewUtils.hide(placeholderView);
            ImageView imageView = (ImageView) view.findViewById(R.id.avatar_image_view);
            Intrinsics.checkNotNullExpressionValue(imageView, "avatar_image_view");
            ViewUtils.show(imageView);
            Picasso picasso = Picasso.get();
            Intrinsics.checkNotNullExpressionValue(picasso, "get()");
            // The picture is read a second time and asserted non-null, so a getPicture that stops
            // returning a value between the two calls throws here.
            AttachmentDomainModel currentPicture = person.getPicture();
            Intrinsics.checkNotNull(currentPicture);
            ImageView targetView = (ImageView) view.findViewById(R.id.avatar_image_view);
            Intrinsics.checkNotNullExpressionValue(targetView, "avatar_image_view");
            // The image comes from currentPicture.url through Picasso's shared instance via
            // loadImage.
            ActivityExtensionsKt.loadImage(picasso, currentPicture.url, targetView);
        }
    }

    @Override
    public final d2_2 k(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new PersonPhotoViewHolder(ViewInflater.inflate(parent, R.layout.item_user_photo, parent, false,
                "from(parent.context).inf\u2026ser_photo, parent, false)"));
    }
}

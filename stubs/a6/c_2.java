// Stand-in for Material's AppBarLayout.OnOffsetChangedListener under its short name a6.c_2: a is onOffsetChanged.
package a6;

import com.google.android.material.appbar.AppBarLayout;

public interface c_2 extends AppBarLayout.OnOffsetChangedListener {
    void a(AppBarLayout appBarLayout, int verticalOffset);

    @Override
    default void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        a(appBarLayout, verticalOffset);
    }
}

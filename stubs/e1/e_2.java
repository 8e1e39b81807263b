// Stand-in for androidx.navigation.fragment.FragmentNavigator.Extras under its short name e1.e_2: the shared elements of a fragment transition.
package e1;

import android.view.View;

import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import java.util.LinkedHashMap;
import java.util.Map;

public class e_2 implements Navigator.Extras {
    /** The shared elements: each view with its transition name. */
    public final LinkedHashMap<View, String> a = new LinkedHashMap<>();

    public e_2() {
    }

    public e_2(Map<View, String> sharedElements) {
        a.putAll(sharedElements);
    }

    /** The library's extras, which FragmentNavigator applies (it ignores other extras). */
    public FragmentNavigator.Extras toExtras() {
        return new FragmentNavigator.Extras.Builder().addSharedElements(a).build();
    }
}

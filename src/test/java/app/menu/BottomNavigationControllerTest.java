/*
 * Tests BottomNavigationController.selectTab against a real AHBottomNavigation bar built under
 * Robolectric. The first test puts a five-item bar into the controller's _bottomNavigation field
 * and records every listener call. The second test leaves that field unset.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Selecting a bottom tab from code moves the bar without telling the tab listener (which would
// navigate again); before the bar is attached it fails loudly.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BottomNavigationControllerTest {

    @Test
    public void selectTabMovesTheBarWithoutTheTabCallback() {
        Application context = RuntimeEnvironment.getApplication();
        AHBottomNavigation bar = new AHBottomNavigation(context);
        bar.addItems(Arrays.asList(
                new AHBottomNavigationItem("Events", 0), new AHBottomNavigationItem("Friends", 0),
                new AHBottomNavigationItem("Inbox", 0), new AHBottomNavigationItem("Notifications", 0),
                new AHBottomNavigationItem("Profile", 0)));
        List<Integer> taps = new ArrayList<>();
        // Records each position the bar reports to its tab listener; the list must stay empty.
        bar.setOnTabSelectedListener((position, wasSelected) -> taps.add(position));

        BottomNavigationController controller = new BottomNavigationController(context);
        // Assigned directly, because the second test shows that selectTab fails while this field
        // is unset.
        controller._bottomNavigation = bar;
        controller.selectTab(2);

        // Index 2 is the third item, Inbox.
        assertEquals(2, bar.getCurrentItem());
        assertTrue(taps.isEmpty());
    }

    @Test
    public void selectTabBeforeTheBarIsSetThrows() {
        BottomNavigationController controller = new BottomNavigationController(RuntimeEnvironment.getApplication());
        // Only the type is checked, and RuntimeException also matches subclasses such as
        // NullPointerException.
        assertThrows(RuntimeException.class, () -> controller.selectTab(0));
    }
}

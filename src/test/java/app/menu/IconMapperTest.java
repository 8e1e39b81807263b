/*
 * Walks every entry of IconMapper.iconResourceById and checks that setComponentIcon puts a
 * drawable on a new ImageView for each icon id.
 */
package app.menu;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.ImageView;

import com.quaderel.domain.component.model.ComponentIconDomainModel;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IconMapperTest {

    /** Every bundled component icon, those that the code names by number too, is a drawable the side menu can show. */
    @Test
    public void everyBundledComponentIconIsADrawable() {
        for (Object entry : IconMapper.iconResourceById.entrySet()) {
            Map.Entry<?, ?> icon = (Map.Entry<?, ?>) entry;
            // A new, empty view for each icon, so a drawable left over from an earlier entry
            // cannot pass the check.
            ImageView view = new ImageView(RuntimeEnvironment.getApplication());
            assertNull(view.getDrawable());
            // The map key serves as the icon id and as part of the URL; the colour is a fixed ARGB
            // string.
            IconMapper.setComponentIcon(view, new ComponentIconDomainModel((Integer) icon.getKey(), "https://icons/" + icon.getKey()), "#FF112233");
            assertNotNull("icon " + icon.getKey(), view.getDrawable());
        }
    }
}

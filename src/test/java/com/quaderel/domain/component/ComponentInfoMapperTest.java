/*
 * Checks how the business-matching component's JSON settings string is mapped to the screen's
 * model. The semi type and the video-call flag are read from the JSON, and onboarding fields that
 * the JSON leaves out come back as false or empty strings. A null 200-pixel thumbnail is filled
 * with the image's full file URL.
 */
package com.quaderel.domain.component;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.component.info.ComponentInfoDomainModel;
import com.quaderel.domain.component.info.ComponentInfoModelMapper;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.component.model.ComponentIconDomainModel;
import com.quaderel.domain.pelravan.model.SemiPelraVanType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Opening a business-matching component: its raw settings are read into the screen's model.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComponentInfoMapperTest {

    @Test
    public void missingOnboardingTextsAndThumbnailsAreFilledIn() {
        // Has no onboarding visibility, name or description keys, and its 200-pixel thumbnail is
        // null while the 750 one is set.
        String info = "{\"business_matching_type\":\"semi\",\"is_video_call_enabled\":true,"
                + "\"onboarding_image\":{\"id\":4,\"file_url\":\"https://cdn.example/a.png\",\"file_thumbnail_200_url\":null,"
                + "\"file_thumbnail_750_url\":\"https://cdn.example/a750.png\","
                + "\"meta\":{\"content_type\":\"image/png\",\"height\":10,\"width\":20,\"size\":1.5}}}";
        ComponentDomainModel component = new ComponentDomainModel(9, 7, "Meetings", "PelraVanComponent", 1, false, true,
                null, new ComponentIconDomainModel(1, null), info);

        // The mapper is a singleton reached through INSTANCE and reads only the component's info
        // string here.
        ComponentInfoDomainModel.PelraVan pelraVan = ComponentInfoModelMapper.INSTANCE.getPelraVanComponentInfo(component);

        assertEquals(SemiPelraVanType.INSTANCE, pelraVan.getType());
        assertEquals(true, pelraVan.isVideoCallEnabled());
        // An absent visibility flag becomes false, and absent texts become empty strings rather
        // than null.
        assertEquals(false, pelraVan.getOnboardingVisible());
        assertEquals("", pelraVan.getOnboardingName());
        assertEquals("", pelraVan.getOnboardingDescription());
        // The null 200-pixel thumbnail is replaced by the file URL, the 750 one is kept, and id,
        // content type, height 10, width 20 and size 1.5 come from the meta object.
        assertEquals(new AttachmentDomainModel(4, "https://cdn.example/a.png", "https://cdn.example/a.png",
                "https://cdn.example/a750.png", "image/png", 10, 20, 1.5), pelraVan.getOnboardingImage());
    }
}

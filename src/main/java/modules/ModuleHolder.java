package modules;

import du.x_2;
import okhttp3.HttpUrl;

/**
 * Module object of the app's wiring, also holding shared helpers; here the builder of the app's
 * deep links (https://eventapp.example/app/...), to which the caller adds the path.
 */
public final class ModuleHolder {

    /** A builder of an in-app link's key/value path segments. */
    public static EventParamsBuilder eventParamsBuilder() {
        return new EventParamsBuilder();
    }

    /** To the profile of speaker speakerId of the speakers component componentId of event eventId. */
    public static c1.v_2 speakerProfileDirections(int eventId, int componentId, String speakerId) {
        return navigation.CheckInFragmentModule.speakerDetailsDirection(eventId, componentId, speakerId);
    }

    public static x_2 newUrlBuilder() {
        return new x_2(new HttpUrl.Builder().scheme("https").host("eventapp.example").addPathSegment("app"));
    }

    /** To the dialog that shows qrCode, titled and described as given. */
    public static directions.QrCodeDirections qrCodeDirections(String qrCode, String title, String description,
                                                               boolean scanButtonVisible, boolean descriptionVisible) {
        return new directions.QrCodeDirections(qrCode, title, description, scanButtonVisible, descriptionVisible);
    }
}

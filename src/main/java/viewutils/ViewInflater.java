package viewutils;

/** The app's shared helpers (helpers.ViewInflater) under this package's name. */
public class ViewInflater extends helpers.ViewInflater {

    /** Sets the live data to the value wrapped in an Optional (an empty Optional for null). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setWrappedValue(Object value, androidx.lifecycle.MutableLiveData liveData) {
        liveData.setValue(new com.quaderel.domain.common.rx.Optional(value));
    }
}

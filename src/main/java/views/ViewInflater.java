package views;

/** The app's shared helpers (helpers.ViewInflater) under this package's name. */
public class ViewInflater extends helpers.ViewInflater {

    /** The use-case bases' parameter check (both must not be null), giving the scheduler to subscribe on. */
    public static io.reactivex.Scheduler requireBothNotNull(Object first, String firstName, Object second, String secondName) {
        return checkedScheduler(first, firstName, second, secondName);
    }

    /** updateValue under the name the booking screen's view model calls: the live data's Optional holds value (null: no day chosen). */
    public static void setInitialValue(Object value, androidx.lifecycle.MutableLiveData liveData) {
        updateValue(value, liveData);
    }
}

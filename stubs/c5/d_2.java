// Stand-in for RxBinding's RxTextView under its short name c5.d_2: a(view) is textChangeEvents (the current text first), l(unit) its debounce by the forms' rest time.
package c5;

import android.widget.TextView;

import com.jakewharton.rxbinding3.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class d_2 {
    /** How long a text field must rest before its text is checked (as the sign-up form's fields). */
    public static final long REST_MILLISECONDS = 300L;

    private d_2() {
    }

    /** RxTextView.textChangeEvents: the view's text now, then each change. */
    public static TextChanges a(TextView view) {
        return new TextChanges(RxTextView.textChangeEvents(view)
                .map(event -> new d9.a_2(event.getView(), event.getText(), event.getStart(), event.getBefore(), event.getCount())));
    }

    /** The text changes of one view. */
    public static final class TextChanges extends Observable<d9.a_2> {
        private final Observable<d9.a_2> source;

        TextChanges(Observable<d9.a_2> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(Observer<? super d9.a_2> observer) {
            source.subscribe(observer);
        }

        /** The changes once the text has rested for the forms' rest time, counted in [unit]. */
        public Observable<d9.a_2> l(TimeUnit unit) {
            return debounce(unit.convert(REST_MILLISECONDS, TimeUnit.MILLISECONDS), unit);
        }
    }
}

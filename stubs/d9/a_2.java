// Stand-in for RxBinding's TextViewTextChangeEvent under its short name d9.a_2 (a: the view, b: the text, c/d/e: start, before, count).
package d9;

import android.widget.TextView;

public final class a_2 {
    public final TextView a;
    public final CharSequence b;
    public final int c;
    public final int d;
    public final int e;

    public a_2(TextView view, CharSequence text, int start, int before, int count) {
        this.a = view;
        this.b = text;
        this.c = start;
        this.d = before;
        this.e = count;
    }
}

// AndroidX's FragmentActivity under its short name androidx.fragment.app.b0_2 (a fragment's host activity, as the option popups take it).
package androidx.fragment.app;

public class b0_2 extends FragmentActivity {
}

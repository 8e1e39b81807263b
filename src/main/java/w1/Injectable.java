package w1;

/** Marks a class whose dependencies come from the AppComponent (the Application). */
public interface Injectable {
}

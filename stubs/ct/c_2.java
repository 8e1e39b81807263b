// Stand-in for kotlin.Lazy under its short name ct.c_2 (a lazily made value read by getValue); it extends the real kotlin.Lazy.
package ct;

import kotlin.Lazy;

public interface c_2<T> extends Lazy<T> {
}

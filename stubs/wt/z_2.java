// Stand-in for kotlinx.coroutines.DisposableHandle under its short name wt.z_2; it extends the real interface.
package wt;

import kotlinx.coroutines.DisposableHandle;

public interface z_2 extends DisposableHandle {
}

// AndroidX core's Pools.SynchronizedPool under its short name v3.m_2: a thread-safe pool that keeps at most maxPoolSize released objects.
package v3;

import androidx.core.util.Pools;

public class m_2 extends Pools.SynchronizedPool<Object> {

    public m_2(int maxPoolSize) {
        super(maxPoolSize);
    }
}

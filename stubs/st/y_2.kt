// Stand-in for kotlin.reflect.KProperty under its short name st.y_2: the property a delegate is asked about.
package st

import kotlin.reflect.KProperty

interface y_2<out V> : KProperty<V>

// Stand-in for the Kotlin property reference that st.y_2 names: a real KProperty, seen as st.y_2.
package st

import kotlin.reflect.KProperty

class PropertyReference<out V>(property: KProperty<V>) : y_2<V>, KProperty<V> by property

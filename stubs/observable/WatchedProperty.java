// Stand-in for kotlin.properties.ObservableProperty under the name observable.WatchedProperty: a delegated property's value, with afterChange told of each change (the property given as a descriptors.PropertyRef); it extends the real ObservableProperty.
package observable;

import descriptors.PropertyRef;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public abstract class WatchedProperty extends ObservableProperty<Object> {

    public WatchedProperty(Object initialValue) {
        super(initialValue);
    }

    protected void afterChange(PropertyRef<?> property, Object oldValue, Object newValue) {
    }

    @Override
    protected final void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
        afterChange((PropertyRef<?>) property, oldValue, newValue);
    }
}

// Stand-in for kotlin.properties.ObservableProperty under its short name ot.a_2: a delegated property's value, with afterChange told of each change (the property given as st.y_2).
package ot;

import st.y_2;

public abstract class a_2 {
    private Object value;

    public a_2(Object initialValue) {
        this.value = initialValue;
    }

    protected boolean beforeChange(y_2 property, Object oldValue, Object newValue) {
        return true;
    }

    protected void afterChange(y_2 property, Object oldValue, Object newValue) {
    }

    public Object getValue(Object thisRef, y_2 property) {
        return value;
    }

    public void setValue(Object thisRef, y_2 property, Object newValue) {
        Object oldValue = value;
        if (!beforeChange(property, oldValue, newValue)) {
            return;
        }
        value = newValue;
        afterChange(property, oldValue, newValue);
    }

    /** The same, for callers that hold the property as a kotlin.reflect.KProperty (it is an st.y_2, as helpers.ViewInflater makes them). */
    @SuppressWarnings("rawtypes")
    public Object getValue(Object thisRef, kotlin.reflect.KProperty property) {
        return getValue(thisRef, (y_2) property);
    }

    @SuppressWarnings("rawtypes")
    public void setValue(Object thisRef, kotlin.reflect.KProperty property, Object newValue) {
        setValue(thisRef, (y_2) property, newValue);
    }
}

/*
 * Creates instances in two ways chosen by kind: kind 0 builds a LibraryVersion whose version text
 * the LabelProvider derives from the looked-up Context, and every other kind delegates to the
 * spec's factory inside a trace section named by name.
 */
package app.ui.label;

import android.content.Context;
import android.os.Trace;

import components.ComponentSpec;
import components.InstanceFactory;

import registry.ComponentLookup;

public final class TracedComponentFactory implements InstanceFactory {
    public final int kind;
    public final String name;
    public final Object payload;

    public TracedComponentFactory(String str, int i, Object obj) {
        this.kind = i;
        this.name = str;
        this.payload = obj;
    }

    @Override
    public final Object create(ComponentLookup lookup) {
        int kind = this.kind;
        String str = this.name;
        Object obj = this.payload;
        switch (kind) {
            case 0:
                LabelProvider labelProvider = (LabelProvider) obj;
                return new LibraryVersion(str, labelProvider.getLabel((Context) lookup.get(Context.class)));
            default:
                ComponentSpec spec = (ComponentSpec) obj;
                try {
                    // endSection runs in finally, so the section is closed even when the factory
                    // throws.
                    Trace.beginSection(str);
                    return spec.factory.create(lookup);
                } finally {
                    Trace.endSection();
                }
        }
    }
}

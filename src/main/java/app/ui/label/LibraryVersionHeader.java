/*
 * Builds a space-separated string of name/version tokens: the constructor's set is joined once
 * into header, and getUserAgent appends a fresh snapshot of the holder's set on every call.
 */
package app.ui.label;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionHeader {
    public final String header;
    public final DispatchHolder store;

    public LibraryVersionHeader(Set<LibraryVersion> set, DispatchHolder holder) {
        this.header = joinLibraryVersions(set);
        this.store = holder;
    }

    /**
     * With header "a/1" and snapshot {c/3} the result is "a/1 c/3"; an empty snapshot returns the
     * header alone.
     */
    public final String getUserAgent() {
        Set<LibraryVersion> snapshot = this.store.getSnapshot();
        if (snapshot.isEmpty()) {
            return this.header;
        }
        return this.header + " " + joinLibraryVersions(snapshot);
    }

    /**
     * No trailing space is written: {a/1, b/2} gives "a/1 b/2", an empty set gives "", and order
     * follows the set's iterator.
     */
    public static String joinLibraryVersions(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> iterator = set.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = iterator.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}

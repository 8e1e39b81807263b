/*
 * A single shared FormsViewModel reached through INSTANCE, and the private constructor permits no
 * other instance.
 */
package app.settings.email;

import androidx.annotation.NonNull;

public final class DefaultInstance extends FormsViewModel {

    @NonNull
    public static final DefaultInstance INSTANCE = new DefaultInstance();

    private DefaultInstance() {
        super(null, null, null, 7);
    }
}

// Facebook's com.facebook.CallbackManager under the name r2.CallbackManager: create() gives one that hands every call on to CallbackManager.Factory.create()'s.
package r2;

import android.content.Intent;

public interface CallbackManager extends com.facebook.CallbackManager {

    /** A new callback manager (CallbackManager.Factory.create()). */
    static CallbackManager create() {
        final com.facebook.CallbackManager sdk = com.facebook.CallbackManager.Factory.create();
        return new CallbackManager() {
            @Override
            public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                return sdk.onActivityResult(requestCode, resultCode, data);
            }
        };
    }
}

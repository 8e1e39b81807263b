/*
 * Ties string keys to request codes, registered callbacks and results that arrived with no
 * callback ready. register assigns or reuses a request code, stores the callback with its contract
 * and replays any stored result. onActivityResult maps a request code back to its key, then
 * delivers the result at once or parks it for a later register.
 */
package androidx.activity.result;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import resultcontract.BookingReservationFragmentModule;

public abstract class ActivityResultRegistry {

    /**
     * Raw ActivityResult values parked by onActivityResult under their key; register parses them
     * with the new contract.
     */
    public final Bundle pendingResultsBundle;
    public final HashMap pendingResults;
    public final HashMap keyToInfo;
    public Random random;
    /**
     * rcToKey and keyToRc mirror each other, and register writes both together.
     */
    public final HashMap rcToKey;
    public final HashMap keyToRc;
    /**
     * Keys whose results onActivityResult may deliver directly; a key is removed once its result
     * is delivered.
     */
    public ArrayList launchedKeys;
    public final transient HashMap keyToCallback;

    public ActivityResultRegistry() {
        this.rcToKey = new HashMap();
        this.keyToRc = new HashMap();
        this.keyToInfo = new HashMap();
        this.launchedKeys = new ArrayList();
        this.keyToCallback = new HashMap();
        this.pendingResults = new HashMap();
        this.pendingResultsBundle = new Bundle();
        this.random = new Random();
    }

    public abstract void onLaunch(int requestCode, BookingReservationFragmentModule contract, Object input);

    public final boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        String key = (String) this.rcToKey.get(requestCode);
        if (key == null) return false;
        CallbackContractPair info = (CallbackContractPair) this.keyToCallback.get(key);
        if (info != null) {
            ActivityResultCallback callback = info.callback;
            if (callback != null) {
                // Direct delivery needs a stored callback and the key in launchedKeys. Otherwise
                // the raw result replaces any earlier one in the bundle under that key, and true
                // is still returned.
                if (this.launchedKeys.contains(key)) {
                    callback.onActivityResult(info.contract.parseResult(intent, resultCode));
                    this.launchedKeys.remove(key);
                    return true;
                }
            }
        }
        this.pendingResults.remove(key);
        ActivityResult result = new ActivityResult(intent, resultCode);
        this.pendingResultsBundle.putParcelable(key, result);
        return true;
    }

    public final ActivityResultLauncher register(String key, BookingReservationFragmentModule contract, ActivityResultCallback callback) {
        Object keyObj = this.keyToRc.get(key);
        if (keyObj == null) {
            // Request codes are picked at random above 0xFFFF so they never clash with the lower 16 bits
            int nextRandomInt = this.random.nextInt(2147418112);
            while (true) {
                int rc = nextRandomInt + 65536;
                if (!this.rcToKey.containsKey(rc)) {
                    this.rcToKey.put(rc, key);
                    this.keyToRc.put(key, rc);
                    break;
                }
                nextRandomInt = this.random.nextInt(2147418112);
            }
        }
        // Registering the same key again keeps its request code but replaces the callback and
        // contract.
        this.keyToCallback.put(key, new CallbackContractPair(callback, contract));
        // An already-parsed pendingResults value is replayed first, then a raw bundle result
        // parsed with this contract. Each is removed before delivery, so it fires only once.
        if (this.pendingResults.containsKey(key)) {
            Object parcelableResult = this.pendingResults.get(key);
            this.pendingResults.remove(key);
            callback.onActivityResult(parcelableResult);
        }
        Bundle bundle = this.pendingResultsBundle;
        ActivityResult pendingResult = (ActivityResult) bundle.getParcelable(key);
        if (pendingResult != null) {
            bundle.remove(key);
            callback.onActivityResult(contract.parseResult(pendingResult.data, pendingResult.resultCode));
        }
        return new ActivityResultLauncher(this, key, contract);
    }
}

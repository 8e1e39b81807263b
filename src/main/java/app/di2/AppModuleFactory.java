/*
 * A single Dagger factory serves many bindings: the id fixed at construction chooses, on each
 * get() call, what to make from the one provider. Most ids return the provider's object under a
 * cast. Id 6 wraps it in a ContextHolder, id 16 in a PusherService, and every other id outside
 * 0..19 in a WorkRepository. Id 15 builds a vp.a_2 from a string resource and an options object.
 * Nothing is cached, so each get() repeats the work.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import app.context.ContextHolder;
import app.data.CommonDataManager;
import app.data.StorageManager;
import app.module.AppModule;
import app.realtime.PusherService;
import app.reminder.WorkRepository;

import com.quaderel.kongresmeblarstwa.R;

public final class AppModuleFactory implements dagger.internal.Factory {
    /**
     * Chooses the switch branch, so the provider must supply the type that branch casts to.
     */
    public final int id;
    public final AppModule module;
    public final javax.inject.Provider provider;

    public AppModuleFactory(AppModule module, javax.inject.Provider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object result;
        switch (this.id) {
            case 0:
                // Cast-only branches return the provider's object unchanged; the cast just makes a
                // wrong binding fail here with ClassCastException.
                result = (StorageManager) this.provider.get();
                break;
            case 1:
                result = (StorageManager) this.provider.get();
                break;
            case 2:
                result = (StorageManager) this.provider.get();
                break;
            case 3:
                result = (StorageManager) this.provider.get();
                break;
            case 4:
                result = (StorageManager) this.provider.get();
                break;
            case 5:
                result = (CommonDataManager) this.provider.get();
                break;
            case 6:
                result = new ContextHolder((Context) this.provider.get());
                break;
            case 7:
                result = (Application) this.provider.get();
                break;
            case 8:
                result = (StorageManager) this.provider.get();
                break;
            case 9:
                result = (StorageManager) this.provider.get();
                break;
            case 10:
                result = (StorageManager) this.provider.get();
                break;
            case 11:
                result = (StorageManager) this.provider.get();
                break;
            case 12:
                result = (StorageManager) this.provider.get();
                break;
            case 13:
                result = (StorageManager) this.provider.get();
                break;
            case 14:
                result = (StorageManager) this.provider.get();
                break;
            case 15: {
                // The provider must yield a Context here; it is used to read R.string.PUSHER_KEY.
                Context context = (Context) this.provider.get();
                // connection options: empty host, port 443
                vp.b_2 options = new vp.b_2();
                options.a = "";
                options.b = 443;
                result = new vp.a_2(context.getString(R.string.PUSHER_KEY), options);
                break;
            }
            case 16:
                result = new PusherService((vp.a_2) this.provider.get());
                break;
            case 17:
                result = (StorageManager) this.provider.get();
                break;
            case 18:
                result = (StorageManager) this.provider.get();
                break;
            case 19:
                result = (StorageManager) this.provider.get();
                break;
            // Catches every id outside 0..19, negative ids included.
            default:
                result = new WorkRepository((Context) this.provider.get());
                break;
        }
        return result;
    }
}

/*
 * A Dagger factory returning a new object on each get(): id 0 gives a SchedulerProvider, id 1 a
 * p.e_2, id 2 a CommonDataManager, and any other id a NavigationMenu.
 */
package app.di2;

import app.data.CommonDataManager;
import app.schedulers.SchedulerProvider;

import com.quaderel.app.menu.NavigationMenu;

public final class ServiceFactory implements dagger.internal.Factory {
    public final int id;
    public final Object module;

    public ServiceFactory(Object module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object get() {
        int i = this.id;
        switch (i) {
            case 0:
                return new SchedulerProvider();
            case 1:
                // 15 MiB
                return new p.e_2(15728640);
            case 2:
                return new CommonDataManager();
            // Ids above 2 and negative ids all end up here.
            default:
                return new NavigationMenu();
        }
    }
}

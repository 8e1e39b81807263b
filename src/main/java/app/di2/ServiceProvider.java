/*
 * Builds either a NavigationManager or a PrinterService, depending on caseIndex, from a module
 * held as Object and three providers whose meaning changes with the index. For index 0 the module
 * must be a NavigationModule, and the providers supply a BottomNavigationManager, a NavigationMenu
 * and a PreferencesStorage. For any other index the module must be a ModuleHolder, and they supply
 * a Context, a PrinterSharedPreferencesRepository and a GetEventBadgeConfigUseCase. Each get()
 * builds a new instance.
 */
package app.di2;

import android.content.Context;

import com.quaderel.app.menu.NavigationManager;
import com.quaderel.app.menu.NavigationMenu;
import com.quaderel.app.services.printer.PrinterService;
import com.quaderel.domain.eventbadge.usecase.GetEventBadgeConfigUseCase;

import modules.ModuleHolder;

import navigation.BottomNavigationManager;

import preferences.PrinterSharedPreferencesRepository;

import app.storage2.PreferencesStorage;

import app.form.NavigationModule;

public final class ServiceProvider implements dagger.internal.Factory {

    /**
     * Typed as Object so that one class can hold either kind of module. The cast in get() throws
     * ClassCastException if the module's kind does not match caseIndex.
     */
    public final Object module;

    public final javax.inject.Provider firstDependency;

    public final javax.inject.Provider secondDependency;

    public final javax.inject.Provider thirdDependency;

    // Index 0 builds the navigation manager; any other index builds the printer service.
    public final int caseIndex;

    public ServiceProvider(Object module, javax.inject.Provider firstDependency, javax.inject.Provider secondDependency, javax.inject.Provider thirdDependency, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
    }

    @Override
    public final Object get() {
        // The locals are named in reverse of the fields: provider holds the third dependency and
        // provider3 holds the first.
        javax.inject.Provider provider = thirdDependency;
        javax.inject.Provider provider2 = secondDependency;
        javax.inject.Provider provider3 = firstDependency;
        Object object = module;
        switch (caseIndex) {
            case 0:
                NavigationModule navigationModule = (NavigationModule) object;
                BottomNavigationManager bottomNavigationManager = (BottomNavigationManager) provider3.get();
                NavigationMenu navigationMenu = (NavigationMenu) provider2.get();
                PreferencesStorage storageManager = (PreferencesStorage) provider.get();
                navigationModule.getClass();
                qr.b_2.i(bottomNavigationManager, "bottomNavigationManager");
                // The NavigationMenu is labelled "sideNavigationManager", the name of the
                // constructor parameter it fills.
                qr.b_2.i(navigationMenu, "sideNavigationManager");
                qr.b_2.i(storageManager, "storageManager");
                return new NavigationManager(bottomNavigationManager, navigationMenu, storageManager);
            default:
                // Every index other than 0 lands here, so a wrong index with a NavigationModule
                // fails at this cast.
                ModuleHolder moduleHolder = (ModuleHolder) object;
                Context context = (Context) provider3.get();
                PrinterSharedPreferencesRepository printerSharedPreferencesRepository = (PrinterSharedPreferencesRepository) provider2.get();
                GetEventBadgeConfigUseCase getEventBadgeConfigUseCase = (GetEventBadgeConfigUseCase) provider.get();
                moduleHolder.getClass();
                qr.b_2.i(context, "context");
                qr.b_2.i(printerSharedPreferencesRepository, "printerSharedPreferencesRepository");
                qr.b_2.i(getEventBadgeConfigUseCase, "getEventBadgeConfigUseCase");
                return new PrinterService(context,
                        printerSharedPreferencesRepository, getEventBadgeConfigUseCase);
        }
    }
}

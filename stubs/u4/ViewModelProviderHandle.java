// Stand-in for androidx.lifecycle.ViewModelProvider with the short member name t (get) that the code calls; it is a real ViewModelProvider.
package u4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelProviderHandle extends ViewModelProvider {

    public ViewModelProviderHandle(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    /** get(modelClass): the owner's view model of that class, made by the factory the first time. */
    public <T extends ViewModel> T t(Class<T> modelClass) {
        return get(modelClass);
    }
}

/*
 * Turns a component into LiveData of that component's photos. It takes the component's id, builds
 * a paging configuration, and queries the photo DAO for the component's photos joined with their
 * users, newest first. The rows pass through a PhotoModelMapper before the LiveData is built, so
 * each call returns a new LiveData for the given component.
 */
package app.navigation;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import fentelor.PrivaRioPhotoDao;
import app.mapping.PhotoModelMapper;

import com.quaderel.app.ui.event.privario.PrivaRioViewModel;
import com.quaderel.data.storage.privario.PrivaRioStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;

public final class PhotosPagedListFunction implements Function {
    public final PrivaRioViewModel viewModel;

    public PhotosPagedListFunction(PrivaRioViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object input) {
        // The input must be a ComponentDomainModel; anything else fails here with
        // ClassCastException.
        ComponentDomainModel component = (ComponentDomainModel) input;
        PrivaRioViewModel viewModel = this.viewModel;
        qr.b_2.i(viewModel, "this$0");
        int componentId = component.id;
        PrivaRioStorage privaRioStorage = (PrivaRioStorage) viewModel.privaRioDataSource;
        privaRioStorage.getClass();
        f1.s_2 configBuilder = new f1.s_2();
        configBuilder.c = false;
        configBuilder.b = 60;
        configBuilder.b(60);
        f1.s_2 config = configBuilder.a();
        PrivaRioPhotoDao privaRioPhotoDao = privaRioStorage.privaRioDao;
        privaRioPhotoDao.getClass();
        // Example: for a component with id 7, the one placeholder is bound to 7, so only that
        // component's photos come back ordered by createdAtTimestamp descending, and the LEFT JOIN
        // still keeps photos whose userId has no matching user row.
        h1.x_2 query = h1.x_2.b(1, "SELECT * FROM photo_booth_photos LEFT JOIN users ON photo_booth_photos.userId = users.id WHERE componentId=? ORDER BY photo_booth_photos.createdAtTimestamp DESC");
        query.c(1, componentId);
        f1.h_2 dataSourceFactory = new f1.h_2(3, privaRioPhotoDao, query).g(new PhotoModelMapper(1));
        LiveData pagedPhotos = new androidx.fragment.app.g_2(dataSourceFactory, config).b();
        qr.b_2.h(pagedPhotos, "LivePagedListBuilder<Int\u2026\n                .build()");
        return pagedPhotos;
    }
}

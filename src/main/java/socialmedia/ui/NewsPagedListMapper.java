/*
 * Turns the current filter list into a paged list of news for the view model's component. Only
 * checked filters are kept, and each filter id is parsed as an integer channel id. A query over
 * the news table joined to channels is built, limited to the component and those channels, newest
 * first. The bound query goes to NewsDataSourceFactory, whose rows are mapped through
 * NewsRowMapper, and the object built from that factory is returned.
 */
package socialmedia.ui;

import androidx.arch.core.util.Function;

import app.socialmedia.SocialMediaNewsDao;

import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.app.ui.event.socialmedia.SocialMediaViewModel;
import com.quaderel.data.storage.socialmedia.SocialMediaStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;

import kotlin.collections.CollectionsKt;

import mappers.NewsRowMapper;

import paging.NewsDataSourceFactory;

import h1.RoomSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

import sql.QueryPlaceholders;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NewsPagedListMapper implements Function {
    public final SocialMediaViewModel viewModel;

    public NewsPagedListMapper(SocialMediaViewModel socialMediaViewModel) {
        this.viewModel = socialMediaViewModel;
    }

    @Override
    public final Object apply(final Object obj) {
        List obj2 = (List) obj;
        SocialMediaViewModel socialMediaViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(socialMediaViewModel, "this$0");
        // _component must be set on the view model before filters arrive; otherwise the else
        // branch throws the uninitialized-property exception.
        final ComponentDomainModel componentDomainModel = socialMediaViewModel._component;
        if (componentDomainModel != null) {
            Intrinsics.checkNotNullExpressionValue(obj2, "filters");
            final ArrayList arrayList = new ArrayList();
            for (Object obj3 : obj2) {
                if (((FilterItem) obj3).isChecked()) {
                    arrayList.add(obj3);
                }
            }
            // Filter ids must be numeric strings; Integer.parseInt throws NumberFormatException on
            // any other id.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(Integer.valueOf(Integer.parseInt(((FilterItem) it.next()).getId())));
            }
            SocialMediaStorage socialMediaStorage = (SocialMediaStorage) socialMediaViewModel.socialMediaLiveDataProvider;
            SocialMediaNewsDao newsDao = socialMediaStorage.getNewsDao();
            StringBuilder builder = new StringBuilder();
            builder.append("SELECT *  FROM social_media_news LEFT JOIN social_media_channel ON social_media_news.channelId = social_media_channel.social_media_channel_id WHERE componentId=? AND social_media_channel_id IN (");
            int size = arrayList2.size();
            // Given the channel count, so the IN list gets one placeholder per id and matches the
            // bindings that follow.
            QueryPlaceholders.appendPlaceholders(size, builder);
            // The argument count is size + 1 because index 1 holds the component id; e.g. three
            // checked channels give four arguments, the component at 1 and the channels at 2 to 4.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(size + 1, builder.append(") ORDER BY createdAt DESC").toString());
            query.bindLong(1, componentDomainModel.id);
            // channel ids are bound after the component id
            int index = 2;
            for (Integer channelId : (ArrayList<Integer>) arrayList2) {
                if (channelId == null) {
                    query.bindNull(index);
                } else {
                    query.bindLong(index, channelId.intValue());
                }
                index++;
            }
            f1.DataSourceFactory factory = new NewsDataSourceFactory(4, newsDao, query).map(new NewsRowMapper(2));
            androidx.lifecycle.f_2 pagedList = new androidx.fragment.app.g_2(factory, 40).b();
            return pagedList;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("_component");
            throw null;
        }
    }
}

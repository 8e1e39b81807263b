/*
 * Serves the social media feature from a local Room database and the REST API. Reads bind a
 * component id into SQL over the news or channel tables and run it through RxRoom, either once or
 * as a stream that re-runs when the channel table changes. Loads fetch from RestApiManager, hand
 * the response to a callback built with this storage and the request body, then map what that
 * callback returns. The callbacks receive this instance, so they share its database and DAOs.
 */
package com.quaderel.data.storage.socialmedia;

import com.quaderel.data.database.RoomDB;

import app.socialmedia.SocialMediaChannelDao;
import app.socialmedia.SocialMediaNewsDao;

import app.wrappers.ApiService;

import com.quaderel.data.rest.RestApiManager;

import fo.SocialMediaRepository;

import h1.RoomSQLiteQuery;
import h1.RxRoom;

import io.reactivex.internal.operators.single.c_2;

import nk.Storage;

import socialmedialivedata.SocialMediaLiveDataProvider;

import qs.FlowableSourceOperator;

import rs.SingleFlatMapOperator;

import privario.tasks.FunctionAdapter;

import app.data.queries.QueryTask;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.socialmedia2.GetSocialMediaNewsDomainBody;
import app.socialmedia2.LoadSocialMediaChannelsDomainBody;

public final class SocialMediaStorage implements SocialMediaRepository, Storage, SocialMediaLiveDataProvider {
    public final RoomDB roomDB;
    public final ApiService apiService;
    public final SocialMediaNewsDao socialMediaNewsDao;
    public final SocialMediaChannelDao socialMediaChannelDao;

    public SocialMediaStorage(RoomDB roomDB, SocialMediaChannelDao socialMediaChannelDao, SocialMediaNewsDao socialMediaNewsDao, ApiService apiService) {
        this.roomDB = roomDB;
        this.apiService = apiService;
        this.socialMediaNewsDao = socialMediaNewsDao;
        this.socialMediaChannelDao = socialMediaChannelDao;
    }

    @Override
    public final c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody checkIfComponentDataIsLoadedDomainBody) {
        int componentId = checkIfComponentDataIsLoadedDomainBody.component.id;
        SocialMediaNewsDao socialMediaNewsDao = this.socialMediaNewsDao;
        // getClass() throws NullPointerException here if no news DAO was supplied, before any
        // query is built.
        socialMediaNewsDao.getClass();
        // LIMIT 2 keeps the read to at most two ids however many news rows the component has; the
        // first argument, 1, matches the single placeholder bound next.
        RoomSQLiteQuery query = RoomSQLiteQuery.b(1, "SELECT social_media_news_id FROM social_media_news LEFT JOIN social_media_channel ON social_media_news.channelId = social_media_channel.social_media_channel_id WHERE componentId=? LIMIT 2");
        query.bindLong(1, componentId);
        // The query runs as a one-shot read and its rows go through
        // SocialMediaComponentDataLoadedPredicate, whose output is what callers receive.
        return new c_2(RxRoom.createSingle(new QueryTask(24, socialMediaNewsDao, query)), new FunctionAdapter(20, SocialMediaComponentDataLoadedPredicate.INSTANCE), 2);
    }

    @Override
    public final c_2 loadSocialMediaChannels(LoadSocialMediaChannelsDomainBody loadSocialMediaChannelsDomainBody) {
        // Network first: the channels for the event and component are fetched, the response goes
        // to LoadSocialMediaChannelsCallback with this storage and the request, and its result
        // passes through LoadSocialMediaChannelsPredicate. apiService must be a RestApiManager, or
        // the cast throws ClassCastException.
        return new c_2(new SingleFlatMapOperator(((RestApiManager) this.apiService).getSocialMediaChannels(loadSocialMediaChannelsDomainBody.eventId, loadSocialMediaChannelsDomainBody.componentId), new FunctionAdapter(22, new LoadSocialMediaChannelsCallback(this, loadSocialMediaChannelsDomainBody)), 3), new FunctionAdapter(23, LoadSocialMediaChannelsPredicate.INSTANCE), 2);
    }

    @Override
    public final c_2 loadSocialMediaNews(GetSocialMediaNewsDomainBody getSocialMediaNewsDomainBody) {
        // Same shape as the channel load, but the request also carries the body's timestamp, the
        // callback is LoadSocialMediaNewsCallback, and the last step uses a new
        // SocialMediaNewsMetaMapper on each call.
        return new c_2(new SingleFlatMapOperator(((RestApiManager) this.apiService).getSocialMediaNews(getSocialMediaNewsDomainBody.eventId, getSocialMediaNewsDomainBody.componentId, getSocialMediaNewsDomainBody.timestamp), new FunctionAdapter(24, new LoadSocialMediaNewsCallback(this, getSocialMediaNewsDomainBody)), 3), new FunctionAdapter(25, new SocialMediaNewsMetaMapper()), 2);
    }

    @Override
    public final FlowableSourceOperator observeSocialMediaChannels(LoadSocialMediaChannelsDomainBody loadSocialMediaChannelsDomainBody) {
        SocialMediaChannelDao socialMediaChannelDao = this.socialMediaChannelDao;
        socialMediaChannelDao.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.b(1, "SELECT * FROM social_media_channel WHERE componentId = ?");
        query.bindLong(1, loadSocialMediaChannelsDomainBody.componentId);
        // Only social_media_channel is watched, so each write to it re-runs the query and emits a
        // fresh list. Each list is mapped by a new SocialMediaChannelsMapper.
        return new FlowableSourceOperator(RxRoom.createObservable(socialMediaChannelDao.db, false, new String[]{"social_media_channel"}, new QueryTask(23, socialMediaChannelDao, query)), new FunctionAdapter(21, new SocialMediaChannelsMapper()), 2);
    }

    /** The database under the name the channel step runs its update in. */
    public final RoomDB getDatabase() {
        return roomDB;
    }

    /** The news DAO under the name the news step stores a page with. */
    public final SocialMediaNewsDao getNewsDao() {
        return socialMediaNewsDao;
    }
}

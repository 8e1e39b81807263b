/*
 * Handles the result of a news request for the social media screen and posts the matching state to
 * the view model's filterSelectionLiveData. The refresh flag given at construction decides what is
 * posted. On error, a refresh posts RefreshFailed and a page load posts MoreNewsFailed. On
 * success, a refresh passes the response to SocialMediaViewModel.postFilterSelection, and a page
 * load posts a MoreNewsLoaded built from the response. The error live data and mode go unchanged
 * to the base observer, whose onItem and afterError hooks are overridden here.
 */
package socialmedia.ui;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;
import app.socialmedia2.SocialMediaNewsMetaDomainModel;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.socialmedia.SocialMediaViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class NewsRequestObserver extends ErrorAwareObserver {
    /**
     * Chooses a switch case in afterError, onItem and handleResponse, but both cases run identical
     * code, so any value behaves alike.
     */
    public final int branch;

    public final boolean refresh;
    public final SocialMediaViewModel viewModel;

    public  NewsRequestObserver(boolean z, SocialMediaViewModel socialMediaViewModel, NetworkErrorLiveData networkErrorLiveData, NetworkErrorLiveData networkErrorLiveData2, NetworkObserverMode networkObserverMode, int i) {
        super(networkErrorLiveData, networkErrorLiveData2, networkObserverMode);
        this.branch = i;
        this.refresh = z;
        this.viewModel = socialMediaViewModel;
    }

    @Override 
    public final void afterError(Throwable th) {
        int i = this.branch;
        SocialMediaViewModel socialMediaViewModel = this.viewModel;
        boolean z = this.refresh;
        switch (i) {
            case 0:
                // A null error throws here before any state is posted.
                Intrinsics.checkNotNullParameter(th, "error");
                if (z) {
                    socialMediaViewModel.filterSelectionLiveData.accept(RefreshFailed.instance);
                    return;
                } else {
                    socialMediaViewModel.filterSelectionLiveData.accept(MoreNewsFailed.instance);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(th, "error");
                if (z) {
                    socialMediaViewModel.filterSelectionLiveData.accept(RefreshFailed.instance);
                    return;
                } else {
                    socialMediaViewModel.filterSelectionLiveData.accept(MoreNewsFailed.instance);
                    return;
                }
        }
    }

    @Override 
    public final void onItem(Object socialMediaNewsMetaDomainModel) {
        // Casts the item to SocialMediaNewsMetaDomainModel, so the request must emit that type or
        // a ClassCastException follows.
        switch (this.branch) {
            case 0:
        handleResponse((SocialMediaNewsMetaDomainModel) socialMediaNewsMetaDomainModel);
                return;
            default:
                handleResponse((SocialMediaNewsMetaDomainModel) socialMediaNewsMetaDomainModel);
                return;
        }
    }

    public final void handleResponse(SocialMediaNewsMetaDomainModel socialMediaNewsMetaDomainModel) {
    MoreNewsLoaded moreNewsLoaded;
        int i = this.branch;
        SocialMediaViewModel socialMediaViewModel = this.viewModel;
        boolean z = this.refresh;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(socialMediaNewsMetaDomainModel, "response");
                if (z) {
                    SocialMediaViewModel.postFilterSelection(socialMediaViewModel, socialMediaNewsMetaDomainModel);
                    return;
                }
                // hasLoadedAllItems is the inverse of hasMoreItems: a response with hasMoreItems
                // false yields a state with hasLoadedAllItems true, carrying the response's last
                // timestamp.
                moreNewsLoaded = new MoreNewsLoaded(socialMediaNewsMetaDomainModel.lastNewsTimestamp, !socialMediaNewsMetaDomainModel.hasMoreItems);
                socialMediaViewModel.filterSelectionLiveData.accept(moreNewsLoaded);
                return;
            default:
                Intrinsics.checkNotNullParameter(socialMediaNewsMetaDomainModel, "response");
                if (z) {
                    SocialMediaViewModel.postFilterSelection(socialMediaViewModel, socialMediaNewsMetaDomainModel);
                    return;
                }
                moreNewsLoaded = new MoreNewsLoaded(socialMediaNewsMetaDomainModel.lastNewsTimestamp, !socialMediaNewsMetaDomainModel.hasMoreItems);
                socialMediaViewModel.filterSelectionLiveData.accept(moreNewsLoaded);
                return;
        }
    }
}

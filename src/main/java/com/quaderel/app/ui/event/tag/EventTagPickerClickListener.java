/*
 * Handles the two buttons of the tag picker screen, chosen by mode. With mode 0 it reads the
 * loaded tag list from the activity's view model and keeps the checked ProfileTagSelected items.
 * It logs a pick_user_tags analytics event with their count and sends their tags, for the event in
 * the navigation arguments, through updateUserEventTagsUseCase; success and failure go to handlers
 * on the view model. With any other mode it logs the same event with a count of 0 and closes the
 * picker without sending anything.
 */
package com.quaderel.app.ui.event.tag;

import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsHolder;

import kotlin.collections.CollectionsKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import eventinfo.ConsumerAdapter;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.ArrayList;
import java.util.List;

import params.UpdateUserEventTagsParams;

import reactive.Single;

import profiletag.EventTagPickerActivityArgs;
import profiletag.FunctionHandler;
import profiletag.ProfileTagAction;
import shared.ProfileTagSelected;

public final class EventTagPickerClickListener implements View.OnClickListener {
    /**
     * 0 saves the checked tags; every other value closes the picker.
     */
    public final int mode;
    public final EventTagPickerActivity activity;

    public EventTagPickerClickListener(EventTagPickerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        EventTagPickerActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    int stable = EventTagPickerActivity.$stable;
                    EventTagPickerViewModel viewModel = (EventTagPickerViewModel) activity.viewModelLazy.getValue();
                    EventTagPickerActivityArgs args = (EventTagPickerActivityArgs) activity.navArgsLazy.getValue();
                    Iterable tags = (List) viewModel.tags.d();
                    // Until the tags are loaded the list is null and the click does nothing, not
                    // even the analytics event.
                    if (tags != null) {
                        // Only the checked tags are sent.
                        ArrayList selected = new ArrayList<>();
                        for (Object item : tags) {
                            if (item instanceof ProfileTagSelected) {
                                selected.add(item);
                            }
                        }
                        // The capacity is the number of checked items, since selected is a
                        // collection; three checked rows give a list sized 3.
                        ArrayList pickedTags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                        for (ProfileTagAction action : (ArrayList<ProfileTagAction>) selected) {
                            pickedTags.add(action.tag);
                        }
                        int size = pickedTags.size();
                        Bundle params = (Bundle) new com.google.gson.internal.b_2("pick_user_tags").d;
                        // The logged count is the number of tags sent, e.g. 3 checked rows out of
                        // 5 give user_tags_picked = 3.
                        params.putInt("user_tags_picked", size);
                        FirebaseAnalytics analytics = AnalyticsHolder._firebaseAnalytics;
                        analytics.a.b(null, "pick_user_tags", params, false);
                        // The event id comes from the screen's navigation arguments.
                        UpdateUserEventTagsParams updateParams = new UpdateUserEventTagsParams(args.eventId, pickedTags);
                        Single request = viewModel.updateUserEventTagsUseCase.execute(updateParams);
                        EventTagPickerViewModel$sendTags$1$4 successListener = new EventTagPickerViewModel$sendTags$1$4(viewModel);
                        ConsumerAdapter successConsumer = new ConsumerAdapter(29, successListener);
                        EventTagPickerViewModel$sendTags$1$5 errorListener = new EventTagPickerViewModel$sendTags$1$5(viewModel);
                        FunctionHandler errorConsumer = new FunctionHandler(0, errorListener);
                        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
                        request.f(observer);
                        // The observer joins the view model's disposables, so it is cleared along
                        // with the view model's other subscriptions.
                        viewModel.disposables.add(observer);
                    }
                    return;
                }
            default:
                {
                    int stable = EventTagPickerActivity.$stable;
                    Bundle params = (Bundle) new com.google.gson.internal.b_2("pick_user_tags").d;
                    // Closing always logs 0 picked tags, whatever rows are checked.
                    params.putInt("user_tags_picked", 0);
                    FirebaseAnalytics analytics = AnalyticsHolder._firebaseAnalytics;
                    analytics.a.b(null, "pick_user_tags", params, false);
                    activity.closeTagPicker();
                    return;
                }
        }
    }
}

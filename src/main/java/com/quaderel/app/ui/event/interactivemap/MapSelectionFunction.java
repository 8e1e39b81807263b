/*
 * Provides the two functions the view model uses to derive its map data, chosen by functionId.
 * Case 0 turns a component into LiveData of its maps. These are observed from NorroVikStorage by
 * the component's id, with GetNorroVikMetaUseCase's schedulers and with MapsFromComponentCallback
 * and MapTitlesCallback in the chain. Any other case picks, from a maps list, the map whose id
 * equals the view model's selectedMapId at the moment of the call.
 */
package com.quaderel.app.ui.event.interactivemap;

import androidx.arch.core.util.Function;

import com.quaderel.data.storage.interactivemap.NorroVikStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;

import app.norrovik.GetNorroVikMetaUseCase;

import app.interactivemap.model.InteractiveMapDomainModel;

import interactivemap2.ListLambdaAdapter;

import spans.ClickableSpanHelper;

import io.reactivex.BackpressureStrategy;

import java.util.Iterator;
import java.util.List;

import interactivemaprequest.InteractiveMapObserveRequest;

import kotlin.jvm.internal.Intrinsics;

public final class MapSelectionFunction implements Function {

    /**
     * 0 selects the component-to-maps switch; the view model passes 1 for the selected-map lookup.
     */
    public final int functionId;
    public final InteractiveMapViewModel viewModel;

    public MapSelectionFunction(InteractiveMapViewModel interactiveMapViewModel, int functionId) {
        this.functionId = functionId;
        this.viewModel = interactiveMapViewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        switch (this.functionId) {
            case 0:
                ComponentDomainModel componentDomainModel = (ComponentDomainModel) obj;
                InteractiveMapViewModel interactiveMapViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(interactiveMapViewModel, "this$0");
                GetNorroVikMetaUseCase observeUseCase = interactiveMapViewModel.observeNorroVikUseCase;
                // LATEST backpressure means a slow observer gets only the newest maps list.
                return ClickableSpanHelper.toLiveData(new qs.i_2(observeUseCase.applySchedulers(((NorroVikStorage) observeUseCase.norroVikRepository).observeNorroVik(new InteractiveMapObserveRequest(componentDomainModel.id))), new ListLambdaAdapter(11, new MapsFromComponentCallback(interactiveMapViewModel))).m(new ListLambdaAdapter(12, MapTitlesCallback.INSTANCE)), BackpressureStrategy.LATEST);
            default:
                // Returns null when selectedMapId is null or no map matches. The first match wins,
                // unlike getSelectedMapIndex, which keeps the last. Example: ids 3 and 8 with 8
                // selected return the second map.
                List list = (List) obj;
                InteractiveMapViewModel interactiveMapViewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(interactiveMapViewModel2, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "list");
                Iterator it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        int mapId = ((InteractiveMapDomainModel) next).id;
                        // The value is read at each call, so selectedMapId must be set before the
                        // list or component is emitted again.
                        Integer selectedMapId = interactiveMapViewModel2.selectedMapId;
                        if (selectedMapId != null && mapId == selectedMapId.intValue()) {
                            return (InteractiveMapDomainModel) next;
                        }
                    } else {
                        return null;
                    }
                }
        }
    }
}

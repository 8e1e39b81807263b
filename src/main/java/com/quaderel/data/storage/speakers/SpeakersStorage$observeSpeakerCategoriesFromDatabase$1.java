/*
 * Builds the session's category list in a single pass: rows are grouped by category id, then the
 * categories are sorted and each one's rows are sorted and mapped to speaker domain models; an
 * empty or fully skipped input gives an empty list.
 */
package com.quaderel.data.storage.speakers;

import com.quaderel.data.database.model.speakers.SpeakerCategoryModel;
import com.quaderel.data.mapper.DataModelMapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import speaker.SpeakerInfoWrapper;

import speakers.ClickCallback;
import speakers.SpeakerCategoryDomainModel;

/**
 * A session's speakers grouped under their categories: categories by their order, the speakers of
 * each by their order in the session. Rows without a speaker or a category are skipped.
 */
final class SpeakersStorage$observeSpeakerCategoriesFromDatabase$1 implements ClickCallback {

    @Override
    public Object invoke(Object rows) {
        // Both maps are keyed by category id and keep first-seen order; putIfAbsent keeps the
        // first row's category object when several rows share an id.
        Map<Integer, SpeakerCategoryModel> categories = new LinkedHashMap<>();
        Map<Integer, List<SpeakerInfoWrapper>> rowsByCategory = new LinkedHashMap<>();
        for (Object item : (List<?>) rows) {
            SpeakerInfoWrapper row = (SpeakerInfoWrapper) item;
            if (row.speakerInfo == null || row.speakerCategory == null) {
                continue;
            }
            categories.putIfAbsent(row.speakerCategory.id, row.speakerCategory);
            rowsByCategory.computeIfAbsent(row.speakerCategory.id, id -> new ArrayList<>()).add(row);
        }
        List<SpeakerCategoryModel> ordered = new ArrayList<>(categories.values());
        // List.sort is stable, so categories with equal order keep the order in which they were
        // first met in the rows.
        ordered.sort((first, second) -> Integer.compare(first.order, second.order));
        ArrayList<SpeakerCategoryDomainModel> result = new ArrayList<>(ordered.size());
        for (SpeakerCategoryModel category : ordered) {
            // This is never null, because a category only enters the categories map together with
            // its first row in rowsByCategory.
            List<SpeakerInfoWrapper> categoryRows = rowsByCategory.get(category.id);
            categoryRows.sort((first, second) -> Integer.compare(speakerOrder(first), speakerOrder(second)));
            ArrayList<Object> speakers = new ArrayList<>(categoryRows.size());
            for (SpeakerInfoWrapper row : categoryRows) {
                speakers.add(DataModelMapper.toSpeakerDomainModel(row.speakerInfo));
            }
            result.add(new SpeakerCategoryDomainModel(category.id, category.order, category.title, speakers,
                    category.visibleOnList, category.visibleInDetails));
        }
        return result;
    }

    private static int speakerOrder(SpeakerInfoWrapper row) {
        // A row without its link to the category sorts as order 0: orders 2, missing and 1 give
        // missing, 1, 2.
        return row.speakerInfoCategory == null ? 0 : row.speakerInfoCategory.speakerOrder;
    }
}

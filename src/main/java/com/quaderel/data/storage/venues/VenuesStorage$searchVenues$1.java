package com.quaderel.data.storage.venues;

import com.quaderel.data.mapper.DataModelMapper;

import java.util.List;

import lambdas.Callback;

/** The venues found by a name search, as the search shows them. */
final class VenuesStorage$searchVenues$1 implements Callback {

    @Override
    public Object invoke(Object venuesWithCategories) {
        return DataModelMapper.toVenueDomainModels((List) venuesWithCategories);
    }
}

package com.quaderel.data.storage.venues;

import com.quaderel.data.mapper.DataModelMapper;

import java.util.List;

import lambdas.Callback;

/** A component's stored venues with their categories as the venues screen shows them. */
final class VenuesStorage$getVenuesFromComponentFromDB$1 implements Callback {

    @Override
    public Object invoke(Object venuesWithCategories) {
        return DataModelMapper.toVenueDomainModels((List) venuesWithCategories);
    }
}

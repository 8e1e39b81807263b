/*
 * Flattens venue categories with nested venues into two separate lists, category rows and venue
 * rows, and returns them together in a VenuesCategoriesWithVenuesDB. Venues are gathered as a side
 * effect while the categories are mapped.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.venues.VenuesCategoryResponse
import venues.VenueDB
import venues.VenuesCategoriesWithVenuesDB
import venues.VenuesCategoryDB
import functions.Callback
import com.quaderel.data.database.model.event.ComponentIcon

class VenuesMapping :
    Callback<List<VenuesCategoryResponse>, VenuesCategoriesWithVenuesDB> {
    override fun invoke(categoriesResponses: List<VenuesCategoryResponse>): VenuesCategoriesWithVenuesDB {
        // This list is filled inside the category map below, so when invoke returns it holds every
        // venue of every category, in category order.
        val tempVenues = mutableListOf<VenueDB>()
        val tempCategories = categoriesResponses.map {
            // Missing colours fall back to fixed hex strings, and a missing icon falls back to
            // uuid 1 with an empty url; each venue's category id comes from the venue response
            // itself, not from the enclosing category.
            tempVenues.addAll(it.venues.map { venueResponse ->
                VenueDB(
                    id = venueResponse.id,
                    venueCategoryId = venueResponse.venueCategoryId,
                    name = venueResponse.name,
                    websiteUrl = venueResponse.websiteUrl,
                    address = venueResponse.address,
                    lat = venueResponse.latitude,
                    lng = venueResponse.longitude,
                    description = venueResponse.description,
                    headerImage = ResponseMapper.toAttachmentSummary(venueResponse.headerImage),
                    pinHex = venueResponse.pinHex ?: "#ef0309",
                    iconHex = venueResponse.iconHex ?: "#ef0309",
                    icon = ComponentIcon(
                        uuid = venueResponse.icon?.uuid ?: 1,
                        url = venueResponse.icon?.url ?: ""
                    ),
                    iconBackgroundHex = venueResponse.iconBackgroundHex ?: "#ffffff",
                    deepLink = venueResponse.deepLink
                )
            })
            // The value of this last expression is what map collects for each category; the venue
            // list is filled only through the addAll above.
            VenuesCategoryDB(
                id = it.id,
                componentId = it.componentId,
                name = it.name,
                order = it.order
            )
        }
        return VenuesCategoriesWithVenuesDB(tempCategories, tempVenues)
    }
}

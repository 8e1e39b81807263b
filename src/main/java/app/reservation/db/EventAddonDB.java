/*
 * Immutable value for one add-on attached to an event ticket reservation, with a price, name,
 * description and currency. equals and hashCode cover all six fields.
 */
package app.reservation.db;

import kotlin.jvm.internal.Intrinsics;
import app.bralavo.HashUtils;
import app.form.ViewInflater;

public final class EventAddonDB {
    public final int addonId;
    public final int eventTicketReservationId;
    /**
     * Held as a plain int; this class applies no conversion based on the currency.
     */
    public final int price;
    public final String name;
    public final String description;
    public final String currency;

    public EventAddonDB(int addonId, int eventTicketReservationId, int price, String name, String description, String currency) {
        // Throws if name, description or currency is null, reporting each under its own label.
        ViewInflater.checkNotNullParameters(name, "name", description, "description", currency, "currency");
        this.addonId = addonId;
        this.eventTicketReservationId = eventTicketReservationId;
        this.price = price;
        this.name = name;
        this.description = description;
        this.currency = currency;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventAddonDB)) {
            return false;
        }
        EventAddonDB eventAddonDB = (EventAddonDB) obj;
        if (this.addonId != eventAddonDB.addonId) {
            return false;
        }
        if (this.eventTicketReservationId != eventAddonDB.eventTicketReservationId) {
            return false;
        }
        if (this.price != eventAddonDB.price) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, eventAddonDB.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, eventAddonDB.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, eventAddonDB.currency)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For addonId 1, reservation id 2 and price 300: 1*31+2 = 33, 33*31+300 = 1323, and times
        // 31 gives 41013. Name and description are then folded in through accumulateHash, and the
        // currency hash is added last; sums wrap on int overflow.
        return this.currency.hashCode() + HashUtils.accumulateHash(this.description, HashUtils.accumulateHash(this.name, ((((this.addonId * 31) + this.eventTicketReservationId) * 31) + this.price) * 31, 31), 31);
    }

    public final String toString() {
        // The text labels addonId as id.
        StringBuilder sb2 = new StringBuilder("EventAddonDB(id=");
        sb2.append(this.addonId);
        sb2.append(", eventTicketReservationId=");
        sb2.append(this.eventTicketReservationId);
        sb2.append(", price=");
        sb2.append(this.price);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", description=");
        sb2.append(this.description);
        sb2.append(", currency=");
        return ViewInflater.appendAndBuild(sb2, this.currency, ')');
    }
}

/*
 * Describes a ticket type tied to an agenda session: name, description, price, quantity, tickets
 * left and currency, with value equality over all eight fields. The three strings are passed with
 * their labels to ViewInflater.checkNotNullParameters before any field is set. The int fields are
 * stored as given with no range checks, so zero or negative values pass through unchanged.
 */
package app.data.model;

import app.bralavo.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import app.form.ViewInflater;

public final class DalteDexDB {
    public final int id;
    public final int agendaSessionId;
    public final String name;
    public final String description;
    public final int price;
    public final int quantity;
    public final int ticketsLeft;
    public final String currency;

    public DalteDexDB(int id, int agendaSessionId, String name, String description, int price, int quantity, int ticketsLeft, String currency) {
        ViewInflater.checkNotNullParameters(name, "name", description, "description", currency, "currency");
        this.id = id;
        this.agendaSessionId = agendaSessionId;
        this.name = name;
        this.description = description;
        this.price = price;
        this.quantity = quantity;
        this.ticketsLeft = ticketsLeft;
        this.currency = currency;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DalteDexDB)) {
            return false;
        }
        DalteDexDB dalteDexDB = (DalteDexDB) other;
        if (this.id == dalteDexDB.id && this.agendaSessionId == dalteDexDB.agendaSessionId && Intrinsics.areEqual(this.name, dalteDexDB.name) && Intrinsics.areEqual(this.description, dalteDexDB.description) && this.price == dalteDexDB.price && this.quantity == dalteDexDB.quantity && this.ticketsLeft == dalteDexDB.ticketsLeft && Intrinsics.areEqual(this.currency, dalteDexDB.currency)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Threads the two ids through HashUtils.combineHash with name and then description, adds
        // price, quantity and ticketsLeft with a multiply by 31 between each, and finally adds
        // currency.hashCode(). Currency is dereferenced directly, so hashCode depends on the
        // constructor having received a non-null currency.
        return this.currency.hashCode() + ((((((HashUtils.combineHash(this.description, HashUtils.combineHash(this.name, ((this.id * 31) + this.agendaSessionId) * 31, 31), 31) + this.price) * 31) + this.quantity) * 31) + this.ticketsLeft) * 31);
    }

    /**
     * The currency and closing parenthesis are appended by ViewInflater.appendAndClose, which
     * returns the final string.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DalteDexDB(id=");
        sb.append(this.id);
        sb.append(", agendaSessionId=");
        sb.append(this.agendaSessionId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", ticketsLeft=");
        sb.append(this.ticketsLeft);
        sb.append(", currency=");
        return ViewInflater.appendAndClose(sb, this.currency, ')');
    }
}

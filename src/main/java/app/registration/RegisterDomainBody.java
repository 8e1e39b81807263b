/*
 * Holds the five registration fields with value equality. equals compares them in a fixed order
 * and stops at the first mismatch. hashCode chains the hashes of the fields in the same order.
 */
package app.registration;

import app.bralavo.HashUtils;

public final class RegisterDomainBody
{
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String password;
    /**
     * The only field whose null case hashCode handles itself, by counting it as 0.
     */
    public final Integer eventId;

    public RegisterDomainBody(String firstName, String lastName, String email, String password, Integer eventId)
    {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
        this.eventId = eventId;
    }

    /**
     * Each field pair goes through qr.b_2.b in turn, firstName first; any other type, or null,
     * gives false.
     */
    @Override
    public final boolean equals(final Object o)
    {
        if (this == o) {
            return true;
        }
        if (o instanceof RegisterDomainBody) {
            final RegisterDomainBody registerDomainBody = (RegisterDomainBody)o;
            if (!qr.b_2.b((Object)this.firstName, (Object) registerDomainBody.firstName)) {
                return false;
            }
            if (!qr.b_2.b((Object)this.lastName, (Object) registerDomainBody.lastName)) {
                return false;
            }
            if (!qr.b_2.b((Object)this.email, (Object) registerDomainBody.email)) {
                return false;
            }
            if (!qr.b_2.b((Object)this.password, (Object) registerDomainBody.password)) {
                return false;
            }
            if (!qr.b_2.b((Object)this.eventId, (Object) registerDomainBody.eventId)) {
                return false;
            }
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * firstName is dereferenced directly, so a null firstName throws NullPointerException. Its
     * hash times 31 seeds HashUtils.addHash for lastName, email and password in turn, each step
     * with 31. eventId's hash is then added rather than multiplied in: with eventId 7,
     * Integer.hashCode gives 7, so the result is the chained value plus 7, and plus 0 when eventId
     * is null.
     */
    @Override
    public final int hashCode()
    {
        final int hashCode = this.firstName.hashCode() * 31;
        final int lastNameHash = HashUtils.addHash(this.lastName, hashCode, 31);
        final int emailHash = HashUtils.addHash(this.email, lastNameHash, 31);
        final int passwordHash = HashUtils.addHash(this.password, emailHash, 31);
        final Integer eventId = this.eventId;
        int hashCode2;
        if (eventId == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = eventId.hashCode();
        }
        return passwordHash + hashCode2;
    }

    @Override
    public final String toString()
    {
        final StringBuilder sb = new StringBuilder("RegisterDomainBody(firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", eventId=");
        sb.append((Object)this.eventId);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Holds the token, refresh token and expiration date as strings, with value equality and a
 * readable toString.
 */
package app.registration;

import app.bralavo.HashUtils;

import helpers.ViewInflater;

public final class RegisterDomainModel
{
    public final String token;
    public final String refreshToken;
    public final String expirationDate;

    public RegisterDomainModel(String token, String refreshToken, String expirationDate)
    {
        this.token = token;
        this.refreshToken = refreshToken;
        this.expirationDate = expirationDate;
    }

    /**
     * Compares token, refreshToken and expirationDate in that order through qr.b_2.b; a
     * non-RegisterDomainModel argument gives false.
     */
    @Override
    public final boolean equals(final Object o)
    {
        if (this == o) {
            return true;
        }
        if (o instanceof RegisterDomainModel) {
            final RegisterDomainModel registerDomainModel = (RegisterDomainModel)o;
            if (!qr.b_2.b((Object)this.token, (Object) registerDomainModel.token)) {
                return false;
            }
            if (!qr.b_2.b((Object)this.refreshToken, (Object) registerDomainModel.refreshToken)) {
                return false;
            }
            if (!qr.b_2.b((Object)this.expirationDate, (Object) registerDomainModel.expirationDate)) {
                return false;
            }
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * token and expirationDate are dereferenced directly and throw on null. token's hash times 31
     * seeds addHash for refreshToken, and expirationDate's hash is added to that result.
     */
    @Override
    public final int hashCode()
    {
        return this.expirationDate.hashCode() + HashUtils.addHash(this.refreshToken, this.token.hashCode() * 31, 31);
    }

    /**
     * The last value and the closing parenthesis are added through
     * ViewInflater.appendValueAndClose.
     */
    @Override
    public final String toString()
    {
        final StringBuilder sb = new StringBuilder("RegisterDomainModel(token=");
        sb.append(this.token);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", expirationDate=");
        return ViewInflater.appendValueAndClose(sb, this.expirationDate, ')');
    }
}

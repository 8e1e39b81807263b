/*
 * Wraps one email for a request to resend the confirmation mail, with equality and hashing on that
 * email alone.
 */
package app.registration;

import helpers.ViewInflater;

public final class ResendEmailConfirmationDomainBody
{
    /**
     * Gson writes and reads this field under the JSON key "email", whatever the field is named.
     */
    @com.google.gson.annotations.SerializedName("email")
    private final String email;

    public ResendEmailConfirmationDomainBody(String email)
    {
        this.email = email;
    }

    @Override
    public final boolean equals(final Object o)
    {
        if (this == o) {
            return true;
        }
        if (o instanceof ResendEmailConfirmationDomainBody) {
            if (!qr.b_2.b((Object)this.email, (Object) ((ResendEmailConfirmationDomainBody)o).email)) {
                return false;
            }
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Dereferences email directly, so a null email throws NullPointerException here, although
     * equals accepts it.
     */
    @Override
    public final int hashCode()
    {
        return this.email.hashCode();
    }

    @Override
    public final String toString()
    {
        return ViewInflater.appendValueAndClose(new StringBuilder("ResendEmailConfirmationDomainBody(email="), this.email, ')');
    }
}

/*
 * Carries one authorization token string as a value object whose equality, hash and text form all
 * come from that token alone.
 */
package app.logout;

import kotlin.jvm.internal.Intrinsics;

public final class GetLinkedInAccessTokenDomainBody {

  public final String authorizationToken;

  public GetLinkedInAccessTokenDomainBody(String authorizationToken) {
    this.authorizationToken = authorizationToken;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof GetLinkedInAccessTokenDomainBody)) return false;
    GetLinkedInAccessTokenDomainBody that = (GetLinkedInAccessTokenDomainBody) other;
    // Intrinsics.areEqual treats two null tokens as equal instead of throwing.
    return Intrinsics.areEqual(authorizationToken, that.authorizationToken);
  }

  @Override
  public int hashCode() {
    // Calls hashCode on the token directly, so hashing needs a non-null token even though equals
    // accepts null.
    return authorizationToken.hashCode();
  }

  @Override
  public String toString() {
    return "GetLinkedInAccessTokenDomainBody" + "(authorizationToken=" + authorizationToken + ')';
  }

}

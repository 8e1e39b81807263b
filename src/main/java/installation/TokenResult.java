/*
 * Value object for one token reply, made of the token, its expiry time and a response code. It is
 * compared and hashed field by field, and the two reference fields may be null.
 */
package installation;

import com.google.firebase.installations.remote.TokenResult.ResponseCode;

public final class TokenResult {

  public final String token;

  public final long tokenExpirationTimestamp;

  public final ResponseCode responseCode;

  public TokenResult(String token, long tokenExpirationTimestamp, ResponseCode responseCode) {
    this.token = token;
    this.tokenExpirationTimestamp = tokenExpirationTimestamp;
    this.responseCode = responseCode;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TokenResult)) {
      return false;
    }
    TokenResult that = (TokenResult) o;
    return (token == null ? that.token == null : token.equals(that.token))
        && tokenExpirationTimestamp == that.tokenExpirationTimestamp
        && (responseCode == null ? that.responseCode == null : responseCode.equals(that.responseCode));
  }

  @Override
  public final int hashCode() {
    int h = ((token == null ? 0 : token.hashCode()) ^ 1000003) * 1000003;
    long timestamp = tokenExpirationTimestamp;
    // The long expiry is folded into an int by XORing its high 32 bits onto its low 32. For
    // example, 0x100000002 gives 1 ^ 2 = 3 before the multiply by 1000003.
    return (responseCode != null ? responseCode.hashCode() : 0)
        ^ (h ^ (int) (timestamp >>> 32 ^ timestamp)) * 1000003;
  }

  @Override
  public final String toString() {
    return "TokenResult{token=" + token + ", tokenExpirationTimestamp=" + tokenExpirationTimestamp
        + ", responseCode=" + responseCode + "}";
  }
}

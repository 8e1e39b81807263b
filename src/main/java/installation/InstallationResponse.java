/*
 * Immutable value holding one installation reply together with its token result and response code.
 * equals and hashCode compare and hash all five fields by value and accept null in any field. Two
 * replies are equal only when each pair of fields is equal or both fields of the pair are null.
 */
package installation;

import com.google.firebase.installations.remote.InstallationResponse.ResponseCode;

public final class InstallationResponse {

  public final String uri;

  /** The Firebase installation ID (FID). */
  public final String fid;

  public final String refreshToken;

  /** Auth token for this Firebase installation. */
  public final TokenResult authToken;

  public final ResponseCode responseCode;

  public InstallationResponse(
      String uri,
      String fid,
      String refreshToken,
      TokenResult authToken,
      ResponseCode responseCode) {
    this.uri = uri;
    this.fid = fid;
    this.refreshToken = refreshToken;
    this.authToken = authToken;
    this.responseCode = responseCode;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InstallationResponse)) {
      return false;
    }
    InstallationResponse that = (InstallationResponse) o;
    return (uri == null ? that.uri == null : uri.equals(that.uri))
        && (fid == null ? that.fid == null : fid.equals(that.fid))
        && (refreshToken == null ? that.refreshToken == null : refreshToken.equals(that.refreshToken))
        && (authToken == null ? that.authToken == null : authToken.equals(that.authToken))
        && (responseCode == null ? that.responseCode == null : responseCode.equals(that.responseCode));
  }

  @Override
  public final int hashCode() {
    // Each field is XORed into the running value and then multiplied by 1000003, and a null field
    // counts as 0. With every field null, the result is 1000003 to the fifth power, wrapped to
    // int.
    int h = ((uri == null ? 0 : uri.hashCode()) ^ 1000003) * 1000003;
    h = (h ^ (fid == null ? 0 : fid.hashCode())) * 1000003;
    h = (h ^ (refreshToken == null ? 0 : refreshToken.hashCode())) * 1000003;
    h = (h ^ (authToken == null ? 0 : authToken.hashCode())) * 1000003;
    // The response code is XORed in last, with no multiply after it.
    return (responseCode != null ? responseCode.hashCode() : 0) ^ h;
  }

  @Override
  public final String toString() {
    return "InstallationResponse{uri=" + uri + ", fid=" + fid + ", refreshToken=" + refreshToken
        + ", authToken=" + authToken + ", responseCode=" + responseCode + "}";
  }
}

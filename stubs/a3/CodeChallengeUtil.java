// Facebook login's PKCEUtil under the short names the login screen calls (f: isValidCodeVerifier, e: generateCodeChallenge).
package a3;

import com.facebook.FacebookException;
import com.facebook.login.CodeChallengeMethod;
import com.facebook.login.PKCEUtil;

public final class CodeChallengeUtil {
    private CodeChallengeUtil() {
    }

    /** Whether the verifier is 43 to 128 characters of the unreserved set. */
    public static boolean f(String codeVerifier) {
        return PKCEUtil.isValidCodeVerifier(codeVerifier);
    }

    /** The code challenge of the verifier by the method (S256 hashes it, PLAIN keeps it). */
    public static String e(String codeVerifier, CodeChallengeMethod method) throws FacebookException {
        return PKCEUtil.generateCodeChallenge(codeVerifier, method);
    }
}

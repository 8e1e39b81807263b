/*
 * Stateless check-in success marker with no user data, shared through INSTANCE.
 */
package app.qrreader;

public final class CheckInSuccessWithoutUser extends QrReaderResult {

    public static final CheckInSuccessWithoutUser INSTANCE = new CheckInSuccessWithoutUser();
}

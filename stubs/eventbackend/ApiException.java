// Stand-in for the event platform's REST backend: an error answer (status and one error code) in the app's error shape.
package eventbackend;

final class ApiException extends RuntimeException {

    final int status;
    final String code;

    ApiException(int status, String code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    static ApiException notFound(String what) {
        return new ApiException(404, "not_found", what + " not found");
    }

    static ApiException unauthenticated(String code) {
        return new ApiException(401, code, "Authentication required");
    }

    static ApiException forbidden(String code, String message) {
        return new ApiException(403, code, message);
    }

    static ApiException invalid(String code, String message) {
        return new ApiException(422, code, message);
    }
}

/*
 * Declares a single-method contract for supplying an ApiResponse on request.
 */
package app.api;

import app.response.ApiResponse;

public interface ResponseProvider {

    ApiResponse getResponse();
}

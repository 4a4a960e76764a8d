// Stands in for the Fast Android Networking library (com.amitshekhar.android), which no registry serves.
// Only the members the app calls: the error a request emits.
package com.androidnetworking.error;

public class ANError extends Exception {

    private final int errorCode;
    private final String errorBody;
    private final String errorDetail;

    /**
     * @param errorCode   the HTTP status for a server error, 0 when no usable response arrived
     * @param errorBody   the response body text, or null when there is none
     * @param errorDetail "responseFromServerError", "connectionError" or "parseError"
     * @param cause       the underlying failure, or null
     */
    public ANError(int errorCode, String errorBody, String errorDetail, Throwable cause) {
        super(errorDetail, cause);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        this.errorDetail = errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}

package ru.lorrevio.client.model.response.exception;

import android.app.Activity;

/**
 * An error the API reported by type name; ApiExceptionFactory builds it and sets the server's
 * message. A screen may handle it itself.
 */
public abstract class AbstractMambaAPIException extends Exception {

    private String mError;

    public String getError() {
        return mError;
    }

    public void setError(String error) {
        mError = error;
    }

    /**
     * Returns true when the exception was handled on the given screen.
     */
    public abstract boolean handleException(Activity activity);
}

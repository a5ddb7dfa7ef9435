package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice;
import ru.lorrevio.client.v2.network.api.error.ErrorEventListener;

/**
 * Base for an API call: holds a request id and the status code, error message and
 * success message policies. An ApiResponseCallback, so MambaNetworkCallsManager's requests take it.
 */
public abstract class BaseApiRequest<ResponseDataClass> extends ApiResponseCallback<ResponseDataClass> implements ErrorEventListener {

    /**
     * Tag used for the debug logs this request writes.
     */
    public static final String TAG = "u30";

    /**
     * Each instance gets its own random UUID when created; the field is public and not final.
     */
    public String requestId = UUID.randomUUID().toString();

    /**
     * Status code policy.
     */
    @NonNull
    public IgnorePolicy<Integer> statusCode = IgnorePolicies.pass();

    /**
     * Error message policy.
     */
    @NonNull
    public IgnorePolicy<String> errorMessage = IgnorePolicies.pass();

    /**
     * Success message policy.
     */
    @NonNull
    public IgnorePolicy<String> successMessage = IgnorePolicies.pass();

    /**
     * Override in child classes for get api response.
     */
    public abstract void onResponse(@Nullable ResponseDataClass rawResponse);

    @Override
    public void onApiResponse(ResponseDataClass data) {
        onResponse(data);
    }

    @Override
    public void onLostNotice(ApiNotice notice, boolean isAnotherApiCall) {
        // Only logs the lost notice at debug level, and isAnotherApiCall plays no part.
        AppLog.debug(TAG, "Lost api notice: " + notice);
    }

    /**
     * Returns the unique request ID for this object.
     *
     * @return the unique request ID as a String.
     */
    @NonNull
    public String getRequestId() {
        return requestId;
    }

    /**
     * Returns status codes policy.
     *
     * @return status codes policy.
     */
    @NonNull
    public IgnorePolicy<Integer> getStatusCode() {
        return statusCode;
    }

    /**
     * Returns error msg policy.
     *
     * @return error msg policy
     */
    @NonNull
    public IgnorePolicy<String> getErrorMessage() {
        return errorMessage;
    }

    /**
     * Returns success msg policy.
     *
     * @return success msg policy.
     */
    @NonNull
    public IgnorePolicy<String> getSuccessMessage() {
        return successMessage;
    }

    /**
     * Sets success msg policy.
     *
     * @param successMessage new success msg policy
     */
    public final void setSuccessMessage(@NonNull IgnorePolicy<String> successMessage) {
        // @NonNull is only an annotation here, so null is stored as given.
        this.successMessage = successMessage;
    }

    /**
     * Sets status code policy.
     *
     * @param statusCode new status code policy.
     */
    public final void setStatusCode(@NonNull IgnorePolicy<Integer> statusCode) {
        // The setters are final, but the public fields can still be assigned directly, bypassing
        // them.
        this.statusCode = statusCode;
    }

    /**
     * Sets error msg policy.
     *
     * @param errorMessage new error msg policy.
     */
    public final void setErrorMessage(@NonNull IgnorePolicy<String> errorMessage) {
        this.errorMessage = errorMessage;
    }
}

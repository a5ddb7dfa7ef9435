/*
 * Base for each reply class shown here: Gson fills the shared envelope fields (auth flag, notice,
 * message, error code and texts, mini profile, server exception) together with each subclass's own
 * keys. getErrorMessage chooses the best available error text. When the reply holds a mini
 * profile, preprocess copies it into the account gateway obtained from the injector. The
 * subclasses shown only add fields and getters and do not override preprocess.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Map;

import ru.lorrevio.client.model.api.IProfileMini;
import ru.lorrevio.client.model.api.v5.ProfileMini;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice;
import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitResponse;

import com.google.gson.annotations.SerializedName;
import unnamed.AppLog;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.injection.Injector;

public class RetrofitResponseApi5 implements IApiData, RetrofitResponse{

    /**
     * Built from the runtime class, so log lines from a subclass instance carry that subclass's
     * simple name, for example LoginResponse.
     */
    protected final String TAG = getClass().getSimpleName();

    @SerializedName("isAuth")
    private boolean mIsAuthorized;

    @SerializedName("uniNotice")
    private ApiNotice mNotice;

    @SerializedName("message")
    private String mMessage;

    /**
     * Starts at -1 so that a reply without an "errorCode" key can be told apart from an explicit
     * code of 0.
     */
    @SerializedName("errorCode")
    private int mErrorCode = -1;

    @SerializedName("errorMessage")
    private String mErrorMessage;

    @SerializedName("errors")
    private Map<String, String> mErrors;

    @SerializedName("profile")
    private ProfileMini mProfile;

    @SerializedName("exception")
    private ServerException mException;

    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * Order of error messages:
     * 1. errorMessage
     * 2. errors["internal"]
     */
    public String getErrorMessage() {
        // If errorMessage is empty and errors holds {"internal": "Bad input"}, this returns "Bad
        // input"; if neither has text, it falls through to the raw errorMessage, which may be null
        // or empty.
        if (!TextUtils.isEmpty(mErrorMessage)) {
            return mErrorMessage;
        } else if (mErrors != null && mErrors.containsKey("internal") && !TextUtils.isEmpty(mErrors.get("internal"))) {
            return mErrors.get("internal");
        } else {
            return mErrorMessage;
        }
    }

    /*
     * Map of error messages by key
     */
    @Nullable
    public Map<String, String> getErrors() {
        return mErrors;
    }

    @Nullable
    public ServerException getException() {
        return mException;
    }

    @Override
    public boolean isAuthorized() {
        return mIsAuthorized;
    }

    @Override
    public ApiNotice getNotice() {
        return mNotice;
    }

    @Override
    public IProfileMini getMiniProfile() {
        return mProfile;
    }

    @Override
    public boolean hasNotice() {
        return mNotice != null;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    @Override
    public void preprocess() {
        // Runs only when the response carries a "profile" object; it then writes that profile into
        // the app-wide account gateway and logs a warning.
        IProfileMini profile = getMiniProfile();
        if (null != profile) {
            // Sync the stored user profile with the mini profile from this response
            IAccountGateway userProfileView = Injector.getAppComponent().getAccountGateway();
            userProfileView.setUserId((int) profile.getId());
            userProfileView.setAge(profile.getAge());
            userProfileView.setGender(profile.getGender());
            userProfileView.setBalance(profile.getAccountBalance());
            userProfileView.setAvatar(profile.getSquarePhotoUrl());
            userProfileView.setHasAvatar(profile.getHasDefaultPhoto());
            userProfileView.setIncognitoOn(profile.isIncognitoOn());
            userProfileView.setUsername(profile.getName());
            userProfileView.setNewMessagesCount(profile.getUnreadMessages());
            userProfileView.setGender(profile.getGender());

            AppLog.warning(TAG, "Setting updated just after response received");
        }
    }
    /**
     * Holds an arbitrary "result" payload typed as Object, so Gson fills it with generic maps,
     * lists, strings, numbers or booleans; the private constructor leaves only reflective
     * creation.
     */
    public static class ServerException {
        @SerializedName("result")
        private Object mResult;

        private ServerException() {}
    }
}

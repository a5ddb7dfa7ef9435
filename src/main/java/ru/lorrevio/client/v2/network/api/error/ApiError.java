/*
 * Carries one failed API call's outcome as a mutable object: an int type, an int code, a message,
 * a map of keyed extra messages, an optional response and an optional resolve strategy. The only
 * way to get an instance from outside is getBuilder, which creates an empty error plus an inner
 * Builder bound to it. Each Builder setter writes straight into that instance through the public
 * static setters, and build hands back the same object. Callers then read the fields, pick a
 * message from the extras, and call resolve, which hands off to the strategy when one is set and
 * otherwise returns false.
 */
package ru.lorrevio.client.v2.network.api.error;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import ru.lorrevio.client.v2.network.api.data.IResponse;
import ru.lorrevio.client.v2.network.api.error.resolve.ResolveErrorCallback;
import ru.lorrevio.client.v2.network.api.error.resolve.ResolveErrorStrategy;

import unnamed.ActivityNavigator;
import unnamed.AppLog;

/**
 * Describes an API error: its type, code, message, extra messages and the response it came with.
 * Optionally holds a strategy to resolve the error.
 */
public class ApiError {

    /**
     * Never set by default, so an error built without setType reports 0, which equals
     * INCORRECT_CREDENTIALS rather than NONE.
     */
    private int                 mErrorType;
    /**
     * Also defaults to 0 when setCode is never called; getErrorCode and toString report that value
     * as is.
     */
    private int                 mErrorCode;
    private String              mMessage;
    /**
     * Created with the object, so it is never null and getFirstExtraMessage and getExtraMessage
     * can read it without a check; HashMap also accepts a null key and null values.
     */
    private Map<String,String>  mExtraMessages = new HashMap<>();
    /**
     * Null unless the builder set one; its presence alone decides isResolvable and whether either
     * resolve overload does anything.
     */
    private ResolveErrorStrategy mResolveStrategy;
    /**
     * Stays null when the builder never calls setResponse, so readers of getResponse must handle
     * null.
     */
    @Nullable
    private IResponse            mResponse;

    /**
     * Source retention means the marker is dropped at compile time and has no effect at runtime;
     * it only tags the int parameters and the getType return that hold a type value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorType {}


    /**
     * Negative values sit apart from the codes below them; type and code are plain ints compared
     * against these constants.
     */
    public static final int NONE = -1;
    public static final int NETWORK_ERROR = -3;
    public static final int UNKNOWN = -2;
    public static final int UNEXPECTED_RESPONSE = -4;
    public static final int INTERNAL_ERROR = -5;
    public static final int SSL_ERROR = -6;
    public static final int INVALID_EMAIL_ON_PROFILE_REMOVAL = -7;
    public static final int CANCELLED = -8;
    public static final int VARITI_BLOCK = -10;
    public static final int INCORRECT_CREDENTIALS = 0;
    // If user is not real
    public static final int NOT_REAL = 1;
    // User has to confirm Personal details
    public static final int PERSONAL_DATA_REJECTED = 2;

    public static final int UNEXPECTED_REQUEST = 400;
    public static final int RESOURCE_NOT_FOUND = 405;
    public static final int PHONE_NUMBER_INVALID_FORMAT = 1056;
    public static final int INVALID_INPUT = 1678;
    public static final int VIDEO_CAPTCHA_REQUIRED = 543;

    public static final int USER_MUST_START_MIGRATION = 78;
    public static final int USER_MUST_FINISH_MIGRATION = 79;

    public static final int PROFILE_FIELDS_ENDED_FOR_CASCADE_CHANGE = 1675726;
    public static final int NAME_HAS_FORBIDDEN_CHARACTERS           = 1675727;
    public static final int NAME_HAS_MIXED_LOCALE_CHARACTERS        = 1675728;
    public static final int NAME_HAS_TOO_MANY_WORDS                 = 1675729;
    public static final int NAME_HAS_TOO_SHORT_WORDS                = 1675730;
    public static final int NAME_IS_FORBIDDEN                       = 1675731;
    public static final int NAME_IS_TOO_LONG                        = 1675732;
    public static final int NAME_IS_TOO_SHORT                       = 1675733;
    public static final int BIRTH_DATE_CHANGE_LIMIT_EXCEEDED        = 1675734;
    public static final int MAKETOP_ALREADY_IN_PROGRESS             = 1675737;
    public static final int PROMO_CODE_ALREADY_USED                 = 1675738;
    public static final int PROMO_CODE_INVALID                      = 1675739;
    public static final int PROMO_CODE_UNAVAILABLE                  = 1675740;
    public static final int VERIFICATION_SESSION_EXPIRED            = 1675741;
    public static final int NO_VERIFICATION_SESSION_FOUND           = 1675747;
    public static final int NO_VERIFICATION_METHOD_FOUND            = 1675742;
    public static final int PHONE_VERIFICATION_CODE_INVALID         = 1675743;
    public static final int TEST_RESULT_NOT_FOUND                   = 1675744;
    public static final int SPAM_DETECTED                           = 1675748;
    public static final int PHONE_NUMBER_IS_BLACKLISTED             = 1675746;
    public static final int VERIFICATION_ATTEMPTS_LIMIT_EXCEEDED    = 1675749;
    public static final int PHONE_NUMBER_ALREADY_VERIFIED_WITH_THIS_USER = 1675750;
    public static final int ENCOUNTERS_ADVANCED_FILTERS_RESTRICTED  = 1675751;

    public static final int ENCOUNTERS_LIMIT_REACHED                = 301;
    public static final int ENCOUNTERS_LIMIT_REACHED_VIP            = 302;
    public static final int ENCOUNTERS_LIMIT_PHOTOS                 = 303;
    public static final int ENCOUNTERS_DOUBLE_VOTE                  = 304;
    public static final int VIP_STATUS_ALREADY_EXISTS               = 1675752;
    public static final int LIVENESS_VERIFICATION_DENIED            = 1675753;
    public static final int PHOTOS_TOO_MUCH_UPLOAD                  = 476;

    public static final int VERIFICATION_PHONE_CODE_IS_INVALID = 74;

    public static final int NOT_ENOUGH_COINS = 136;

    /* user errors */
    public static final int ANKETA_IS_BLOCKED =  4;
    public static final int PROFILE_MAX_DAILY_LIMIT_EXCEEDED = 5;
    public static final int PROFILE_DAILY_LIMIT_EXCEEDED = 6;
    public static final int IP_BLOCKED = 27;

    // Tracker blocked in engine
    public static final int TRACKER_BLOCKED = 131;
    // Tracker is not authorized
    public static final int NOT_AUTHORIZED = 31;
    public static final int USER_BLOCKED = 32;
    public static final int PROFILE_BLOCKED = 33;
    public static final int USER_DELETED = 30;
    public static final int RESTORE_PROFILE_NOT_EXIST = 40;
    public static final int GET_UP_FAILED = 123;
    public static final int SEARCH_ERROR = 128;
    public static final int NOT_IN_SEARCH_ERROR = 127;
    public static final int REDIRECT_TO_AUTH = 54;
    public static final int REGISTRATION_NOT_FINISHED = 47;
    public static final int TRACKER_UPDATE_REQUIRED = 26;
    public static final int NEED_EMAIL_CONFIRMATION = 119;
    public static final int CONTACT_CREATE_DISALLOWED = 110;
    public static final int INVALID_PRODUCT = 21;
    public static final int CHAT_BLOCKED = 37;
    public static final int INVALID_SECRET = 71;
    public static final int INVALID_SOCIAL_ACCOUNT = 72;
    public static final int SOCIAL_ACCOUNT_ALREADY_IN_USE = 73;
    public static final int PHONE_ALREADY_IN_USE = 75;
    public static final int ORDER_ALREADY_PLACED = 5650;
    public static final int STOP_CHAT_CONTACT_DELETED = 1675754;
    public static final int USER_CLOSE_REGISTRATION = 77;
    public static final int PAYMENT_ALREADY_PROVIDED = 5649;
    public static final int PURCHASE_ALREADY_COMPENSATED = 5648;
    public static final int EMAIL_ALREADY_EXISTS = 1675736;
    public static final int UPLOAD_NEW_PHOTOS_TO_DELETE_THIS_ONE = 1675735;
    public static final int PHONE_NUMBER_CANNOT_BE_USED = 505;
    public static final int EMAIL_INVALID_FORMAT = 506;
    public static final int USER_NOT_ENGAGED_IN_AB_TEST = 511;

    public static final int ENCOUNTERS_PHOTO_NOT_FOUND = 404;

    public static final int CROSS_AUTH_EMAIL = 507;
    public static final int CROSS_AUTH_PHONE = 510;

    public static final int CODE_IS_EXPIRED            = 508;
    public static final int CODE_WAS_INVALIDATED = 509;
    /** Photo verification service errors */
    public static final int VERIFICATION_ALBUM_EMPTY = 500;
    public static final int VERIFICATOIN_PHOTO_CORRUPTED = 501;
    public static final int VERIFICATOIN_PHOTO_TOO_SMALL = 502;
    public static final int VERIFICATOIN_PHOTO_UNSUPPORTED_ASPECT_RATIO = 503;

    // VIP cards promo
    public static final int VIP_CARDS_PROMO_FORBIDDEN = 504;

    public static final int PASSWORD_CONTAINS_INVALID_CHARS = 512;
    public static final int PASSWORD_CONTAINS_LOGIN = 513;
    public static final int PASSWORD_TOO_SHORT = 514;
    public static final int PASSWORD_WEAK = 515;
    public static final int PASSWORD_POPULAR = 516;

    public static final int USER_IN_IGNORE_LIST = 181;

    public static final int ACTION_FORBIDDEN = 80;

    public static final int USER_ACCOUNT_IS_IN_PROCESS_OF_PERMANENT_REMOVAL = 198;
    public static final int ACCOUNT_WAS_DEACTIVATED_DUE_TO_GDPR = 199;

    public static final int VERIFICATION_PASSWORD_IS_REQUIRED = 81;
    public static final int VERIFICATION_PASSWORD_IS_INVALID = 82;

    public static final int ADVANCED_SEARCH_RESTRICTED = 1899;

    public static final int CANT_FEATURE_INCOGNITO_PHOTO = 5651;
    public static final int PHOTO_NOT_ALLOWED_TO_FEATURE = 5652;
    public static final int PRESENT_VIP_NOT_FOUND = 5653;
    public static final int IGNORED_USER_RESTRICTION = 5654;

    public static final int CANT_PRESENT_GIFT_WHEN_IN_BLACKLIST = 1675745;
    public static final int UNABLE_TO_PRESENT_GIFT_WHEN_YOU_DO_NOT_HAVE_DEFAULT_PHOTO = 1675755;

    public static final int UNAUTHORIZED = 1675756;

    public static final int CSRF_TOKEN_UNAVAILABLE = 5657;

    public static final int  EMPLOYER_HAS_CONSECUTIVE_SPECIAL_CHARACTERS = 1675757;
    public static final int  EMPLOYER_HAS_FORBIDDEN_CHARACTERS = 1675758;
    public static final int  EMPLOYER_HAS_INVALID_END_CHARACTER = 1675759;
    public static final int  EMPLOYER_HAS_INVALID_START_CHARACTER = 1675760;
    public static final int  EMPLOYER_HAS_ONLY_NUMBERS = 1675761;
    public static final int  EMPLOYER_HAS_ONLY_SPECIAL_CHARACTERS = 1675762;
    public static final int  EMPLOYER_HAS_UNPAIRED_QUOTATION = 1675763;


    public static final int  JOB_TITLE_HAS_CONSECUTIVE_SPECIAL_CHARACTERS = 1675764;
    public static final int  JOB_TITLE_HAS_FORBIDDEN_CHARACTERS = 1675765;
    public static final int  JOB_TITLE_HAS_INVALID_END_CHARACTER = 1675766;
    public static final int  JOB_TITLE_HAS_INVALID_START_CHARACTER = 1675767;
    public static final int  JOB_TITLE_HAS_ONLY_NUMBERS = 1675768;
    public static final int  JOB_TITLE_HAS_ONLY_SPECIAL_CHARACTERS = 1675769;

    /**
     * Private, so outside code can only get an instance through getBuilder.
     */
    private ApiError() {
        // use Builder to build error
    }

    /**
     * Returns the live map, raw-typed, not a copy; puts through it change this error, which is how
     * the Builder adds extras.
     */
    public static Map getExtraMessages(ApiError apiError)
    {
        return apiError.mExtraMessages;
    }

    /**
     * These static setters are public and mutate any instance, even after build has returned it.
     */
    public static void setErrorCode(ApiError apiError, int errorCode)
    {
        apiError.mErrorCode = errorCode;
    }

    public static void setErrorType(ApiError apiError, @ErrorType int errorType)
    {
        apiError.mErrorType = errorType;
    }

    public static void setMessage2(ApiError apiError, String message)
    {
        apiError.mMessage = message;
    }

    public static void setResolveStrategy2(ApiError apiError, ResolveErrorStrategy resolveStrategy)
    {
        apiError.mResolveStrategy = resolveStrategy;
    }

    public static void setResponse2(ApiError apiError, IResponse response)
    {
        apiError.mResponse = response;
    }

    public static Builder getBuilder() {
        // The inner Builder needs an enclosing instance, so a fresh empty error is made first and
        // the builder is tied to it for life.
        return new ApiError().new Builder();
    }

    public int getErrorCode()
    {
        return this.mErrorCode;
    }

    /**
     * Returns null both when the key is absent and when it was stored with a null message.
     */
    public String getExtraMessage(String key)
    {
        return this.mExtraMessages.get(key);
    }

    /**
     * Picks from HashMap iteration order, which is not insertion order, so with several extras the
     * one returned is not fixed by how they were added.
     */
    public String getFirstExtraMessage()
    {
        if (!this.mExtraMessages.values().isEmpty())
        {
            // Walks keys rather than values so that null or empty keys can be skipped; for {"" ->
            // "a", "email" -> "bad"} the result is "bad".
            Iterator<String> iterator = this.mExtraMessages.keySet().iterator();
            while (iterator.hasNext())
            {
                String key = iterator.next();
                if (!TextUtils.isEmpty(key)) {
                    // May return null if the chosen key was stored with a null value.
                    return this.mExtraMessages.get(key);
                }
            }
        }
        // Reached when the map is empty or every key is null or empty, e.g. {"" -> "a"} yields "".
        return "";
    }

    /**
     * Hands the strategy out; the mediator holds it as a lifecycle proxy while it resolves. This
     * is null when no strategy was set.
     */
    public ResolveErrorStrategy getLifecycleProxy()
    {
        return mResolveStrategy;
    }

    @Nullable
    public IResponse getResponse() {
        return mResponse;
    }

    public String getMessage()
    {
        return this.mMessage;
    }

    @ErrorType
    public int getType()
    {
        return this.mErrorType;
    }

    /**
     * True exactly when a strategy was set, whatever that strategy would decide.
     */
    public boolean isResolvable()
    {
        return this.mResolveStrategy != null;
    }

    public boolean resolve()
    {
        // Logged on every call, including when no strategy is set and the method returns false at
        // once.
        AppLog.verbose("ApiError[ERROR_RESOLVING]","OnResolve request. Resolvable: " + isResolvable() + "; Strategy: " + this.mResolveStrategy);
        // The && stops at a missing strategy, so resolve is never called on null; otherwise the
        // result is whatever the strategy returns for this error.
        return (isResolvable()) && (this.mResolveStrategy.resolve(this));
    }

    /**
     * Same short-circuit as the plain overload but without the log; the navigator and callback are
     * passed through untouched together with this error.
     */
    public boolean resolve(ActivityNavigator navigator, ResolveErrorCallback callback)
    {
        return (isResolvable()) && (this.mResolveStrategy.resolve(navigator, this, callback));
    }

    @Override
    public String toString()
    {
        // For type -3, code 0 and no strategy this gives "ApiError#-3.Code=0.Resolvable=false";
        // the message and extras are left out.
        return "ApiError#" + getType() + ".Code=" + getErrorCode() + ".Resolvable=" + this.isResolvable();
    }

    /**
     * Non-static inner class: every setter writes into the one enclosing ApiError, so one builder
     * always configures the same object.
     */
    public class Builder {
        /**
         * Private, so getBuilder is the only way to obtain one.
         */
        private Builder() {}

        public ApiError.Builder addExtraMessage(String key, String message)
        {
            // A repeated key replaces the earlier message rather than adding a second one.
            ApiError.getExtraMessages(ApiError.this).put(key, message);
            return this;
        }

        public ApiError.Builder addExtraMessages(Map<String,String> messages)
        {
            // A null map is ignored; entries are copied one by one, so later duplicates overwrite
            // earlier ones and existing keys not in the map are kept.
            if (messages != null)
                for (Map.Entry<String, String> entry : messages.entrySet())
                    ApiError.getExtraMessages(ApiError.this).put(entry.getKey(), entry.getValue());
            return this;
        }

        public ApiError build()
        {
            // Returns the enclosing instance itself, not a copy, so calling build twice gives the
            // same object and later setter calls still change it.
            return ApiError.this;
        }

        public ApiError.Builder setCode(int code)
        {
            ApiError.setErrorCode(ApiError.this, code);
            return this;
        }

        public ApiError.Builder setMessage(String message)
        {
            ApiError.setMessage2(ApiError.this, message);
            return this;
        }

        public ApiError.Builder setResolveStrategy(ResolveErrorStrategy strategy)
        {
            ApiError.setResolveStrategy2(ApiError.this, strategy);
            return this;
        }

        public ApiError.Builder setResponse(IResponse response)
        {
            ApiError.setResponse2(ApiError.this, response);
            return this;
        }

        /**
         * Takes a value meant to match one of the type constants; anything else is stored
         * unchecked.
         */
        public ApiError.Builder setType(@ErrorType int type)
        {
            ApiError.setErrorType(ApiError.this, type);
            return this;
        }
    }
}

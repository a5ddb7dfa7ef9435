/*
 * Turns failed network calls into ApiError objects. Inputs can be GraphQL responses, thrown
 * exceptions, or Retrofit responses whose body or error body carries an API 5 numeric code or an
 * API 6 string code. Each public entry point creates an AdditionalErrorInfo, fills in its message,
 * response and extra messages as it learns them, and funnels into createError(int, int, info),
 * which builds the ApiError and attaches a resolve strategy chosen by error type. Codes are turned
 * into types through two static tables filled once in the static initializer, and unknown codes
 * become type -2. The negative types come from client-side conditions: -4 for a missing or
 * unreadable response, -3 or -8 for IOException, -6 for SSL handshake failure and -10 for a
 * flagged block response.
 */
package ru.lorrevio.client.v2.network.api.error;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apollographql.apollo.api.ApolloResponse;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.exception.ApolloHttpException;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.EOFException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;
import okhttp3.MediaType;

import retrofit2.HttpException;

import ru.lorrevio.client.v2.network.api.apollo.data.ApolloQlResponse;
import ru.lorrevio.client.v2.network.api.data.IResponse;
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice;
import ru.lorrevio.client.v2.network.api.error.resolve.ResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.CsrfErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.GdprActivateStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.IpBlockedResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.NeedEmailConfirmationResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.NetworkConnectionLostResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.NotAuthorizedResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.RealStatusResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.SSLResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.ShowSnackbarStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.TrackerBlockErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.TrackerUpdateResolveStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.UserPersonalRejectedResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.VaritiBlockResolveStrategy;
import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitErrorResponse;
import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitResponse;
import ru.lorrevio.client.v2.network.api.retrofit.response.VaritiErrorResponse;
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.RetrofitResponseApi5;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6;
import ru.lorrevio.client.v2.network.api.retrofit.serialization.Api6ErrorDeserializer;

import retrofit2.Response;
import unnamed.AppLog;
import com.google.gson.GsonBuilder;
import unnamed.IgnorePolicy;

/**
 * Holds no per-instance state. Everything it reads lives in the static tables or in the
 * AdditionalErrorInfo passed through each call, so the single instance from getInstance can be
 * shared.
 */
public class ApiErrorFactory {

    /**
     * Public code strings shared with callers. limit_exceeded and vip_limit_exceeded are keys in
     * sApi6ErrorCodes (types 301 and 302), but request_invalid is not a key, so a body carrying it
     * resolves to type -2 here.
     */
    public static final String ERROR_CODE_LIMITED = "limit_exceeded";
    public static final String ERROR_CODE_VIP_LIMITED = "vip_limit_exceeded";
    public static final String ERROR_CODE_REQUEST_INVALID = "request_invalid";
    /**
     * Same string as the advanced_search_restricted key in the table below, so it resolves to type
     * 1899.
     */
    public static final String ERROR_CODE_ADVANCED_SEARCH_RESTRICTED = "advanced_search_restricted";
    protected static final String TAG = ApiErrorFactory.class.getSimpleName() + "[ERROR_RESOLVING]";

    /**
     * Matched with contains() against the error body's content type, so any media type that
     * includes the substring selects that parser. The API 5 marker is tested first.
     */
    private static final String API_5_PREFIX = "v5";
    private static final String API_6_PREFIX = "v6";
    /**
     * Keyed by the numeric code of an API 5 body, and every entry maps to itself. The table
     * therefore acts as a whitelist: a code outside it keeps its number as the ApiError code but
     * gets type -2.
     */
    private static final Map<Integer, Integer> sApi5ErrorCodes = new HashMap<Integer, Integer>();
    /**
     * Keyed by the string code of API 6 and GraphQL errors. Several values coincide with API 5
     * types (auth is 31, captcha 26, blocked_ip 27), so both API versions reach the same resolve
     * strategy. Two promo keys share one value.
     */
    private static final Map<String, Integer> sApi6ErrorCodes = new HashMap<String, Integer>();

    static {
        // API 5 numeric codes map onto the error type with the same number
        sApi5ErrorCodes.put(-5, -5);
        sApi5ErrorCodes.put(0, 0);
        sApi5ErrorCodes.put(1, 1);
        sApi5ErrorCodes.put(2, 2);
        sApi5ErrorCodes.put(4, 4);
        sApi5ErrorCodes.put(5, 5);
        sApi5ErrorCodes.put(6, 6);
        sApi5ErrorCodes.put(21, 21);
        sApi5ErrorCodes.put(26, 26);
        sApi5ErrorCodes.put(27, 27);
        sApi5ErrorCodes.put(31, 31);
        sApi5ErrorCodes.put(32, 32);
        sApi5ErrorCodes.put(131, 131);
        sApi5ErrorCodes.put(33, 33);
        sApi5ErrorCodes.put(37, 37);
        sApi5ErrorCodes.put(40, 40);
        sApi5ErrorCodes.put(47, 47);
        sApi5ErrorCodes.put(54, 54);
        sApi5ErrorCodes.put(71, 71);
        sApi5ErrorCodes.put(78, 78);
        sApi5ErrorCodes.put(79, 79);
        sApi5ErrorCodes.put(110, 110);
        sApi5ErrorCodes.put(119, 119);
        sApi5ErrorCodes.put(123, 123);
        sApi5ErrorCodes.put(127, 127);
        sApi5ErrorCodes.put(128, 128);
        sApi5ErrorCodes.put(136, 136);
        sApi5ErrorCodes.put(181, 181);
        sApi5ErrorCodes.put(77, 77);
        sApi5ErrorCodes.put(301, 301);
        sApi5ErrorCodes.put(302, 302);
        sApi5ErrorCodes.put(303, 303);
        sApi5ErrorCodes.put(543, 543);
        sApi5ErrorCodes.put(199, 199);
        sApi5ErrorCodes.put(476, 476);

        // API 6 string codes mapped onto numeric error types
        sApi6ErrorCodes.put("view_adv", 543);
        sApi6ErrorCodes.put("user_banned", 32);
        sApi6ErrorCodes.put("auth", 31);
        sApi6ErrorCodes.put("profile_rejected", 2);
        sApi6ErrorCodes.put("captcha", 26);
        sApi6ErrorCodes.put("blocked_ip", 27);
        sApi6ErrorCodes.put("blocked_tracker", 131);
        sApi6ErrorCodes.put("real_status", 1);
        sApi6ErrorCodes.put("rating_photo_not_found", 404);
        sApi6ErrorCodes.put(ERROR_CODE_LIMITED, 301);
        sApi6ErrorCodes.put("double_vote", 304);
        sApi6ErrorCodes.put(ERROR_CODE_VIP_LIMITED, 302);
        sApi6ErrorCodes.put("rating_advanced_filters_restricted", 1675751);
        sApi6ErrorCodes.put("internal", -5);
        sApi6ErrorCodes.put("phone_verification_code_is_expired_or_invalid", 74);
        sApi6ErrorCodes.put("social_account_is_not_verified", 72);
        sApi6ErrorCodes.put("social_account_was_already_used_for_verification", 73);
        sApi6ErrorCodes.put("phone_number_is_not_unique", 75);
        sApi6ErrorCodes.put("phone_number_invalid_format", 1056);
        sApi6ErrorCodes.put("user_must_start_migration", 78);
        sApi6ErrorCodes.put("user_must_finish_migration", 79);
        sApi6ErrorCodes.put("payment_required", 136);
        sApi6ErrorCodes.put("password_is_required", 81);
        sApi6ErrorCodes.put("password_is_wrong", 82);
        sApi6ErrorCodes.put("photo_verification_corrupt_image", 501);
        sApi6ErrorCodes.put("photo_verification_small_image", 502);
        sApi6ErrorCodes.put("photo_verification_wrong_proportions", 503);
        sApi6ErrorCodes.put("action_forbidden", 80);
        sApi6ErrorCodes.put("resource_not_found", 405);

        sApi6ErrorCodes.put("email_is_not_valid_for_deleting_account", -7);
        sApi6ErrorCodes.put("user_account_was_deactivated", 199);
        sApi6ErrorCodes.put("photo_verification_its_me_album_is_empty", 500);
        sApi6ErrorCodes.put("vip_cards_promo_forbidden", 504);
        sApi6ErrorCodes.put("phone_number_cannot_be_used", 505);
        sApi6ErrorCodes.put("phone_number_is_blacklisted", 1675746);
        sApi6ErrorCodes.put("email_invalid_format", 506);
        sApi6ErrorCodes.put("cross_auth_email", 507);
        sApi6ErrorCodes.put("cross_auth_phone", 510);
        sApi6ErrorCodes.put("password_reset_code_is_expired_or_invalid", 508);
        sApi6ErrorCodes.put("password_reset_code_was_invalidated", 509);
        sApi6ErrorCodes.put("invalid_input", 1678);
        sApi6ErrorCodes.put("advanced_search_restricted", 1899);
        sApi6ErrorCodes.put("user_not_engaged_in_ab_test", 511);
        sApi6ErrorCodes.put("password_contains_invalid_chars", 512);
        sApi6ErrorCodes.put("prospect_user_is_incognito", 5651);
        sApi6ErrorCodes.put("order_was_already_placed", 5650);
        sApi6ErrorCodes.put("order_was_already_paid", 5649);
        sApi6ErrorCodes.put("purchased_and_completed", 5648);
        sApi6ErrorCodes.put("featured_prospect_photo_is_invalid", 5652);
        sApi6ErrorCodes.put("password_contains_login", 513);
        sApi6ErrorCodes.put("password_too_short", 514);
        sApi6ErrorCodes.put("password_weak", 515);
        sApi6ErrorCodes.put("password_popular", 516);
        sApi6ErrorCodes.put("spam_detected", 1675748);
        sApi6ErrorCodes.put("profile_fields_ended_for_cascade_change", 1675726);
        sApi6ErrorCodes.put("employer_has_consecutive_special_characters", 1675757);
        sApi6ErrorCodes.put("employer_has_forbidden_characters", 1675758);
        sApi6ErrorCodes.put("employer_has_invalid_end_character", 1675759);
        sApi6ErrorCodes.put("employer_has_invalid_start_character", 1675760);
        sApi6ErrorCodes.put("employer_has_only_numbers", 1675761);
        sApi6ErrorCodes.put("employer_has_only_special_characters", 1675762);
        sApi6ErrorCodes.put("employer_has_unpaired_quotation", 1675763);
        sApi6ErrorCodes.put("job_title_has_consecutive_special_characters", 1675764);
        sApi6ErrorCodes.put("job_title_has_forbidden_characters", 1675765);
        sApi6ErrorCodes.put("job_title_has_invalid_end_character", 1675766);
        sApi6ErrorCodes.put("job_title_has_invalid_start_character", 1675767);
        sApi6ErrorCodes.put("job_title_has_only_numbers", 1675768);
        sApi6ErrorCodes.put("job_title_has_only_special_characters", 1675769);
        sApi6ErrorCodes.put("name_has_forbidden_characters", 1675727);
        sApi6ErrorCodes.put("name_has_mixed_locale_characters", 1675728);
        sApi6ErrorCodes.put("name_has_too_many_words", 1675729);
        sApi6ErrorCodes.put("name_has_too_short_words", 1675730);
        sApi6ErrorCodes.put("name_is_forbidden", 1675731);
        sApi6ErrorCodes.put("name_is_too_long", 1675732);
        sApi6ErrorCodes.put("name_is_too_short", 1675733);
        sApi6ErrorCodes.put("birth_date_change_limit_exceeded", 1675734);
        sApi6ErrorCodes.put("upload_new_photos_to_delete_this_one", 1675735);
        sApi6ErrorCodes.put("huawei-invalid-product-id", 21);
        sApi6ErrorCodes.put("email_already_exists", 1675736);
        sApi6ErrorCodes.put("present_vip_not_found", 5653);
        sApi6ErrorCodes.put("ignored_user_restriction", 5654);
        sApi6ErrorCodes.put("csrf", 5657);
        sApi6ErrorCodes.put("maketop_already_in_progress", 1675737);
        sApi6ErrorCodes.put("promo_code_already_used", 1675738);
        sApi6ErrorCodes.put("promo_code_invalid", 1675739);
        sApi6ErrorCodes.put("promo_code_unavailable", 1675740);
        // promo_code_not_found is treated the same as promo_code_unavailable
        sApi6ErrorCodes.put("promo_code_not_found", 1675740);
        sApi6ErrorCodes.put("verification_session_expired", 1675741);
        sApi6ErrorCodes.put("no_verification_session_found", 1675747);
        sApi6ErrorCodes.put("no_verification_method_found", 1675742);
        sApi6ErrorCodes.put("verification_attempts_limit_exceeded", 1675749);
        sApi6ErrorCodes.put("phone_verification_code_invalid", 1675743);
        sApi6ErrorCodes.put("test_result_not_found", 1675744);
        sApi6ErrorCodes.put("unable_to_present_gift_when_you_in_blacklist", 1675745);
        sApi6ErrorCodes.put("phone_number_already_verified_with_this_user", 1675750);
        sApi6ErrorCodes.put("vip_status_already_exists", 1675752);
        sApi6ErrorCodes.put("stop_gift", 1675754);
        sApi6ErrorCodes.put("liveness_verification_denied", 1675753);
        sApi6ErrorCodes.put("unable_to_present_gift_when_you_do_not_have_default_photo", 1675755);
        sApi6ErrorCodes.put("unauthorized", 1675756);
    }

    /**
     * Created lazily inside getInstance.
     */
    private static ApiErrorFactory instance;

    private ApiErrorFactory() {
    }

    /**
     * Synchronizing on the class makes the null check and the assignment atomic, so concurrent
     * first calls still end with one instance.
     */
    public synchronized static ApiErrorFactory getInstance() {
        if (instance == null) {
            instance = new ApiErrorFactory();
        }
        return instance;
    }

    /**
     * Maps a GraphQL response to an error and returns null when the response has no errors, which
     * tells the caller the call succeeded. Only the first error in the list is examined; later
     * ones are ignored.
     */
    @Nullable
    public ApiError createError(ApolloResponse<?> response, IgnorePolicy<Integer> resolveAlgo) {
        final ApiErrorFactory.AdditionalErrorInfo errorInfo = new ApiErrorFactory.AdditionalErrorInfo(resolveAlgo);
        // A null response is reported as type and code -4 before hasErrors could be called on it.
        if (response == null) {
            return createError(-4, -4, errorInfo);
        }
        if (!response.hasErrors()) {
            return null;
        }
        Error error = null;

        final List<Error> errorList = response.errors;
        // Guards against a null or empty list, in which case error stays null and the result below
        // is -4.
        if (errorList != null && !errorList.isEmpty()) {
            error = response.errors.get(0);
        }

        ApiError apiError;
        if (error == null) {
            apiError = createError(-4, -4, errorInfo);
        } else {
            // Message and wrapped response are stored before translation so that the built
            // ApiError carries both.
            errorInfo.message = error.getMessage();
            errorInfo.response = new ApolloQlResponse(response);

            // The code extension must be a String to go through the API 6 table. For example, code
            // csrf gives type and code 5657 with CsrfErrorStrategy, while a missing or non-string
            // code gives -2, which attaches no strategy.
            if (error.getExtensions() != null && error.getExtensions().get("code") instanceof String) {
                apiError = createError((String) error.getExtensions().get("code"),
                        ApiErrorFactory.sApi6ErrorCodes, errorInfo);
            } else {
                apiError = createError(-2, -2, errorInfo);
            }
        }


        return apiError;
    }

    /**
     * Same as the three-argument form with slowNetwork false, so an IOException maps to -3.
     */
    @Nullable
    public ApiError createError(Throwable error, IgnorePolicy<Integer> resolveAlgo) {
        return createError(error, resolveAlgo, false);
    }

    /**
     * Classifies a thrown error. error must not be null, because its toString is logged first.
     * Branches that leave apiError null fall back to type -2 at the end.
     */
    public ApiError createError(Throwable error, IgnorePolicy<Integer> resolveAlgo, boolean slowNetwork) {
        AppLog.verbose(TAG, "Create API error for Retrofit Throwable " + error.toString());

        ApiError apiError = null;
        final ApiErrorFactory.AdditionalErrorInfo errorInfo = new ApiErrorFactory.AdditionalErrorInfo(resolveAlgo);

        // HttpException carries the Retrofit Response, so it is handed to the Response overload.
        // That overload builds its own AdditionalErrorInfo from resolveAlgo and may return null.
        if (HttpException.class.isInstance(error)) {
            final Response response = ((HttpException) error).response();
            if (response != null) {
                AppLog.verbose(TAG, "Create Response Error from response: " + response.toString());

                return createError(response, resolveAlgo);
            } else {
                AppLog.debug(TAG, "On UNEXPECTED_RESPONSE");
                apiError = createError(-4, -4, errorInfo);
            }
        } else if (ApolloHttpException.class.isInstance(error)) {
            final ApolloHttpException apolloError = (ApolloHttpException) error;
            // Only exceptions that the header-and-status block check flags are handled here. Any
            // other ApolloHttpException leaves apiError null and ends as type -2.
            if (VaritiUtils.checkVaritiError(apolloError.getHeaders(), apolloError.getStatusCode())) {
                final VaritiBlockException blockException = VaritiBlockException.create(apolloError);
                try {
                    apiError = processVaritiError(blockException, errorInfo);
                } catch (JsonSyntaxException e) {
                    AppLog.logException(TAG, e);
                    apiError = createError(-4, -4, errorInfo);
                }
            }
        } else if (EOFException.class.isInstance(error)) {
            AppLog.debug(TAG, "On UNEXPECTED_RESPONSE");
            apiError = createError(-4, -4, errorInfo);
        } else if (SSLHandshakeException.class.isInstance(error)) {
            AppLog.debug(TAG, "On SSL_ERROR");
            // Returns at once with -6, which getResolveErrorStrategy maps to
            // SSLResolveErrorStrategy.
            return createError(-6, -6, errorInfo);
        } else if (IOException.class.isInstance(error)) {
            AppLog.debug(TAG, "On NETWORK_ERROR");
            // slowNetwork only picks between two types: -8 has no resolve strategy, while -3 gets
            // NetworkConnectionLostResolveErrorStrategy.
            if (slowNetwork) {
                apiError = createError(-8, -8, errorInfo);
            } else {
                apiError = createError(-3, -3, errorInfo);
            }
        }

        if (apiError != null) {
            return apiError;
        }

        // Fallback for any Throwable not matched above, such as a RuntimeException, and for an
        // unflagged ApolloHttpException.
        return createError(-2, -2, errorInfo);
    }


    /**
     * Inspects a parsed body for an embedded error code and returns null when none is found, so a
     * successful body without error fields yields no ApiError. errorInfo.response is set first so
     * every error built here keeps the body.
     */
    public ApiError createError(RetrofitResponse response,
                                final ApiErrorFactory.AdditionalErrorInfo errorInfo) {
        ApiError apiError = null;

        errorInfo.response = response;

        if (response instanceof RetrofitResponseApi5) {
            final RetrofitResponseApi5 api5Error = (RetrofitResponseApi5) response;
            final int errorCode = api5Error.getErrorCode();

            // An API 5 code of -1 means no code, but the body still counts as an error when it
            // lists field errors or carries an exception. For example, errorCode -1 with a
            // non-empty errors map becomes type and code -5 with ShowSnackbarStrategy, while
            // errorCode 31 becomes type 31 with NotAuthorizedResolveErrorStrategy.
            if (errorCode != -1 || (api5Error.getErrors() != null && !api5Error.getErrors().isEmpty()) || api5Error.getException() != null) {
                // Prefers the errorMessage field and falls back to message when it is null or
                // empty.
                errorInfo.message = TextUtils.isEmpty(api5Error.getErrorMessage()) ? api5Error.getMessage() : api5Error.getErrorMessage();
                // The per-field messages are attached to the ApiError as extra messages.
                errorInfo.extraMessages = api5Error.getErrors();

                apiError = createError(errorCode == -1 ? -5 : errorCode, sApi5ErrorCodes,
                        errorInfo);

            }
        } else if (response instanceof RetrofitResponseApi6) {
            final RetrofitResponseApi6 api6Error = (RetrofitResponseApi6) response;
            // A null or empty string code means the API 6 body reports no error, so apiError stays
            // null.
            if (!TextUtils.isEmpty(api6Error.getStringCode())) {
                errorInfo.message = api6Error.getMessage();

                apiError = createError(api6Error.getStringCode(), sApi6ErrorCodes,
                        errorInfo);
            }
        } else if (response instanceof RetrofitErrorResponse) {
            // Bodies read by Api6ErrorDeserializer from failed responses land here and use the
            // same string table as API 6.
            final RetrofitErrorResponse api6Error = (RetrofitErrorResponse) response;
            if (!TextUtils.isEmpty(api6Error.getStringCode())) {
                errorInfo.message = api6Error.getMessage();

                apiError = createError(api6Error.getStringCode(), sApi6ErrorCodes,
                        errorInfo);
            }
        } else if (response instanceof VaritiErrorResponse) {
            // A parsed block body always maps to type and code -10, which gets its own resolve
            // strategy unless the policy ignores -10.
            apiError = createError(-10, -10, errorInfo);
        }

        return apiError;
    }

    /**
     * Looks the code up in the given table, and a code absent from it gives -2, which
     * getResolveErrorStrategy maps to no strategy. containsKey runs before get so that a missing
     * key never reaches the Integer unboxing.
     */
    public <CodeClass> int getErrorType(CodeClass errorCode, Map<CodeClass, Integer> errorCodesMap) {
        if (errorCodesMap.containsKey(errorCode)) {
            return errorCodesMap.get(errorCode);
        }

        // code not known to the map
        return -2;
    }

    /**
     * Integer codes keep their own number as the ApiError code while the type comes from the
     * table. String codes have no number, so the type doubles as the code. For example, API 5 code
     * 999 gives type -2 and code 999, and promo_code_not_found gives type and code 1675740.
     */
    public <CodeClass> ApiError createError(CodeClass errorCode,
                                            Map<CodeClass, Integer> errorCodesMap,
                                            final ApiErrorFactory.AdditionalErrorInfo errorInfo) {
        final int errorType = getErrorType(errorCode, errorCodesMap);
        final int errorCodeId = errorCode instanceof Integer ? (int) errorCode : errorType;
        return createError(errorType, errorCodeId, errorInfo);
    }

    /**
     * Final step on every path. It reads message, response and extra messages from errorInfo, so
     * callers must fill them in before calling, and it asks for the strategy through
     * errorInfo.resolveAlgorithm.
     */
    public ApiError createError(int errorType, int errorCode,
                                final ApiErrorFactory.AdditionalErrorInfo errorInfo) {
        AppLog.verbose(TAG, "Create Error Obj for ErrorType '" + errorType + "', code #" + errorCode + "; info: " + errorInfo);
        return ApiError.getBuilder()
                .setCode(errorCode)
                .setType(errorType)
                .setResolveStrategy(getResolveErrorStrategy(errorType, errorInfo.resolveAlgorithm))
                .setMessage(errorInfo.message)
                .setResponse(errorInfo.response)
                .addExtraMessages(errorInfo.extraMessages)
                .build();
    }

    /**
     * Returns a new strategy on each call, or null when the policy ignores the type or the type
     * has no case below (for example -2, -4, -8 or 301). resolveAlgorithm must not be null, since
     * shouldIgnore is called on it first.
     */
    public static ResolveErrorStrategy getResolveErrorStrategy(int errorType,
                                                               IgnorePolicy<Integer> resolveAlgorithm) {
        AppLog.verbose(TAG, "#getResolveErrorStrategy for errorType: #" + errorType);

        // The ignore check runs before the switch, so a caller can suppress even the listed
        // strategies. Skipping 31, for example, yields an ApiError of type 31 with no strategy
        // attached.
        if (resolveAlgorithm.shouldIgnore(errorType)) {
            AppLog.verbose(TAG, "Ignore ErrorType '" + errorType + "' because of the Ignore Algoritm");
            return null;
        }

        switch (errorType) {
            case 199:
                return new GdprActivateStrategy();
            case 26:
                return new TrackerUpdateResolveStrategy();
            case -5:
                return new ShowSnackbarStrategy();
            case 31:
                return new NotAuthorizedResolveErrorStrategy();
            case -3:
                return new NetworkConnectionLostResolveErrorStrategy();
            case -6:
                return new SSLResolveErrorStrategy();
            case 119:
                return new NeedEmailConfirmationResolveErrorStrategy();
            case 27:
                return new IpBlockedResolveErrorStrategy();
            case 131:
                return new TrackerBlockErrorStrategy();
            case 1:
                return new RealStatusResolveErrorStrategy();
            case 2:
                return new UserPersonalRejectedResolveErrorStrategy();
            case 5657:
                return new CsrfErrorStrategy();
            case -10:
                return new VaritiBlockResolveStrategy();
            default:
                return null;
        }
    }

    /**
     * Logs the block exception, then parses its stored error body with a plain Gson into the
     * block-response class and routes it through the body overload, where it becomes type -10. A
     * JsonSyntaxException propagates to the caller, and a body that parses to null matches no
     * branch there, so null comes back.
     */
    private ApiError processVaritiError(VaritiBlockException exception,
                                        final ApiErrorFactory.AdditionalErrorInfo errorInfo) {
        AppLog.logException(TAG, exception);
        final VaritiErrorResponse errorResponse = new Gson().fromJson(exception.getErrorBody(), VaritiErrorResponse.class);

        return createError(errorResponse, errorInfo);
    }

    /**
     * Classifies a Retrofit response. A successful one is checked for an error code inside its
     * body, while a failed one has its error body read and parsed by API version. Can return null
     * when a successful body carries no error.
     */
    @Nullable
    public ApiError createError(Response<? extends RetrofitResponse> retrofitResponse, IgnorePolicy<Integer> resolveAlgo) {
        final ApiErrorFactory.AdditionalErrorInfo errorInfo = new ApiErrorFactory.AdditionalErrorInfo(resolveAlgo);
        if (retrofitResponse == null) {
            return createError(-4, -4, errorInfo);
        }

        // A successful HTTP status does not rule out an error, because API 5 and API 6 bodies may
        // still carry an error code.
        if (retrofitResponse.isSuccessful()) {
            return createError(retrofitResponse.body(), errorInfo);
        } else if (retrofitResponse.raw() == null || retrofitResponse.raw().body() == null) {
            return createError(-2, -2, errorInfo);
        }

        final MediaType mediaType = retrofitResponse.raw().body().contentType();
        // The content type decides which parser runs below, so a missing or empty one gives -2.
        if (mediaType == null || TextUtils.isEmpty(mediaType.toString())) {
            return createError(-2, -2, errorInfo);
        }

        final ResponseBody responseBody = retrofitResponse.errorBody();
        ApiError apiError;

        if (responseBody != null) {
            try {
                final String bodyContentType = mediaType.toString();
                // string() consumes the body stream, so the body is read exactly once here and the
                // same text is reused for the block check and for parsing.
                final String responseString = responseBody.string();

                // An empty error body cannot be parsed and is reported as -4.
                if (TextUtils.isEmpty(responseString)) {
                    return createError(-4,
                            -4, errorInfo);
                }

                //Discard all responses with unexpected code in Variti chain
                if (VaritiUtils.checkVaritiError(retrofitResponse.headers(), retrofitResponse.code())) {
                    // The block check runs before version parsing so that a flagged response is
                    // never fed to the API 5 or API 6 parsers. Its result is returned as it is.
                    VaritiBlockException exception = VaritiBlockException.create(retrofitResponse, responseString);
                    apiError = processVaritiError(exception, errorInfo);
                    return apiError;
                }

                // Pick the error parser by the API version
                if (bodyContentType.contains(API_5_PREFIX)) {
                    // Tested before v6, so a content type containing both substrings is parsed as
                    // API 5.
                    final RetrofitResponseApi5 error = new Gson().fromJson(responseString, RetrofitResponseApi5.class);
                    apiError = createError(error, errorInfo);
                } else if (bodyContentType.contains(API_6_PREFIX)) {

                    final GsonBuilder builder = new GsonBuilder();
                    // Registering Api6ErrorDeserializer means failed API 6 bodies are read by that
                    // deserializer and then resolved through the RetrofitErrorResponse branch of
                    // the body overload.
                    final Gson gs = builder.registerTypeAdapter(RetrofitErrorResponse.class, new Api6ErrorDeserializer()).create();

                    final RetrofitErrorResponse error = gs.fromJson(responseString, RetrofitErrorResponse.class);

                    apiError = createError(error, errorInfo);
                }
                else if (bodyContentType.contains("https://api.example/")) {

                    // A third content-type marker takes the same deserializer path as API 6.
                    final GsonBuilder builder = new GsonBuilder();
                    final Gson gs = builder.registerTypeAdapter(RetrofitErrorResponse.class, new Api6ErrorDeserializer()).create();

                    final RetrofitErrorResponse error = gs.fromJson(responseString, RetrofitErrorResponse.class);

                    apiError = createError(error, errorInfo);
                }
                // Process other errors
                else {
                    // No known marker appears in the content type, so the result is type -2.
                    apiError = createError(-2, -2, errorInfo);
                }
            } catch (IOException e) {
                // Reading the body failed, which is reported as -4.
                AppLog.logException(TAG, e);
                apiError = createError(-4, -4, errorInfo);
            } catch (JsonSyntaxException e) {
                // Malformed JSON in the error body is reported as -4 after logging a
                // BadHttpStatusException built from the response.
                AppLog.verbose(TAG, "Can't handle Response Error String:\n" + responseBody);

                AppLog.logException(TAG, BadHttpStatusException.from(retrofitResponse));
                apiError = createError(-4, -4, errorInfo);
            }
        } else {
            // A failed response without an error body is treated like an empty one, as -4.
            return createError(-4, -4, errorInfo);
        }

        return apiError;
    }


    /**
     * Extracts an ApiNotice from a GraphQL response, or returns null when none is present or it
     * fails to parse.
     */
    @Nullable
    public ApiNotice parseNotice(ApolloResponse<?> response) {
        if (response == null) {
            return null;
        }

        Error error = null;

        final List<Error> errorList = response.errors;
        if (errorList != null && !errorList.isEmpty()) {
            error = response.errors.get(0);
        }

        // Only the first error is examined. When it has extensions, only its notice key counts and
        // the response-level extensions are not consulted; those are read only when there is no
        // error or the error has no extensions.
        if (error != null && error.getExtensions() != null) {
            final Object notice = error.getExtensions().get("notice");

            if (notice != null) {
                final Gson gson = new Gson();
                // The extension value is a generic map or list, so it is written back to JSON and
                // read again to bind it to ApiNotice.
                final String json = gson.toJson(notice);

                try {
                    return gson.fromJson(json, ApiNotice.class);
                } catch (JsonSyntaxException e) {
                    AppLog.verbose(TAG, "Can't handle ErrorNotice Response String:\n" + json);
                    AppLog.logException(TAG, e);

                    return null;
                }
            }

        } else {
            return parseExtensionNotice(response.extensions);
        }
        // Reached when the first error has extensions but no notice entry.
        return null;
    }

    /**
     * Reads notices from a top-level extensions map. The value must be a non-empty List, and only
     * its first element is converted, through the same JSON round trip. A null map, any other
     * shape or a parse failure gives null.
     */
    @Nullable
    public static ApiNotice parseExtensionNotice(@Nullable Map<String, ?> extensions) {
        Object noticeData = extensions == null ? null : extensions.get("notices");
        if (noticeData instanceof List && !((List) noticeData).isEmpty()) {
            final Gson gson = new Gson();
            final String json = gson.toJson(((List<?>) noticeData).get(0));
            try {
                return gson.fromJson(json, ApiNotice.class);
            } catch (JsonSyntaxException e) {
                AppLog.verbose(TAG, "Can't handle extensions notice String:\n" + json);
                AppLog.logException(TAG, e);
            }
        }
        return null;
    }


    /**
     * Mutable carrier passed down through the createError overloads. Each entry point creates one
     * per call, the intermediate overloads fill in message, extraMessages and response, and
     * createError(int, int, info) reads them. resolveAlgorithm is fixed at construction.
     */
    public static class AdditionalErrorInfo {
        public String message;
        public Map<String, String> extraMessages;
        /**
         * Set to the wrapped GraphQL response or the parsed Retrofit body. It stays null for
         * errors built from an exception or a missing body alone.
         */
        public IResponse response;
        public final IgnorePolicy<Integer> resolveAlgorithm;

        public AdditionalErrorInfo(IgnorePolicy<Integer> resolveAlgorithm) {
            this.resolveAlgorithm = resolveAlgorithm;
        }

        /**
         * Used by the verbose log in createError(int, int, info) to show what was collected.
         */
        @NonNull
        @Override
        public String toString() {
            return "AdditionalErrorInfo{" +
                    "message='" + message + '\'' +
                    ", extraMessages=" + extraMessages +
                    ", response=" + response +
                    ", resolveAlgorithm=" + resolveAlgorithm +
                    '}';
        }
    }


}

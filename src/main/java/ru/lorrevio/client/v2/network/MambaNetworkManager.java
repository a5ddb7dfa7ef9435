/*
 * Wraps the injected Retrofit clients so callers issue each API request with a callback instead of
 * handling Call objects. Every method builds any request object or body it needs, then enqueues
 * the call asynchronously, so the method returns at once and the result reaches the given
 * ApiResponseCallback later. The Api5 and Api6 calls are bridged through RetrofitCallback, while
 * the Instagram and statistics calls use a raw Retrofit Callback that forwards the response body
 * and logs transport failures. The four clients arrive once through the injected constructor and
 * are held in final fields shared by all methods.
 */
package ru.lorrevio.client.v2.network;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.social.instagram.model.InstagramEnvelope;
import ru.lorrevio.client.v2.domain.social.instagram.model.media.InstagramMedia;
import ru.lorrevio.client.v2.network.api.error.ApiErrorFactory;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.network.api.data.IFormBuilder;
import ru.lorrevio.client.v2.network.api.data.IGeoList;
import ru.lorrevio.client.v2.network.api.data.IResponse;
import ru.lorrevio.client.v2.network.api.data.hitlist.IPhotosUploadStatus;
import ru.lorrevio.client.v2.network.api.data.holder.ICoinsHolder;
import ru.lorrevio.client.v2.network.api.data.holder.IMessageHolder;
import ru.lorrevio.client.v2.network.api.data.holder.IMiniProfileHolder;
import ru.lorrevio.client.v2.network.api.retrofit.callback.RetrofitCallback;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api5;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v2.network.api.retrofit.client.WambaStatistics;
import ru.lorrevio.client.v2.network.api.retrofit.request.statistic.MailStatRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.UploadSocialPhotosStatusRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RegisterPushConsumerRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.SearchByUrlRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.UnregisterPushConsumerRequest;
import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitResponseImpl;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.InvitationCoinsResponse;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentForm;
import unnamed.IgnorePolicies;

@Singleton
@Deprecated
public class  MambaNetworkManager {
    
    /**
     * Tag that getTag hands to LogHelper in the failure handlers, so every logged error from this
     * class carries the same label.
     */
    public static final String LOG_TAG = "MambaNetworkManager";

    /**
     * Client used for mini profile, geo lists, settings and question forms, and social photo
     * upload status; the other requests go through api6, instagramClient or statistics.
     */
    public final Api5 api5;
    public final Api6 api6;
    public final WambaStatistics statistics;
    public final InstagramClient instagramClient;

    /**
     * The injector supplies all four clients here, and because the fields are final they cannot be
     * replaced after construction.
     */
    @Inject
    public MambaNetworkManager(Api5 api5, Api6 api6, WambaStatistics statistics, InstagramClient instagramClient) {
        this.api5 = api5;
        this.api6 = api6;
        this.statistics = statistics;
        this.instagramClient = instagramClient;
    }

    public static String getTag() {
        return LOG_TAG;
    }
    
    //region --------------------------------- Start-up Requests ------------------------------------
    public void getMiniProfile(final ApiResponseCallback<IMiniProfileHolder> callback) {
        // enqueue runs the request off the calling thread, so this method returns before any
        // response and the callback is the only way the result comes back; the same holds for
        // every request method below.
        api5.getMiniProfile().enqueue(new RetrofitCallback<>(callback));
    }

    public void getGeoList(String location, final ApiResponseCallback<IGeoList> callback) {
        api5.getGeoList(location).enqueue(new RetrofitCallback<>(callback));
    }

    public void getGeoListByLocation(String latitude, String longitude, final ApiResponseCallback<IGeoList> callback) {
        api5.getGeoListByLocation(latitude, longitude).enqueue(new RetrofitCallback<>(callback));
    }

    public void getQuestionGroups(final ApiResponseCallback<IFormBuilder> callback) {
        api5.getQuestionGroups().enqueue(new RetrofitCallback<>(callback));
    }

    public void getSettingsForm(String selectedLocationId, final ApiResponseCallback<IFormBuilder> callback) {
        api5.getSettingsForm(selectedLocationId).enqueue(new RetrofitCallback<>(callback));
    }

    public void saveSettingsForm(String selectedLocationId, String json, final ApiResponseCallback<IFormBuilder> callback) {
        // The json string is sent verbatim as the body with the application/json media type;
        // nothing here parses or checks it, so malformed JSON reaches the server unchanged.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        api5.saveSettingsForm(selectedLocationId, body).enqueue(new RetrofitCallback<>(callback));
    }

    public void editQuestionGroups(String json, final ApiResponseCallback<IFormBuilder> callback) {
        // Same body construction as saveSettingsForm, but sent without a location id.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        api5.editQuestionGroups(body).enqueue(new RetrofitCallback<>(callback));
    }
    
    public void registerPushConsumer(String token, String versionOs, boolean dev, String lang, final ApiResponseCallback<IApiData> callback) {
        // The four arguments are copied into request fields, with lang stored as language, before
        // the object is handed to api6 for serialization.
        RegisterPushConsumerRequest request = new RegisterPushConsumerRequest();
        request.token = token;
        request.versionOs = versionOs;
        request.dev = dev;
        request.language = lang;

        api6.registerPushConsumer(request).enqueue(new RetrofitCallback<>(callback));
    }

    public void unregisterPushConsumer(String token, final ApiResponseCallback<IApiData> callback) {
        // Unregistering needs only the token, so no OS version, dev flag or language is sent.
        UnregisterPushConsumerRequest request = new UnregisterPushConsumerRequest();
        request.token = token;

        api6.unregisterPushConsumer(request).enqueue(new RetrofitCallback<>(callback));
    }

    //endregion

    public void getInvitationMessage(final ApiResponseCallback<IMessageHolder> callback) {
        api6.getInvitationMessage().enqueue(new RetrofitCallback<>(callback));
    }

    public void getInvitationCoins(final ApiResponseCallback<ICoinsHolder> callback) {
        // The anonymous subclass fixes the generic type to InvitationCoinsResponse and its
        // onApiResponse hands that result straight to the caller's callback; this compiles only
        // because InvitationCoinsResponse is an ICoinsHolder.
        api6.getInvitationCoins().enqueue(new RetrofitCallback<InvitationCoinsResponse>(callback) {
            @Override
            public void onApiResponse(InvitationCoinsResponse result) {
                callback.onApiResponse(result);
            }
        });
    }

    public void confirmInvitationRegistration(long inviteeGuid, final ApiResponseCallback<IApiData> callback) {
        api6.confirmInvitationRegistration(inviteeGuid).enqueue(new RetrofitCallback<>(callback));
    }


    public void getPaymentForm(String service, String item, int userId, final ApiResponseCallback<PaymentForm> callback) {
        // Only service and item reach the request; userId is not passed to the API call.
        api6.getPaymentForm(service, item).enqueue(new RetrofitCallback<>(callback));
    }
    
    //region --------------------------------- Social ---------------------------------------------------
    public void  searchByUrl(String urlQueryString, final ApiResponseCallback<IApiData> callback) {
        // The query string travels inside a SearchByUrlRequest body sent through api6.searchCall.
        SearchByUrlRequest request = new SearchByUrlRequest();
        request.urlQueryString = urlQueryString;
    
        api6.searchCall(request).enqueue(new RetrofitCallback<>(callback));
    }

    public void getSocialPhotosUploadStatus(final int requestId, final ApiResponseCallback<IPhotosUploadStatus> callback) {
        UploadSocialPhotosStatusRequest request = new UploadSocialPhotosStatusRequest();
        // The requestId is the only field set on the request; the reply is typed as
        // IPhotosUploadStatus.
        request.requestId = requestId;

        api5.getSocialPhotosUploadStatus(request).enqueue(new RetrofitCallback<>(callback));
    }

    //endregion
    
    //region --------------------------------- Instagram ------------------------------------------------
    public void instagramGetMedia(String accessToken, int userId, final ApiResponseCallback<InstagramEnvelope<InstagramMedia>> callback) {
        // A raw Callback is used instead of RetrofitCallback: Retrofit calls onResponse for every
        // HTTP status, and for a non-2xx status body() is null, so the caller may receive null
        // through onApiResponse with no onError.
        instagramClient.getMedia(accessToken, userId).enqueue(new Callback<InstagramEnvelope<InstagramMedia>>() {
            @Override
            public void onResponse(Call<InstagramEnvelope<InstagramMedia>> call, Response<InstagramEnvelope<InstagramMedia>> response) {
                callback.onApiResponse(response.body());
            }

            @Override
            public void onFailure(Call<InstagramEnvelope<InstagramMedia>> call, Throwable t) {
                // A transport failure is logged and reported through onError.
                LogHelper.e(getTag(), "Error while retrieving instagram media: ", t);
                callback.onError(ApiErrorFactory.getInstance().createError(t, IgnorePolicies.ignore()));
            }
        });
    }

    public void instagramGetMediaChildren(String accessToken, String mediaId, int userId, final ApiResponseCallback<InstagramEnvelope<InstagramMedia>> callback) {
        // Same handling as instagramGetMedia, but the request also carries mediaId to fetch that
        // media's children.
        instagramClient.getChildrenMedia(accessToken, mediaId, userId).enqueue(new Callback<InstagramEnvelope<InstagramMedia>>() {
            @Override
            public void onResponse(Call<InstagramEnvelope<InstagramMedia>> call, Response<InstagramEnvelope<InstagramMedia>> response) {
                callback.onApiResponse(response.body());
            }

            @Override
            public void onFailure(Call<InstagramEnvelope<InstagramMedia>> call, Throwable t) {
                LogHelper.e(getTag(), "Error while retrieving instagram media: ", t);
                // As in instagramGetMedia, the error is built by ApiErrorFactory with
                // IgnorePolicies.ignore() before it reaches onError.
                callback.onError(ApiErrorFactory.getInstance().createError(t, IgnorePolicies.ignore()));
            }
        });
    }
    //endregion

    //region --------------------------------- Statistics -----------------------------------------------
    public void sendMailStat(String token, final ApiResponseCallback<IResponse> callback) {
        // The statistics request carries only the token.
        MailStatRequest request = new MailStatRequest();
        request.token = token;

        // The same raw Callback pattern is used: a null body on non-2xx, but here no callback on
        // failure.
        statistics.sendMailStatStatisticsCall(request).enqueue(new Callback<RetrofitResponseImpl>() {
            @Override
            public void onResponse(Call<RetrofitResponseImpl> call, Response<RetrofitResponseImpl> response) {
                callback.onApiResponse(response.body());
            }

            @Override
            public void onFailure(Call<RetrofitResponseImpl> call, Throwable t) {
                LogHelper.e(getTag(), "Error while sending mail stat: ", t);
            }
        });
    }
    //endregion

}

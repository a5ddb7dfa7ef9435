/*
 * Gives the app's server endpoints one injected object. Each public method turns its arguments
 * into a request object, a comma-joined option string or a multipart body, gets a call from one
 * client (api5 or api6 from ApiCalls, apolloClient, instagramAuthClient or tnsCounterClient), and
 * hands back that call paired with the caller's ApiResponseCallback. Most methods put a Retrofit
 * Call and a RetrofitCallback inside a RetrofitCall. The GraphQL methods use ApolloNetworkCall
 * with ApolloCallback, sendTnsCounter uses SimpleCall with a plain Retrofit Callback, and
 * getInstagramAuth enqueues directly and returns nothing. A few methods reshape the answer before
 * the caller sees it, such as getPaymentTypes and fetchAccountInfo. The fields declared here are
 * all final, so calls need no set-up order beyond construction.
 */
package ru.lorrevio.client.v2.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.google.gson.stream.MalformedJsonException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.lorrevio.client.core_module.entities.SearchFilterValues;
import ru.lorrevio.client.core_module.products.showcase.vip.VipSubscriptionShowcase;
import unnamed.ApiCalls;
import unnamed.AllowedStatus;
import ru.lorrevio.client.core_module.sharing.SharingContent;
import ru.lorrevio.client.core_module.sharing.SharingMethod;
import ru.lorrevio.client.model.SearchNavigation;
import ru.lorrevio.client.model.api.Glyph;
import ru.lorrevio.client.model.api.IComplaint;
import ru.lorrevio.client.model.api.IEncounters;
import ru.lorrevio.client.model.api.IInterest;
import ru.lorrevio.client.model.api.IPopularityDetails;
import ru.lorrevio.client.model.api.IPopularityMini;
import ru.lorrevio.client.model.api.IStreamFullInfo;
import ru.lorrevio.client.model.api.ProfileStatusType;
import ru.lorrevio.client.model.api.SettingType;
import ru.lorrevio.client.model.api.StreamAccessType;
import ru.lorrevio.client.model.api.v6.AgeRange;
import ru.lorrevio.client.model.api.v6.MainPhotoChangingMode;
import ru.lorrevio.client.model.api.v6.Profile;
import ru.lorrevio.client.model.coubstat.CoubstatEventId;
import ru.lorrevio.client.model.coubstat.CoubstatEventType;
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent;
import ru.lorrevio.client.model.photo.SocialPostPhoto;
import ru.lorrevio.client.model.purchase.PurchaseMethod;
import ru.lorrevio.client.util.LocaleUtils;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.analytics.TimedEvent;
import unnamed.AccountInfo;
import unnamed.BaseProduct;
import ru.lorrevio.client.v2.domain.settings.SearchVisibility;
import ru.lorrevio.client.v2.domain.social.AuthVendor;
import ru.lorrevio.client.v2.domain.social.instagram.model.media.InstagramAuth;
import ru.lorrevio.client.v2.domain.verificatoin.SocialVerificationVendor;
import ru.lorrevio.client.v2.network.api.BadRequestException;
import ru.lorrevio.client.v2.network.api.apollo.callback.ApolloCallback;
import ru.lorrevio.client.v2.network.api.apollo.process.ApolloNetworkCall;
import ru.lorrevio.client.v2.network.api.data.IAbTestsGroupList;
import ru.lorrevio.client.v2.network.api.data.IAdvProviders;
import ru.lorrevio.client.v2.network.api.data.IAlbums;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.network.api.data.IProfileGifts;
import ru.lorrevio.client.v2.network.api.data.ICheckPassword;
import ru.lorrevio.client.v2.network.api.data.IComplaintCausesList;
import ru.lorrevio.client.v2.network.api.data.IContacts;
import ru.lorrevio.client.v2.network.api.data.ICredentials;
import ru.lorrevio.client.v2.network.api.data.IEncountersPrefs;
import ru.lorrevio.client.v2.network.api.data.IFeatureList;
import ru.lorrevio.client.core.featurephoto.FeaturedPhotos;
import ru.lorrevio.client.v2.network.api.data.IFeaturedPhotosPurchase;
import ru.lorrevio.client.v2.network.api.data.IFeaturedPhotosShowcase;
import ru.lorrevio.client.v2.network.api.data.IFindMeForInvitation;
import ru.lorrevio.client.v2.network.api.data.IFlagState;
import ru.lorrevio.client.v2.network.api.data.IFormBuilder;
import ru.lorrevio.client.feature.gdpr.data.remote.dto.IGdprStatusDto;
import ru.lorrevio.client.v2.network.api.data.IGiftProducts;
import ru.lorrevio.client.v2.network.api.data.IGifts;
import ru.lorrevio.client.v2.network.api.data.IIgnoreRelation;
import ru.lorrevio.client.v2.network.api.data.IIncognitoStatus;
import ru.lorrevio.client.v2.network.api.data.IInterestsList;
import ru.lorrevio.client.v2.network.api.data.ILogin;
import ru.lorrevio.client.v2.network.api.data.IMainPhotoChangingMode;
import ru.lorrevio.client.v2.network.api.data.IMessageSentResult;
import ru.lorrevio.client.v2.network.api.data.IMessages;
import ru.lorrevio.client.v2.network.api.data.IMessengerFilterSettings;
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.IAccountThemeInfo;
import ru.lorrevio.client.v2.network.api.data.IMyIncognito;
import ru.lorrevio.client.v2.network.api.data.IOmniAlbumList;
import ru.lorrevio.client.v2.network.api.data.IPhotolineId;
import ru.lorrevio.client.v2.network.api.data.IPhotolinePosts;
import ru.lorrevio.client.v2.network.api.data.IPlaceInSearch;
import ru.lorrevio.client.v2.network.api.data.IProfileEmail;
import ru.lorrevio.client.feature.promocode.data.remote.dto.IPromoCodeDto;
import ru.lorrevio.client.v2.network.api.data.IPurchase;
import ru.lorrevio.client.v2.network.api.data.IRatingFeaturedRatio;
import ru.lorrevio.client.v2.network.api.data.IRegistration;
import ru.lorrevio.client.v2.network.api.data.IRemoveProfileAllowedResponse;
import ru.lorrevio.client.v2.network.api.data.IRestoreProfileResponse;
import ru.lorrevio.client.v2.network.api.data.ISearch;
import ru.lorrevio.client.v2.network.api.data.ISearchVisibilityStatus;
import ru.lorrevio.client.v2.network.api.data.IStartScreen;
import ru.lorrevio.client.v2.network.api.data.IStickers;
import ru.lorrevio.client.v2.network.api.data.IStreamComplaints;
import ru.lorrevio.client.v2.network.api.data.ISubscriptionsList;
import ru.lorrevio.client.v2.network.api.data.ISystemSettings;
import ru.lorrevio.client.v2.network.api.data.IThisIsMeAvailability;
import ru.lorrevio.client.v2.network.api.data.IThisIsMeInfo;
import ru.lorrevio.client.v2.network.api.data.IVipPresent;
import ru.lorrevio.client.v2.network.api.data.IVipSettings;
import ru.lorrevio.client.v2.network.api.data.IVote;
import ru.lorrevio.client.v2.network.api.data.comments.IComment;
import ru.lorrevio.client.v2.network.api.data.comments.ICommentsList;
import ru.lorrevio.client.v2.network.api.data.holder.IAlbumHolder;
import ru.lorrevio.client.v2.network.api.data.holder.IAttachAlbumHolder;
import ru.lorrevio.client.v2.network.api.data.holder.IFoldersHolder;
import ru.lorrevio.client.v2.network.api.data.holder.IIdHolder;
import ru.lorrevio.client.v2.network.api.data.holder.IInterestsHolder;
import ru.lorrevio.client.v2.network.api.data.holder.IMessageHolder;
import ru.lorrevio.client.v2.network.api.data.holder.IMiniProfileHolder;
import ru.lorrevio.client.v2.network.api.data.holder.IOauthVendorsHolder;
import ru.lorrevio.client.v2.network.api.data.holder.IProductsHolder;
import ru.lorrevio.client.v2.network.api.data.holder.IProfileHolder;
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice;
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId;
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscription;
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscriptionGroups;
import ru.lorrevio.client.v2.network.api.data.stream.IStreamComments;
import ru.lorrevio.client.v2.network.api.data.stream.IStreamList;
import ru.lorrevio.client.v2.network.api.data.stream.IStreamListSettingsHolder;
import ru.lorrevio.client.v2.network.api.data.stream.IStreamViewers;
import ru.lorrevio.client.v2.network.api.data.verification.IExternalConfirmationUrl;
import ru.lorrevio.client.v2.network.api.data.verification.IModerationStatus;
import ru.lorrevio.client.v2.network.api.data.verification.IPasswordRequirement;
import ru.lorrevio.client.v2.network.api.data.verification.IRealPhonePrefixes;
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationGesturePickUp;
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationInfo;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.error.ApiErrorFactory;
import ru.lorrevio.client.v2.network.api.process.IApiCall;
import ru.lorrevio.client.v2.network.api.retrofit.callback.RetrofitCallback;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api5;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramAuthClient;
import ru.lorrevio.client.v2.network.api.retrofit.client.TnsCounterClient;
import ru.lorrevio.client.v2.network.api.retrofit.process.RetrofitCall;
import ru.lorrevio.client.v2.network.api.retrofit.process.SimpleCall;
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.AppsFlyerIntentRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.ContactIdsRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginBySecretRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginOauthByCodeRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginOauthByIdTokenRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginOauthRequest;
import ru.lorrevio.client.model.response.v5.LoginRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.PurchaseByCoinsRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.PurchaseGiftRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.PurchaseRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.PurchaseRequestProduct;
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.SendMessageRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.SendPhotoMessageRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.StickerRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.UploadSocialPhotosRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.AddInterestRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.AddToPhotolineRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.BtpStatRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeAboutMeRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeAlcoholAttitudeRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeAppearanceRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeBirthDateRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeChildrenRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeConstitutionRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeDatingGoalsRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeEducationRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeHeightRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeHomeStatusRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeKnownLanguagesRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeLookForAgeRangeRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeLookForRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeMainPhotoChangingMode;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeMaterialStatusRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeOrientationRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeProfileFieldRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeSearchVisibilityRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeSmokigAttitudeRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeWeightRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.CheckPasswordRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.CommentDeleteRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.CommentEditRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.CommentRateRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.CommentStickerRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.CommentTextRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ComplaintStreamCommentRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ComplaintStreamRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ContentIdentity;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.CoubstatEventRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.DeletePhotosRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.DiamondsToCoinsWithdrawRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.DiamondsToMoneyWithdrawRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.EmailChangeRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.EnabledRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.EncountersPrefsRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.FeatureListRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.FindMeForInvitationRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.GdprRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.HiddenRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.HitListViewRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.HitSharedRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.HoroscopeOrderRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.HoroscopeStatHitRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.InterestRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.MessageTypingRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.MigrationRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.MoveAnketaToFolderRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.PasswordChangeRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.PaymentRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.PhotoRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.PurchaseHuaweiRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RateTicketRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RealUserCodeRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RealUserPhoneRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RemoveInterestRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RemoveMessagesRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RemoveReasonRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ResetByEmailRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ResetByPhoneRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.SaveStreamListSettingsRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.SearchOptionsRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.SendBtpStatRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.SendComplaintRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.StartStreamRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.StreamPostCommentRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.SubscribeOnPushRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.UpdateCoordRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.VerificationBySocialAccessTokenRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.VerifySmsCodeRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.VoteRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.FeaturePhotosRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.FreeGiftRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.GiftOrderRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.MakeTopOrderRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.PaymentV2Request;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.PhotolineRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.TopupOrderRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.VipPresentRequest;
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.VipSubscriptionOrderRequest;
import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitResponse;
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.UploadPhotoResponse;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.AddToPhotolineResponse;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.AvailabitlityAllowResponse;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.CascadeNextFieldResponse;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.ComplaintsStateResponse;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.DatingProfileResponse;
import ru.lorrevio.client.feature.astrostar.data.remote.dto.HoroscopeCompatiblePromoDto;
import ru.lorrevio.client.feature.astrostar.data.remote.dto.HoroscopeOrderDto;
import ru.lorrevio.client.feature.astrostar.data.remote.dto.HoroscopePersonalPromoDto;
import ru.lorrevio.client.feature.astrostar.data.remote.dto.HoroscopeOrderRequestDto;
import ru.lorrevio.client.feature.astrostar.data.remote.dto.HoroscopeStatHitRequestDto;
import ru.lorrevio.client.feature.featurephoto.data.remote.dto.FeaturePhotosRequestDto;
import ru.lorrevio.client.feature.gdpr.data.remote.dto.GdprRequestDto;
import ru.lorrevio.client.feature.maketop.data.remote.dto.MakeTopOrderRequestDto;
import ru.lorrevio.client.feature.rate.data.remote.dto.RateTicketRequestDto;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.LexicalDictionary;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.NoticeResponse;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentType;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.PaymentTypesResponse;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.PhotolineOptionsResponse;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.ProfileDictionariesResponse;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.SharingUrlsResponse;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VerificationUploadResponse;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VideoRewardAllowResponse;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VipCardsPaymentForm;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VipCardsPromoConditions;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.diamonds.DiamondsAccountResponse;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.diamonds.DiamondsSettingsResponse;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.FeaturedPhotosServiceShowcase;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentForm;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentResult;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentTypeList;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.ServiceTariffsResponse;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.gift.GiftsServiceShowcase;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.maketop.MakeTopShowcase;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.photoline.PhotolineServiceShowcase;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.topup.TopupServiceShowcase;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.vip.VipPresentShowcase;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.search.SearchFilterValuesImpl;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.search.SearchFormOptionsResponse;
import ru.lorrevio.client.v2.view.feature.FeaturedPhotoPurchase;
import ru.lorrevio.client.v3.domain.controller.notice.NoticeParams;
import unnamed.IgnorePolicies;
import ru.lorrevio.client.v3.ui.cascade.CascadeField;

/**
 * Manager which encapsulate all network api calls and controls callbacks.
 * All methods returns ready-to-use objects from ApiClients and handles callbacks. You can cancel call using the returned IApiCall.
 **/
@Singleton
public class MambaNetworkCallsManager extends ApiCalls {

    /**
     * Tag that getInstagramAuth's failure path passes to LogHelper, read there through
     * getLogTag().
     */
    public static final String LOG_TAG = "MambaNetworkCallsManager";

    /*
     * api5 and api6 (public final fields of ApiCalls, set by super) are separate Retrofit clients
     * used side by side. Each method picks the client whose interface has the endpoint it needs.
     */

    public final TnsCounterClient tnsCounterClient;
    /**
     * Used only by getInstagramAuth, which enqueues its token call itself rather than through a
     * RetrofitCall.
     */
    public final InstagramAuthClient instagramAuthClient;
    /**
     * Source of the ApolloCall objects built in graphQlMutation and graphQlRequest; no other
     * method uses it.
     */
    public final ApolloClient apolloClient;

    /**
     * The injector supplies all five clients. The first two go to the ApiCalls constructor in the
     * same api6, api5 order, and only the last three are stored by this class.
     */
    @Inject
    public MambaNetworkCallsManager(Api6 api6, Api5 api5, TnsCounterClient tnsCounterClient, ApolloClient apolloClient, InstagramAuthClient instagramAuthClient) {
        super(api6, api5);
        this.tnsCounterClient = tnsCounterClient;
        this.instagramAuthClient = instagramAuthClient;
        this.apolloClient = apolloClient;
    }

    /**
     * Static accessor for LOG_TAG, so the anonymous Retrofit callback in getInstagramAuth can name
     * the tag through the class.
     */
    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Sends an already built HitListViewRequest to api6. markHitsViewed builds that request from
     * an id string and delegates here, so both paths share one endpoint. The method is final, so a
     * subclass cannot reroute it.
     */
    public final IApiCall markHitViewed(HitListViewRequest request, ApiResponseCallback<IApiData> callback) {
        return new RetrofitCall<>(api6.markHitAsViewed(request), new RetrofitCallback<>(callback));
    }

    /**
     * Adds a profile to favourites through the api5 endpoint by numeric id. addToFavorites below
     * does the same kind of thing through api6, so callers choose by which client they need.
     */
    public IApiCall addAnketaToFavourite(int profileId, ApiResponseCallback<IApiData> callback) {
        return new RetrofitCall(api5.addAnketaToFavourite(profileId), new RetrofitCallback<>(callback));
    }

    /**
     * Puts a profile on the ignore list through api5, keyed by the profile id. addContactToIgnore
     * takes a contact id instead.
     */
    public IApiCall addAnketaToIgnore(int anketaId, ApiResponseCallback<IApiData> callback) {
        return new RetrofitCall(api5.addAnketaToIgnore(anketaId), new RetrofitCallback<>(callback));
    }

    /**
     * Ignore by contact id through api5. ignoreContacts does the same for a whole list in one
     * request.
     */
    public IApiCall addContactToIgnore(int contactId, ApiResponseCallback<IApiData> callback) {
        return new RetrofitCall(api5.addContactToIgnore(contactId), new RetrofitCallback<>(callback));
    }

    /**
     * The interest name is wrapped as is in an InterestRequest and posted to api6. The callback
     * receives the IInterest the server answers with, not the name that was sent.
     */
    public IApiCall addInterest(String name, ApiResponseCallback<IInterest> callback) {
        return new RetrofitCall(api6.addInterests(new InterestRequest(name)), new RetrofitCallback<>(callback));
    }

    /**
     * Posts an interest id, wrapped in AddInterestRequest, to the api6 endpoint that adds it to
     * the search filter. The interest must already exist, since only its id is sent.
     */
    public IApiCall addInterestToSearchFilter(int interestId, ApiResponseCallback<IApiData> callback) {
        return new RetrofitCall(api6.addInterestToSearchFilterCall(new AddInterestRequest(interestId)), new RetrofitCallback<>(callback));
    }

    /**
     * The api6 counterpart of addAnketaToFavourite: the id goes in as a plain call argument and no
     * request object is built.
     */
    public IApiCall addToFavorites(int anketaId, ApiResponseCallback<IApiData> callback) {
        return new RetrofitCall(api6.addToFavorites(anketaId), new RetrofitCallback<>(callback));
    }

    /**
     * The caller builds the AddToPhotolineRequest, and this method only pairs the api6 call with
     * the callback. The typed AddToPhotolineResponse reaches the callback.
     */
    public IApiCall addToPhotoline(AddToPhotolineRequest request, ApiResponseCallback<AddToPhotolineResponse> callback) {
        return new RetrofitCall(api6.addToPhotoline(request), new RetrofitCallback<>(callback));
    }

    /**
     * api5 returns a Call typed with a wildcard, so it goes into a raw RetrofitCall. The raw type
     * drops the generic check between the call's body type and the callback's type, which the
     * diamond form used in other methods would enforce.
     */
    public IApiCall approveIncognitoAccess(int anketaId, ApiResponseCallback<IApiData> callback) {
        Call<? extends IApiData> call = api5.approveIncognitoAccessCall(anketaId);
        return new RetrofitCall(call, new RetrofitCallback<>(callback));
    }

    /**
     * Takes a long id, unlike most id parameters here, and answers with the updated
     * IRatingFeaturedRatio. As in approveIncognitoAccess, the wildcard Call is wrapped raw.
     */
    public IApiCall archiveRatingFeaturedPhoto(long featuredPhotoId, ApiResponseCallback<IRatingFeaturedRatio> callback){
        Call<? extends IRatingFeaturedRatio> call = api6.archiveRatingFeaturedPhoto(featuredPhotoId);
        return new RetrofitCall(call, new RetrofitCallback<>(callback));
    }

    /**
     * The text is passed unchanged, with no trimming or length check, inside ChangeAboutMeRequest.
     */
    public IApiCall changeAboutMe(@NonNull String changedText, ApiResponseCallback<IApiData> callback) {
        return new RetrofitCall(api6.changeAboutMe(new ChangeAboutMeRequest(changedText)), new RetrofitCallback<>(callback));
    }

    /**
     * The date string goes to the server as given; this method does not parse or check its format.
     */
    public IApiCall changeBirthDate(@NonNull String date, ApiResponseCallback<IApiData> callback) {
        return new RetrofitCall<>(api6.changeBirthDate(new ChangeBirthDateRequest(date)), new RetrofitCallback<>(callback));
    }

    /**
     * Both the new email and the current password travel in one EmailChangeRequest.
     * getEmailChangePasswordRequirement can be asked first whether the password is needed.
     */
    public IApiCall changeEmail(String email, String password, ApiResponseCallback<RetrofitResponseApi6> callback) {
        return new RetrofitCall<>(api6.changeEmailCall(new EmailChangeRequest(email, password)), new RetrofitCallback<>(callback));
    }

    /**
     * An empty selection is sent as null rather than as an empty list. Both null and [] produce
     * ChangeLookForRequest(null), while ["a"] is sent as given.
     */
    public IApiCall changeLookFor(@Nullable List<String> changedValues, ApiResponseCallback<IApiData> callback) {
        List<String> value;
        if (changedValues == null || changedValues.isEmpty()) {
            value = null;
        } else {
            value = changedValues;
        }
        return new RetrofitCall<>(api6.changeLookFor(new ChangeLookForRequest(value)), new RetrofitCallback<>(callback));
    }

    /**
     * The two ages are packed into an AgeRange and then a ChangeLookForAgeRangeRequest with no
     * check here. For example, minAge 25 and maxAge 20 would be sent as they are.
     */
    public IApiCall changeLookForAgeRange(int minAge, int maxAge, ApiResponseCallback<IApiData> callback) {
        return new RetrofitCall<>(api6.changeLookForAgeRange(new ChangeLookForAgeRangeRequest(new AgeRange(minAge, maxAge))), new RetrofitCallback<>(callback));
    }

    /**
     * The old and new passwords are sent together in one PasswordChangeRequest, and the callback
     * receives the plain RetrofitResponseApi6.
     */
    public IApiCall changePassword(String oldPassword, String newPassword, ApiResponseCallback<RetrofitResponseApi6> callback) {
        return new RetrofitCall<>(api6.changePassword(new PasswordChangeRequest(oldPassword, newPassword)), new RetrofitCallback<>(callback));
    }

    /**
     * Send the value of a particular field to the server, the type of which specifies the type of this cascading
     * field.
     *
     * @param fieldName        field name.
     * @param request          appropriate request for this type of field.
     * @param callback         returned callback.
     * @return request execution control object.
     */
    public IApiCall changeProfileField(
        @NonNull CascadeField fieldName,
        @NonNull ChangeProfileFieldRequest request,
        ApiResponseCallback<IApiData> callback
    ) throws BadRequestException {
        // Stays null when the field has no endpoint in this switch or when the request's class
        // does not fit the field. The check after the switch turns that null into a
        // BadRequestException.
        final Call responseCall;
        // Each listed CascadeField accepts exactly one request subclass. HEIGHT, for example,
        // needs a ChangeHeightRequest and is sent with api6.changeHeight. HEIGHT with a
        // ChangeWeightRequest fails the instanceof check and leaves responseCall null.
        switch (fieldName) {
            case DATING_GOALS :
                if ( request instanceof ChangeDatingGoalsRequest ) {
                    ChangeDatingGoalsRequest changeDatingGoalsRequest = (ChangeDatingGoalsRequest) request;
                    responseCall = api6.changeDatingGoals(changeDatingGoalsRequest);
                } else {
                    responseCall = null;
                }
                break;

            case KNOWN_LANGUAGES :
                if ( request instanceof ChangeKnownLanguagesRequest ) {
                    ChangeKnownLanguagesRequest changeKnownLanguagesRequest = (ChangeKnownLanguagesRequest) request;
                    responseCall = api6.changeKnownLanguages(changeKnownLanguagesRequest);
                } else {
                    responseCall = null;
                }
                break;

            case HEIGHT :
                if (request instanceof ChangeHeightRequest) {
                    ChangeHeightRequest changeHeightRequest = (ChangeHeightRequest) request;
                    responseCall = api6.changeHeight(changeHeightRequest);
                } else {
                    responseCall = null;
                }
                break;

            case WEIGHT :
                if (request instanceof ChangeWeightRequest) {
                    ChangeWeightRequest changeWeightRequest = (ChangeWeightRequest) request;
                    responseCall = api6.changeWeight(changeWeightRequest);
                } else {
                    responseCall = null;
                }
                break;

            case ORIENTATION :
                if (request instanceof ChangeOrientationRequest) {
                    ChangeOrientationRequest changeOrientationRequest = (ChangeOrientationRequest) request;
                    responseCall = api6.changeOrientation(changeOrientationRequest);
                } else {
                    responseCall = null;
                }
                break;

            case CHILDREN :
                if (request instanceof ChangeChildrenRequest) {
                    ChangeChildrenRequest changeChildrenRequest = (ChangeChildrenRequest) request;
                    responseCall = api6.changeChildren(changeChildrenRequest);
                } else {
                    responseCall = null;
                }
                break;

            case EDUCATION :
                if (request instanceof ChangeEducationRequest) {
                    ChangeEducationRequest changeEducationRequest = (ChangeEducationRequest) request;
                    responseCall = api6.changeEducation(changeEducationRequest);
                } else {
                    responseCall = null;
                }
                break;

            case APPEARANCE :
                if (request instanceof ChangeAppearanceRequest) {
                    ChangeAppearanceRequest changeAppearanceRequest = (ChangeAppearanceRequest) request;
                    responseCall = api6.changeAppearance(changeAppearanceRequest);
                } else {
                    responseCall = null;
                }
                break;

            case CONSTITUTION :
                if (request instanceof ChangeConstitutionRequest) {
                    ChangeConstitutionRequest changeConstitutionRequest = (ChangeConstitutionRequest) request;
                    responseCall = api6.changeConstitution(changeConstitutionRequest);
                } else {
                    responseCall = null;
                }
                break;

            case ALCOHOL_ATTITUDE :
                if (request instanceof ChangeAlcoholAttitudeRequest) {
                    ChangeAlcoholAttitudeRequest changeAlcoholAttitudeRequest = (ChangeAlcoholAttitudeRequest) request;
                    responseCall = api6.changeAlcoholAttitude(changeAlcoholAttitudeRequest);
                } else {
                    responseCall = null;
                }
                break;

            case SMOKING_ATTITUDE :
                // SMOKING_ATTITUDE pairs the request class ChangeSmokigAttitudeRequest with the
                // endpoint api6.changeSmokingAttitude.
                if (request instanceof ChangeSmokigAttitudeRequest) {
                    ChangeSmokigAttitudeRequest changeSmokigAttitudeRequest = (ChangeSmokigAttitudeRequest) request;
                    responseCall = api6.changeSmokingAttitude(changeSmokigAttitudeRequest);
                } else {
                    responseCall = null;
                }
                break;

            case HOME_STATUS :
                if (request instanceof ChangeHomeStatusRequest) {
                    ChangeHomeStatusRequest changeHomeStatusRequest = (ChangeHomeStatusRequest) request;
                    responseCall = api6.changeHomeStatus(changeHomeStatusRequest);
                } else {
                    responseCall = null;
                }
                break;

            case MATERIAL_STATUS :
                if (request instanceof ChangeMaterialStatusRequest) {
                    ChangeMaterialStatusRequest changeMaterialStatusRequest = (ChangeMaterialStatusRequest) request;
                    responseCall = api6.changeMaterialStatus(changeMaterialStatusRequest);
                } else {
                    responseCall = null;
                }
                break;

            // Any CascadeField not named above has no endpoint in this method, so it always ends
            // in BadRequestException, whatever request is passed.
            default :
                responseCall = null;
                break;

        }

        // Thrown at once, before any RetrofitCall exists, so the callback is never invoked on this
        // path. HEIGHT with a ChangeWeightRequest gives "Wrong type of request. Waiting request
        // for <HEIGHT's field name>, but have ChangeWeightRequest". A null request fails every
        // instanceof and then throws NullPointerException at getClass() while the message is
        // built.
        if ( responseCall == null ) {
            throw new BadRequestException(
                String.format(
                    "Wrong type of request. Waiting request for %s, but have %s",
                    fieldName.getFieldName(),
                    request.getClass().getSimpleName()
                )
            );
        }

        // responseCall is a raw Call, since each case yields a different typed call, so the
        // RetrofitCall built from it is raw as well.
        final RetrofitCall call = new RetrofitCall(
            responseCall,
            new RetrofitCallback<>(callback)
        );

        return call;
    }

    /**
     * Both strings go into one FeatureListRequest, which is sent to api6.getFeatures. The answer
     * is the IFeatureList for that feature type and platform.
     */
    public IApiCall checkFeatures(String featureType, String platform, ApiResponseCallback<IFeatureList> callback) {
        FeatureListRequest request = new FeatureListRequest(featureType, platform);
        return new RetrofitCall<>(api6.getFeatures(request), new RetrofitCallback<>(callback));
    }

    /**
     * The callback comes first here and the email second, unlike most methods in this class. The
     * email is wrapped in a CheckPasswordRequest.
     */
    public IApiCall checkPassword(ApiResponseCallback<ICheckPassword> callback, String email) {
        return new RetrofitCall<>(api6.checkPassword(new CheckPasswordRequest(email)), new RetrofitCallback<>(callback));
    }

    /**
     * Takes no arguments. It asks api6 for the current photo verification status as an
     * IModerationStatus.
     */
    public IApiCall checkPhotoVerificationStatus(ApiResponseCallback<IModerationStatus> callback) {
        return new RetrofitCall<>(api6.getPhotoVerificationStatus(), new RetrofitCallback<>(callback));
    }

    /**
     * Asks api6 for a verification gesture to pick up, with no request body from this side.
     */
    public IApiCall chooseVerificationGesture(ApiResponseCallback<IVerificationGesturePickUp> callback) {
        return new RetrofitCall<>(api6.pickupVerificationGesture(), new RetrofitCallback<>(callback));
    }

    /**
     * Clears a message folder by id through api5. clearMessages below clears one contact's
     * conversation through api6.
     */
    public IApiCall clearFolder(int folderId, ApiResponseCallback<IApiData> callback) {
        return new RetrofitCall<>(api5.clearMessageFolder(folderId), new RetrofitCallback<>(callback));
    }

    /**
     * The contact id is passed straight to api6.clearMessagesCall, with no request object.
     */
    public IApiCall clearMessages(int contactId, ApiResponseCallback<IApiData> callback) {
        return new RetrofitCall<>(api6.clearMessagesCall(contactId), new RetrofitCallback<>(callback));
    }

    /**
     * The code string is put into RealUserCodeRequest's mCode field directly before the api6 call;
     * it is not trimmed or checked.
     */
    public IApiCall confirmationCode(String readyToSendCode, ApiResponseCallback<IApiData> callback) {
        RealUserCodeRequest codeRequest = new RealUserCodeRequest();
        codeRequest.mCode = readyToSendCode;
        return new RetrofitCall<>(api6.confirmationCode(codeRequest), new RetrofitCallback<>(callback));
    }

    public IApiCall confirmationPhone(String countryCode, String phone, @Nullable String password, ApiResponseCallback<IApiData> callback) {
        RealUserPhoneRequest codeRequest = new RealUserPhoneRequest();
        // The two parts are joined with no separator: countryCode "44" and phone "123" give
        // "44123". Any leading sign or spacing must already be in the arguments.
        codeRequest.phone = countryCode + phone;
        // The password may be null, and is then sent as null in the request.
        codeRequest.password = password;
        return new RetrofitCall<>(api6.confirmationPhone(codeRequest), new RetrofitCallback<>(callback));
    }

    /**
     * The api5 counterpart of approveIncognitoAccess, with the same raw wrapping of a wildcard
     * Call.
     */
    public IApiCall declineIncognitoAccess(int anketaId, ApiResponseCallback<IApiData> callback) {
        Call<? extends IApiData> call = api5.declineIncognitoAccessCall(anketaId);
        return new RetrofitCall(call, new RetrofitCallback<>(callback));
    }

    /**
     * The callback type is Void, so success carries no data. The api6 call takes no arguments.
     */
    public IApiCall deleteAccount(ApiResponseCallback<Void> apiResponseCallback) {
        return new RetrofitCall<>(api6.deleteAccount(), new RetrofitCallback<>(apiResponseCallback));
    }

    /**
     * The comment id goes into a CommentDeleteRequest. restoreComment later takes the same kind of
     * id as a plain argument.
     */
    public IApiCall deleteComment(String commentId, ApiResponseCallback<RetrofitResponseApi6> apiResponseCallback) {
        final CommentDeleteRequest commentDeleteRequest = new CommentDeleteRequest(commentId);
        return new RetrofitCall<>(api6.deleteComment(commentDeleteRequest), new RetrofitCallback<>(apiResponseCallback));
    }

    /**
     * The ids go inside ContactIdsRequest to api5's ignored-contacts delete endpoint.
     * ignoreContacts and moveContacts use the same v5 wrapper, not the v6 ContactIdsRequest that
     * setMessagesRead takes.
     */
    public IApiCall deleteContacts(List<Integer> ids, ApiResponseCallback<IApiData> callback) {
        return new RetrofitCall<>(api5.deleteIgnoredContactsCall(new ContactIdsRequest(ids)), new RetrofitCallback<>(callback));
    }

    /**
     * Deletes a message folder by id through api5, alongside clearFolder.
     */
    public IApiCall deleteFolder(int folderId, ApiResponseCallback<IApiData> callback) {
        return new RetrofitCall<>(api5.deleteFolder(folderId), new RetrofitCallback<>(callback));
    }

    /**
     * Deletes one photo through api6 using a PhotoRequest. undeletePhoto sends the same request
     * type to api6.undelete.
     */
    public IApiCall deletePhoto(int photoId, ApiResponseCallback<RetrofitResponseApi6> apiResponseCallback) {
        return new RetrofitCall<>(
            api6.deletePhoto(
                new PhotoRequest(photoId)
            ),
            new RetrofitCallback<>(apiResponseCallback)
        );
    }

    public IApiCall deletePhotos(List<Integer> ids, ApiResponseCallback<IApiData> callback) {
        // The request carries the ids as strings.
        List<String> photosIds = new ArrayList<>();
        // Order and duplicates are kept, so [12, 7] becomes ["12", "7"].
        for (Integer id : ids) {
            photosIds.add(String.valueOf(id));
        }
        return new RetrofitCall<>(api6.deletePhotos(new DeletePhotosRequest(photosIds)), new RetrofitCallback<>(callback));
    }

    /**
     * Turns incognito off through api6. enableIncognito below is the matching call, and
     * getIncognito reads the current state.
     */
    public IApiCall disableIncognito(ApiResponseCallback<IApiData> callback) {
        return new RetrofitCall<>(api6.disableIncognito(), new RetrofitCallback<>(callback));
    }

    /**
     * The content id and the new text go together in a CommentEditRequest, and the plain
     * RetrofitResponseApi6 comes back.
     */
    public IApiCall editComment(
        String contentId,
        String messageText,
        ApiResponseCallback<RetrofitResponseApi6> apiResponseCallback
    ) {
        final CommentEditRequest commentEditRequest = new CommentEditRequest(contentId, messageText);
        return new RetrofitCall<>(api6.editComment(commentEditRequest), new RetrofitCallback<>(apiResponseCallback));
    }

    /**
     * Turns incognito on through api6. It mirrors disableIncognito and takes no arguments.
     */
    public IApiCall enableIncognito(ApiResponseCallback<IApiData> callback) {
        return new RetrofitCall<>(api6.enableIncognito(), new RetrofitCallback<>(callback));
    }

    /**
     * The signed-in account's info from its own profile (api6 profiles/my/, the VIP key only, as
     * getMyProfileBalance asks): the profile's name becomes the AccountInfo. The call answers under
     * the callback's id and ignore rules, so the caller's bound callback is found as for its other
     * calls; errors and notices reach the callback unchanged.
     */
    public IApiCall fetchAccountInfo(ApiResponseCallback<AccountInfo> callback) {
        final List<String> options = Arrays.asList(ProfileStatusType.VIP.getKey());
        final ApiResponseCallback<Profile> profileCallback = new ApiResponseCallback<Profile>() {
            @Override
            public void onApiResponse(Profile profile) {
                // A null Profile is passed on as null rather than as an AccountInfo with no name.
                // Otherwise only getName() is kept from the profile.
                callback.onApiResponse(profile == null ? null : new AccountInfo(profile.getName()));
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onLostNotice(ApiNotice notice, boolean shouldBeDelayed) {
                callback.onLostNotice(notice, shouldBeDelayed);
            }
        };
        profileCallback.id = callback.id;
        profileCallback.ignoreApiErrorAlgorithm = callback.ignoreApiErrorAlgorithm;
        profileCallback.ignoreNoticeAlgorithm = callback.ignoreNoticeAlgorithm;
        return new RetrofitCall<>(
                api6.getMyProfile(TextUtils.join(",", options), false, false),
                new RetrofitCallback<>(profileCallback)
        );
    }

    /**
     * Sets the same migrationId literal as startMigration, so both calls name one migration. The
     * id is set on the request's public field before the api6 call.
     */
    public IApiCall finishMigration(ApiResponseCallback<IApiData> callback) {
        MigrationRequest request = new MigrationRequest();
        request.migrationId = "wamba-mamba";
        return new RetrofitCall<>(api6.finishMigration(request), new RetrofitCallback<>(callback));
    }

    public IApiCall getAbTestsGroupList(
        List<String> groupNameList,
        ApiResponseCallback<IAbTestsGroupList> callback
    ) {
        // The group names are joined with commas, so ["a", "b"] is sent as "a,b". An empty list
        // joins to an empty string.
        Call<? extends IAbTestsGroupList> call = api6.getAuthorizedAbTestsGroupList(TextUtils.join(",", groupNameList));
        return new RetrofitCall(call, new RetrofitCallback<>(callback));
    }

    /**
     * Asks api6 whether ads are available; the answer is an IFlagState.
     */
    public IApiCall getAdsAvailability(ApiResponseCallback<IFlagState> callback) {
        return new RetrofitCall<>(api6.getAdsAvailability(), new RetrofitCallback<>(callback));
    }

    /**
     * Fetches the ad provider list from api6 with no parameters.
     */
    public IApiCall getAdvProviders(ApiResponseCallback<IAdvProviders> callback) {
        return new RetrofitCall<>(api6.getAdvProviders(), new RetrofitCallback<>(callback));
    }

    /**
     * api5 album list for one user. The four-argument getAlbums near the end of the class adds
     * withPhotos and photosLimit.
     */
    public IApiCall getAlbums(int userId, ApiResponseCallback<IAlbums> callback) {
        return new RetrofitCall(api5.getAlbums(userId), new RetrofitCallback<>(callback));
    }

    public IApiCall getAllContacts(
            String filterText,
            int minAge,
            int maxAge,
            boolean onlineOnly,
            String sortOrder,
            ApiResponseCallback<IContacts> callback)
    {
        // All five filter values reach api5.getAllContacts in the order declared here. The unpaged
        // getContacts does the same for a single folder.
        return new RetrofitCall(api5.getAllContacts(filterText, minAge, maxAge, onlineOnly, sortOrder), new RetrofitCallback<>(callback));
    }

    /** One page of the contacts of all folders (api5.getAllContactsPage). */
    public IApiCall getAllContactsPage(
            boolean onlineOnly,
            int limit,
            int offset,
            boolean lastMessages,
            String outgoing,
            ApiResponseCallback<IContacts> callback)
    {
        // The five values reach api5 in the order declared. outgoing is a string and is passed
        // unchanged.
        return new RetrofitCall(api5.getAllContactsPage(onlineOnly, limit, offset, lastMessages, outgoing), new RetrofitCallback<>(callback));
    }

    /** One page of a folder's contacts (api5.getContactsPage). */
    public IApiCall getContactsPage(
            int folderId,
            boolean onlineOnly,
            int limit,
            int offset,
            boolean lastMessages,
            ApiResponseCallback<IContacts> callback)
    {
        // Same paging arguments as getAllContactsPage, but scoped by folderId and without
        // outgoing.
        return new RetrofitCall(api5.getContactsPage(folderId, onlineOnly, limit, offset, lastMessages), new RetrofitCallback<>(callback));
    }

    /**
     * Get next fields for cascade, based on passed values.
     *
     * @param values set of values, sent joined by comma.
     * @param callback returned callback.
     * @return Call object, which controls processing of request.
     */
    public IApiCall getCascadeNextField(Set<String> values, ApiResponseCallback<CascadeNextFieldResponse> callback) {
        // value stays null when the set is null or empty. {"a", "b"} becomes "a,b" in the set's
        // iteration order, so for a HashSet the order of the joined values is not fixed.
        String value = null;
        if ( values != null && !values.isEmpty() ) {
            final Iterator<String> iterator = values.iterator();
            if ( !iterator.hasNext() ) {
                value = "";
            } else {
                final StringBuilder oldValuesSb = new StringBuilder();
                oldValuesSb.append(iterator.next());
                while ( iterator.hasNext() ) {
                    oldValuesSb.append(',');
                    oldValuesSb.append(iterator.next());
                }
                value = oldValuesSb.toString();
            }
        }

        // The joined string, or null, is the only argument of api6.getCascadeNextField.
        final Call<CascadeNextFieldResponse> networkCall = api6.getCascadeNextField(value);

        final RetrofitCall<CascadeNextFieldResponse> call = new RetrofitCall<>(
            networkCall,
            new RetrofitCallback<>(callback)
        );

        return call;
    }

    public IApiCall getComment(String commentId, ApiResponseCallback<RetrofitResponseApi6> apiResponseCallback) {
        return new RetrofitCall<>(api6.getComment(commentId), new RetrofitCallback<>(apiResponseCallback));
    }

    /**
     * The type, item id and cursor are passed unchanged. The Call is typed with CommentsResponse
     * and is wrapped raw so it can pair with an ICommentsList callback.
     */
    public IApiCall getComments(String type, int itemId, String cursor, ApiResponseCallback<ICommentsList> callback) {
        Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.photo.CommentsResponse> networkCall = api6.getComments(type, itemId, cursor);
        final RetrofitCall call = new RetrofitCall(
            networkCall,
            new RetrofitCallback<>(callback)
        );
        return call;
    }

    public IApiCall getComplaintCauses(
        int subjectId,
        IComplaint.ComplaintType type,
        int fromId,
        ApiResponseCallback<IComplaintCausesList> callback
    ) {
        // subjectId, type and fromId go to api6 in that order, and the wildcard Call is wrapped
        // raw.
        Call<? extends IComplaintCausesList> call = api6.getComplaintCauses(subjectId, type, fromId);
        return new RetrofitCall(call, new RetrofitCallback<>(callback));
    }

    public IApiCall getComplaintsStatesGeneral(
        int subjectId,
        IComplaint.ComplaintType type,
        ApiResponseCallback<ComplaintsStateResponse> callback
    ) {
        // Unlike getComplaintCauses, this call has a concrete type, so the diamond RetrofitCall is
        // used. It takes no fromId.
        Call<ComplaintsStateResponse> call = api6.getComplaintsStatesGeneral(subjectId, type);
        return new RetrofitCall<>(call, new RetrofitCallback<>(callback));
    }

    public IApiCall getContacts(
            int folderId,
            String filterText,
            int minAge,
            int maxAge,
            boolean onlineOnly,
            ApiResponseCallback<IContacts> callback)
    {
        // The folder-scoped unpaged contacts list from api5. getContactsPage is the paged version.
        return new RetrofitCall(api5.getContacts(folderId, filterText, minAge, maxAge, onlineOnly), new RetrofitCallback<>(callback));
    }

    public IApiCall getCredentials(ApiResponseCallback<ICredentials> callback) {
        // Asks api5 for the stored credentials; the api5 call takes no parameters.
        return new RetrofitCall(api5.getCredentialsCall(), new RetrofitCallback<>(callback));
    }

    public IApiCall getDiamondsAccount(ApiResponseCallback<DiamondsAccountResponse> callback) {
        // Reads the diamonds account through api6. withdrawDiamondsToCoins and
        // withdrawDiamondsToMoney change its balance.
        return new RetrofitCall(api6.getDiamondsAccount(), new RetrofitCallback<>(callback));
    }

    public IApiCall getDiamondsSettings(ApiResponseCallback<DiamondsSettingsResponse> callback) {
        // Fetches diamonds settings from api6; the RetrofitCall is raw even though the Call is
        // concretely typed.
        return new RetrofitCall(api6.getDiamondsSettings(), new RetrofitCallback<>(callback));
    }

    public IApiCall getEmailChangePasswordRequirement(ApiResponseCallback<IPasswordRequirement> callback) {
        // Asks whether an email change needs the password. getPasswordRequirement below answers
        // the same question for a type given by the caller.
        return new RetrofitCall(api6.getEmailChangePasswordRequirement(), new RetrofitCallback<>(callback));
    }

    public IApiCall getEncountersPhotos(
            String gender,
            int minAge,
            int maxAge,
            String location,
            int limit,
            int offset,
            ApiResponseCallback<IEncounters> callback) {
        // location is a string here. getEncounterStatusKeys adds the same three status keys that
        // all four encounter photo calls in this class send.
        return new RetrofitCall(api6.getEncountersPhotos(gender, minAge, maxAge, location, limit, offset, getEncounterStatusKeys()), new RetrofitCallback<>(callback));
    }

    public IApiCall getEncountersPhotosInitial(
            String gender,
            int minAge,
            int maxAge,
            String location,
            int limit,
            ApiResponseCallback<IEncounters> callback) {
        // The first-page variant, so no offset is passed. The other arguments and the status keys
        // match getEncountersPhotos.
        return new RetrofitCall(api6.getEncountersPhotosInitial(gender, minAge, maxAge, location, limit, getEncounterStatusKeys()), new RetrofitCallback<>(callback));
    }

    public IApiCall getEncountersPrefs(ApiResponseCallback<IEncountersPrefs> callback) {
        // Reads encounter preferences from api6. putEncountersPrefs writes them.
        return new RetrofitCall<>(api6.getEncountersPrefs(), new RetrofitCallback<>(callback));
    }

    public IApiCall getExternalConfirmationUrl(String action, ApiResponseCallback<IExternalConfirmationUrl> callback) {
        // The action string is passed through, and the IExternalConfirmationUrl comes back for it.
        return new RetrofitCall<>(api6.getExternalConfirmationUrl(action), new RetrofitCallback<>(callback));
    }

    public IApiCall getFeaturedPhotos(ApiResponseCallback<FeaturedPhotos> callback) {
        // Fetches the featured photos list from api6 with no parameters.
        return new RetrofitCall<>(api6.getFeaturedPhotos(), new RetrofitCallback<>(callback));
    }

    public IApiCall getFeaturedPhotosServiceShowcase(ApiResponseCallback<FeaturedPhotosServiceShowcase> callback) {
        // Passes null as the only argument of api6's showcase call. getMakeTopServiceShowcase,
        // getPhotolineServiceShowcase, getTopupServiceShowcase and getVipSubscriptionShowcase do
        // the same.
        return new RetrofitCall<>(api6.getFeaturedPhotosServiceShowcase(null), new RetrofitCallback<>(callback));
    }

    public IApiCall getFeaturedPhotosShowcase(ApiResponseCallback<IFeaturedPhotosShowcase> callback) {
        // A separate showcase endpoint from getFeaturedPhotosServiceShowcase, with no argument,
        // returning IFeaturedPhotosShowcase.
        return new RetrofitCall<>(api6.getFeaturedPhotosShowcase(), new RetrofitCallback<>(callback));
    }

    public IApiCall getFindMeForInvitation(ApiResponseCallback<IFindMeForInvitation> callback) {
        // Reads the find-me-for-invitation flag. setFindMeForInvitation writes it.
        return new RetrofitCall<>(api6.getFindMeForInvitation(), new RetrofitCallback<>(callback));
    }

    public IApiCall getFolders(ApiResponseCallback<IFoldersHolder> callback) {
        // Lists message folders through api5. The folder ids used by getContacts, clearFolder and
        // deleteFolder come from here.
        return new RetrofitCall(api5.getFoldersCall(), new RetrofitCallback<>(callback));
    }

    public IApiCall getGdprStatus(ApiResponseCallback<IGdprStatusDto> callback) {
        // Reads the GDPR status DTO from api6. giveConsent, rejectAgreement and withdrawConsent
        // change it.
        return new RetrofitCall<>(api6.getGdprStatus(), new RetrofitCallback<>(callback));
    }

    public IApiCall getGiftProducts(int userId, String type, ApiResponseCallback<IGiftProducts> callback) {
        // Gift products for a user, filtered by the type string, come from api5.
        return new RetrofitCall(api5.getGiftProducts(userId, type), new RetrofitCallback<>(callback));
    }

    public IApiCall getGifts(int offset, int count, int userId, ApiResponseCallback<IGifts> callback) {
        // The api5 arguments keep this method's order: offset, count, userId.
        return new RetrofitCall(api5.getGifts(offset, count, userId), new RetrofitCallback<>(callback));
    }

    public IApiCall getGiftsServiceShowcase(int userId, ApiResponseCallback<GiftsServiceShowcase> callback){
        // Showcase of gifts for a given user from api6, held in a concretely typed Call.
        Call<GiftsServiceShowcase> networkCall = api6.getGiftsServiceShowcase(userId);
        return new RetrofitCall<>(networkCall, new RetrofitCallback<>(callback));
    }

    public IApiCall getIgnoreRelation(int anketaId, ApiResponseCallback<IIgnoreRelation> callback) {
        // Asks api6 how the current user and anketaId relate on the ignore list.
        return new RetrofitCall(api6.getIgnoreRelation(anketaId), new RetrofitCallback<>(callback));
    }

    public IApiCall getIncognito(ApiResponseCallback<IMyIncognito> callback) {
        // Reads the current user's incognito state as an IMyIncognito.
        return new RetrofitCall<>(api6.getIncognito(), new RetrofitCallback<>(callback));
    }

    public IApiCall getIncognitoOutgoingStatus(int anketaId, ApiResponseCallback<IIncognitoStatus> callback) {
        // Outgoing incognito status towards one profile through api5. The wildcard Call is wrapped
        // raw.
        Call<? extends IIncognitoStatus> call = api5.getIncognitoOutgoingStatus(anketaId);
        return new RetrofitCall(call, new RetrofitCallback<>(callback));
    }

    /**
     * Posts five multipart form fields through instagramAuthClient and enqueues at once. It
     * returns void, so unlike the other methods there is no IApiCall to cancel, and callbacks come
     * straight from Retrofit.
     */
    public void getInstagramAuth(String code, String clientId, String clientSecret, String grantType, String redirectUri, ApiResponseCallback<InstagramAuth> callback) {
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("code", code)
                .addFormDataPart("client_id", clientId)
                .addFormDataPart("client_secret", clientSecret)
                .addFormDataPart("grant_type", grantType)
                .addFormDataPart("redirect_uri", redirectUri)
                .build();

        instagramAuthClient.getAccessToken(requestBody).enqueue(new Callback<InstagramAuth>() {
            @Override
            public void onResponse(Call<InstagramAuth> call, Response<InstagramAuth> response) {
                // Retrofit calls onResponse for any HTTP answer. response.body() is null when the
                // status is not successful, and that null is what the callback then receives.
                callback.onApiResponse(response.body());
            }

            @Override
            public void onFailure(Call<InstagramAuth> call, Throwable t) {
                // A transport failure is logged under LOG_TAG and reported through onError.
                LogHelper.e(MambaNetworkCallsManager.getLogTag(), "Error while retrieving instagram media: ", t);
                callback.onError(ApiErrorFactory.getInstance().createError(t, IgnorePolicies.ignore()));
            }
        });
    }

    public IApiCall getInterests(ApiResponseCallback<IInterestsHolder> callback) {
        // The api5 interests holder. The getInterests(int) overload near the end uses api6 and
        // returns an IInterestsList.
        return new RetrofitCall(api5.getInterests(), new RetrofitCallback<>(callback));
    }

    public IApiCall getInvitationMessage(ApiResponseCallback<IMessageHolder> callback) {
        // Fetches the invitation message from api6 as an IMessageHolder.
        return new RetrofitCall(api6.getInvitationMessage(), new RetrofitCallback<>(callback));
    }

    public IApiCall getIsAllowedToChangeBirthday(ApiResponseCallback<AllowedStatus> callback) {
        // Asks api6 whether the birthday may be changed; the answer is an AllowedStatus.
        return new RetrofitCall<>(api6.isAllowedToChangeBirthday(), new RetrofitCallback<>(callback));
    }

    public IApiCall getMainPhotoChangingMode(ApiResponseCallback<IMainPhotoChangingMode> callback) {
        // Reads the main photo changing mode. setMainPhotoChangingMode writes it.
        return new RetrofitCall<>(api6.getMainPhotoMode(), new RetrofitCallback<>(callback));
    }

    public IApiCall getMakeTopServiceShowcase(ApiResponseCallback<MakeTopShowcase> callback) {
        // Same null-argument showcase pattern as getFeaturedPhotosServiceShowcase.
        return new RetrofitCall<>(api6.getMakeTopServiceShowcase(null), new RetrofitCallback<>(callback));
    }

    public IApiCall getMessages(int contactId, int offset, int limit, ApiResponseCallback<IMessages> callback) {
        // The method takes offset before limit, but api5.getMessagesCall receives contactId,
        // limit, offset. Keep this reordering if either signature changes.
        return new RetrofitCall(api5.getMessagesCall(
                contactId,
                limit,
                offset
        ), new RetrofitCallback<>(callback));
    }

    public IApiCall getMessengerFilterSettings(ApiResponseCallback<IMessengerFilterSettings> callback) {
        // Reads messenger filter settings. setOnlyLikedMessageFilter changes one of them.
        return new RetrofitCall<>(api6.getMessengerFilterSettings(), new RetrofitCallback<>(callback));
    }

    public IApiCall getAccountThemes(ApiResponseCallback<IAccountThemeInfo> callback) {
        // Reads the account theme info. setAccountTheme and resetAccountTheme below change it.
        return new RetrofitCall<>(api6.getAccountThemes(), new RetrofitCallback<>(callback));
    }

    public IApiCall setAccountTheme(int themeId, ApiResponseCallback<RetrofitResponseApi6> callback) {
        // Sets a theme by id; the answer is a plain RetrofitResponseApi6.
        return new RetrofitCall<>(api6.setAccountTheme(themeId), new RetrofitCallback<>(callback));
    }

    public IApiCall resetAccountTheme(ApiResponseCallback<RetrofitResponseApi6> callback) {
        // Resets the account theme through api6 with no arguments.
        return new RetrofitCall<>(api6.resetAccountTheme(), new RetrofitCallback<>(callback));
    }

    public IApiCall getMiniProfile(ApiResponseCallback<IMiniProfileHolder> callback) {
        // Fetches the mini profile holder from api5.
        return new RetrofitCall(api5.getMiniProfile(), new RetrofitCallback<>(callback));
    }

    public IApiCall getMyDatingProfile(ApiResponseCallback<DatingProfileResponse> callback) {
        // Reads the signed-in user's dating profile through api6.
        return new RetrofitCall<>(api6.getMyDatingProfile(), new RetrofitCallback<>(callback));
    }

    public IApiCall getMyInterests(ApiResponseCallback<IInterestsList> callback) {
        // Reads the user's own interests. getPopularInterests and searchInterests return the same
        // IInterestsList type.
        return new RetrofitCall(api6.getMyInterests(), new RetrofitCallback<>(callback));
    }

    public IApiCall getMyProfileApi6(boolean watchVisit, ApiResponseCallback<Profile> callback) {
        // Joins the BIRTHDAY and SPACE_TIME_LOCATION keys as "key1,key2". watchVisit is the third
        // getMyProfile argument, where getMyProfileBalance and fetchAccountInfo always pass false.
        // The second argument is false in all three.
        final List<String> options = Arrays.asList(
            ProfileStatusType.BIRTHDAY.getKey(),
            ProfileStatusType.SPACE_TIME_LOCATION.getKey()
        );
        return new RetrofitCall<>(
            api6.getMyProfile(
                TextUtils.join(",", options),
                    false,
                    watchVisit
            ),
            new RetrofitCallback<>(callback)
        );
    }

    public IApiCall getMyProfileBalance(ApiResponseCallback<Profile> callback) {
        // A one-key list joins to just that key, with no comma, so the VIP key is sent alone.
        final List<String> options = Arrays.asList(ProfileStatusType.VIP.getKey());
        return new RetrofitCall<>(
                api6.getMyProfile(
                        TextUtils.join(",", options),
                        false,
                        false
                ),
                new RetrofitCallback<>(callback)
        );
    }

    public IApiCall getNotificationSubscriptions(ApiResponseCallback<INotificationSubscriptionGroups> callback) {
        // Reads the notification subscription groups. subscribeOnPushes sends back the changed
        // subscriptions.
        return new RetrofitCall<>(api6.getNotificationSubscriptionGroups(), new RetrofitCallback<>(callback));
    }

    public IApiCall getOauthVendors(ApiResponseCallback<IOauthVendorsHolder> callback) {
        // Lists OAuth vendors from api5 as an IOauthVendorsHolder.
        return new RetrofitCall(api5.getOauthVendorsCall(), new RetrofitCallback<>(callback));
    }

    public IApiCall getOmniAlbumPhotos(int albumId, int offset, int limit, ApiResponseCallback<IOmniAlbumList> callback) {
        // albumId, offset and limit reach api6.getOmniAlbum in the same order.
        return new RetrofitCall<>(api6.getOmniAlbum(albumId, offset, limit), new RetrofitCallback<>(callback));
    }

    public IApiCall getPasswordRequirement(ApiResponseCallback<IPasswordRequirement> callback, String type) {
        // The callback comes first and the requirement type second; the type is passed unchanged.
        return new RetrofitCall(api6.getPasswordRequirement(type), new RetrofitCallback<>(callback));
    }

    public IApiCall getPaymentForm(String service, String type, ApiResponseCallback<PaymentForm> callback) {
        // Service and type strings are passed unchanged, and the PaymentForm comes back.
        return new RetrofitCall<>(api6.getPaymentForm(service, type), new RetrofitCallback<>(callback));
    }

    public IApiCall getPaymentTypeList(String service, ApiResponseCallback<PaymentTypeList> callback) {
        // Payment types for one service as a PaymentTypeList. getPaymentTypes below answers with a
        // bare List instead.
        return new RetrofitCall<>(api6.getPaymentTypeList(service), new RetrofitCallback<>(callback));
    }

    public IApiCall getPaymentTypes(String service, ApiResponseCallback<List<PaymentType>> callback) {
        // A subclass of RetrofitCallback replaces only onApiResponse. The PaymentTypesResponse is
        // unwrapped to its list before the caller sees it, and the rest of the handling is
        // inherited from RetrofitCallback(callback).
        final RetrofitCallback<PaymentTypesResponse> apiCallback = new RetrofitCallback<PaymentTypesResponse>(callback) {
            @Override
            public void onApiResponse(PaymentTypesResponse response) {
                callback.onApiResponse(response.getPaymentTypes());
            }
        };

        return new RetrofitCall<>(api6.getPaymentTypes(service), apiCallback);
    }

    public IApiCall getPhotoline(ApiResponseCallback<IPhotolinePosts> callback) {
        // Two status keys, ONLINE and HAS_VERIFIED_PHOTOS, are joined with a comma and sent with
        // the photoline request.
        final List<String> options = Arrays.asList(
            ProfileStatusType.ONLINE.getKey(),
            ProfileStatusType.HAS_VERIFIED_PHOTOS.getKey()
        );
        return new RetrofitCall(api6.getPhotoline(TextUtils.join(",", options)), new RetrofitCallback<>(callback));
    }

    public IApiCall getPhotolineId(ApiResponseCallback<IPhotolineId> callback) {
        // Reads the photoline id from api6; the Call is wrapped raw.
        return new RetrofitCall(api6.getPhotolineIdCall(), new RetrofitCallback<>(callback));
    }

    public IApiCall getPhotolineOptions(ApiResponseCallback<PhotolineOptionsResponse> callback) {
        // Options for adding to the photoline. addToPhotoline and postPhotolineOrder act on them.
        return new RetrofitCall<>(api6.getPhotolineOptions(), new RetrofitCallback<>(callback));
    }

    public IApiCall getPhotolineServiceShowcase(ApiResponseCallback<PhotolineServiceShowcase> callback) {
        // Same null-argument showcase pattern as getFeaturedPhotosServiceShowcase.
        return new RetrofitCall<>(api6.getPhotolineServiceShowcase(null), new RetrofitCallback<>(callback));
    }

    public IApiCall getPhotosForAlbum(int albumId, int photoCount, int offset, int limit, boolean addUnmoderated, ApiResponseCallback<IAlbumHolder> callback) {
        // The method's order is albumId, photoCount, offset, limit, addUnmoderated. api5 receives
        // albumId, photoCount, addUnmoderated, offset, limit, so the flag moves ahead of the
        // paging values.
        return new RetrofitCall(api5.getPhotosForAlbum(
                albumId,
                photoCount,
                addUnmoderated,
                offset,
                limit
        ), new RetrofitCallback<>(callback));
    }

    public IApiCall getPlaceInSearch(ApiResponseCallback<IPlaceInSearch> callback) {
        // Reads the user's place in search from api6.
        return new RetrofitCall<>(api6.getPlaceInSearch(), new RetrofitCallback<>(callback));
    }

    public IApiCall getPopularInterests(ApiResponseCallback<IInterestsList> callback) {
        // Fetches popular interests from api6; the RetrofitCall is raw.
        return new RetrofitCall(api6.getPopularInterests(), new RetrofitCallback<>(callback));
    }

    public IApiCall getPopularityDetails(ApiResponseCallback<IPopularityDetails> callback) {
        // Detailed popularity data. getPopularityMini below fetches the short form. Both wrap a
        // wildcard Call raw.
        Call<? extends IPopularityDetails> call = api6.getPopularityDetails();
        return new RetrofitCall(call, new RetrofitCallback<>(callback));
    }

    public IApiCall getPopularityMini(ApiResponseCallback<IPopularityMini> callback) {
        // Short popularity data from api6, wrapped raw like getPopularityDetails.
        Call<? extends IPopularityMini> call = api6.getPopularityMini();
        return new RetrofitCall(call, new RetrofitCallback<>(callback));
    }

    public IApiCall getProfileGifts(int anketaId, int limit, int offset, ApiResponseCallback<IProfileGifts> callback) {
        // anketaId, limit and offset reach api6 in the same order.
        return new RetrofitCall<>(api6.getProfileGifts(anketaId, limit, offset), new RetrofitCallback<>(callback));
    }

    /**
     * Get Profile.
     */
    public IApiCall getProfile(ApiResponseCallback<IProfileHolder> callback) {
        // Without arguments this reads the signed-in user's api5 profile. getProfile(int, int) at
        // the end fetches another profile through api5.
        final Call<? extends IProfileHolder> networkCall = api5.getProfile();
        final RetrofitCall call = new RetrofitCall(
            networkCall,
            new RetrofitCallback<>(callback)
        );

        return call;
    }

    /**
     * Retrieves profile from the server.
     *
     * @return request execution control object.
     */
    public IApiCall getProfileApi6(
        int profileId,
        int beenOnProfileCount,
        ApiResponseCallback<Profile> callback
    ) {
        // Asks for the SPACE_TIME_LOCATION and ONLINE keys. The fourth api6.getProfile argument is
        // true, whereas the own-profile reads pass false as their second flag.
        final List<String> options = Arrays.asList(
            ProfileStatusType.SPACE_TIME_LOCATION.getKey(), ProfileStatusType.ONLINE.getKey()
        );
        final Call<Profile> call = api6.getProfile(
            profileId,
            beenOnProfileCount,
            TextUtils.join(",", options),
            true
        );

        RetrofitCall<Profile> retrofitCall = new RetrofitCall<>(
            call,
            new RetrofitCallback<>(callback)
        );

        return retrofitCall;

    }

    /**
     * Retrieves dictionaries from server for profile edit form.
     *
     * @param dictionariesTypesList types list of required dictionaries.
     * @param mCallback             callback about request result.
     * @return request execution control object.
     */
    public IApiCall getProfileDictionaries(
            @NonNull List<LexicalDictionary.Type> dictionariesTypesList,
            ApiResponseCallback<ProfileDictionariesResponse> mCallback
    ) {

        final StringBuilder optionsBuilder = new StringBuilder();

        // first keeps a comma off the front. [A, B] becomes "nameA,nameB", and an empty list sends
        // an empty string.
        boolean first = true;
        for ( final LexicalDictionary.Type type : dictionariesTypesList ) {
            if ( !first ) {
                optionsBuilder.append(",");
            }
            optionsBuilder.append(type.getTypeName());

            if ( first ) {
                first = false;
            }
        }
        final Call<ProfileDictionariesResponse> responseCall = api6.getProfileEditDictionaries(
                optionsBuilder.toString()
        );

        return new RetrofitCall<>(
                responseCall,
                new RetrofitCallback<>(mCallback)
        );

    }

    public IApiCall getProfileEmail(ApiResponseCallback<IProfileEmail> callback) {
        // Reads the profile's email from api6. changeEmail updates it.
        return new RetrofitCall<>(api6.getProfileEmail(), new RetrofitCallback<>(callback));
    }

    public IApiCall getPromoHoroscopeCompatibility(long userId, ApiResponseCallback<HoroscopeCompatiblePromoDto> callback) {
        // Compatibility promo for one other user, identified by a long id.
        return new RetrofitCall<>(api6.getAstrostarCompatibilityPromo(userId), new RetrofitCallback<>(callback));
    }

    public IApiCall getPromoHoroscopePersona(ApiResponseCallback<HoroscopePersonalPromoDto> callback) {
        // Personal promo for the signed-in user, with no arguments.
        return new RetrofitCall<>(api6.getAstrostarPersonalPromo(), new RetrofitCallback<>(callback));
    }

    public IApiCall getRealAllowedMethods(ApiResponseCallback<IVerificationInfo> callback) {
        // Lists the verification methods allowed for this user as IVerificationInfo.
        return new RetrofitCall(api6.getRealAllowedMethods(), new RetrofitCallback<>(callback));
    }

    public IApiCall getRealPhonePrefixes(ApiResponseCallback<IRealPhonePrefixes> callback) {
        // Phone prefixes for the real-user phone check. confirmationPhone then sends countryCode
        // plus phone.
        return new RetrofitCall(api6.getRealPhonePrefixes(), new RetrofitCallback<>(callback));
    }

    public IApiCall getRegistrationForm(ApiResponseCallback<IFormBuilder> callback) {
        // The api5 registration form. register later posts the filled form as JSON.
        return new RetrofitCall(api5.getRegistrationForm(), new RetrofitCallback<>(callback));
    }

    public IApiCall getSearchForm(ApiResponseCallback<SearchFormOptionsResponse> mCallback) {
        // The search form options from api6. saveSearchFilter sends the chosen values back.
        final Call<SearchFormOptionsResponse> responseCall = api6.getSearchFormOptions();
        return new RetrofitCall<>(responseCall, new RetrofitCallback<>(mCallback));
    }

    public IApiCall getSearchVisibilityStatus(ApiResponseCallback<ISearchVisibilityStatus> callback) {
        // Reads search visibility. setSearchVisibilityStatus writes it.
        return new RetrofitCall(api6.getSearchVisibility(), new RetrofitCallback<>(callback));
    }

    public IApiCall getServiceTariffs(
        String service,
        String internalType,
        ApiResponseCallback<ServiceTariffsResponse> mCallback
    ) {
        // Service and internal type strings are passed unchanged. The ServiceTariffsResponse lists
        // the tariffs offered for that pair.
        final Call<ServiceTariffsResponse> responseCall = api6.getServiceTariffs(service, internalType);
        return new RetrofitCall<>(
            responseCall,
            new RetrofitCallback<>(mCallback)
        );
    }

    public IApiCall getSettingsForm(String url, ApiResponseCallback<IFormBuilder> callback) {
        // The url is passed to api5 unchanged. saveSettingsForm posts back to the same kind of
        // url.
        return new RetrofitCall(api5.getSettingsForm(url), new RetrofitCallback<>(callback));
    }

    /**
     * Sends the content type name, content id and owner id as three separate arguments.
     * postHitShared packs the same three into a ContentIdentity.
     */
    public IApiCall getSharingUrls(SharingContent sharingContent, ApiResponseCallback<SharingUrlsResponse> callback) {
        return new RetrofitCall<>(
            api6.getSharingUrls(
                sharingContent.getType().getTypeName(),
                sharingContent.getContentId(),
                sharingContent.getOwnerId()
            ), new RetrofitCallback<>(callback)
        );
    }

    public IApiCall getStartScreen(ApiResponseCallback<IStartScreen> callback) {
        // Reads the start screen data from api6.
        return new RetrofitCall<>(api6.getStartScreen(), new RetrofitCallback<>(callback));
    }

    public IApiCall getStickers(ApiResponseCallback<IStickers> callback) {
        // Lists stickers from api5. sendStickerToAnketa and postCommentSticker use their ids.
        return new RetrofitCall(api5.getStickers(), new RetrofitCallback<>(callback));
    }

    public IApiCall getStreamCommentComplaintTypes(ApiResponseCallback<IStreamComplaints> callback) {
        // Complaint types for stream comments. sendStreamCommentComplaint sends one of them as its
        // reason.
        return new RetrofitCall<>(api6.getStreamCommentComplaintTypes(), new RetrofitCallback<>(callback));
    }

    public IApiCall getStreamComplaintTypes(ApiResponseCallback<IStreamComplaints> callback) {
        // Complaint types for whole streams, used by sendStreamComplaint.
        return new RetrofitCall<>(api6.getStreamComplaintTypes(), new RetrofitCallback<>(callback));
    }

    public IApiCall getStreamListSettings(ApiResponseCallback<IStreamListSettingsHolder> callback) {
        // Reads stream list settings. saveStreamListSettings writes them.
        return new RetrofitCall<>(api6.getStreamListSettings(), new RetrofitCallback<>(callback));
    }

    public IApiCall getStreamPremiumComments(long streamId, int limit, int offset, ApiResponseCallback<IStreamComments> callback) {
        // The method takes limit before offset, but the api receives streamId, offset, limit.
        // getStreamViewers passes limit and then offset.
        return new RetrofitCall<>(api6.getStreamPremiumComments(streamId, offset, limit), new RetrofitCallback<>(callback));
    }

    public IApiCall getStreamViewers(long streamId, int limit, int offset, ApiResponseCallback<IStreamViewers> callback){
        // Passes streamId, limit and offset in the order declared here.
        return new RetrofitCall<>(api6.getStreamViewers(streamId,limit,offset), new RetrofitCallback<>(callback));
    }

    public IApiCall getStreams(int offset, int limit, ApiResponseCallback<IStreamList> callback) {
        // Six status keys are joined with commas and sent with the stream page. The third
        // api6.getStreams argument is fixed at true.
        final List<String> options = Arrays.asList(
            ProfileStatusType.HAS_VERIFIED_PHOTOS.getKey(),
            ProfileStatusType.ONLINE.getKey(),
            ProfileStatusType.VIP.getKey(),
            ProfileStatusType.GEO_DISTANCE.getKey(),
            ProfileStatusType.IN_MY_FAVORITES.getKey(),
            ProfileStatusType.SPACE_TIME_LOCATION.getKey()
        );

        return new RetrofitCall<>(
                api6.getStreams(offset, limit, true, TextUtils.join(",", options)),
                new RetrofitCallback<>(callback)
        );
    }

    public IApiCall getStreamsTv(int offset, int limit, ApiResponseCallback<IStreamList> callback){
        // The TV stream list takes only offset and limit, with no status keys.
        return new RetrofitCall<>(api6.getStreamsTv(offset, limit), new RetrofitCallback<>(callback));
    }

    public IApiCall getSubscriptions(ApiResponseCallback<ISubscriptionsList> callback) {
        // Reads the subscriptions list from api6.
        return new RetrofitCall<>(api6.getSubscriptionsList(), new RetrofitCallback<>(callback));
    }

    public IApiCall getSystemSettings(List<SettingType> settingTypes, ApiResponseCallback<ISystemSettings> callback) {
        StringBuilder settingTypesBuilder = new StringBuilder();
        for ( SettingType settingType : settingTypes) {
            // A comma is added only once the builder holds text. [A, B] becomes "nameA,nameB", and
            // an empty list sends an empty string.
            if ( settingTypesBuilder.length() != 0 ) {
                settingTypesBuilder.append(",");
            }
            settingTypesBuilder.append(settingType.getSettingName());
        }
        return new RetrofitCall<>(
            api6.getSystemSettings(settingTypesBuilder.toString()),
            new RetrofitCallback<>(callback)
        );
    }

    public IApiCall getThisIsMeAvailability(ApiResponseCallback<IThisIsMeAvailability> callback) {
        // Asks api6 whether the this-is-me card is available. getThisIsMeCardInfo fetches the card
        // itself.
        return new RetrofitCall<>(api6.getThisIsMeAvailability(), new RetrofitCallback<>(callback));
    }

    public IApiCall getThisIsMeCardInfo(ApiResponseCallback<IThisIsMeInfo> callback) {
        // The this-is-me card info, with no arguments.
        return new RetrofitCall<>(api6.getThisIsMeCardInfo(), new RetrofitCallback<>(callback));
    }

    public IApiCall getTopupServiceShowcase(ApiResponseCallback<TopupServiceShowcase> callback) {
        // Same null-argument showcase pattern as getFeaturedPhotosServiceShowcase.
        return new RetrofitCall<>(api6.getTopupServiceShowcase(null), new RetrofitCallback<>(callback));
    }

    public IApiCall getUniNotice(
        String noticeIdString,
        @Nullable NoticeParams params,
        ApiResponseCallback<NoticeResponse> callback
    ) {
        final Call<NoticeResponse> responseCall;
        if (params != null) {
            final HashMap<String, String> hashMap = new HashMap<>();

            // Each non-null value becomes one keyed entry. userId 5 and limit 10 give
            // {data[userId]=5, data[limit]=10}, and recipientId is left out.
            if (params.getUserId() != null) {
                hashMap.put("data[userId]", params.getUserId().toString());
            }

            if (params.getRecipientId() != null) {
                hashMap.put("data[recipientId]", params.getRecipientId().toString());
            }

            if (params.getLimit() != null) {
                hashMap.put("data[limit]", params.getLimit().toString());
            }

            // When params are present but all three values are null, the map is empty and the
            // plain overload is used, exactly as for null params.
            if (hashMap.isEmpty()) {
                responseCall = api6.getUniNotice(noticeIdString);
            } else {
                responseCall = api6.getUniNotice(noticeIdString, hashMap);
            }
        } else {
            responseCall = api6.getUniNotice(noticeIdString);
        }

        return new RetrofitCall<>(
            responseCall,
            new RetrofitCallback<>(callback)
        );
    }

    public IApiCall getUniNoticeIncognito(int userId, ApiResponseCallback<NoticeResponse> callback) {
        // Sends the id of NoticeId.INCOGNITO_ACCESS_REQUEST_REQUIRED along with the user id, so
        // callers need not know the notice id.
        final Call<NoticeResponse> call = api6.getUniNoticeIncognito(
            NoticeId.INCOGNITO_ACCESS_REQUEST_REQUIRED.getId(),
            userId
        );
        return new RetrofitCall<>(call, new RetrofitCallback<>(callback));
    }

    public IApiCall getUniNoticePhotoDeleteConfirmation(String photoUrl, int mambaContentDeletePhotoType, String id, ApiResponseCallback<NoticeResponse> callback) {
        // Unlike the other photo notice calls, no NoticeId is passed here. The url, the int type
        // and the id string go to api6 as given.
        final Call<NoticeResponse> call = api6.getUniNoticePhotoDeleteConfirmation(
            photoUrl,
                mambaContentDeletePhotoType,
                id);
        return new RetrofitCall<>(call, new RetrofitCallback<>(callback));
    }

    public IApiCall getUniNoticePhotoUploadFailed(int photoIntId, int photoType, ApiResponseCallback<NoticeResponse> callback) {
        // Sends the id of NoticeId.PHOTO_UPLOAD_FAILED, then photoIntId and photoType.
        final Call<NoticeResponse> call = api6.getUniNoticePhotoUploadFailed(
            NoticeId.PHOTO_UPLOAD_FAILED.getId(),
            photoIntId,
                photoType);
        return new RetrofitCall<>(call, new RetrofitCallback<>(callback));
    }

    public IApiCall getUniNoticePhotoUploadFinish(int size, int photoType, ApiResponseCallback<NoticeResponse> callback) {
        // Sends the id of NoticeId.PHOTO_UPLOAD_FINISHED with the size and photoType.
        final Call<NoticeResponse> call = api6.getUniNoticePhotoUploadFinish(
            NoticeId.PHOTO_UPLOAD_FINISHED.getId(),
            size,
            photoType
        );
        return new RetrofitCall<>(call, new RetrofitCallback<>(callback));
    }

    public IApiCall getUniNoticePhotoUploadStart(int size, ApiResponseCallback<NoticeResponse> callback) {
        // Sends the id of NoticeId.PHOTO_UPLOAD_STARTED and the size only; the finishing call also
        // adds the photo type.
        final Call<NoticeResponse> call = api6.getUniNoticePhotoUploadStart(
            NoticeId.PHOTO_UPLOAD_STARTED.getId(),
            size
        );
        return new RetrofitCall<>(call, new RetrofitCallback<>(callback));
    }

    public IApiCall getUpProducts(ApiResponseCallback<IProductsHolder> callback) {
        // Fetches the up products holder from api5.
        return new RetrofitCall(api5.getUpProducts(), new RetrofitCallback<>(callback));
    }

    public IApiCall getUserAlbumAttachPhotos(int userId, int anketaId, ApiResponseCallback<IAttachAlbumHolder> callback) {
        // userId and anketaId reach api5 in that order; the result is the album attach holder.
        return new RetrofitCall(api5.getUserAlbumAttachPhotos(userId, anketaId), new RetrofitCallback<>(callback));
    }

    public IApiCall getVideoRewardCoins(ApiResponseCallback<IApiData> callback) {
        // Requests the video reward coins from api6. isRewardVideoAllowed checks first whether
        // that is allowed.
        return new RetrofitCall<>(api6.getVideoRewardCoins(), new RetrofitCallback<>(callback));
    }

    public IApiCall getVipCardsPaymentForm(ApiResponseCallback<VipCardsPaymentForm> callback) {
        // Fetches the VIP cards payment form from api6.
        return new RetrofitCall<>(api6.getVipCardsPaymentForm(), new RetrofitCallback<>(callback));
    }

    public IApiCall getVipCardsPromoConditions(ApiResponseCallback<VipCardsPromoConditions> callback) {
        // Fetches the VIP cards promo conditions from api6.
        return new RetrofitCall<>(api6.getVipCardsConditions(), new RetrofitCallback<>(callback));
    }

    public IApiCall getVipPresentShowcase(int presentProfileId, ApiResponseCallback<VipPresentShowcase> callback) {
        // Passes the profile id and null to the showcase endpoint, the same null pattern as the
        // other showcase calls.
        return new RetrofitCall<>(api6.getVipPresentServiceShowcase(presentProfileId, null), new RetrofitCallback<>(callback));
    }

    public IApiCall getVipPresentStatus(int presentProfileId, ApiResponseCallback<IVipPresent> callback) {
        // Sends a single ONLINE key, so no join is needed.
        return new RetrofitCall<>(api6.getVipPresentStatus(presentProfileId, ProfileStatusType.ONLINE.getKey()), new RetrofitCallback<>(callback));
    }

    public IApiCall getVipSettings(ApiResponseCallback<IVipSettings> callback) {
        // Reads VIP settings from api6.
        return new RetrofitCall<>(api6.getVipSettings(), new RetrofitCallback<>(callback));
    }

    public IApiCall getVipSubscriptionShowcase(ApiResponseCallback<VipSubscriptionShowcase> callback) {
        // Same null-argument showcase pattern as getFeaturedPhotosServiceShowcase.
        return new RetrofitCall<>(api6.getVipSubscriptionShowcase(null), new RetrofitCallback<>(callback));
    }

    public IApiCall giveConsent(String legalRuleName, ApiResponseCallback<?> callback) {
        // Builds a GdprRequestDto from the current language code from LocaleUtils, the rule name
        // and the string "11784", with no reason. rejectAgreement and withdrawConsent use the
        // four-argument form with a reason.
        final GdprRequestDto request = new GdprRequestDto(
            LocaleUtils.getLanguageCode(),
            legalRuleName,
            String.valueOf(11784));

        return new RetrofitCall<>(api6.giveConsent(request), new RetrofitCallback<>(callback));
    }

    public <D extends Mutation.Data>
    IApiCall graphQlMutation(Mutation<D> mutation, ApiResponseCallback<D> callback) {
        // D ties the callback's type to the mutation's Data. ApolloNetworkCall stands in for
        // RetrofitCall as the returned handle.
        final ApolloCall<D> mutationCall = apolloClient.mutation(mutation);
        return new ApolloNetworkCall<>(mutationCall, new ApolloCallback<>(callback));
    }

    public <D extends Query.Data>
    IApiCall graphQlRequest(Query<D> query, ApiResponseCallback<D> callback) {
        // Same pattern as graphQlMutation, but through apolloClient.query, so a Query's Data
        // reaches the callback.
        final ApolloCall<D> queryCall = apolloClient.query(query);
        return new ApolloNetworkCall<>(queryCall, new ApolloCallback<>(callback));
    }

    public IApiCall hideGiftComment(int id, ApiResponseCallback<IApiData> callback) {
        // Hides a gift's comment by gift id through api6.
        return new RetrofitCall<>(api6.hideGiftComment(id), new RetrofitCallback<>(callback));
    }

    public IApiCall ignoreContacts(List<Integer> contactsId, ApiResponseCallback<IApiData> callback) {
        // Sends the whole id list in one api5 request. addContactToIgnore handles a single
        // contact.
        return new RetrofitCall<>(api5.ignoreContactsCall(new ContactIdsRequest(contactsId)), new RetrofitCallback<>(callback));
    }

    public IApiCall isAllowedRemoveProfile(ApiResponseCallback<IRemoveProfileAllowedResponse> callback) {
        // Asks api6 whether the profile may be removed. requestAccountRemoval and deleteAccount
        // act on the answer.
        return new RetrofitCall<>(api6.isAllowedRemoveProfile(), new RetrofitCallback<>(callback));
    }

    public IApiCall isHoroscopeAvailable(ApiResponseCallback<AvailabitlityAllowResponse> callback) {
        // Asks api6 whether horoscopes are available; the response is an
        // AvailabitlityAllowResponse.
        return new RetrofitCall<>(api6.getHoroscopeAllowed(), new RetrofitCallback<>(callback));
    }

    public IApiCall isRewardVideoAllowed(ApiResponseCallback<VideoRewardAllowResponse> callback) {
        // Asks api6 whether a reward video is allowed; the response is a VideoRewardAllowResponse.
        return new RetrofitCall<>(api6.getVideoRewardAllowed(), new RetrofitCallback<>(callback));
    }

    public IApiCall joinToStream(ApiResponseCallback<IStreamFullInfo> callback, int id){
        // The callback comes first and the stream id second. The IStreamFullInfo returned is the
        // same type that startStream and restoreStream return.
        return new RetrofitCall<>(api6.joinToStream(id), new RetrofitCallback<>(callback));
    }

    public IApiCall likeComment(
        String contentId,
        ApiResponseCallback<RetrofitResponseApi6> apiResponseCallback
    ) {
        // likeComment and unlikeComment send the same CommentRateRequest and differ only in the
        // api6 endpoint.
        final CommentRateRequest commentRateRequest = new CommentRateRequest(contentId);
        return new RetrofitCall<>(api6.likeComment(commentRateRequest), new RetrofitCallback<>(apiResponseCallback));
    }

    public IApiCall login(String login, String password, String clientId, String clientInfo, ApiResponseCallback<ILogin> callback) {
        // login and password are set on the request's fields, while clientId and clientInfo go to
        // api5.login as separate arguments.
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.login = login;
        loginRequest.password = password;
        return new RetrofitCall(api5.login(loginRequest, clientId, clientInfo), new RetrofitCallback<>(callback));
    }

    public IApiCall loginByCodeOauth(LoginOauthByCodeRequest requestBody, String clientId, ApiResponseCallback<ILogin> callback) {
        // The caller builds the request body; clientId is a separate api5 argument.
        return new RetrofitCall<>(api5.loginByCodeOauth(requestBody, clientId), new RetrofitCallback<>(callback));
    }

    public IApiCall loginBySecret(String authSecret, ApiResponseCallback<ILogin> callback) {
        // Only the auth secret is set on LoginBySecretRequest, and no clientId is sent.
        LoginBySecretRequest request = new LoginBySecretRequest();
        request.authSecret = authSecret;
        return new RetrofitCall(api5.loginBySecret(request), new RetrofitCallback<>(callback));
    }

    public IApiCall loginGoogleByIdToken(LoginOauthByIdTokenRequest requestBody, String clientId, ApiResponseCallback<ILogin> callback){
        // Same shape as loginByCodeOauth, with an id-token request to its own api5 endpoint.
        return new RetrofitCall<>(api5.loginGoogleByIdToken(requestBody, clientId), new RetrofitCallback<>(callback));
    }

    public IApiCall loginOauth(LoginOauthRequest requestBody, String clientId, ApiResponseCallback<ILogin> callback) {
        // The OAuth request body and clientId are passed through to api5.
        return new RetrofitCall<>(api5.loginOauth(requestBody, clientId), new RetrofitCallback<>(callback));
    }

    public IApiCall logout(ApiResponseCallback<IApiData> callback) {
        // Logs out through api5; the callback receives IApiData.
        return new RetrofitCall<>(api5.logout(), new RetrofitCallback<>(callback));
    }

    public IApiCall markHitsViewed(String hitIds, ApiResponseCallback<IApiData> callback) {
        // hitIds is wrapped unchanged in HitListViewRequest; how the ids are separated inside the
        // string is up to the caller.
        return markHitViewed(new HitListViewRequest(hitIds), callback);
    }

    public IApiCall moveContacts(List<Integer> contactsId, int folderId, ApiResponseCallback<IApiData> callback) {
        // The contact ids are wrapped in ContactIdsRequest, and the target folder id goes to api5
        // as a separate argument.
        return new RetrofitCall<>(api5.moveContactsCall(new ContactIdsRequest(contactsId), folderId), new RetrofitCallback<>(callback));
    }

    public IApiCall normalizeSearchOptions(ApiResponseCallback<Void> callback) {
        // Void callback; api6 normalizes the stored search options with no input from this side.
        return new RetrofitCall<>(api6.normalizeSearchOptions(), new RetrofitCallback<>(callback));
    }

    public IApiCall notifyOnMessageTyping(int contactId, ApiResponseCallback<IApiData> callback) {
        // The contact id goes inside MessageTypingRequest. This method is meant to be called
        // repeatedly while typing, since each call is one request.
        return new RetrofitCall<>(api6.notifyOnMessageTypingCall(new MessageTypingRequest(contactId)), new RetrofitCallback<>(callback));
    }

    public IApiCall openTicket(ApiResponseCallback<RetrofitResponseApi6> callback) {
        // Opens a support ticket through api6. rateCurrentTicket rates one by id.
        return new RetrofitCall<>(api6.openTicket(), new RetrofitCallback<>(callback));
    }

    public IApiCall postAnketaAction(int anketaId, ApiResponseCallback<IApiData> callback) {
        // POST counterpart of sendAnketaAction, with the same anketaId argument.
        return new RetrofitCall(api5.postAnketaAction(anketaId), new RetrofitCallback<>(callback));
    }

    public IApiCall postAnketaCommand(int anketaId, ApiResponseCallback<IApiData> callback) {
        // POST counterpart of sendAnketaCommand, with the same anketaId argument.
        return new RetrofitCall(api5.postAnketaCommand(anketaId), new RetrofitCallback<>(callback));
    }

    public IApiCall postCommentSticker(
        int stickerId,
        String contentId,
        ApiResponseCallback<IComment> apiResponseCallback
    ) {
        // The sticker id and content id go into one CommentStickerRequest, and the created
        // IComment comes back.
        final CommentStickerRequest commentStickerRequest = new CommentStickerRequest(
            stickerId,
            contentId
        );
        return new RetrofitCall<>(api6.postCommentSticker(commentStickerRequest), new RetrofitCallback<>(apiResponseCallback));
    }

    public IApiCall postCommentText(
        String contentId,
        String messageText,
        ApiResponseCallback<IComment> apiResponseCallback
    ) {
        // The text counterpart of postCommentSticker; it answers with the created IComment.
        final CommentTextRequest commentTextRequest = new CommentTextRequest(contentId, messageText);
        return new RetrofitCall<>(api6.postCommentText(commentTextRequest), new RetrofitCallback<>(apiResponseCallback));
    }

    public IApiCall postCommentToStream(ApiResponseCallback callback, int streamId, String text, String anketaId){
        // The request takes anketaId and then text, while the method takes text first. The stream
        // id goes to api6 separately. The callback is raw.
        StreamPostCommentRequest request = new StreamPostCommentRequest(anketaId, text);
        return new RetrofitCall<>(api6.postCommentToStream(streamId,request), new RetrofitCallback<>(callback));
    }

    public IApiCall postCompatibilityHoroscopeEvent(String partyB, ApiResponseCallback<RetrofitResponseApi6> callback) {
        // Builds a compatibility stat-hit DTO from partyB and posts it through the same
        // postStatHit endpoint as postPersonalHoroscopeEvent.
        final HoroscopeStatHitRequestDto request = HoroscopeStatHitRequestDto.createCompatibilityEvent(partyB);
        return new RetrofitCall<>(api6.postStatHit(request), new RetrofitCallback<>(callback));
    }

    public IApiCall postCompatibilityHoroscopeOrder(long objectId, String partyA, String partyB, Date birthDate, ApiResponseCallback<HoroscopeOrderDto> callback) {
        // The factory takes partyA, partyB, birthDate and objectId, in a different order from this
        // method's parameters.
        final HoroscopeOrderRequestDto request = HoroscopeOrderRequestDto.createCompatibilityOrder(partyA, partyB, birthDate, objectId);
        return new RetrofitCall<>(api6.postHoroscopeOrder(request), new RetrofitCallback<>(callback));
    }

    public IApiCall postFeaturedPhotosOrder(
        String paymentType,
        long profileId,
        int days,
        ApiResponseCallback<RetrofitResponseApi6> callback
    ) {
        // paymentType, profileId and days go into FeaturePhotosRequestDto in the same order.
        final RetrofitCall<RetrofitResponseApi6> call = new RetrofitCall<>(
            api6.postFeaturedPhotosOrder(
                new FeaturePhotosRequestDto(paymentType, profileId, days)
            ),
            new RetrofitCallback<>(callback)
        );
        return call;
    }

    public IApiCall postFreeGift(int giftId, String type, int giftCount, boolean isPrivate, String comment, ApiResponseCallback<IApiData> callback) {
        // The request is built as giftId, giftCount, type, isPrivate, comment, which differs from
        // this method's order of type and giftCount.
        FreeGiftRequest request = new FreeGiftRequest(giftId, giftCount, type, isPrivate, comment);
        return new RetrofitCall<>(api6.postFreeGift(request), new RetrofitCallback<>(callback));
    }

    public IApiCall postGiftOrder(String orderId, long userId, String text, int giftId, boolean isHidden, String sourceScreen, ApiResponseCallback<IApiData> callback) {
        // The request is built as orderId, userId, giftId, text, isHidden, sourceScreen, moving
        // giftId ahead of text compared with the method's parameters.
        GiftOrderRequest request = new GiftOrderRequest(orderId, userId, giftId, text, isHidden, sourceScreen);
        return new RetrofitCall<>(api6.postGiftOrder(request), new RetrofitCallback<>(callback));
    }

    public IApiCall postGlyphToStream(ApiResponseCallback callback, int streamId, Glyph glyph){
        // Posts a Glyph object to a stream by id; the callback is raw.
        return new RetrofitCall<>(api6.postGlyphToStream(streamId,glyph), new RetrofitCallback<>(callback));
    }

    public IApiCall postHitShared(SharingContent sharingContent, SharingMethod sharingMethod, ApiResponseCallback<IApiData> callback) {
        final SharingMethod resultMethod;
        // SYSTEM is reported as URL, and every other method is sent as itself through
        // getMethodString().
        if (sharingMethod == SharingMethod.SYSTEM) {
            resultMethod = SharingMethod.URL;
        } else {
            resultMethod = sharingMethod;
        }

        // ContentIdentity holds the same three SharingContent values that getSharingUrls sends as
        // separate arguments.
        final HitSharedRequest request = new HitSharedRequest(
            new ContentIdentity(
                sharingContent.getType().getTypeName(),
                sharingContent.getContentId(),
                sharingContent.getOwnerId()
            ),
            resultMethod.getMethodString()
        );
        return new RetrofitCall<>(
            api6.postHitShared(request),
            new RetrofitCallback<>(callback)
        );
    }

    public IApiCall postMakeTopOrder(String paymentType, ApiResponseCallback<IApiData> callback) {
        // Only the payment type goes into MakeTopOrderRequestDto.
        final MakeTopOrderRequestDto request = new MakeTopOrderRequestDto(paymentType);
        return new RetrofitCall<>(api6.postMakeTopOrder(request), new RetrofitCallback<>(callback));
    }

    public IApiCall postPersonalHoroscopeEvent(String birthPlace, ApiResponseCallback<RetrofitResponseApi6> callback) {
        // Personal stat-hit DTO from the birth place, posted through the same postStatHit endpoint
        // as the compatibility event.
        final HoroscopeStatHitRequestDto request = HoroscopeStatHitRequestDto.createPersonalEvent(birthPlace);
        return new RetrofitCall<>(api6.postStatHit(request), new RetrofitCallback<>(callback));
    }

    public IApiCall postPersonalHoroscopeOrder(String name, String birthPlace, Date birthDate, ApiResponseCallback<HoroscopeOrderDto> callback) {
        // Personal horoscope order from name, birth place and date, posted to the same endpoint as
        // the compatibility order.
        final HoroscopeOrderRequestDto request = HoroscopeOrderRequestDto.createPersonalOrder(name, birthPlace, birthDate);
        return new RetrofitCall<>(api6.postHoroscopeOrder(request), new RetrofitCallback<>(callback));
    }

    public IApiCall postPhotolineOrder(
        String paymentType,
        long profileId,
        String photolineType,
        int days,
        ApiResponseCallback<RetrofitResponseApi6> callback
    ) {
        // paymentType, profileId, photolineType and days go into PhotolineRequest in the same
        // order.
        final RetrofitCall<RetrofitResponseApi6> call = new RetrofitCall<>(
            api6.postPhotolineOrder(
                new PhotolineRequest(paymentType, profileId, photolineType, days)
            ),
            new RetrofitCallback<>(callback)
        );
        return call;
    }

    public IApiCall postPromoCode(String promoCode, ApiResponseCallback<IPromoCodeDto> callback) {
        // The code string is passed to api6 unchanged, and the IPromoCodeDto comes back.
        return new RetrofitCall<>(api6.postPromoCode(promoCode), new RetrofitCallback<>(callback));
    }

    public IApiCall postRequestPayment(
        PaymentV2Request request,
        ApiResponseCallback<PaymentResult> callback
    ) {
        // The caller builds the PaymentV2Request. postRequestPaymentOrCompensate below sends the
        // same request type to a different endpoint.
        final Call<PaymentResult> responseCall = api6.requestV2Payment(request);

        final RetrofitCall<PaymentResult> call = new RetrofitCall<>(
            responseCall,
            new RetrofitCallback<>(callback)
        );
        return call;
    }

    public IApiCall postRequestPaymentOrCompensate(
        PaymentV2Request request,
        ApiResponseCallback<PaymentResult> callback
    ) {
        // The same request and result types as postRequestPayment, sent to
        // api6.requestV2PaymentOrCompensate.
        final Call<PaymentResult> responseCall = api6.requestV2PaymentOrCompensate(request);

        return new RetrofitCall<>(
            responseCall,
            new RetrofitCallback<>(callback)
        );
    }

    public IApiCall postTopupOrder(String service, int multiplier, ApiResponseCallback<IApiData> callback) {
        // Only service and multiplier go into TopupOrderRequest.
        TopupOrderRequest request = new TopupOrderRequest(service, multiplier);
        return new RetrofitCall<>(api6.postTopupOrder(request), new RetrofitCallback<>(callback));
    }

    public IApiCall postVipPresentOrder(String paymentType, int tariffType, int targetUserId, boolean isPrivate, ApiResponseCallback<IApiData> callback) {
        // paymentType, tariffType, targetUserId and isPrivate go into VipPresentRequest in the
        // same order. The RetrofitCall is raw.
        final VipPresentRequest request = new VipPresentRequest(paymentType, tariffType, targetUserId, isPrivate);
        final RetrofitCall call = new RetrofitCall(
                api6.postVipPresent(request),
                new RetrofitCallback<>(callback)
        );
        return call;
    }

    public IApiCall postVipSubsOrder(String paymentType, int tariffType, ApiResponseCallback<IApiData> callback) {
        // Same raw pattern as postVipPresentOrder, with only payment type and tariff type.
        final VipSubscriptionOrderRequest request = new VipSubscriptionOrderRequest(paymentType, tariffType);
        final RetrofitCall call = new RetrofitCall(
                api6.postVipSubscriptionOrder(request),
                new RetrofitCallback<>(callback)
        );
        return call;
    }

    public IApiCall purchase(String type, String bundle, String signature, String currency, float amount, ApiResponseCallback<IPurchase> callback) {
        // The product is attached to the request before its fields are filled, and all five
        // purchase values live on the nested product. The api5 call receives the single request
        // object.
        PurchaseRequest request = new PurchaseRequest();
        PurchaseRequestProduct product = new PurchaseRequestProduct();
        request.product = product;

        product.type = type;
        product.bundle = bundle;
        product.signature = signature;
        product.currency = currency;
        product.amount = amount;
        return new RetrofitCall(api5.purchase(request), new RetrofitCallback<>(callback));
    }

    public IApiCall purchaseFeaturedPhotos(FeaturedPhotoPurchase featuredPhotoPurchase, ApiResponseCallback<IFeaturedPhotosPurchase> callback) {
        // The FeaturedPhotoPurchase object is passed to api5 as the request body.
        return new RetrofitCall(api5.purchaseFeaturedPhotos(featuredPhotoPurchase), new RetrofitCallback<>(callback));
    }

    public IApiCall purchaseGiftByCoins(BaseProduct product, PurchaseMethod purchaseMethod, int giftId, ApiResponseCallback<IPurchase> callback) {
        // The product, the method and the gift id go into PurchaseGiftRequest, unlike
        // purchaseProductByCoins, which carries no gift.
        return new RetrofitCall(api5.purchaseGiftByCoins(new PurchaseGiftRequest(
                product,
                purchaseMethod,
                giftId
        )), new RetrofitCallback<>(callback));
    }

    public IApiCall purchaseHuaweiInapp(
        String purchaseData,
        String sign,
        ApiResponseCallback<IApiData> callback
    ) {
        // The third request value is null here. purchaseHuaweiSubscription fills it with its
        // optional id.
        PurchaseHuaweiRequest request = new PurchaseHuaweiRequest(purchaseData, sign, null);
        return new RetrofitCall<>(
            api6.purchaseHuaweiInapp(request),
            new RetrofitCallback<>(callback)
        );
    }

    public IApiCall purchaseHuaweiSubscription(
        String purchaseData,
        String dataSignature,
        @Nullable String id,
        ApiResponseCallback<IApiData> callback
    ) {
        // The id may be null, and is then sent in the same shape as purchaseHuaweiInapp.
        final PurchaseHuaweiRequest request = new PurchaseHuaweiRequest(
            purchaseData,
            dataSignature,
            id
        );
        return new RetrofitCall<>(
            api6.purchaseHuaweiSubscription(request),
            new RetrofitCallback<>(callback)
        );
    }

    public IApiCall purchaseProductByCoins(BaseProduct product, PurchaseMethod purchaseMethod, ApiResponseCallback<IPurchase> callback) {
        // Builds a PurchaseByCoinsRequest from the product and method only.
        return new RetrofitCall(api5.purchaseProductByCoins(new PurchaseByCoinsRequest(
                product,
                purchaseMethod
        )), new RetrofitCallback<>(callback));
    }

    public IApiCall putEncountersPrefs(String gender, int minAge, int maxAge, String location, boolean onlyOnline, ApiResponseCallback<IApiData> callback) {
        // The short form: both height bounds are null, so only the other preferences are sent.
        return putEncountersPrefs(gender, minAge, maxAge, location, onlyOnline, null, null, callback);
    }

    /** As above, with the height range to keep (null: none). */
    public IApiCall putEncountersPrefs(String gender, int minAge, int maxAge, String location, boolean onlyOnline, Integer heightFrom, Integer heightTo, ApiResponseCallback<IApiData> callback) {
        // The request takes location, minAge, maxAge, gender, onlyOnline, heightFrom, heightTo,
        // which differs from the method's order of gender and location.
        EncountersPrefsRequest request = new EncountersPrefsRequest(location, minAge, maxAge, gender, onlyOnline, heightFrom, heightTo);
        return new RetrofitCall<>(api6.putEncountersPrefs(request), new RetrofitCallback<>(callback));
    }

    public IApiCall rateCurrentTicket(int ticketId, ApiResponseCallback<RetrofitResponseApi6> callback) {
        // The ticket id goes into RateTicketRequestDto, and the plain RetrofitResponseApi6 comes
        // back.
        return new RetrofitCall<>(api6.rateCurrentTicket(new RateTicketRequestDto(ticketId)), new RetrofitCallback<>(callback));
    }

    public IApiCall register(String infoJson, String clientId, ApiResponseCallback<IRegistration> callback) {
        // The JSON string becomes an application/json body without being parsed here. clientId
        // goes to api5 separately.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), infoJson);
        return new RetrofitCall(api5.register(requestBody, clientId), new RetrofitCallback<>(callback));
    }

    public IApiCall rejectAgreement(String legalRuleName, String reason, ApiResponseCallback<Void> callback) {
        // Same DTO shape as withdrawConsent, with the reason as the fourth value. The callback is
        // Void.
        final GdprRequestDto request = new GdprRequestDto(
                LocaleUtils.getLanguageCode(),
                legalRuleName,
                String.valueOf(11784),
                reason
        );

        return new RetrofitCall<>(api6.rejectAgreement(request), new RetrofitCallback<>(callback));
    }

    public IApiCall removeAnketaFromFavorite(int anketaId, ApiResponseCallback<IApiData> callback) {
        // Removing from favourites is done by moving the profile to the default folder through
        // api6; no separate remove endpoint is used.
        return new RetrofitCall<>(api6.moveAnketaToDefaultFolder(new MoveAnketaToFolderRequest(anketaId)), new RetrofitCallback<>(callback));
    }

    public IApiCall removeGift(int giftId, ApiResponseCallback<IApiData> callback) {
        // Removes a gift by id through api6.
        return new RetrofitCall<>(api6.removeGift(giftId), new RetrofitCallback<>(callback));
    }

    public IApiCall removeInterest(int interestId, ApiResponseCallback<RetrofitResponseApi6> callback) {
        // The interest id goes into RemoveInterestRequest; the RetrofitCall is raw.
        return new RetrofitCall(api6.removeInterests(new RemoveInterestRequest(interestId)), new RetrofitCallback<>(callback));
    }

    public IApiCall removeMessages(int companionId, List<Integer> messageIds, ApiResponseCallback<IApiData> callback) {
        // The request carries the ids as longs.
        List<Long> messagesIds = new ArrayList<>();
        for (Integer id : messageIds) {
            messagesIds.add(id.longValue());
        }
        // The companion id and the widened ids go into one RemoveMessagesRequest, with the order
        // kept.
        return new RetrofitCall<>(api6.removeMessages(new RemoveMessagesRequest(
                companionId,
                messagesIds
        )), new RetrofitCallback<>(callback));
    }

    public IApiCall requestAccountRemoval(ApiResponseCallback<IApiData> callback) {
        // RemoveReasonRequest is built with no arguments, so no reason comes from this method.
        return new RetrofitCall<>(api6.requestAccountRemoval(new RemoveReasonRequest()), new RetrofitCallback<>(callback));
    }

    public IApiCall requestIncognitoAccess(int anketaId, ApiResponseCallback<IApiData> callback) {
        // Requests incognito access to one profile. approveIncognitoAccess and
        // declineIncognitoAccess answer such requests.
        return new RetrofitCall<>(api6.requestIncognito(anketaId), new RetrofitCallback<>(callback));
    }

    public IApiCall requestPayment(String service, String internalType, int tariff, long phone, ApiResponseCallback<IApiData> callback) {
        final PaymentRequest request = new PaymentRequest();
        // service, payment type and tariff are public fields of the request. The phone is written
        // into request.customParams.
        request.service = service;
        request.paymentType = internalType;
        request.tariff = tariff;
        request.customParams.phone = phone;

        return new RetrofitCall<>(api6.requestPayment(request), new RetrofitCallback<>(callback));
    }

    public IApiCall requestResetByEmail(String email, ApiResponseCallback<IApiData> callback) {
        // requestResetByEmailCross below sends the same ResetByEmailRequest to a different api6
        // endpoint.
        return new RetrofitCall<>(api6.requestResetByEmail(new ResetByEmailRequest(email)), new RetrofitCallback<>(callback));
    }

    public IApiCall requestResetByEmailCross(String email, ApiResponseCallback<IApiData> callback) {
        // Same request as requestResetByEmail; only the endpoint differs.
        return new RetrofitCall<>(api6.requestResetByEmailCross(new ResetByEmailRequest(email)), new RetrofitCallback<>(callback));
    }

    public IApiCall requestResetByPhone(String phone, boolean acceptCall, ApiResponseCallback<IApiData> callback) {
        // The phone string and the acceptCall flag go into ResetByPhoneRequest.
        return new RetrofitCall<>(api6.requestResetByPhone(new ResetByPhoneRequest(phone, acceptCall)), new RetrofitCallback<>(callback));
    }

    public IApiCall resendLink(ApiResponseCallback<Void> callback) {
        // Resends the link through api6; the callback is Void.
        return new RetrofitCall<>(api6.resendLink(), new RetrofitCallback<>(callback));
    }

    public IApiCall restoreComment(String commentId, ApiResponseCallback<RetrofitResponseApi6> apiResponseCallback) {
        // Restores a comment by id, which goes to api6 as a plain argument rather than a request
        // object.
        return new RetrofitCall<>(api6.restoreComment(commentId), new RetrofitCallback<>(apiResponseCallback));
    }

    public IApiCall restoreProfile(ApiResponseCallback<IRestoreProfileResponse> callback) {
        // Restores the profile through api6 and returns an IRestoreProfileResponse.
        return new RetrofitCall<>(api6.restoreProfileCall(), new RetrofitCallback<>(callback));
    }

    public IApiCall restoreStream(ApiResponseCallback<IStreamFullInfo> callback){
        // Returns the IStreamFullInfo of the restored stream.
        return new RetrofitCall<>(api6.restoreStream(), new RetrofitCallback<>(callback));
    }

    public IApiCall saveSearchFilter(SearchFilterValues searchFilter, ApiResponseCallback<IApiData> callback) {
        // The caller's SearchFilterValues is wrapped first in SearchFilterValuesImpl and then in
        // SearchOptionsRequest before it is sent.
        return new RetrofitCall<>(api6.saveSearchFilter(new SearchOptionsRequest(new SearchFilterValuesImpl(searchFilter))), new RetrofitCallback<>(callback));
    }

    public IApiCall saveSettingsForm(String url, String formJson, ApiResponseCallback<IFormBuilder> callback) {
        // Posts the form JSON as an application/json body to the given api5 url, and answers with
        // the IFormBuilder the server returns.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), formJson);
        return new RetrofitCall(api5.saveSettingsForm(url, requestBody), new RetrofitCallback<>(callback));
    }

    public IApiCall saveStreamListSettings(String sorting, int ageRange, String gender, ApiResponseCallback<IApiData> callback) {
        // The three values are set on the request's public fields; saveRequest is sent through a
        // raw RetrofitCall.
        SaveStreamListSettingsRequest saveRequest = new SaveStreamListSettingsRequest();
        saveRequest.ageRange = ageRange;
        saveRequest.sorting = sorting;
        saveRequest.gender = gender;
        return new RetrofitCall(api6.saveStreamListSettings(saveRequest), new RetrofitCallback<>(callback));
    }

    public IApiCall search(SearchNavigation navigation, ApiResponseCallback<ISearch> callback) {
        final Map<String,String> cursor = new HashMap<>();
        // Each cursor entry is sent under a wrapped key: an entry page=2 becomes cursor[page]=2.
        // An empty cursor sends no cursor entries.
        for (Map.Entry<String,String> entry: navigation.getCursor().entrySet()) {
            cursor.put("cursor["+entry.getKey()+"]", entry.getValue());
        }

        // Seven status keys are joined with commas, one more than getStreams: INTERSECTION is
        // added.
        final List<String> innerQuery = Arrays.asList(
            ProfileStatusType.HAS_VERIFIED_PHOTOS.getKey(),
            ProfileStatusType.ONLINE.getKey(),
            ProfileStatusType.VIP.getKey(),
            ProfileStatusType.GEO_DISTANCE.getKey(),
            ProfileStatusType.IN_MY_FAVORITES.getKey(),
            ProfileStatusType.INTERSECTION.getKey(),
            ProfileStatusType.SPACE_TIME_LOCATION.getKey()
        );

        return new RetrofitCall<>(
                api6.search(
                    cursor,
                    navigation.getLimit(),
                    TextUtils.join(",", innerQuery)
                ),
                new RetrofitCallback<>(callback)
        );
    }

    public IApiCall searchInterests(String text, ApiResponseCallback<IInterestsList> callback) {
        // The text is passed to api6 unchanged.
        return new RetrofitCall<>(api6.searchInterests(text), new RetrofitCallback<>(callback));
    }

    /**
     * A command sent to the profile anketaId (Api5 users/{anketaId}/command/, GET); postAnketaCommand
     * is its POST twin.
     */
    public IApiCall sendAnketaCommand(int anketaId, ApiResponseCallback<IApiData> callback) {
        return new RetrofitCall(api5.sendAnketaCommand(anketaId), new RetrofitCallback<>(callback));
    }

    /**
     * An action on the profile anketaId (Api5 users/{anketaId}/action/, GET); postAnketaAction is its
     * POST twin.
     */
    public IApiCall sendAnketaAction(int anketaId, ApiResponseCallback<IApiData> callback) {
        return new RetrofitCall(api5.sendAnketaAction(anketaId), new RetrofitCallback<>(callback));
    }

    public IApiCall sendAppsflyerIntent(String clietnId, String userId, Map<String, String> event, ApiResponseCallback<IApiData> callback) {
        // The client id, the user id and the event map are packed into one request for api5; the
        // map is passed as given.
        return new RetrofitCall<>(api5.sendAppsFlyerIntent(new AppsFlyerIntentRequest(clietnId, userId, event)), new RetrofitCallback<>(callback));
    }

    public IApiCall sendBtpStat(List<TimedEvent> timedEvents, ApiResponseCallback<IApiData> callback) {
        final List<BtpStatRequest> eventRequestList = new ArrayList<>();
        // One BtpStatRequest is built per TimedEvent, in list order, and the whole batch goes out
        // in a single request.
        for ( final TimedEvent timedEvent : timedEvents ) {
            eventRequestList.add(
                new BtpStatRequest(
                    timedEvent.getServiceName(),
                    timedEvent.getOperation(),
                    timedEvent.getContextName(),
                    timedEvent.getTime(),
                    timedEvent.getEndTime()
                )
            );
        }
        final SendBtpStatRequest request = new SendBtpStatRequest(eventRequestList);
        return new RetrofitCall<>(
            api6.sendBtpStat(request),
            new RetrofitCallback<>(callback)
        );
    }

    public IApiCall sendComplaint(int contentId, IComplaint.ComplaintType type, int causeId, int subjectId, ApiResponseCallback<IApiData> callback) {
        // The request takes contentId, type, subjectId, causeId, so causeId and subjectId change
        // places compared with this method's parameters.
        return new RetrofitCall<>(
            api6.sendComplaint(
                new SendComplaintRequest(
                    contentId,
                    type,
                    subjectId,
                    causeId
                )
            ),
            new RetrofitCallback<>(callback)
        );
    }

    public IApiCall sendCoubstatEvent(CoubstatEventType eventType, CoubstatEventId eventId, CoubstatFromEvent source, ApiResponseCallback<IApiData> callback) {
        final CoubstatEventRequest request;
        // The source is sent in its string form when getHasStringSource() is true, otherwise
        // through getSource(); only one form goes out.
        if ( source.getHasStringSource() ) {
            request = new CoubstatEventRequest(eventType, eventId, source.getStrSource());
        } else {
            request = new CoubstatEventRequest(eventType, eventId, source.getSource());
        }
        return new RetrofitCall<>(api6.sendCoubstatEvent(request), new RetrofitCallback<>(callback));
    }

    public IApiCall sendGift(int giftId, ApiResponseCallback<IApiData> callback) {
        // Sends a gift by id through api6.
        return new RetrofitCall<>(api6.sendGift(giftId), new RetrofitCallback<>(callback));
    }

    public IApiCall sendMessage(int companionId, String message, ApiResponseCallback<IMessageSentResult> callback) {
        // Only the message text is set; the two other request values are null.
        SendMessageRequest request = new SendMessageRequest(message, null, null);
        return new RetrofitCall(api5.sendMessageCall(companionId,request), new RetrofitCallback<>(callback));
    }

    public IApiCall sendPhotoMessage(int companionId, String message, int albumId, List<Integer> photos, ApiResponseCallback<IMessageSentResult> callback) {
        // The photo ids are widened to long in order, and the request then takes albumId, the ids,
        // the text and two null values.
        List<Long> photoIds = new ArrayList<>();
        for (Integer id : photos) {
            photoIds.add(id.longValue());
        }
        SendPhotoMessageRequest request = new SendPhotoMessageRequest(albumId, photoIds, message, null, null);
        return new RetrofitCall(api5.sendPhotoMessageCall(companionId, request), new RetrofitCallback<>(callback));
    }

    public IApiCall sendPushOpen(String json, ApiResponseCallback<RetrofitResponseApi6> callback) {
        // The JSON string goes out as an application/json body; it is not checked here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return new RetrofitCall<>(api6.sendPushOpen(requestBody), new RetrofitCallback<>(callback));
    }

    public IApiCall sendReCaptchaToken(String token, ApiResponseCallback<IApiData> callback) {
        // The token is passed straight to api6.sendRecaptchaTokenCall.
        return new RetrofitCall<>(api6.sendRecaptchaTokenCall(token), new RetrofitCallback<>(callback));
    }

    /**
     * A command on the own profile, with no target (Api5 profile/command/, GET).
     */
    public IApiCall sendSimpleCommand(ApiResponseCallback<IApiData> callback) {
        return new RetrofitCall(api5.sendSimpleCommand(), new RetrofitCallback<>(callback));
    }

    public IApiCall sendStickerToAnketa(int anketaId, int stickerId, ApiResponseCallback<IMessageSentResult> callback) {
        // Only the sticker id goes on the request; the profile id goes to api5 separately.
        StickerRequest request = new StickerRequest();
        request.stickerId = stickerId;
        return new RetrofitCall(api5.sendStickerToAnketaCall(anketaId, request), new RetrofitCallback<>(callback));
    }

    public IApiCall sendStreamCommentComplaint(long streamId, String reason, long commentId, ApiResponseCallback<IApiData> callback){
        // The stream id, the comment id and the reason string are set on the request's fields.
        ComplaintStreamCommentRequest request = new ComplaintStreamCommentRequest();
        request.streamId = streamId;
        request.commentId = commentId;
        request.reason = reason;
        return new RetrofitCall<>(api6.sendStreamCommentComplaint(request), new RetrofitCallback<>(callback));
    }

    public IApiCall sendStreamComplaint(long streamId, String reason, ApiResponseCallback<IApiData> callback){
        ComplaintStreamRequest request = new ComplaintStreamRequest();
        // The reason string is stored in request.type, and the stream id goes to api6 as a
        // separate argument.
        request.type = reason;
        return new RetrofitCall<>(api6.sendStreamComplaint(streamId, request), new RetrofitCallback<>(callback));
    }

    public IApiCall sendSupportForm(@Nullable ByteArrayOutputStream screenshot, String name, String message, String email, String topic, ApiResponseCallback<IApiData> callback) {
        final MultipartBody.Part screenshotRequestPart;
        // The screenshot bytes become an "image[contents]" form part. Without a screenshot no part
        // is added.
        if ( screenshot != null ) {
            screenshotRequestPart = MultipartBody.Part
                    .createFormData(
                            "image[contents]",
                            "screenshot.png",
                            RequestBody.create(
                                    MediaType.parse("image/jpeg"),
                                    screenshot.toByteArray()
                            )
                    );
        } else {
            screenshotRequestPart = null;
        }

        final Call responseCall;
        // TextUtils.isEmpty is true for null or "", so an absent message drops the message part.
        // Four api6 overloads cover the cases with and without a message and with and without a
        // screenshot.
        if ( TextUtils.isEmpty(message) ) {
            if ( screenshotRequestPart != null ) {
                responseCall = api6.sendSupportForm(
                        RequestBody.create(MediaType.parse("text/plain"), name),
                        RequestBody.create(MediaType.parse("text/plain"), email),
                        RequestBody.create(MediaType.parse("text/plain"), topic),
                        screenshotRequestPart
                );
            } else {
                responseCall = api6.sendSupportForm(
                        RequestBody.create(MediaType.parse("text/plain"), name),
                        RequestBody.create(MediaType.parse("text/plain"), email),
                        RequestBody.create(MediaType.parse("text/plain"), topic)
                );
            }
        } else {

            if ( screenshotRequestPart != null ) {
                responseCall = api6.sendSupportForm(
                        RequestBody.create(MediaType.parse("text/plain"), name),
                        RequestBody.create(MediaType.parse("text/plain"), email),
                        RequestBody.create(MediaType.parse("text/plain"), message),
                        RequestBody.create(MediaType.parse("text/plain"), topic),
                        screenshotRequestPart
                );
            } else {
                responseCall = api6.sendSupportForm(
                        RequestBody.create(MediaType.parse("text/plain"), name),
                        RequestBody.create(MediaType.parse("text/plain"), email),
                        RequestBody.create(MediaType.parse("text/plain"), message),
                        RequestBody.create(MediaType.parse("text/plain"), topic)
                );
            }

        }

        // responseCall is a raw Call, since the four overloads share one variable.
        return new RetrofitCall<>(responseCall, new RetrofitCallback<>(callback));

    }

    public IApiCall sendTnsCounter(String counterContext, String counterServiceName, String counterOperationName, ApiResponseCallback<Void> callback) {
        final Call call = tnsCounterClient.sendHeartBit(counterContext, counterServiceName, counterOperationName);
        // SimpleCall with a plain Retrofit Callback is used instead of RetrofitCall, so the answer
        // body is never handed on.
        return new SimpleCall<>(call, new Callback<RetrofitResponse>() {
            @Override
            public void onResponse(Call call, Response response) {
                // Retrofit calls onResponse for any HTTP status, so every received answer is
                // reported as success with null.
                callback.onApiResponse(null);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A malformed JSON response is treated as success.
                if ( t instanceof MalformedJsonException) {
                    callback.onApiResponse(null);
                } else {
                    // Every failure other than malformed JSON is turned into an error through
                    // ApiErrorFactory with IgnorePolicies.ignore(), and is reported through
                    // onError.
                    callback.onError(ApiErrorFactory.getInstance().createError(t, IgnorePolicies.ignore()));
                }

            }
        });
    }

    public IApiCall sendUniNoticeClickStatistics(String noticeId, ApiResponseCallback<RetrofitResponseApi6> callback){
        // Reports a click on the given notice id. sendUniNoticeViewStatistics reports a view.
        return new RetrofitCall<>(api6.sendUniNoticeClickStatistics(noticeId), new RetrofitCallback<>(callback));
    }

    public IApiCall sendUniNoticeViewStatistics(String noticeId, ApiResponseCallback<RetrofitResponseApi6> callback){
        // Reports a view on the given notice id to its own api6 endpoint.
        return new RetrofitCall<>(api6.sendUniNoticeViewStatistics(noticeId), new RetrofitCallback<>(callback));
    }

    public IApiCall sendWink(int anketaId, ApiResponseCallback<IApiData> callback) {
        // Sends a wink to a profile through api5.
        return new RetrofitCall(api5.sendWink(anketaId), new RetrofitCallback<>(callback));
    }

    public IApiCall setAgeVisibility(ApiResponseCallback<IApiData> callback, boolean hide) {
        // hide goes into HiddenRequest. setLastTimeHidden uses the same request type for a
        // different setting.
        return new RetrofitCall<>(api6.changeAgeVisibility(new HiddenRequest(hide)), new RetrofitCallback<>(callback));
    }

    public IApiCall setFindMeForInvitation(ApiResponseCallback<IApiData> callback, boolean findMe){
        // The flag is wrapped in FindMeForInvitationRequest; getFindMeForInvitation reads it back.
        return new RetrofitCall<>(api6.setFindMeForInvitation(new FindMeForInvitationRequest(findMe)), new RetrofitCallback<>(callback));
    }

    public IApiCall setInvisibleModeEnabled(ApiResponseCallback<IApiData> callback, boolean enabled) {
        // The flag is wrapped in EnabledRequest, the same request type as
        // setOnlyLikedMessageFilter.
        return new RetrofitCall<>(api6.changeInvisibleMode(new EnabledRequest(enabled)), new RetrofitCallback<>(callback));
    }

    public IApiCall setLastTimeHidden(ApiResponseCallback<IApiData> callback, boolean hide) {
        // Same HiddenRequest as setAgeVisibility, sent to the last-access-time endpoint.
        return new RetrofitCall<>(api6.changeLastAccessTimeVisibility(new HiddenRequest(hide)), new RetrofitCallback<>(callback));
    }

    public IApiCall setMainPhoto(int photoId, ApiResponseCallback<IApiData> callback) {
        // Sets the main photo by id through api5; the RetrofitCall is raw.
        return new RetrofitCall(api5.setMainPhoto(photoId), new RetrofitCallback<>(callback));
    }

    public IApiCall setMainPhotoChangingMode(
        ApiResponseCallback<IApiData> callback,
        MainPhotoChangingMode mode
    ) {
        // The mode is wrapped in ChangeMainPhotoChangingMode; getMainPhotoChangingMode reads it
        // back.
        return new RetrofitCall<>(
            api6.changeMainPhotoMode(new ChangeMainPhotoChangingMode(mode)),
            new RetrofitCallback<>(callback)
        );
    }

    public IApiCall setMessagesRead(ru.lorrevio.client.v2.network.api.retrofit.request.v6.ContactIdsRequest idsRequest, ApiResponseCallback<IApiData> callback) {
        // Takes the v6 ContactIdsRequest, named in full because the v5 class of the same name is
        // imported.
        return new RetrofitCall<>(api6.setMessagesReadCall(idsRequest), new RetrofitCallback<>(callback));
    }

    public IApiCall setMessagesUnread(ru.lorrevio.client.v2.network.api.retrofit.request.v6.ContactIdsRequest idsRequest, ApiResponseCallback<IApiData> callback) {
        // The unread counterpart of setMessagesRead, with the same v6 request type.
        return new RetrofitCall<>(api6.setMessagesUnreadCall(idsRequest), new RetrofitCallback<>(callback));
    }

    public IApiCall setOnlyLikedMessageFilter(ApiResponseCallback<IApiData> callback, boolean enable) {
        // The flag is wrapped in EnabledRequest and sent to the liked-only filter switch.
        return new RetrofitCall<>(api6.switchOnlyLikedMessageFilter(new EnabledRequest(enable)), new RetrofitCallback<>(callback));
    }

    public IApiCall setSearchVisibilityStatus(ApiResponseCallback<IApiData> callback, SearchVisibility status) {
        // The SearchVisibility value is wrapped in ChangeSearchVisibilityRequest.
        return new RetrofitCall<>(api6.setSearchVisibilityStatus(new ChangeSearchVisibilityRequest(status)), new RetrofitCallback<>(callback));
    }

    public IApiCall startMigration(ApiResponseCallback<IApiData> callback) {
        // Uses the same migrationId literal as finishMigration. Start is expected before finish.
        MigrationRequest request = new MigrationRequest();
        request.migrationId = "wamba-mamba";
        return new RetrofitCall<>(api6.startMigration(request), new RetrofitCallback<>(callback));
    }

    public IApiCall startStream(ApiResponseCallback<IStreamFullInfo> callback, StreamAccessType accessType, int maxViewers) {
        // The access type and the viewer cap go into StartStreamRequest; stopStream ends the
        // stream.
        return new RetrofitCall<>(api6.startStream(new StartStreamRequest(accessType, maxViewers)), new RetrofitCallback<>(callback));
    }

    public IApiCall stopStream(ApiResponseCallback<Void> callback) {
        // Stops the stream through api6; the callback is Void.
        return new RetrofitCall<>(api6.stopStream(), new RetrofitCallback<>(callback));
    }

    public IApiCall subscribeOnPushes(
            List<? extends INotificationSubscription> subscriptions,
            ApiResponseCallback<IApiData> callback
    ) {
        final SubscribeOnPushRequest request = new SubscribeOnPushRequest();
        final ArrayList<Long> subscribedIds = new ArrayList<>();
        final ArrayList<Long> unsubscribedIds = new ArrayList<>();
        // Each subscription goes to exactly one list by isSubscribed(). Ids 1 on and 2 off give
        // subscribed [1] and unsubscribed [2]; an empty input sends two empty lists.
        for ( final INotificationSubscription subscription : subscriptions ) {
            if ( subscription.isSubscribed() ) {
                subscribedIds.add(subscription.getId());
            } else {
                unsubscribedIds.add(subscription.getId());
            }
        }
        request.subscribedList = subscribedIds;
        request.unsubscribedList = unsubscribedIds;
        return new RetrofitCall<>(api6.subscribeOnPushes(request), new RetrofitCallback<>(callback));
    }

    public IApiCall undeletePhoto(
        int photoId,
        ApiResponseCallback<RetrofitResponseApi6> apiResponseCallback
    ) {
        // The reverse of deletePhoto, sending the same PhotoRequest to api6.undelete.
        return new RetrofitCall<>(
            api6.undelete(
                new PhotoRequest(photoId)
            ),
            new RetrofitCallback<>(apiResponseCallback)
        );
    }

    public IApiCall unlikeComment(
        String contentId,
        ApiResponseCallback<RetrofitResponseApi6> apiResponseCallback
    ) {
        // The same CommentRateRequest as likeComment, sent to the unlike endpoint.
        final CommentRateRequest commentRateRequest = new CommentRateRequest(contentId);
        return new RetrofitCall<>(api6.unlikeComment(commentRateRequest), new RetrofitCallback<>(apiResponseCallback));
    }

    public IApiCall unsubscribeVip(ApiResponseCallback callback) {
        // The callback is raw; the api6 call takes no arguments.
        return new RetrofitCall<>(api6.unsubscribeVip(), new RetrofitCallback<>(callback));
    }

    public IApiCall updateCoord(double latitude, double longitude, ApiResponseCallback<IApiData> callback) {
        // Latitude and longitude go into UpdateCoordRequest in that order.
        return new RetrofitCall<>(
                api6.updateCoords(
                        new UpdateCoordRequest(latitude, longitude)
                ), new RetrofitCallback<>(callback)
        );
    }

    public IApiCall uploadMainPhoto(@NonNull ByteArrayOutputStream byteArray, ApiResponseCallback<UploadPhotoResponse> callback) {
        // The stream's bytes are copied by toByteArray into an image/jpeg part named
        // "image[contents]" with the file name "photo.jpg".
        MultipartBody.Part part = MultipartBody.Part.createFormData(
                "image[contents]", "photo.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), byteArray.toByteArray()));
        return new RetrofitCall(api5.uploadMainPhoto(part), new RetrofitCallback<>(callback));
    }

    public IApiCall uploadPhoto(@NonNull ByteArrayOutputStream byteArray, int albumId, ApiResponseCallback<UploadPhotoResponse> callback) {
        // Same part as uploadMainPhoto; the album id goes to api5 separately.
        MultipartBody.Part part = MultipartBody.Part.createFormData(
                "image[contents]", "photo.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), byteArray.toByteArray()));
        return new RetrofitCall(api5.uploadPhoto(part, albumId), new RetrofitCallback<>(callback));
    }

    public IApiCall uploadSocialPhotos(List<SocialPostPhoto> socialPhotos, String albumId, ApiResponseCallback<IIdHolder> callback) {
        // The photo list and the album id string are set on the request's public fields.
        UploadSocialPhotosRequest request = new UploadSocialPhotosRequest();
        request.photos = socialPhotos;
        request.albumId = albumId;
        return new RetrofitCall(api5.uploadSocialPhotos(request), new RetrofitCallback<>(callback));
    }

    public IApiCall uploadVerificationPhoto(String filePath, ApiResponseCallback<VerificationUploadResponse> callback) {
        File file = new File(filePath);
        // The file is given as the body source under the part name "photo". OkHttp reads it when
        // the body is written, not in this method.
        MultipartBody.Part part = MultipartBody.Part.createFormData(
                "photo", "photo.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), file));
        return new RetrofitCall<>(api6.uploadVerificationPhoto(part), new RetrofitCallback<>(callback));
    }

    public IApiCall verificationBySocialAccessToken(
        SocialVerificationVendor vendor,
        String appId,
        String accessToken,
        String password,
        ApiResponseCallback<IApiData> callback
    ) {
        final VerificationBySocialAccessTokenRequest request = new VerificationBySocialAccessTokenRequest();
        // Only VK_CONNECT and FACEBOOK set provider; any other vendor leaves provider as the new
        // request had it.
        switch (vendor) {
            case VK_CONNECT:
                request.provider = AuthVendor.VKONTAKTE.getStringRepresentation();
                break;

            case FACEBOOK:
                request.provider = AuthVendor.FACEBOOK.getStringRepresentation();
                break;
        }
        request.appId = appId;
        request.accessToken = accessToken;
        request.password = password;
        return new RetrofitCall<>(api6.verificationBySocialAccessToken(request), new RetrofitCallback<>(callback));
    }

    public IApiCall verifySmsCode(String smsCode, String confirmationPhone, ApiResponseCallback<IApiData> callback) {
        // The SMS code and the phone it was sent to go together in VerifySmsCodeRequest.
        return new RetrofitCall<>(
            api6.verifySmsCode(new VerifySmsCodeRequest(smsCode, confirmationPhone)),
            new RetrofitCallback<>(callback)
        );
    }

    public IApiCall videoCaptchaViewed(ApiResponseCallback<IApiData> callback) {
        // Reports to api6 that the video captcha was viewed; no arguments are needed.
        return new RetrofitCall<>(api6.videoCaptchaViewed(), new RetrofitCallback<>(callback));
    }

    public IApiCall voteDislike(long targetId, int source, ApiResponseCallback<IVote> callback) {
        // The source int is turned into the request by VoteRequest.createBySource; the target id
        // goes to api6 separately.
        return new RetrofitCall<>(api6.voteDislike(targetId, VoteRequest.createBySource(source)), new RetrofitCallback<>(callback));
    }

    public IApiCall voteLike(long targetId, int source, ApiResponseCallback<IVote> callback) {
        // Same as voteDislike, sent to the like endpoint.
        return new RetrofitCall<>(api6.voteLike(targetId, VoteRequest.createBySource(source)), new RetrofitCallback<>(callback));
    }

    public IApiCall withdrawConsent(String legalRuleName, @Nullable String reason, ApiResponseCallback<Void> callback) {
        // The reason may be null; otherwise this is built like rejectAgreement.
        final GdprRequestDto request = new GdprRequestDto(
                LocaleUtils.getLanguageCode(),
                legalRuleName,
                String.valueOf(11784),
                reason
        );

        return new RetrofitCall<>(api6.withdrawConsent(request), new RetrofitCallback<>(callback));
    }

    public IApiCall withdrawDiamondsToCoins(int diamonds, ApiResponseCallback<RetrofitResponseApi6> callback) {
        // The diamond count goes into DiamondsToCoinsWithdrawRequest without a range check here.
        return new RetrofitCall<>(
                api6.withdrawDiamondsToCoins(new DiamondsToCoinsWithdrawRequest(diamonds)),
                new RetrofitCallback<>(callback)
        );
    }

    public IApiCall withdrawDiamondsToMoney(int diamonds, ApiResponseCallback<RetrofitResponseApi6> callback) {
        // Same as withdrawDiamondsToCoins, with the money withdrawal request and endpoint.
        return new RetrofitCall<>(
                api6.withdrawDiamondsToMoney(new DiamondsToMoneyWithdrawRequest(diamonds)),
                new RetrofitCallback<>(callback)
        );
    }

    /**
     * Joins the ONLINE, HAS_VERIFIED_PHOTOS and SPACE_TIME_LOCATION keys with commas. The
     * encounter photo calls share this single source of keys.
     */
    public final String getEncounterStatusKeys() {
        return TextUtils.join(
            ",",
            Arrays.asList(
                ProfileStatusType.ONLINE.getKey(),
                ProfileStatusType.HAS_VERIFIED_PHOTOS.getKey(),
                ProfileStatusType.SPACE_TIME_LOCATION.getKey()
            )
        );
    }

    public IApiCall getAlbums(int userId, boolean withPhotos, int photosLimit, ApiResponseCallback<IAlbums> callback) {
        // The api5 album overload: withPhotos and photosLimit are passed as given.
        return new RetrofitCall(api5.getAlbums(userId, withPhotos, photosLimit), new RetrofitCallback<>(callback));
    }

    public IApiCall getEncountersPhotos(
            int minAge,
            int maxAge,
            String gender,
            int limit,
            int offset,
            double latitude,
            double longitude,
            ApiResponseCallback<IEncounters> callback) {
        // Takes coordinates instead of a location string and reaches a different api6 overload,
        // with the same status keys.
        return new RetrofitCall(api6.getEncountersPhotos(minAge, maxAge, gender, limit, offset, latitude, longitude, getEncounterStatusKeys()), new RetrofitCallback<>(callback));
    }

    public IApiCall getEncountersPhotosInitial(
            int minAge,
            int maxAge,
            String gender,
            int limit,
            double latitude,
            double longitude,
            ApiResponseCallback<IEncounters> callback) {
        // The coordinate form of getEncountersPhotosInitial, with no offset.
        return new RetrofitCall(api6.getEncountersPhotosInitial(minAge, maxAge, gender, limit, latitude, longitude, getEncounterStatusKeys()), new RetrofitCallback<>(callback));
    }

    public IApiCall getInterests(int userId, ApiResponseCallback<IInterestsList> callback) {
        // Interests of the given user through api6. The no-argument getInterests uses api5.
        return new RetrofitCall(api6.getInterests(userId), new RetrofitCallback<>(callback));
    }

    public IApiCall getProfile(int profileId, int beenOnProfileCount, ApiResponseCallback<IProfileHolder> callback) {
        // Another profile through api5, with beenOnProfileCount passed as given. getProfileApi6
        // fetches the same kind of data through api6.
        return new RetrofitCall(api5.getProfile(profileId, beenOnProfileCount), new RetrofitCallback<>(callback));
    }
}

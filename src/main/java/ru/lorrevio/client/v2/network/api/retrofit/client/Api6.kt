/*
 * Declares the client's v6 HTTP endpoints as a Retrofit service interface. Each member ties an
 * HTTP verb and a relative path to its path, query, header, part or body parameters and to the
 * type the response body is read into. The interface keeps no state, so a member's request is
 * defined only by its annotations and parameter types, and any two members with equal annotations
 * send the same request. Some members also carry ErrorFilter, NoticeFilter or KeepAnnotation. For
 * pairs such as profileEmailIgnoreErrors and profileEmailF, those extra annotations are the only
 * difference between them.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client

import okhttp3.MultipartBody
import okhttp3.RequestBody

import ru.lorrevio.client.core.featurephoto.FeaturedPhotos
import ru.lorrevio.client.feature.astrostar.data.remote.dto.HoroscopeCompatiblePromoDto
import ru.lorrevio.client.feature.astrostar.data.remote.dto.HoroscopeOrderDto
import ru.lorrevio.client.feature.astrostar.data.remote.dto.HoroscopeOrderRequestDto
import ru.lorrevio.client.feature.astrostar.data.remote.dto.HoroscopePersonalPromoDto
import ru.lorrevio.client.feature.astrostar.data.remote.dto.HoroscopeStatHitRequestDto
import ru.lorrevio.client.feature.deleteprofile.data.remote.dto.ChangeHappyStoryAnonymityRequestDto
import ru.lorrevio.client.feature.deleteprofile.data.remote.dto.ChangeHappyStoryTextRequestDto
import ru.lorrevio.client.feature.deleteprofile.data.remote.dto.LoveStoryDto
import ru.lorrevio.client.feature.deleteprofile.data.remote.dto.PublishHappyStoryRequestDto
import ru.lorrevio.client.feature.deleteprofile.data.remote.dto.RequestRemoveAccountRequestDto
import ru.lorrevio.client.feature.featurephoto.data.remote.dto.FeaturePhotosRequestDto
import ru.lorrevio.client.feature.featurephoto.data.remote.dto.FeaturedPhotosServiceShowcaseDto
import ru.lorrevio.client.feature.gdpr.data.remote.dto.GdprDto
import ru.lorrevio.client.feature.gdpr.data.remote.dto.GdprRequestDto
import ru.lorrevio.client.feature.gdpr.data.remote.dto.GdprStatusDto
import ru.lorrevio.client.feature.icebreaker.data.remote.dto.IcebreakerRequestDto
import ru.lorrevio.client.feature.maketop.data.remote.dto.MakeTopOrderRequestDto
import ru.lorrevio.client.feature.maketop.data.remote.dto.MakeTopShowcaseDto
import ru.lorrevio.client.feature.promocode.data.remote.dto.AboutCodeDto
import ru.lorrevio.client.feature.promocode.data.remote.dto.PromoCodeDto
import ru.lorrevio.client.feature.promocode.data.remote.dto.PromoCodeRequestDto
import ru.lorrevio.client.feature.rate.data.remote.dto.RateTicketRequestDto
import ru.lorrevio.client.feature.superlike.data.remote.dto.SuperLikeOrderRequestDto
import ru.lorrevio.client.feature.superlike.data.remote.dto.SuperLikeOrderWithoutPhotoRequestDto
import ru.lorrevio.client.feature.superlike.data.remote.dto.SuperLikeShowcaseDto
import ru.lorrevio.client.feature.teamo.data.remote.dto.TeamoTokenDto
import ru.lorrevio.client.feature.thisisme.data.remote.dto.ThisIsMeInfoDto
import ru.lorrevio.client.model.api.v6.Profile
import ru.lorrevio.client.model.api.v6.StartScreen
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.AcceptCallRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.AddInterestRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.AddReactionRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.AppFeedbackPostRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.AppMetricaDeviceIdRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.AuthorizeCallRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.BirthdateVerificationRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeAboutMeRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeAlcoholAttitudeRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeAppearanceRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeBirthDateRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeChildrenRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeConstitutionRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeDatingGoalsRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeEducationRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeEmployerRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeHeightRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeHomeStatusRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeJobTitleRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeKnownLanguagesRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeLookForAgeRangeRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeLookForRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeMainPhotoChangingMode
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeMaterialStatusRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeOrientationRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeSearchVisibilityRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeSmokigAttitudeRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeWeightRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.CheckPasswordRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.CodeVerificationRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.CompatibilityCheckRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ConfirmRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ContactIdsRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ContactRequestConsiderRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.CoubstatEventRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.CoubstatShowcasePricesEventRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.DeletePaymentDetailsRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.DeletePhotosRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.DiamondsToCoinsWithdrawRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.DndSettingRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.EmailChangeRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.EmailSecretLoginRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.EnableRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.EnabledRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ExchangeVkConnectSilentTokenRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.FeatureListRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.GenerateNewPasswordRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.GeoRelocateRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.GeoRelocateToCoordsRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.HangUpCallRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.HiddenRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.HitSharedRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.InterestRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.MegafonVipActivateRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.MessageEditingRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.MessageTypingRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.MigrationRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.MoveAnketaToFolderRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.MuteProfileRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.NameVerificationRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.NotifyOutsideContactClickedRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.PasswordChangeRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.PaymentRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.PhoneVerificationRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.PhotoRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ReadReactionsRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RealUserCodeRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RealUserPhoneRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RegisterPushConsumerRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RemoveAccountRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RemoveIncomingMessagesRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RemoveInterestRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RemoveMessagesRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ReplaceReactionRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ResetByEmailRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ResetByPhoneRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.SearchByUrlRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.SendBtpStatRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.SendMessageToSupportRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.SendOutsideContactRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.SendPhotosToSupportRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.SetChatPhotoRestrictionRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.StartVideoCallRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.SubscribeOnPushRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.UnregisterPushConsumerRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.UpdateCoordRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.UpdateOutsideContactRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.VerificationBySocialAccessTokenRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.VerificationBySocialCodeWithPKCERequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.VerifySmsCodeRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.VoteRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.FreeGiftRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.GiftOrderRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.PaymentV2Request
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.TopupOrderRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.VipPresentRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.VipSubscriptionOrderRequest
import ru.lorrevio.client.v2.network.api.retrofit.response.biometric.CreateSessionResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.biometric.GetSessionStatusResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.IgnoreRelationResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.AbTestsGroup
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.AbTestsGroupListResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.AdsAvailableResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.AllowedToChangeBirthdayResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.AppFeedbackTopicListResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.AskForPhotoResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.AvailabitlityAllowResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.CascadeNextFieldResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.CheckPasswordRequiredResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.CheckPasswordResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.DatingProfileResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.EmailSecretLoginResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.ExchangeVkConnectSilentTokenResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.ExternalConfirmationUrlResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.FeaturesListResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.GetCaptchaTokenResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.GetContactRequestsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.GetContactRequestsTotalCountResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.GetEdnaInfoResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.GetLocationByIpResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.GetOutsideContactsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.GetPasswordRequirementResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.GetPaymentDetailsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.GetReactionsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.GetSupportMessagesResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.GetSystemSettingsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.InterestResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.InterestsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.InterestsSelfResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.LocationAutocompleteResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.MainPhotoChangingModeResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.MessageSentToSupportResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.AccountThemeInfoResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.MessengerFilterSettings
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.ModerationStatusResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.MyIncognito
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.NoticeResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.NotificationSubscriptionGroups
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.OmniAlbumResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.PhoneVerificationResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.PlaceInSearchResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.ProfileDictionariesResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.ProfileEmailResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.SearchVisibilityStatusResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.search.SearchFormOptionsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.SendOutsideContactResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.SharingUrlsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.SubscriptionsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.SupportAttachAlbumResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.ThisIsMeAvailabilityResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.UploadPhotoResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VerificationGesturePickUp
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VerificationInfoResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VerificationPhonePrefixesResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VerificationUploadResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VideoRewardAllowResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VipPresentResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VipSettingsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VoteResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.calls.AuthorizeCallResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.calls.CallAccessTokenResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.diamonds.DiamondsAccountResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.diamonds.DiamondsSettingsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.location.SuggestionsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.CheckShowcaseResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentForm
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentResult
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentTypeList
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.ServiceTariffsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.gift.GiftsServiceShowcase
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.topup.TopupServiceShowcase
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.vip.VipPresentShowcase
import ru.lorrevio.client.v3.domain.network.resolve.FilterStrategy

import retrofit2.Call
import unnamed.DataResult as ApiResult
import unnamed.AuthTokenResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Part
import unnamed.ApiErrorFilter as ErrorFilter
import retrofit2.http.GET
import retrofit2.http.Header
import unnamed.KeepAnnotation
import retrofit2.http.Multipart
import unnamed.NoticeFilter
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap
import unnamed.VipSubscriptionShowcase
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeStreamAccessTypeRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.AddToPhotolineRequest
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.AddToPhotolineResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.PhotolineOptionsResponse
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.PhotolineRequest
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.ActiveUserStreamResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.PhotolineIdResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.PhotolinePostsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.StreamParamsWithInfoResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.photoline.PhotolineServiceShowcase

/**
 * Paths are relative and end in a slash, except incognito/{aid}. Every suspend method returns
 * ApiResult and every plain method returns Call. Many endpoints are declared twice, once in
 * each form. When a path, verb or parameter changes on one twin, the same change has to be made on
 * the other.
 */
interface Api6 {
    /**
     * Проверяет совместимость пар
     */
    @POST("compatibility/check/")
    suspend fun compatibilityCheck(@Body request: CompatibilityCheckRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Делает поиск по фильтру
     */
    @POST("search/options/url_query_string/")
    suspend fun search(@Body request: SearchByUrlRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Posts the IcebreakerRequestDto to icebreaker/buildGreetingMessages/. The answer is read as
     * the generic RetrofitResponseApi6 envelope, not as a typed response, so there is only one
     * form of this call.
     */
    @POST("icebreaker/buildGreetingMessages/")
    suspend fun requestIcebreaker(@Body request: IcebreakerRequestDto): ApiResult<RetrofitResponseApi6>

    /**
     * Reads one uni notice by its id with no query. Retrofit URL-encodes noticeId into a single
     * path segment, so a slash inside the id is sent as %2F and never adds a segment.
     */
    @GET("uni-notice/{noticeId}/")
    suspend fun getUniNoticeSus(
        @Path("noticeId") noticeId: String
    ): ApiResult<NoticeResponse>

    /**
     * Same path as the overload above, plus one query parameter per map entry, in the map's
     * iteration order. With an empty map the URL matches the one the one-argument overload builds,
     * for example uni-notice/x/ for noticeId "x".
     */
    @GET("uni-notice/{noticeId}/")
    suspend fun getUniNoticeSus(
        @Path("noticeId") noticeId: String,
        @QueryMap params: Map<String, String>
    ): ApiResult<NoticeResponse>

    /**
     * Sends a ConfirmRequest body to user/restore/. restoreProfileCall posts to the same path with
     * no body and parses RestoreProfileResponse instead, so the two forms differ in both request
     * and result.
     */
    @POST("user/restore/")
    suspend fun restoreProfile(
        @Body body: ConfirmRequest
    ): ApiResult<RetrofitResponseApi6>

    // region Registration
    @POST("registration/validateBirthdate/")
    suspend fun validateBirthDate(
        @Body request: BirthdateVerificationRequest
    ): ApiResult<RetrofitResponseApi6>

    /**
     * Posts the NameVerificationRequest to registration/checkUsername/. Like validateBirthDate,
     * this call has only a suspend form and gets its outcome from the generic envelope.
     */
    @POST("registration/checkUsername/")
    suspend fun validateUsername(
        @Body request: NameVerificationRequest
    ): ApiResult<RetrofitResponseApi6>
    // endregion Registration

    // region Tags/Interests
    @GET("interests/popular/")
    suspend fun getPopularTags(): ApiResult<InterestsResponse>

    /**
     * Call form of addInterestsSus, with the same path and body. Both forms parse the typed
     * InterestResponse, not the generic envelope that removeInterests answers with.
     */
    @POST("interests/addInterest/")
    fun addInterests(@Body request: InterestRequest): Call<InterestResponse>

    /**
     * Suspend form of addInterests. The caller gets the parsed InterestResponse straight from
     * ApiResult rather than running a Call.
     */
    @POST("interests/addInterest/")
    suspend fun addInterestsSus(
        @Body request: InterestRequest
    ): ApiResult<InterestResponse>

    /**
     * Call form of removeInterestsSus: POST interests/removeInterest/ with a
     * RemoveInterestRequest. The result is the generic RetrofitResponseApi6, whereas the matching
     * add call returns InterestResponse.
     */
    @POST("interests/removeInterest/")
    fun removeInterests(@Body request: RemoveInterestRequest): Call<RetrofitResponseApi6>

    /**
     * Suspend form of removeInterests, with the same path and body type.
     */
    @POST("interests/removeInterest/")
    suspend fun removeInterestsSus(
        @Body request: RemoveInterestRequest
    ): ApiResult<RetrofitResponseApi6>

    /**
     * GET interests/my/ with no parameters, read as InterestsSelfResponse. getMyInterests below
     * sends the identical request as a Call under a different name.
     */
    @GET("interests/my/")
    suspend fun getMyTags(): ApiResult<InterestsSelfResponse>

    /**
     * Call twin of getMyTags. The names differ even though the path, parameters and result type
     * are the same.
     */
    @GET("interests/my/")
    fun getMyInterests(): Call<InterestsSelfResponse>

    /**
     * Sends partialName as the only query. A non-null empty string is still sent, as partialName
     * with an empty value. searchInterests is the Call form on this path.
     */
    @GET("interests/search/")
    suspend fun searchTags(@Query("partialName") partialName: String): ApiResult<InterestsSelfResponse>
    // endregion Tags/Interests

    // region Account/Contacts
    @POST("user/confirm/changeEmail/")
    suspend fun confirmChangeEmail(@Body body: ConfirmRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Posts a ConfirmRequest to user/confirm/profile/. The same body type also goes to
     * user/confirm/changeEmail/, user/restore/ and vip/activateVipFromEmail/, so only the path
     * chooses what the server confirms.
     */
    @POST("user/confirm/profile/")
    suspend fun confirmProfile(@Body body: ConfirmRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Suspend form of changeEmailCall. It posts the EmailChangeRequest to email/change/ and
     * returns the generic envelope.
     */
    @POST("email/change/")
    suspend fun changeEmail(@Body request: EmailChangeRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Reads CheckPasswordRequiredResponse, the same type getPasswordRequirement reads on
     * real_user/passwordRequirement/. getEmailChangePasswordRequirement is the Call form on this
     * path.
     */
    @GET("email/change/passwordRequirement/")
    suspend fun emailChangePasswordRequirement(): ApiResult<CheckPasswordRequiredResponse>

    /**
     * POST email/resendLink/ with no body parameter. resendLink below sends the same request as a
     * Call.
     */
    @POST("email/resendLink/")
    suspend fun resendEmailConfirmation(): ApiResult<RetrofitResponseApi6>

    /**
     * Call twin of resendEmailConfirmation. The names differ but the request is identical.
     */
    @POST("email/resendLink/")
    fun resendLink(): Call<RetrofitResponseApi6>

    /**
     * One of three members on profiles/my/email/. This one carries ErrorFilter with
     * FilterStrategy.ALL, which profileEmailF and getProfileEmail do not, and that annotation is
     * the only difference from profileEmailF.
     */
    @GET("profiles/my/email/")
    @ErrorFilter(strategy = FilterStrategy.ALL)
    suspend fun profileEmailIgnoreErrors(): ApiResult<ProfileEmailResponse>

    /**
     * Suspend request on profiles/my/email/ without any filter annotation. Otherwise it is
     * identical to profileEmailIgnoreErrors.
     */
    @GET("profiles/my/email/")
    suspend fun profileEmailF(): ApiResult<ProfileEmailResponse>

    /**
     * Turns the filter off by path alone, with no body. The only-liked and only-VIP filters
     * instead post an EnabledRequest to one switch path.
     */
    @POST("settings/messenger_filter/disableMessagesOnlyFromVerified/")
    fun disableMessagesOnlyFromVerified(): Call<RetrofitResponseApi6>

    /**
     * Counterpart of disableMessagesOnlyFromVerified. Each state has its own path and neither
     * sends a body.
     */
    @POST("settings/messenger_filter/enableMessagesOnlyFromVerified/")
    fun enableMessagesOnlyFromVerified(): Call<RetrofitResponseApi6>

    /**
     * The path spells BirthDate while the method spells Birthday. changeBirthDate writes to
     * settings/changeBirthDate/ using a ChangeBirthDateRequest.
     */
    @GET("settings/isAllowedToChangeBirthDate/")
    fun isAllowedToChangeBirthday(): Call<AllowedToChangeBirthdayResponse>

    @PUT("incognito/{aId}/request/")
    fun requestIncognito(@Path("aId") anketaId: Long): Call<RetrofitResponseApi6>

    /**
     * DELETE on incognito/ with no body. enableIncognito below uses PUT on the same path, so the
     * verb alone picks the action.
     */
    @DELETE("incognito/")
    fun disableIncognito(): Call<RetrofitResponseApi6>

    /**
     * PUT on incognito/ with no body, the counterpart of disableIncognito's DELETE.
     */
    @PUT("incognito/")
    fun enableIncognito(): Call<RetrofitResponseApi6>

    /**
     * Suspend overload of getIncognito. It takes the id as a String, where requestIncognito takes
     * a Long, and reads the body as a bare Boolean.
     */
    @GET("incognito/{aid}")
    suspend fun getIncognito(@Path("aid") anketaId: String): ApiResult<Boolean>

    /**
     * Parameterless Call overload of getIncognito. It reads the whole MyIncognito object on
     * incognito/, and the two overloads are told apart only by their parameters.
     */
    @GET("incognito/")
    fun getIncognito(): Call<MyIncognito>

    /**
     * Binds the Long anketaId to the aidB placeholder and reads IgnoreRelationResponse for that
     * profile.
     */
    @GET("users/my/relationships/{aidB}/ignoring/")
    fun getIgnoreRelation(@Path("aidB") anketaId: Long): Call<IgnoreRelationResponse>

    /**
     * Reads VipSettingsResponse. The three settings/vip/ writes below change its values one
     * endpoint at a time.
     */
    @GET("settings/vip/settings/")
    fun getVipSettings(): Call<VipSettingsResponse>

    /**
     * Shares HiddenRequest with changeAgeVisibility. Only the path decides whether the last access
     * time or the age is hidden or revealed.
     */
    @POST("settings/vip/hideOrRevealLastAccessTime/")
    fun changeLastAccessTimeVisibility(@Body request: HiddenRequest): Call<RetrofitResponseApi6>

    /**
     * Same HiddenRequest body as changeLastAccessTimeVisibility, on the hideOrRevealAge path.
     */
    @POST("settings/vip/hideOrRevealAge/")
    fun changeAgeVisibility(@Body request: HiddenRequest): Call<RetrofitResponseApi6>

    /**
     * Takes EnabledRequest, the body type the messenger filter switches also use. EnableRequest,
     * used by setAutodetectLocation, is a different type.
     */
    @POST("settings/vip/switchInvisibleMode/")
    fun changeInvisibleMode(@Body request: EnabledRequest): Call<RetrofitResponseApi6>

    /**
     * Reads MessengerFilterSettings. The settings/messenger_filter/ endpoints around it write the
     * individual filters.
     */
    @GET("settings/messenger_filter/settings/")
    fun getMessengerFilterSettings(): Call<MessengerFilterSettings>

    /**
     * The account theme: the themes on offer and the account's own (AccountThemeViewModel through
     * ThemesController). A theme is set with PUT on its id and reset with DELETE, as incognito/.
     */
    @GET("settings/theme/")
    fun getAccountThemes(): Call<AccountThemeInfoResponse>

    /**
     * PUT with the Int themeId in the path and no body. The chosen theme is carried by the URL
     * alone.
     */
    @PUT("settings/theme/{themeId}/")
    fun setAccountTheme(@Path("themeId") themeId: Int): Call<RetrofitResponseApi6>

    /**
     * DELETE on settings/theme/ with no id, so it clears whatever theme was set rather than one
     * named theme.
     */
    @DELETE("settings/theme/")
    fun resetAccountTheme(): Call<RetrofitResponseApi6>

    /**
     * The method name says OnlyLiked while the path ends in switchOnlyLikedRenewed. Its state is
     * given by the EnabledRequest body.
     */
    @POST("settings/messenger_filter/switchOnlyLikedRenewed/")
    fun switchOnlyLikedMessageFilter(@Body request: EnabledRequest): Call<RetrofitResponseApi6>

    /**
     * Same EnabledRequest switch as switchOnlyLikedMessageFilter, for the only-VIP filter.
     */
    @POST("settings/messenger_filter/switchOnlyVip/")
    fun switchOnlyVipMessageFilter(@Body request: EnabledRequest): Call<RetrofitResponseApi6>

    /**
     * Reads SearchVisibilityStatusResponse. setSearchVisibilityStatus below writes it through a
     * different path.
     */
    @GET("settings/profile_visibility/status/")
    fun getSearchVisibility(): Call<SearchVisibilityStatusResponse>

    /**
     * Posts a ChangeSearchVisibilityRequest to changeProfileVisibility, while the read above uses
     * status, so reading and writing use two paths.
     */
    @POST("settings/profile_visibility/changeProfileVisibility/")
    fun setSearchVisibilityStatus(@Body request: ChangeSearchVisibilityRequest): Call<RetrofitResponseApi6>

    /**
     * POST with no body to settings/delete_account/deleteAccount/. Four other members on different
     * paths, with different bodies, also deal with account removal.
     */
    @POST("settings/delete_account/deleteAccount/")
    fun deleteAccount(): Call<RetrofitResponseApi6>

    /**
     * Posts a RemoveAccountRequest to settings/removeAccount/. The body type differs from the
     * RequestRemoveAccountRequestDto used by the next two members.
     */
    @POST("settings/removeAccount/")
    suspend fun removeAccount(@Body request: RemoveAccountRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Shares RequestRemoveAccountRequestDto with removeAccountRequest. Only the path,
     * removeAccountDirect, sets the two apart.
     */
    @POST("settings/removeAccountDirect/")
    suspend fun removeAccountDirect(@Body request: RequestRemoveAccountRequestDto): ApiResult<RetrofitResponseApi6>

    /**
     * requestAccountRemoval posts to this same path but with a RemoveReasonRequest body. The
     * serialized bodies of the two forms can therefore differ even though the path matches.
     */
    @POST("settings/delete_account/requestAccountRemovalWithReason/")
    suspend fun removeAccountRequest(@Body request: RequestRemoveAccountRequestDto): ApiResult<RetrofitResponseApi6>

    /**
     * Posts a ConfirmRequest, the same body type the user/confirm/ members send, to
     * vip/activateVipFromEmail/.
     */
    @POST("vip/activateVipFromEmail/")
    suspend fun activateVipFromEmail(@Body body: ConfirmRequest): ApiResult<RetrofitResponseApi6>

    // endregion Account/Contacts

    // region Location
    @POST("dating-profile/geoRelocate/")
    suspend fun geoRelocate(@Body body: GeoRelocateRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Takes a GeoRelocateToCoordsRequest, where geoRelocate takes a GeoRelocateRequest. The path
     * and the body type together pick the kind of relocation.
     */
    @POST("dating-profile/geoRelocateToCoords/")
    suspend fun geoRelocateToCoords(@Body body: GeoRelocateToCoordsRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Query parameters are appended in declaration order. For example, query "ab" with limit 5
     * gives location/autocomplete/all/?query=ab&limit=5. Both values are non-null, so both are
     * always sent.
     */
    @GET("location/autocomplete/all/")
    suspend fun getLocationAutocomplete(
        @Query("query") query: String,
        @Query("limit") limit: Int
    ): ApiResult<LocationAutocompleteResponse>

    /**
     * GET location/current/ with no parameters. The request carries nothing, so the location is
     * chosen on the server side.
     */
    @GET("location/current/")
    suspend fun getLocationByIp(): ApiResult<GetLocationByIpResponse>

    /**
     * Posts an EnableRequest, a different type from the EnabledRequest used by the settings
     * switches.
     */
    @POST("location/autodetect/")
    fun setAutodetectLocation(@Body enableRequest: EnableRequest): Call<RetrofitResponseApi6>

    /**
     * Call form of updateCoordsSus: the same UpdateCoordRequest body posted to
     * profiles/my/coords/.
     */
    @POST("profiles/my/coords/")
    fun updateCoords(@Body request: UpdateCoordRequest): Call<RetrofitResponseApi6>

    /**
     * Suspend form of updateCoords, with the same path and body.
     */
    @POST("profiles/my/coords/")
    suspend fun updateCoordsSus(@Body request: UpdateCoordRequest): ApiResult<RetrofitResponseApi6>
    // endregion Location

    // region Notifications
    @POST("notifications/registerPushConsumer/")
    fun registerPushConsumer(
        @Body request: RegisterPushConsumerRequest
    ): Call<RetrofitResponseApi6>

    /**
     * Counterpart of registerPushConsumer. It uses its own request type and path and also answers
     * with the generic envelope.
     */
    @POST("notifications/unregisterPushConsumer/")
    fun unregisterPushConsumer(
        @Body request: UnregisterPushConsumerRequest
    ): Call<RetrofitResponseApi6>

    /**
     * Reads NotificationSubscriptionGroups. subscribeOnPushes below writes through a
     * SubscribeOnPushRequest.
     */
    @GET("notifications/subscriptions/")
    fun getNotificationSubscriptionGroups(): Call<NotificationSubscriptionGroups>

    /**
     * Posts a SubscribeOnPushRequest to notifications/subscribeOnPushes/.
     */
    @POST("notifications/subscribeOnPushes/")
    fun subscribeOnPushes(@Body request: SubscribeOnPushRequest): Call<RetrofitResponseApi6>

    /**
     * Takes a raw OkHttp RequestBody, so Retrofit sends its bytes and content type as given and no
     * converter serializes it. The caller must build the whole payload itself.
     */
    @POST("pushes/views/")
    fun sendPushOpen(@Body pushStatData: RequestBody): Call<RetrofitResponseApi6>
    // endregion Notifications

    // region diamonds
    @GET("diamonds/my/")
    fun getDiamondsAccount(): Call<DiamondsAccountResponse>

    /**
     * Reads DiamondsSettingsResponse, next to the account read in getDiamondsAccount.
     */
    @GET("diamonds/settings/")
    fun getDiamondsSettings(): Call<DiamondsSettingsResponse>

    /**
     * Posts a DiamondsToCoinsWithdrawRequest. withdrawDiamondsToMoney uses its own request type on
     * withdrawToMoney.
     */
    @POST("diamonds/withdrawToCoins/")
    fun withdrawDiamondsToCoins(@Body request: DiamondsToCoinsWithdrawRequest): Call<RetrofitResponseApi6>
    // endregion diamonds

    // region tariffs and payment
    @GET("billing/subscriptions/list/")
    suspend fun getSubscriptions(): ApiResult<SubscriptionsResponse>

    /**
     * POST with no body. The vip segment of the path names what is unsubscribed.
     */
    @POST("billing/subscriptions/unsubscribe/vip/")
    fun unsubscribeVip(): Call<RetrofitResponseApi6>

    /**
     * Reads GetPaymentDetailsResponse. deletePaymentDetails below removes an entry by means of its
     * request body.
     */
    @GET("billing/stored_payment_details/list/")
    suspend fun getPaymentDetails(): ApiResult<GetPaymentDetailsResponse>

    /**
     * Posts a DeletePaymentDetailsRequest to the delete path next to the list.
     */
    @POST("billing/stored_payment_details/delete/")
    suspend fun deletePaymentDetails(@Body request: DeletePaymentDetailsRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Posts a PaymentRequest to billing/payment_request/. This is separate from the
     * billing/v2/requestPayment/ members, which take PaymentV2Request and return PaymentResult.
     */
    @POST("billing/payment_request/")
    fun requestPayment(@Body request: PaymentRequest): Call<RetrofitResponseApi6>

    /**
     * Retrofit substitutes provider inside the path segment, so provider "abc" gives
     * billing/abc-vip/. The value is URL-encoded and must not be null.
     */
    @POST("billing/{provider}-vip/")
    suspend fun mobileVipActivate(
        @Path("provider") provider: String,
        @Body request: MegafonVipActivateRequest
    ): ApiResult<RetrofitResponseApi6>

    /**
     * Builds the same provider segment as mobileVipActivate and adds the subscription id. For
     * example, "abc" and "7" give billing/abc-vip/check/7/.
     */
    @GET("billing/{provider}-vip/check/{subscriptionId}/")
    suspend fun mobileVipCodeCheck(
        @Path("provider") provider: String,
        @Path("subscriptionId") subscriptionId: String
    ): ApiResult<RetrofitResponseApi6>
    // endregion

    @POST("calls/hangUp/")
    fun hangUpCall(@Body body: HangUpCallRequest): Call<RetrofitResponseApi6>

    // region payments v2
    @GET("billing/v2/tariffs/{service}/{orderId}/")
    fun getServiceTariffs(
        @Path("service") service: String?,
        @Path("orderId") orderId: String?
    ): Call<ServiceTariffsResponse>

    @GET("billing/v2/payment_type_list/{orderId}/")
    fun getPaymentTypeList(
        @Path("orderId") orderId: String?
    ): Call<PaymentTypeList>

    /**
     * Both path values are needed. For example, "a" and "42" give billing/v2/payment_form/a/42/.
     * Either one being null makes Retrofit throw instead of sending.
     */
    @GET("billing/v2/payment_form/{paymentType}/{orderId}/")
    fun getPaymentForm(
        @Path("paymentType") paymentType: String?,
        @Path("orderId") orderId: String?
    ): Call<PaymentForm>

    @POST("billing/v2/requestPayment/")
    fun requestV2Payment(@Body request: PaymentV2Request?): Call<PaymentResult>

    /**
     * Same PaymentV2Request body and PaymentResult result as requestV2Payment. Only the
     * requestPaymentOrCompensate path differs.
     */
    @POST("billing/v2/requestPaymentOrCompensate/")
    fun requestV2PaymentOrCompensate(@Body request: PaymentV2Request?): Call<PaymentResult>

    /**
     * Unlike the other billing/v2/ members, orderId is non-null here. It is a GET whose answer is
     * the generic envelope.
     */
    @GET("billing/v2/failedPaymentRequestStat/{orderId}/")
    suspend fun requestSuspendAlternativePayment(
        @Path("orderId") orderId: String
    ): ApiResult<RetrofitResponseApi6>

    /**
     * All three identity values are non-null and sent under bracketed query names in declaration
     * order: type, then contentId, then ownerId.
     */
    @GET("sharing/urls/")
    fun getSharingUrls(
        @Query("contentIdentity[type]") type: String,
        @Query("contentIdentity[contentId]") contentId: Long,
        @Query("contentIdentity[ownerId]") ownerId: Long
    ): Call<SharingUrlsResponse>

    /**
     * Posts a HitSharedRequest next to the sharing URL read.
     */
    @POST("sharing/hitShared/")
    fun postHitShared(@Body request: HitSharedRequest): Call<RetrofitResponseApi6>
    // endregion

    // region user verifications
    @GET("real_user/allowed_methods/")
    fun getRealAllowedMethods(): Call<VerificationInfoResponse>

    /**
     * method is nullable. Retrofit leaves out a query parameter whose value is null, so passing
     * null sends real_user/external_confirmation_url/ with no query.
     */
    @GET("real_user/external_confirmation_url/")
    fun getExternalConfirmationUrl(
        @Query("method") method: String?
    ): Call<ExternalConfirmationUrlResponse>

    /**
     * Suspend twin of getRealAllowedMethods, on the same path with the same
     * VerificationInfoResponse.
     */
    @GET("real_user/allowed_methods/")
    suspend fun realAllowedMethods(): ApiResult<VerificationInfoResponse>

    /**
     * Reads VerificationPhonePrefixesResponse with no parameters.
     */
    @GET("real_user/phone_prefixes/")
    fun getRealPhonePrefixes(): Call<VerificationPhonePrefixesResponse>

    /**
     * The method name says confirmationCode while the path is verifyPhone. What it sends is a
     * RealUserCodeRequest.
     */
    @POST("real_user/verifyPhone/")
    fun confirmationCode(@Body request: RealUserCodeRequest): Call<RetrofitResponseApi6>

    /**
     * Posts a RealUserPhoneRequest to requestPhoneVerification. The name pairs it with
     * confirmationCode, which posts the code.
     */
    @POST("real_user/requestPhoneVerification/")
    fun confirmationPhone(@Body request: RealUserPhoneRequest): Call<RetrofitResponseApi6>
    // endregion

    // region search
    @KeepAnnotation
    @POST("search/normalizeOptions/")
    fun normalizeSearchOptions(): Call<RetrofitResponseApi6>

    /**
     * GET search/options/. saveSearchFilter POSTs a SearchOptionsRequest to the same path, so the
     * verb separates reading the form from saving it.
     */
    @GET("search/options/")
    fun getSearchFormOptions(): Call<SearchFormOptionsResponse>

    /**
     * Carries KeepAnnotation, which its Call twin addInterestToSearchFilterCall does not. Apart
     * from that, both send an AddInterestRequest to search/options/addInterest/.
     */
    @KeepAnnotation
    @POST("search/options/addInterest/")
    suspend fun addInterestToSearchFilter(
        @Body request: AddInterestRequest
    ): ApiResult<RetrofitResponseApi6>

    /**
     * Call form of getPlaceInSearchSus, reading PlaceInSearchResponse.
     */
    @GET("profiles/my/search/place/")
    fun getPlaceInSearch(): Call<PlaceInSearchResponse>

    /**
     * Suspend form of getPlaceInSearch, on the same path.
     */
    @GET("profiles/my/search/place/")
    suspend fun getPlaceInSearchSus(): ApiResult<PlaceInSearchResponse>
    // endregion search

    // region sales
    @GET("sales/orders/{service}/showcase/")
    suspend fun checkShowcaseAvailability(
        @Path("service") service: String,
        @Query("caller") caller: String?
    ): ApiResult<CheckShowcaseResponse>

    /**
     * userId is always sent and caller only when non-null. In the URL, userId comes first, then
     * caller.
     */
    @GET("sales/orders/gifts/showcase/tree/")
    fun getGiftsServiceShowcaseCategoryTree(
        @Query("userId") userId: Long,
        @Query("caller") caller: String?
    ): Call<GiftsServiceShowcase>

    /**
     * Posts a GiftOrderRequest to the gifts placeOrder path beside the showcase reads.
     */
    @POST("sales/orders/gifts/placeOrder/")
    fun postGiftOrder(@Body request: GiftOrderRequest): Call<RetrofitResponseApi6>

    /**
     * Here caller comes before userId, the reverse of the gifts tree, so the query order is
     * caller, then userId. A null caller is left out.
     */
    @GET("sales/orders/superlike/showcase/")
    fun getSuperLikeServiceShowcase(
        @Query("caller") caller: String?,
        @Query("userId") userId: Long
    ): Call<SuperLikeShowcaseDto>

    /**
     * A null caller sends sales/orders/maketop/showcase/ with no query.
     */
    @GET("sales/orders/maketop/showcase/")
    fun getMakeTopServiceShowcase(@Query("caller") caller: String?): Call<MakeTopShowcaseDto>

    /**
     * Call form for the featured-photos showcase. The suspend getSuspendPhotosServiceShowcase
     * reads the same path but requires a non-null caller.
     */
    @GET("sales/orders/featured-photos/showcase/")
    fun getFeaturedPhotosServiceShowcase(@Query("caller") caller: String?): Call<FeaturedPhotosServiceShowcaseDto>

    /**
     * Shares its path with postSuperLikeOrderWithoutPhoto. Only the serialized body type,
     * SuperLikeOrderRequestDto, sets the two orders apart.
     */
    @POST("sales/orders/superlike/placeOrder/")
    fun postSuperLikeOrder(@Body request: SuperLikeOrderRequestDto): Call<RetrofitResponseApi6>

    /**
     * Same path as postSuperLikeOrder, with a SuperLikeOrderWithoutPhotoRequestDto body.
     */
    @POST("sales/orders/superlike/placeOrder/")
    fun postSuperLikeOrderWithoutPhoto(@Body request: SuperLikeOrderWithoutPhotoRequestDto): Call<RetrofitResponseApi6>

    /**
     * Posts a MakeTopOrderRequestDto to the maketop placeOrder path.
     */
    @POST("sales/orders/maketop/placeOrder/")
    fun postMakeTopOrder(@Body request: MakeTopOrderRequestDto): Call<RetrofitResponseApi6>

    /**
     * Posts a FeaturePhotosRequestDto to the featured-photos placeOrder path.
     */
    @POST("sales/orders/featured-photos/placeOrder/")
    fun postFeaturedPhotosOrder(@Body request: FeaturePhotosRequestDto): Call<RetrofitResponseApi6>

    /**
     * caller is non-null here, unlike most showcase reads, so a caller value is always in the URL.
     * VipSubscriptionShowcase comes from the unnamed package.
     */
    @GET("sales/orders/vipSub/showcase/")
    fun getVipSubscriptionShowcase(@Query("caller") caller: String): Call<VipSubscriptionShowcase>

    /**
     * Query order is userId, then caller, and a null caller is left out.
     */
    @GET("sales/orders/vipPresent/showcase/")
    fun getVipPresentServiceShowcase(
        @Query("userId") userId: Long,
        @Query("caller") caller: String?
    ): Call<VipPresentShowcase>

    /**
     * A null caller is left out of the query, as with the other showcase reads.
     */
    @GET("sales/orders/topup/showcase/")
    fun getTopupServiceShowcase(@Query("caller") caller: String?): Call<TopupServiceShowcase>

    /**
     * Posts a VipSubscriptionOrderRequest to the vipSub placeOrder path.
     */
    @POST("sales/orders/vipSub/placeOrder/")
    fun postVipSubscriptionOrder(@Body request: VipSubscriptionOrderRequest): Call<RetrofitResponseApi6>

    /**
     * Posts a VipPresentRequest to the vipPresent placeOrder path.
     */
    @POST("sales/orders/vipPresent/placeOrder/")
    fun postVipPresent(@Body request: VipPresentRequest): Call<RetrofitResponseApi6>

    /**
     * Posts a TopupOrderRequest to the topup placeOrder path.
     */
    @POST("sales/orders/topup/placeOrder/")
    fun postTopupOrder(@Body request: TopupOrderRequest): Call<RetrofitResponseApi6>

    /**
     * Unlike the other gift members, this path is outside sales/orders/, under
     * gifts/sendFreeGift/.
     */
    @POST("gifts/sendFreeGift/")
    fun postFreeGift(@Body request: FreeGiftRequest): Call<RetrofitResponseApi6>

    /**
     * The path placeholder targetId is bound to the Long parameter userId. statusNames is always
     * sent as a query.
     */
    @GET("vip/present/{targetId}/")
    fun getVipPresentStatus(
        @Path("targetId") userId: Long,
        @Query("statusNames") statusNames: String
    ): Call<VipPresentResponse>
    // endregion sales

    // region compatibility
    @GET("promo/teamo/survey/user_token/")
    fun getTeamoUserToken(): Call<TeamoTokenDto>
    // endregion compatibility

    // region calls
    @GET("calls/accessToken/")
    @NoticeFilter(strategy = FilterStrategy.ALL)
    @ErrorFilter(strategy = FilterStrategy.ALL)
    suspend fun getCallAccessTokenAsync(): ApiResult<CallAccessTokenResponse>

    /**
     * Call twin of getCallAccessTokenAsync. It carries neither NoticeFilter nor ErrorFilter, which
     * is the difference between the two.
     */
    @GET("calls/accessToken/")
    fun getCallAccessToken(): Call<CallAccessTokenResponse>

    /**
     * Posts an AuthorizeCallRequest and reads a typed AuthorizeCallResponse, unlike the other
     * calls/ writes, which read the generic envelope.
     */
    @POST("calls/authorizeCall/")
    fun authorizeCall(@Body body: AuthorizeCallRequest): Call<AuthorizeCallResponse>

    /**
     * Posts an AcceptCallRequest to calls/acceptIncomingCall/.
     */
    @POST("calls/acceptIncomingCall/")
    fun acceptCall(@Body body: AcceptCallRequest): Call<RetrofitResponseApi6>

    /**
     * Posts a StartVideoCallRequest to calls/startVideo/.
     */
    @POST("calls/startVideo/")
    fun startCallVideo(@Body body: StartVideoCallRequest): Call<RetrofitResponseApi6>

    /**
     * Posts a DndSettingRequest to calls/settings/dnd/.
     */
    @POST("calls/settings/dnd/")
    fun setCallDndSetting(@Body request: DndSettingRequest): Call<RetrofitResponseApi6>
    // endregion calls

    @POST("settings/changeBirthDate/")
    fun changeBirthDate(@Body body: ChangeBirthDateRequest): Call<RetrofitResponseApi6>

    // region photo
    @GET("settings/main_photo_mode/mode/")
    fun getMainPhotoMode(): Call<MainPhotoChangingModeResponse>

    /**
     * The path has no prefix segment, only needAskForPhoto/.
     */
    @GET("needAskForPhoto/")
    fun needAskForPhoto(): Call<AskForPhotoResponse>

    /**
     * Writes the mode that getMainPhotoMode reads, through the switchMode path.
     */
    @POST("settings/main_photo_mode/switchMode/")
    fun changeMainPhotoMode(@Body request: ChangeMainPhotoChangingMode):  Call<RetrofitResponseApi6>

    /**
     * Shares the PhotoRequest body with deletePhoto and deletePhotoSus. The path photos/undelete/
     * chooses the opposite action.
     */
    @POST("photos/undelete/")
    fun undelete(@Body body: PhotoRequest): Call<RetrofitResponseApi6>

    /**
     * Takes a DeletePhotosRequest on deleteAttachmentPhotos, a different path and body type from
     * the single-photo deletePhoto.
     */
    @POST("photos/deleteAttachmentPhotos/")
    fun deletePhotos(@Body body: DeletePhotosRequest): Call<RetrofitResponseApi6>

    /**
     * Suspend form of deletePhoto, with the same PhotoRequest body.
     */
    @POST("photos/deletePhoto/")
    suspend fun deletePhotoSus(@Body body: PhotoRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Call form of deletePhotoSus.
     */
    @POST("photos/deletePhoto/")
    fun deletePhoto(@Body body: PhotoRequest): Call<RetrofitResponseApi6>
    // endregion photo

    // region thisIsMe
    @GET("user-cards/this-is-me/")
    fun getThisIsMeCardInfo(): Call<ThisIsMeInfoDto>

    /**
     * Suspend read of ThisIsMeAvailabilityResponse. getThisIsMeAvailability is the Call form.
     */
    @GET("user-cards/availability/")
    suspend fun thisIsMeAvailability(): ApiResult<ThisIsMeAvailabilityResponse>
    // endregion thisIsMe

    @GET("ratings/featured_photos/photos/")
    suspend fun featuredPhotos(): ApiResult<FeaturedPhotos>

    // region Gift
    @GET("sales/orders/featured-photos/showcase/")
    suspend fun getSuspendPhotosServiceShowcase(
        @Query("caller") caller: String
    ): ApiResult<FeaturedPhotosServiceShowcaseDto>
    // endregion Gift

    // region Subscriptions
    @POST("features/")
    fun getFeatures(@Body request: FeatureListRequest): Call<FeaturesListResponse>

    /**
     * settings is a single non-null query string. Several names have to be joined into it by the
     * caller.
     */
    @GET("system_settings/")
    fun getSystemSettings(@Query("settings") settings: String): Call<GetSystemSettingsResponse>

    /**
     * Call form of getStartScreenSus. Both forms carry ErrorFilter with FilterStrategy.ALL.
     */
    @GET("start_screen/")
    @ErrorFilter(strategy = FilterStrategy.ALL)
    fun getStartScreen(): Call<StartScreen>

    /**
     * Suspend form of getStartScreen, with the same ErrorFilter annotation.
     */
    @GET("start_screen/")
    @ErrorFilter(strategy = FilterStrategy.ALL)
    suspend fun getStartScreenSus(): ApiResult<StartScreen>

    /**
     * Shares the MigrationRequest body type with startMigration. Only the path separates finish
     * from start.
     */
    @POST("brand_migration/finishMigration/")
    fun finishMigration(@Body request: MigrationRequest): Call<RetrofitResponseApi6>

    /**
     * Posts a MigrationRequest to startMigration.
     */
    @POST("brand_migration/startMigration/")
    fun startMigration(@Body request: MigrationRequest): Call<RetrofitResponseApi6>

    /**
     * Same path and queries as getMyProfileSus and getMyProfile. It differs only by ErrorFilter
     * with apiErrorTypes [31] and FilterStrategy.INCLUDE.
     */
    @GET("profiles/my/")
    @ErrorFilter(apiErrorTypes = [31], strategy = FilterStrategy.INCLUDE)
    suspend fun getMyProfileSessionProbe(
        @Query("statusNames") statusNames: String,
        @Query("photo") photo: Boolean,
        @Query("withDetails") withDetails: Boolean
    ): ApiResult<Profile>

    /**
     * The GdprRequestDto parameter is named password. giveConsent, rejectAgreement and
     * withdrawConsent all send that same type and read GdprDto.
     */
    @POST("gdpr/giveConsent/")
    fun giveConsent(@Body password: GdprRequestDto): Call<GdprDto>

    /**
     * Call form of getGdprStatusSus, reading GdprStatusDto.
     */
    @GET("gdpr/status/")
    fun getGdprStatus(): Call<GdprStatusDto>

    /**
     * Suspend form of getGdprStatus.
     */
    @GET("gdpr/status/")
    suspend fun getGdprStatusSus(): ApiResult<GdprStatusDto>

    /**
     * Same GdprRequestDto body and GdprDto result as giveConsent, on rejectAgreement.
     */
    @POST("gdpr/rejectAgreement/")
    fun rejectAgreement(@Body password: GdprRequestDto): Call<GdprDto>

    /**
     * Same body and result as giveConsent, on withdrawConsent.
     */
    @POST("gdpr/withdrawConsent/")
    fun withdrawConsent(@Body password: GdprRequestDto): Call<GdprDto>
    // endregion Subscriptions

    @GET("users/{userId}/photos/omnialbum/")
    @KeepAnnotation
    fun getOmniAlbum(
        @Path("userId") userId: Long,
        @Query("paging[offset]") offset: Int,
        @Query("paging[limit]") limit: Int
    ): Call<OmniAlbumResponse>


    // region astrostar
    @GET("astrostar/horoscope/personal/")
    fun getAstrostarPersonalPromo(): Call<HoroscopePersonalPromoDto>

    /**
     * The path placeholder compatibleId is bound to the Long parameter userId.
     */
    @GET("astrostar/horoscope/compatibility/{compatibleId}/")
    fun getAstrostarCompatibilityPromo(
        @Path("compatibleId") userId: Long
    ): Call<HoroscopeCompatiblePromoDto>

    /**
     * Reads AvailabitlityAllowResponse (the type name spelled as it stands).
     */
    @GET("astrostar/is_available/")
    fun getHoroscopeAllowed(): Call<AvailabitlityAllowResponse>

    /**
     * Posts a HoroscopeStatHitRequestDto to astrostar/statistics/hit/.
     */
    @POST("astrostar/statistics/hit/")
    fun postStatHit(@Body hit: HoroscopeStatHitRequestDto): Call<RetrofitResponseApi6>

    /**
     * Posts a HoroscopeOrderRequestDto and reads a typed HoroscopeOrderDto, not the generic
     * envelope.
     */
    @POST("astrostar/order/place/")
    fun postHoroscopeOrder(@Body horoscopeOrder: HoroscopeOrderRequestDto): Call<HoroscopeOrderDto>
    // endregion astrostar

    @GET("rewarded_video/is_allowed/")
    fun getVideoRewardAllowed(): Call<VideoRewardAllowResponse>

    // region ads
    @GET("banners/availability/")
    fun getAdsAvailability(): Call<AdsAvailableResponse>

    /**
     * Suspend twin of getAdsAvailability, on the same path and type.
     */
    @GET("banners/availability/")
    suspend fun checkAdsAvailable(): ApiResult<AdsAvailableResponse>
    // endregion ads

    // region ABTests
    @GET("abtests/my/groups-list/")
    fun getAuthorizedAbTestsGroupList(@Query("testNames") testNames: String): Call<AbTestsGroupListResponse>

    /**
     * The query name is testName, singular, although the parameter is called testNames, and the
     * result is one AbTestsGroup. The authorized read sends testNames and reads a list response.
     */
    @GET("abtests/group/")
    fun getNonAuthorizedAbTestsGroupList(@Query("testName") testNames: String): Call<AbTestsGroup>
    // endregion ABTests

    // region acks
    @POST("uni-notice/{noticeId}/ackView/")
    fun sendUniNoticeViewStatistics(@Path("noticeId") noticeId: String?): Call<RetrofitResponseApi6>

    @POST("uni-notice/{noticeId}/ackClick/")
    fun sendUniNoticeClickStatistics(@Path("noticeId") noticeId: String?): Call<RetrofitResponseApi6>
    // endregion acks

    // region hap st
    @GET("happy_story/stories/my/")
    fun getMyHappyStory(): Call<LoveStoryDto>

    /**
     * PUT with the Int storyId in the path and a ChangeHappyStoryAnonymityRequestDto body.
     */
    @PUT("happy_story/{storyId}/changePublication/")
    fun changeHappyStoryAnonymity(
        @Path("storyId") storyId: Int,
        @Body body: ChangeHappyStoryAnonymityRequestDto
    ): Call<RetrofitResponseApi6>

    /**
     * POST, not PUT, on the same storyId path form, with a ChangeHappyStoryTextRequestDto body.
     */
    @POST("happy_story/{storyId}/changeStory/")
    fun changeHappyStoryText(
        @Path("storyId") storyId: Int,
        @Body body: ChangeHappyStoryTextRequestDto
    ): Call<RetrofitResponseApi6>

    /**
     * Posts a PublishHappyStoryRequestDto with no story id, since the story does not exist yet.
     */
    @POST("happy_story/publishStory/")
    fun postHappyStory(@Body body: PublishHappyStoryRequestDto): Call<RetrofitResponseApi6>
    // endregion hap st

    @POST("users/password/generateNewPassword/")
    suspend fun generateNewPassword(@Body request: GenerateNewPasswordRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Posts a PasswordChangeRequest to users/password/changePassword/.
     */
    @POST("users/password/changePassword/")
    fun changePassword(@Body request: PasswordChangeRequest): Call<RetrofitResponseApi6>

    /**
     * Call form of checkPasswordSus: a CheckPasswordRequest posted to testPassword and read as
     * CheckPasswordResponse.
     */
    @POST("users/password/testPassword/")
    fun checkPassword(@Body request: CheckPasswordRequest): Call<CheckPasswordResponse>

    /**
     * Suspend form of checkPassword.
     */
    @POST("users/password/testPassword/")
    suspend fun checkPasswordSus(@Body request: CheckPasswordRequest): ApiResult<CheckPasswordResponse>

    /**
     * Reads CheckPasswordRequiredResponse. isPasswordRequirement sends the same GET with the same
     * context query but reads GetPasswordRequirementResponse.
     */
    @GET("real_user/passwordRequirement/")
    fun getPasswordRequirement(
        @Query("context") passwordContext: String
    ): Call<CheckPasswordRequiredResponse>

    /**
     * Call twin of the suspend featuredPhotos, on the same path, reading FeaturedPhotos.
     */
    @GET("ratings/featured_photos/photos/")
    fun getFeaturedPhotos(): Call<FeaturedPhotos>

    // region photo_verification
    @GET("photo_verification/status/")
    fun getPhotoVerificationStatus(): Call<ModerationStatusResponse>

    /**
     * POST with no body, reading VerificationGesturePickUp.
     */
    @POST("photo_verification/requestGesture/")
    fun pickupVerificationGesture(): Call<VerificationGesturePickUp>

    @Multipart
    @POST("photo_verification/uploadPhoto/")
    fun uploadVerificationPhoto(@Part photo: MultipartBody.Part): Call<VerificationUploadResponse>
    // endregion photo_verification

    // region profile
    @POST("dating-profile/changeAboutMe/")
    fun changeAboutMe(@Body body: ChangeAboutMeRequest): Call<RetrofitResponseApi6>

    /**
     * Suspend form of getProfileEditDictionaries. names is one non-null query string.
     */
    @GET("options/dating-profile/")
    suspend fun getProfileEditDictionariesSus(
        @Query("names") names: String
    ): ApiResult<ProfileDictionariesResponse>

    /**
     * Call form of getProfileEditDictionariesSus.
     */
    @GET("options/dating-profile/")
    fun getProfileEditDictionaries(@Query("names") names: String): Call<ProfileDictionariesResponse>

    /**
     * ignoredFields is non-null here, so the query is always sent, even when empty.
     */
    @GET("cascade-change/profile-fields/next-field/")
    fun getCascadeNextField(
        @Query("ignoredFields") ignoredFields: String
    ): Call<CascadeNextFieldResponse>

    /**
     * Here ignoredFields is nullable, and a null value leaves the query out. The plain form cannot
     * send that query-less request.
     */
    @GET("cascade-change/profile-fields/next-field/")
    suspend fun getCascadeNextFieldSus(
        @Query("ignoredFields") ignoredFields: String?
    ): ApiResult<CascadeNextFieldResponse>

    /**
     * Reads DatingProfileResponse. The dating-profile change members below each write one field of
     * it.
     */
    @GET("dating-profile/my/")
    fun getMyDatingProfile(): Call<DatingProfileResponse>

    /**
     * Call form of changeAppearanceSus.
     */
    @POST("dating-profile/changeAppearance/")
    fun changeAppearance(@Body body: ChangeAppearanceRequest): Call<RetrofitResponseApi6>

    /**
     * Suspend form of changeAppearance, on the same path and body.
     */
    @POST("dating-profile/changeAppearance/")
    suspend fun changeAppearanceSus(@Body body: ChangeAppearanceRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Call form of changeHeightSus.
     */
    @POST("dating-profile/changeHeight/")
    fun changeHeight(@Body body: ChangeHeightRequest): Call<RetrofitResponseApi6>

    /**
     * Suspend form of changeHeight.
     */
    @POST("dating-profile/changeHeight/")
    suspend fun changeHeightSus(@Body body: ChangeHeightRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Call form of changeWeightSus.
     */
    @POST("dating-profile/changeWeight/")
    fun changeWeight(@Body body: ChangeWeightRequest): Call<RetrofitResponseApi6>

    /**
     * Suspend form of changeWeight.
     */
    @POST("dating-profile/changeWeight/")
    suspend fun changeWeightSus(@Body body: ChangeWeightRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Call form of changeConstitutionSus.
     */
    @POST("dating-profile/changeConstitution/")
    fun changeConstitution(@Body body: ChangeConstitutionRequest): Call<RetrofitResponseApi6>

    /**
     * Suspend form of changeConstitution.
     */
    @POST("dating-profile/changeConstitution/")
    suspend fun changeConstitutionSus(@Body body: ChangeConstitutionRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Call form of changeOrientationSus.
     */
    @POST("dating-profile/changeOrientation/")
    fun changeOrientation(@Body body: ChangeOrientationRequest): Call<RetrofitResponseApi6>

    /**
     * Suspend form of changeOrientation.
     */
    @POST("dating-profile/changeOrientation/")
    suspend fun changeOrientationSus(@Body body: ChangeOrientationRequest): ApiResult<RetrofitResponseApi6>

    /**
     * The only suspend request on this path is changeLookForIgnoreErrors, which also carries
     * NoticeFilter and ErrorFilter with FilterStrategy.ALL.
     */
    @POST("dating-profile/changeLookFor/")
    fun changeLookFor(@Body body: ChangeLookForRequest): Call<RetrofitResponseApi6>

    /**
     * Call form of changeKnownLanguagesSus.
     */
    @POST("dating-profile/changeKnownLanguages/")
    fun changeKnownLanguages(@Body body: ChangeKnownLanguagesRequest): Call<RetrofitResponseApi6>

    /**
     * Suspend form of changeKnownLanguages.
     */
    @POST("dating-profile/changeKnownLanguages/")
    suspend fun changeKnownLanguagesSus(@Body body: ChangeKnownLanguagesRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Call form of changeHomeStatusSus.
     */
    @POST("dating-profile/changeHomeStatus/")
    fun changeHomeStatus(@Body body: ChangeHomeStatusRequest): Call<RetrofitResponseApi6>

    /**
     * Suspend form of changeHomeStatus.
     */
    @POST("dating-profile/changeHomeStatus/")
    suspend fun changeHomeStatusSus(@Body body: ChangeHomeStatusRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Call form of changeMaterialStatusSus.
     */
    @POST("dating-profile/changeMaterialStatus/")
    fun changeMaterialStatus(@Body body: ChangeMaterialStatusRequest): Call<RetrofitResponseApi6>

    /**
     * Suspend form of changeMaterialStatus.
     */
    @POST("dating-profile/changeMaterialStatus/")
    suspend fun changeMaterialStatusSus(@Body body: ChangeMaterialStatusRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Has only a Call form, posting a ChangeLookForAgeRangeRequest.
     */
    @POST("dating-profile/changeLookForAgeRange/")
    fun changeLookForAgeRange(@Body body: ChangeLookForAgeRangeRequest): Call<RetrofitResponseApi6>

    /**
     * Call form of changeChildrenSus.
     */
    @POST("dating-profile/changeChildren/")
    fun changeChildren(@Body body: ChangeChildrenRequest): Call<RetrofitResponseApi6>

    /**
     * Suspend form of changeChildren.
     */
    @POST("dating-profile/changeChildren/")
    suspend fun changeChildrenSus(@Body body: ChangeChildrenRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Call form of changeAlcoholAttitudeSus.
     */
    @POST("dating-profile/changeAlcoholAttitude/")
    fun changeAlcoholAttitude(@Body body: ChangeAlcoholAttitudeRequest): Call<RetrofitResponseApi6>

    /**
     * Suspend form of changeAlcoholAttitude.
     */
    @POST("dating-profile/changeAlcoholAttitude/")
    suspend fun changeAlcoholAttitudeSus(@Body body: ChangeAlcoholAttitudeRequest): ApiResult<RetrofitResponseApi6>

    /**
     * The body type is ChangeSmokigAttitudeRequest, spelled as it stands, while the path says
     * changeSmokingAttitude.
     */
    @POST("dating-profile/changeSmokingAttitude/")
    fun changeSmokingAttitude(@Body body: ChangeSmokigAttitudeRequest): Call<RetrofitResponseApi6>

    /**
     * Suspend form of changeSmokingAttitude, with the same body type.
     */
    @POST("dating-profile/changeSmokingAttitude/")
    suspend fun changeSmokingAttitudeSus(@Body body: ChangeSmokigAttitudeRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Call form of changeEducationSus.
     */
    @POST("dating-profile/changeEducation/")
    fun changeEducation(@Body body: ChangeEducationRequest): Call<RetrofitResponseApi6>

    /**
     * Suspend form of changeEducation.
     */
    @POST("dating-profile/changeEducation/")
    suspend fun changeEducationSus(@Body body: ChangeEducationRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Call form of changeDatingGoalsSus.
     */
    @POST("dating-profile/changeDatingGoals/")
    fun changeDatingGoals(@Body body: ChangeDatingGoalsRequest): Call<RetrofitResponseApi6>

    /**
     * Suspend form with no filter annotations. changeDatingGoalsIgnoreErrors is the same request
     * with both filters.
     */
    @POST("dating-profile/changeDatingGoals/")
    suspend fun changeDatingGoalsSus(@Body body: ChangeDatingGoalsRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Same path and body as changeDatingGoalsSus. It carries NoticeFilter and ErrorFilter, both
     * with FilterStrategy.ALL, and those are the only difference.
     */
    @NoticeFilter(strategy = FilterStrategy.ALL)
    @ErrorFilter(strategy = FilterStrategy.ALL)
    @POST("dating-profile/changeDatingGoals/")
    suspend fun changeDatingGoalsIgnoreErrors(@Body body: ChangeDatingGoalsRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Same path and body as changeLookFor. It carries both filters with FilterStrategy.ALL.
     */
    @NoticeFilter(strategy = FilterStrategy.ALL)
    @ErrorFilter(strategy = FilterStrategy.ALL)
    @POST("dating-profile/changeLookFor/")
    suspend fun changeLookForIgnoreErrors(@Body body: ChangeLookForRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Has only a suspend form, posting a ChangeEmployerRequest.
     */
    @POST("dating-profile/changeEmployer/")
    suspend fun changeEmployer(@Body body: ChangeEmployerRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Has only a suspend form, posting a ChangeJobTitleRequest.
     */
    @POST("dating-profile/changeJobTitle/")
    suspend fun changeJobTitle(@Body body: ChangeJobTitleRequest): ApiResult<RetrofitResponseApi6>
    // endregion profile

    // region promo
    @GET("promocodes/aboutCode/")
    fun verifyPromoCode(
        @Query("promoCode") promoCode: String
    ): Call<AboutCodeDto>

    /**
     * Suspend twin of verifyPromoCode. Both send promoCode as a query and read AboutCodeDto.
     */
    @GET("promocodes/aboutCode/")
    suspend fun aboutPromoCode(
        @Query("promoCode") promoCode: String
    ): ApiResult<AboutCodeDto>

    /**
     * Posts a PromoCodeRequestDto with no filter annotation.
     */
    @POST("promocodes/apply/")
    suspend fun applyPromoCode(
        @Body request: PromoCodeRequestDto
    ): ApiResult<RetrofitResponseApi6>

    /**
     * Same path and body as applyPromoCode, with ErrorFilter and FilterStrategy.ALL added.
     */
    @ErrorFilter(strategy = FilterStrategy.ALL)
    @POST("promocodes/apply/")
    suspend fun applyPromoCodeNoApiError(
        @Body request: PromoCodeRequestDto
    ): ApiResult<RetrofitResponseApi6>

    /**
     * The code goes into the path, not a body, and Retrofit URL-encodes it. For example, "A B"
     * gives billing/promocode/A%20B/apply/.
     */
    @POST("billing/promocode/{code}/apply/")
    fun postPromoCode(
        @Path("code") code: String
    ): Call<PromoCodeDto>
    // endregion promo

    // region geo
    @GET("location/suggestions/{locationId}/")
    suspend fun getLocationSuggestions(
        @Path("locationId") locationId: String
    ): ApiResult<SuggestionsResponse>
    // endregion geo

    @POST("authBySecret/")
    fun emailSecretAuth(@Body request: EmailSecretLoginRequest): Call<EmailSecretLoginResponse>

    /**
     * Posts an ExchangeVkConnectSilentTokenRequest and reads its typed response.
     */
    @POST("oauth/exchangeVkConnectSilentToken/")
    fun exchangeVkConnectSilentToken(
        @Body request: ExchangeVkConnectSilentTokenRequest
    ): Call<ExchangeVkConnectSilentTokenResponse>

    // region verification
    @POST("real_user/verifySocialAccountByCodeWithParams/")
    suspend fun verifySocialAccountByCodeWithParams(@Body request: VerificationBySocialCodeWithPKCERequest): ApiResult<RetrofitResponseApi6>

    /**
     * Call form of verificationBySocialAccessTokenSus.
     */
    @POST("real_user/verifySocialAccountByAccessToken/")
    fun verificationBySocialAccessToken(@Body request: VerificationBySocialAccessTokenRequest): Call<RetrofitResponseApi6>

    /**
     * Suspend form of verificationBySocialAccessToken.
     */
    @POST("real_user/verifySocialAccountByAccessToken/")
    suspend fun verificationBySocialAccessTokenSus(@Body request: VerificationBySocialAccessTokenRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Same GET and query as getPasswordRequirement, but it reads GetPasswordRequirementResponse,
     * the type isPhoneVerificationPasswordRequirement also reads.
     */
    @GET("real_user/passwordRequirement/")
    suspend fun isPasswordRequirement(@Query("context") passwordContext: String): ApiResult<GetPasswordRequirementResponse>

    /**
     * POST with no body, reading CreateSessionResponse.
     */
    @POST("liveness/session/create/")
    suspend fun createLivenessSession(): ApiResult<CreateSessionResponse>

    /**
     * Sends sessionId as a query on a GET, reading GetSessionStatusResponse.
     */
    @GET("liveness/session/status/")
    suspend fun getLivenessSessionStatus(
        @Query("sessionId") sessionId: String
    ): ApiResult<GetSessionStatusResponse>
    // endregion verification

    @POST("antispam/adv/viewed/")
    fun videoCaptchaViewed(): Call<RetrofitResponseApi6>

    // region messenger
    // region reactions
    @GET("messenger/reactions/")
    suspend fun getReactions(): ApiResult<GetReactionsResponse>

    /**
     * The placeholder messageId is bound to the String parameter messageUuid. The reaction itself
     * travels in the AddReactionRequest body.
     */
    @POST("messages/{messageId}/reactions/")
    suspend fun addReactionToMessage(
        @Path("messageId") messageUuid: String,
        @Body request: AddReactionRequest
    ): ApiResult<RetrofitResponseApi6>

    /**
     * PUT that names both the message and the Int reactionId in the path, plus a
     * ReplaceReactionRequest body.
     */
    @PUT("messages/{messageId}/reactions/{reactionId}/")
    suspend fun replaceReactionToMessage(
        @Path("messageId") messageUuid: String,
        @Path("reactionId") reactionId: Int,
        @Body request: ReplaceReactionRequest
    ): ApiResult<RetrofitResponseApi6>

    /**
     * DELETE on the same path form as the replace call, with no body.
     */
    @DELETE("messages/{messageId}/reactions/{reactionId}/")
    suspend fun removeReactionToMessage(
        @Path("messageId") messageUuid: String,
        @Path("reactionId") reactionId: Int
    ): ApiResult<RetrofitResponseApi6>

    /**
     * Posts a ReadReactionsRequest with no path ids, since the body carries them.
     */
    @POST("messages/reactions/read/")
    suspend fun readMessagesReactions(
        @Body request: ReadReactionsRequest
    ): ApiResult<RetrofitResponseApi6>
    // endregion reactions

    // region contact-requests
    @GET("messenger/requests/")
    suspend fun getContactRequests(
        @Query("limit") limit: Int,
        @Query("statuses") statuses: String
    ): ApiResult<GetContactRequestsResponse>

    /**
     * Reads only the count, with no parameters, unlike getContactRequests.
     */
    @GET("messenger/requests/count/")
    suspend fun getContactRequestsTotalCounter(): ApiResult<GetContactRequestsTotalCountResponse>

    /**
     * Shares ContactRequestConsiderRequest with declineContactRequest. Only the path picks approve
     * or decline.
     */
    @POST("messenger/request/approve/")
    suspend fun approveContactRequest(@Body request: ContactRequestConsiderRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Same body type as approveContactRequest, on the decline path.
     */
    @POST("messenger/request/decline/")
    suspend fun declineContactRequest(@Body request: ContactRequestConsiderRequest): ApiResult<RetrofitResponseApi6>
    // endregion contact-requests

    // region sync
    @PUT("messenger/folders/default/contacts/")
    fun moveAnketaToDefaultFolder(@Body request: MoveAnketaToFolderRequest): Call<RetrofitResponseApi6>

    /**
     * Reads GetOutsideContactsResponse with no parameters.
     */
    @GET("messenger/outsideContacts/all/")
    suspend fun getOutsideContacts(): ApiResult<GetOutsideContactsResponse>

    /**
     * Posts a SendOutsideContactRequest and reads a typed SendOutsideContactResponse.
     */
    @POST("messenger/outsideContacts/sendContact/")
    suspend fun postOutsideContact(@Body body: SendOutsideContactRequest): ApiResult<SendOutsideContactResponse>

    /**
     * Posts an UpdateOutsideContactRequest and reads the generic envelope.
     */
    @POST("messenger/outsideContacts/updateContact/")
    suspend fun updateContact(@Body body: UpdateOutsideContactRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Posts a NotifyOutsideContactClickedRequest to notifyContactClicked.
     */
    @POST("messenger/outsideContacts/notifyContactClicked/")
    suspend fun notifyOutsideContactClicked(@Body body: NotifyOutsideContactClickedRequest): ApiResult<RetrofitResponseApi6>
    // endregion sync

    @GET("session_init/")
    suspend fun initSession(): ApiResult<RetrofitResponseApi6>

    /**
     * GET captcha/. sendRecaptchaToken POSTs to the same path with a header instead.
     */
    @GET("captcha/")
    suspend fun getCaptchaToken(): ApiResult<GetCaptchaTokenResponse>

    /**
     * Overload with source, taken from placeCode. Queries go in declaration order, and a null
     * photo is left out. For example, 5, 3, "x", null gives profiles/5/?source=3&statusNames=x.
     */
    @GET("profiles/{anketaId}/")
    fun getProfile(
        @Path("anketaId") anketaId: Long,
        @Query("source") placeCode: Int,
        @Query("statusNames") statusNames: String,
        @Query("photo") photo: Boolean?
    ): Call<Profile>

    /**
     * Same path without the source query. Otherwise it matches the overload above, including
     * leaving out a null photo.
     */
    @GET("profiles/{anketaId}/")
    fun getProfile(
        @Path("anketaId") anketaId: Long,
        @Query("statusNames") statusNames: String,
        @Query("photo") photo: Boolean?
    ): Call<Profile>

    /**
     * Suspend form of getMyProfile. Both Booleans are non-null and always sent as true or false.
     */
    @GET("profiles/my/")
    suspend fun getMyProfileSus(
        @Query("statusNames") statusNames: String,
        @Query("photo") photo: Boolean,
        @Query("withDetails") withDetails: Boolean
    ): ApiResult<Profile>

    /**
     * Call form of getMyProfileSus, with the same three queries in the same order.
     */
    @GET("profiles/my/")
    fun getMyProfile(
        @Query("statusNames") statusNames: String,
        @Query("photo") photo: Boolean,
        @Query("withDetails") withDetails: Boolean
    ): Call<Profile>

    // region BtpStats
    @POST("client_stat/")
    fun sendBtpStat(@Body body: SendBtpStatRequest): Call<RetrofitResponseApi6>

    /**
     * The body is CoubstatEventRequest with Any for both type arguments, so the request converter
     * serializes whatever payload the caller puts in.
     */
    @POST("cubstat/statisticsFromClient/authorized/")
    fun sendCoubstatEvent(
        @Body request: CoubstatEventRequest<Any, Any>
    ): Call<RetrofitResponseApi6>

    /**
     * Posts a CoubstatShowcasePricesEventRequest to the prices path.
     */
    @POST("cubstat/statisticsFromClient/prices/")
    suspend fun sendCoubstatShowcasePricesEvent(
        @Body request: CoubstatShowcasePricesEventRequest
    ): ApiResult<RetrofitResponseApi6>
    // endregion BtpStats

    // region support
    @POST("messenger/support/addMessage/")
    suspend fun sendMessageToSupport(
        @Body request: SendMessageToSupportRequest
    ): ApiResult<MessageSentToSupportResponse>

    /**
     * Reads MessageSentToSupportResponse, the same type sendMessageToSupport reads.
     */
    @POST("messenger/support/attachPhotos/")
    suspend fun sendPhotosToSupport(
        @Body request: SendPhotosToSupportRequest
    ): ApiResult<MessageSentToSupportResponse>

    /**
     * The query order is paging[limit], then paging[offset], following the parameter order.
     */
    @GET("messenger/support/chat/")
    suspend fun getSupportMessages(
        @Query("paging[limit]") limit: Int,
        @Query("paging[offset]") offset: Int
    ): ApiResult<GetSupportMessagesResponse>

    /**
     * POST with no body.
     */
    @POST("messenger/support/read/")
    suspend fun setSupportMessagesRead(): ApiResult<RetrofitResponseApi6>
    // endregion support

    @POST("support/rateCurrentTicket/")
    fun rateCurrentTicket(@Body request: RateTicketRequestDto): Call<RetrofitResponseApi6>


    /**
     * POST with no body.
     */
    @POST("support/openTicket/")
    fun openTicket(): Call<RetrofitResponseApi6>
    // endregion messenger


    @GET("messenger/support/photosToAttach/")
    fun getSupportAlbumAttachPhotos(
        @Query("paging[limit]") limit: Int,
        @Query("paging[offset]") offset: Int
    ): Call<SupportAttachAlbumResponse>

    /**
     * A nameless MultipartBody.Part, so the part's own name and headers are sent. It reads
     * UploadPhotoResponse.
     */
    @Multipart
    @POST("messenger/support/uploadPhoto/")
    fun uploadPhotoToSupport(
        @Part photo: MultipartBody.Part
    ): Call<UploadPhotoResponse>


    // region support form
    @POST("support/unauthorized/message/")
    @Multipart
    fun sendSupportForm(
        @Part("message[name]") name: RequestBody,
        @Part("message[email]") email: RequestBody,
        @Part("message[login]") login: RequestBody,
        @Part("message[text]") text: RequestBody
    ): Call<RetrofitResponseApi6>

    /**
     * Adds an optional photo part to the four text parts. Retrofit skips a null
     * MultipartBody.Part, so a null photo sends the same parts as the overload above.
     */
    @POST("support/unauthorized/message/")
    @Multipart
    fun sendSupportForm(
        @Part("message[name]") name: RequestBody,
        @Part("message[email]") email: RequestBody,
        @Part("message[login]") login: RequestBody,
        @Part("message[text]") text: RequestBody,
        @Part photo: MultipartBody.Part?,
    ): Call<RetrofitResponseApi6>

    /**
     * Overload without the login part, sending only name, email and text.
     */
    @POST("support/unauthorized/message/")
    @Multipart
    fun sendSupportForm(
        @Part("message[name]") name: RequestBody,
        @Part("message[email]") email: RequestBody,
        @Part("message[text]") text: RequestBody,
    ): Call<RetrofitResponseApi6>

    /**
     * The login-less overload with an optional photo. A null photo matches the three-part overload
     * above.
     */
    @POST("support/unauthorized/message/")
    @Multipart
    fun sendSupportForm(
        @Part("message[name]") name: RequestBody,
        @Part("message[email]") email: RequestBody,
        @Part("message[text]") text: RequestBody,
        @Part photo: MultipartBody.Part?,
    ): Call<RetrofitResponseApi6>
    // endregion

    @POST("messenger/notifyOnMessageTyping/")
    suspend fun notifyOnMessageTyping(@Body request: MessageTypingRequest): ApiResult<RetrofitResponseApi6>

    // region contacts
    @DELETE("messenger/contacts/{contactId}/messages/")
    suspend fun clearMessages(@Path("contactId") request: Long): ApiResult<RetrofitResponseApi6>

    /**
     * Posts a RemoveMessagesRequest. The Call form removeMessages and forwardMessages send the
     * same body type.
     */
    @POST("messenger/removeMessages/")
    suspend fun removeOutgoingMessages(@Body request: RemoveMessagesRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Takes a RemoveIncomingMessagesRequest on removeMessagesForRecipient, a different body type
     * from the outgoing removal.
     */
    @POST("messenger/removeMessagesForRecipient/")
    suspend fun removeIncomingMessages(@Body request: RemoveIncomingMessagesRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Posts a MessageEditingRequest to messenger/editMessage/.
     */
    @POST("messenger/editMessage/")
    suspend fun editMessage(@Body request: MessageEditingRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Shares ContactIdsRequest with setMessagesUnread. Only the path chooses read or unread.
     */
    @POST("messenger/contacts/read/")
    suspend fun setMessagesRead(@Body request: ContactIdsRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Same body type as setMessagesRead, on the unread path.
     */
    @POST("messenger/contacts/unread/")
    suspend fun setMessagesUnread(@Body request: ContactIdsRequest): ApiResult<RetrofitResponseApi6>

    /**
     * POST with no body, covering all contacts instead of the ids of a ContactIdsRequest.
     */
    @POST("messenger/contacts/readAll/")
    suspend fun setMessagesReadAll(): ApiResult<RetrofitResponseApi6>

    /**
     * The Long aid goes into the path and no body is sent.
     */
    @POST("messenger/contact/{aid}/favorite/")
    fun addToFavorites(@Path("aid") aid: Long): Call<RetrofitResponseApi6>

    /**
     * Posts a SetChatPhotoRestrictionRequest to messenger/attachPhoto/visibility/.
     */
    @POST("messenger/attachPhoto/visibility/")
    suspend fun setPhotoRestrictionStatus(@Body request: SetChatPhotoRestrictionRequest): ApiResult<RetrofitResponseApi6>
    // endregion contacts

    // region application feedback
    @GET("app-feedback/topic-list/")
    suspend fun getAppFeedbackTopicList(): ApiResult<AppFeedbackTopicListResponse>

    /**
     * Posts an AppFeedbackPostRequest. The topic list above has the same region.
     */
    @POST("app-feedback/comment/")
    suspend fun postAppFeedback(@Body request: AppFeedbackPostRequest): ApiResult<RetrofitResponseApi6>
    // endregion application feedback

    // region promo
    @GET("billing/subscriptions/list/")
    fun getSubscriptionsList(): Call<SubscriptionsResponse>
    // endregion promo

    @POST("users/mute/")
    suspend fun muteProfile(@Body request: MuteProfileRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Shares MuteProfileRequest with muteProfile. Only the path chooses unmute.
     */
    @POST("users/unmute/")
    suspend fun unmuteProfile(@Body request: MuteProfileRequest): ApiResult<RetrofitResponseApi6>

    /**
     * Call form of the one-argument getUniNoticeSus. noticeId is nullable here, but Retrofit
     * rejects a null path value.
     */
    @GET("uni-notice/{noticeId}/")
    fun getUniNotice(
        @Path("noticeId") noticeId: String?
    ): Call<NoticeResponse>

    /**
     * Call form of the map overload of getUniNoticeSus, with the same rule that the path value
     * must not be null.
     */
    @GET("uni-notice/{noticeId}/")
    fun getUniNotice(
        @Path("noticeId") noticeId: String?,
        @QueryMap params: Map<String, String>
    ): Call<NoticeResponse>

    // region EdnaSupport
    @GET("helpdesk/edna/clientData/")
    suspend fun getEdnaInfo(): ApiResult<GetEdnaInfoResponse>
    // endregion EdnaSupport

    @PUT("appmetrica/register-installation/")
    suspend fun sendAppMetricaData(@Body request: AppMetricaDeviceIdRequest): ApiResult<RetrofitResponseApi6>

    /**
     * The third member on profiles/my/email/: a Call with no filter annotation.
     */
    @GET("profiles/my/email/")
    fun getProfileEmail(): Call<ProfileEmailResponse>

    /**
     * POST with no body, reading PhoneVerificationResponse.
     */
    @POST("phone_verification/retry/")
    suspend fun retryPhoneVerification(): ApiResult<PhoneVerificationResponse>

    /**
     * POST with no body, reading PhoneVerificationResponse, like retryPhoneVerification.
     */
    @POST("phone_verification/code/resend/")
    suspend fun resendPhoneVerificationCode(): ApiResult<PhoneVerificationResponse>

    // region phone verification
    @POST("phone_verification/start/")
    suspend fun startPhoneVerification(
        @Body request: PhoneVerificationRequest
    ): ApiResult<PhoneVerificationResponse>

    /**
     * Posts a CodeVerificationRequest and reads the generic envelope, unlike the other
     * phone_verification/ members, which read PhoneVerificationResponse.
     */
    @POST("phone_verification/code/verify/")
    suspend fun checkPhoneVerificationCode(
        @Body request: CodeVerificationRequest
    ): ApiResult<RetrofitResponseApi6>

    /**
     * POST with no body, reading PhoneVerificationResponse.
     */
    @POST("phone_verification/alternative_method/")
    suspend fun getAlternativePhoneVerification(): ApiResult<PhoneVerificationResponse>

    /**
     * Reads GetPasswordRequirementResponse with no query, on the phone_verification/ path.
     */
    @GET("phone_verification/password_requirement/")
    suspend fun isPhoneVerificationPasswordRequirement(): ApiResult<GetPasswordRequirementResponse>
    // endregion phone verification

    @POST("password_reset/requestResetByEmailCross/")
    suspend fun passwordResetRequestByEmailCross(
        @Body request: ResetByEmailRequest
    ): ApiResult<RetrofitResponseApi6>

    /**
     * Suspend form of requestResetByPhone, posting a ResetByPhoneRequest.
     */
    @POST("password_reset/requestResetBySms/")
    suspend fun passwordResetRequestBySms(
        @Body request: ResetByPhoneRequest
    ): ApiResult<RetrofitResponseApi6>

    /**
     * Suspend form of requestResetByEmail. It shares ResetByEmailRequest with the Cross path.
     */
    @POST("password_reset/requestResetByEmail/")
    suspend fun passwordResetRequestByEmail(
        @Body request: ResetByEmailRequest
    ): ApiResult<RetrofitResponseApi6>

    /**
     * Suspend form of verifySmsCode.
     */
    @POST("password_reset/verifySmsCode/")
    suspend fun passwordResetVerifySmsCode(
        @Body request: VerifySmsCodeRequest
    ): ApiResult<RetrofitResponseApi6>

    /**
     * Call form of passwordResetRequestByEmail.
     */
    @POST("password_reset/requestResetByEmail/")
    fun requestResetByEmail(@Body request: ResetByEmailRequest): Call<RetrofitResponseApi6>

    /**
     * Call form of passwordResetRequestByEmailCross.
     */
    @POST("password_reset/requestResetByEmailCross/")
    fun requestResetByEmailCross(@Body request: ResetByEmailRequest): Call<RetrofitResponseApi6>

    /**
     * Call form of passwordResetRequestBySms, under a different name.
     */
    @POST("password_reset/requestResetBySms/")
    fun requestResetByPhone(@Body request: ResetByPhoneRequest): Call<RetrofitResponseApi6>

    /**
     * Call form of passwordResetVerifySmsCode.
     */
    @POST("password_reset/verifySmsCode/")
    fun verifySmsCode(@Body request: VerifySmsCodeRequest): Call<RetrofitResponseApi6>

    /**
     * The token is sent as the Recaptcha-Token header, with no body. It carries ErrorFilter with
     * apiErrorTypes [26] and FilterStrategy.INCLUDE, which its Call twin does not.
     */
    @POST("captcha/")
    @ErrorFilter(apiErrorTypes = [26], strategy = FilterStrategy.INCLUDE)
    suspend fun sendRecaptchaToken(@Header("Recaptcha-Token") token: String): ApiResult<RetrofitResponseApi6>

    /**
     * POST with no body, reading AuthTokenResponse from the unnamed package.
     */
    @POST("auth-jwt/generateToken/")
    suspend fun authJwtGenerateToken(): ApiResult<AuthTokenResponse>

    // region ratings
    @POST("ratings/v2/preferences/normalize/")
    suspend fun normalizeRatingSettings(): ApiResult<RetrofitResponseApi6>

    /**
     * The Long photoId goes into the path and a VoteRequest into the body. postVoteLike is the
     * suspend form.
     */
    @POST("ratings/v2/voting/photos/{photoId}/like/")
    fun voteLike(@Path("photoId") photoId: Long, @Body request: VoteRequest): Call<VoteResponse>

    /**
     * Call form of postVoteDislike.
     */
    @POST("ratings/v2/voting/photos/{photoId}/dislike/")
    fun voteDislike(@Path("photoId") photoId: Long, @Body request: VoteRequest): Call<VoteResponse>

    /**
     * Suspend form of voteLike, reading VoteResponse.
     */
    @POST("ratings/v2/voting/photos/{photoId}/like/")
    suspend fun postVoteLike(
        @Path("photoId") photoId: Long,
        @Body request: VoteRequest
    ): ApiResult<VoteResponse>

    /**
     * Suspend form of voteDislike.
     */
    @POST("ratings/v2/voting/photos/{photoId}/dislike/")
    suspend fun postVoteDislike(
        @Path("photoId") photoId: Long,
        @Body request: VoteRequest
    ): ApiResult<VoteResponse>
    // endregion ratings

    // region comments (CommentController through MambaNetworkCallsManager; the bodies carry the ids)
    /**
     * One page of a content's comments: limit of them after the cursor (the last page's
     * afterCursor), oldest first. MambaNetworkCallsManager.getComments passes CommentController's
     * contentId, limit and afterCursor.
     */
    @GET("comments/")
    fun getComments(
        @Query("contentId") contentId: String,
        @Query("limit") limit: Int,
        @Query("afterCursor") afterCursor: String?
    ): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.photo.CommentsResponse>

    /**
     * Reads one comment by its id, as the same CommentResponse type the post calls return.
     */
    @GET("comments/{commentId}/")
    fun getComment(@Path("commentId") commentId: String): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.photo.CommentResponse>

    /**
     * Brings back a comment that deleteComment removed.
     */
    @POST("comments/{commentId}/restore/")
    fun restoreComment(@Path("commentId") commentId: String): Call<RetrofitResponseApi6>

    /**
     * Posts a CommentTextRequest and reads the created comment as CommentResponse.
     */
    @POST("comments/text/")
    fun postCommentText(@Body request: ru.lorrevio.client.v2.network.api.retrofit.request.v6.CommentTextRequest): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.photo.CommentResponse>

    /**
     * Same CommentResponse result as postCommentText, but with a CommentStickerRequest body.
     */
    @POST("comments/sticker/")
    fun postCommentSticker(@Body request: ru.lorrevio.client.v2.network.api.retrofit.request.v6.CommentStickerRequest): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.photo.CommentResponse>

    /**
     * The body's contentId is the edited comment's id (CommentController.editComment).
     */
    @POST("comments/edit/")
    fun editComment(@Body request: ru.lorrevio.client.v2.network.api.retrofit.request.v6.CommentEditRequest): Call<RetrofitResponseApi6>

    /**
     * Posts a CommentDeleteRequest, so the comment id travels in the body rather than the path,
     * unlike restoreComment.
     */
    @POST("comments/delete/")
    fun deleteComment(@Body request: ru.lorrevio.client.v2.network.api.retrofit.request.v6.CommentDeleteRequest): Call<RetrofitResponseApi6>

    /**
     * Like and unlike share CommentRateRequest, whose contentId is the rated comment's id, and
     * differ only by path.
     */
    @POST("comments/like/")
    fun likeComment(@Body request: ru.lorrevio.client.v2.network.api.retrofit.request.v6.CommentRateRequest): Call<RetrofitResponseApi6>

    /**
     * Same CommentRateRequest body as likeComment, on the unlike path.
     */
    @POST("comments/unlike/")
    fun unlikeComment(@Body request: ru.lorrevio.client.v2.network.api.retrofit.request.v6.CommentRateRequest): Call<RetrofitResponseApi6>
    // endregion comments

    // region profile gifts (GiftController through MambaNetworkCallsManager)
    /**
     * The gifts a profile received, limit from offset, newest first.
     */
    @GET("users/{anketaId}/gifts/")
    fun getProfileGifts(
        @Path("anketaId") anketaId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.gifts.GiftsResponse>

    /**
     * Sends the gift giftId, one the account received, back to its author: a gift of the same
     * kind in return.
     */
    @POST("gifts/{giftId}/send/")
    fun sendGift(@Path("giftId") giftId: Int): Call<RetrofitResponseApi6>

    /**
     * Removes the gift giftId from the account's profile.
     */
    @DELETE("gifts/{giftId}/")
    fun removeGift(@Path("giftId") giftId: Int): Call<RetrofitResponseApi6>

    /**
     * Hides the author's greeting on the account's gift giftId.
     */
    @POST("gifts/{giftId}/hideComment/")
    fun hideGiftComment(@Path("giftId") giftId: Int): Call<RetrofitResponseApi6>

    /**
     * The gifts service showcase for a recipient, on the sales/orders/{service}/showcase/ path
     * its neighbours (maketop, superlike) use; getGiftsServiceShowcaseCategoryTree is its tree.
     */
    @GET("sales/orders/gifts/showcase/")
    fun getGiftsServiceShowcase(@Query("userId") userId: Long): Call<GiftsServiceShowcase>
    // endregion profile gifts

    /**
     * Forwards the messages named by id to the contact user of the request (the same contactUserId
     * and messagesIds body as removeOutgoingMessages).
     */
    @POST("messenger/forwardMessages/")
    suspend fun forwardMessages(@Body request: RemoveMessagesRequest): ApiResult<RetrofitResponseApi6>

    /** Complains about the contact (the chat as a whole). */
    @POST("messenger/contacts/{contactId}/complaint/")
    suspend fun reportContact(@Path("contactId") contactId: Long): ApiResult<RetrofitResponseApi6>

    /** Complains about one message of the chat with the contact. */
    @POST("messenger/contacts/{contactId}/messages/{messageId}/complaint/")
    suspend fun reportMessage(
        @Path("contactId") contactId: Long,
        @Path("messageId") messageId: Long
    ): ApiResult<RetrofitResponseApi6>

    // region photoline
    /**
     * The photoline's id and comet channel (the suspend form PhotolineController reads).
     */
    @GET("photoline/id/")
    suspend fun getPhotolineId(): ApiResult<PhotolineIdResponse>

    /**
     * The photoline's newest [limit] posts; statusNames is the comma-joined status keys each
     * post's user carries, as in getStreams and search.
     */
    @GET("photoline/")
    suspend fun getPhotoline(
        @Query("statusNames") statusNames: String,
        @Query("limit") limit: Int
    ): ApiResult<PhotolinePostsResponse>

    /**
     * Blocking twin of the suspend getPhotolineId, with a different method name (the two would
     * clash under one).
     */
    @GET("photoline/id/")
    fun getPhotolineIdCall(): Call<PhotolineIdResponse>

    /**
     * Blocking twin of getPhotoline without the limit: the server's default page.
     */
    @GET("photoline/")
    fun getPhotoline(@Query("statusNames") statusNames: String): Call<PhotolinePostsResponse>

    /**
     * What may be put on the photoline: the own photos allowed there and the packs of views on sale.
     */
    @GET("photoline/options/")
    fun getPhotolineOptions(): Call<PhotolineOptionsResponse>

    /**
     * Puts a photo on the photoline for a number of views with a greeting (paid in coins).
     */
    @POST("photoline/add/")
    fun addToPhotoline(@Body request: AddToPhotolineRequest): Call<AddToPhotolineResponse>

    /**
     * A null caller is left out of the query, as with the other showcase reads.
     */
    @GET("sales/orders/photoline/showcase/")
    fun getPhotolineServiceShowcase(@Query("caller") caller: String?): Call<PhotolineServiceShowcase>

    /**
     * Posts a PhotolineRequest to the photoline placeOrder path.
     */
    @POST("sales/orders/photoline/placeOrder/")
    fun postPhotolineOrder(@Body request: PhotolineRequest): Call<RetrofitResponseApi6>
    // endregion photoline

    // region streams
    /**
     * The stream the user anketaId is running now; streamId is null when there is none.
     */
    @GET("streams/users/{anketaId}/active/")
    fun getActiveUserStream(@Path("anketaId") anketaId: Int): Call<ActiveUserStreamResponse>

    /**
     * Changes who may watch the own running stream; answers the stream with its new access.
     */
    @POST("streams/my/accessType/")
    fun changeStreamAccessType(@Body request: ChangeStreamAccessTypeRequest): Call<StreamParamsWithInfoResponse>
    // endregion streams

    /**
     * Marks the notice noticeId read, next to its ackView/ackClick statistics.
     */
    @POST("uni-notice/{noticeId}/markRead/")
    suspend fun markUniNoticeRead(@Path("noticeId") noticeId: String): ApiResult<RetrofitResponseApi6>

    /**
     * Blocking twins of addInterestToSearchFilter, changeEmail, clearMessages,
     * emailChangePasswordRequirement, thisIsMeAvailability and getPopularTags, on the same paths,
     * for MambaNetworkCallsManager's callback calls.
     */
    @POST("search/options/addInterest/")
    fun addInterestToSearchFilterCall(@Body request: AddInterestRequest): Call<RetrofitResponseApi6>

    /**
     * Shares path and body with the suspend changeEmail.
     */
    @POST("email/change/")
    fun changeEmailCall(@Body request: EmailChangeRequest): Call<RetrofitResponseApi6>

    @DELETE("messenger/contacts/{contactId}/messages/")
    fun clearMessagesCall(@Path("contactId") contactId: Long): Call<RetrofitResponseApi6>

    /**
     * Call form of emailChangePasswordRequirement, reading CheckPasswordRequiredResponse.
     */
    @GET("email/change/passwordRequirement/")
    fun getEmailChangePasswordRequirement(): Call<CheckPasswordRequiredResponse>

    /**
     * Call form of thisIsMeAvailability.
     */
    @GET("user-cards/availability/")
    fun getThisIsMeAvailability(): Call<ThisIsMeAvailabilityResponse>

    /**
     * Call form of getPopularTags, reading InterestsResponse.
     */
    @GET("interests/popular/")
    fun getPopularInterests(): Call<InterestsResponse>

    /**
     * Marks the visitors of the body as viewed in the own hit list (MambaNetworkCallsManager.markHitViewed).
     */
    @POST("hits/viewed/")
    fun markHitAsViewed(@Body request: ru.lorrevio.client.v2.network.api.retrofit.request.v6.HitListViewRequest): Call<RetrofitResponseApi6>

    /**
     * The causes a complaint of type about subjectId may give; fromId is the place the complaint
     * comes from.
     */
    @GET("complaints/causes/")
    fun getComplaintCauses(@Query("subjectId") subjectId: Int,
                           @Query("type") type: ru.lorrevio.client.model.api.IComplaint.ComplaintType,
                           @Query("fromId") fromId: Int): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.ComplaintCausesResponse>

    /**
     * Whether the account's complaints of type about subjectId stand.
     */
    @GET("complaints/states/")
    fun getComplaintsStatesGeneral(@Query("subjectId") subjectId: Int,
                                   @Query("type") type: ru.lorrevio.client.model.api.IComplaint.ComplaintType): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.ComplaintsStateResponse>

    /**
     * The account's encounters preferences (beside ratings/v2/preferences/normalize/).
     */
    @GET("ratings/v2/preferences/")
    fun getEncountersPrefs(): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.EncountersPrefsResponse>

    /**
     * The featured-photos products and the own photos that may be featured.
     */
    @GET("ratings/featured_photos/showcase/")
    fun getFeaturedPhotosShowcase(): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.FeaturedPhotosShowcase>

    /**
     * The text an invitation to the app is sent with.
     */
    @GET("invitation/message/")
    fun getInvitationMessage(): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.InvitationResponse>

    /**
     * The payment types that pay for service (MambaNetworkCallsManager.getPaymentTypes unwraps the list).
     */
    @GET("billing/payment_types/{service}/")
    fun getPaymentTypes(@Path("service") service: String?): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.PaymentTypesResponse>

    /**
     * The own popularity: full (details, with daily and weekly hits) and short (mini).
     */
    @GET("popularity/details/")
    fun getPopularityDetails(): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.PopularityDetailsResponse>

    /**
     * Reads PopularityMiniResponse with no parameters.
     */
    @GET("popularity/mini/")
    fun getPopularityMini(): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.PopularityMiniResponse>

    /**
     * The complaint types for a stream comment and for a stream.
     */
    @GET("streams/complaints/comment/types/")
    fun getStreamCommentComplaintTypes(): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.GetStreamComplaintTypesResponse>

    /**
     * Reads the same GetStreamComplaintTypesResponse type as the comment types. Only the path
     * separates them.
     */
    @GET("streams/complaints/types/")
    fun getStreamComplaintTypes(): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.GetStreamComplaintTypesResponse>

    /**
     * A page of the premium comments of the stream streamId (offset before limit, as the manager
     * passes them).
     */
    @GET("streams/{streamId}/comments/premium/")
    fun getStreamPremiumComments(@Path("streamId") streamId: Long,
                                 @Query("offset") offset: Int,
                                 @Query("limit") limit: Int): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.GetStreamPremiumCommentsResponse>

    /**
     * A page of the viewers of the stream streamId.
     */
    @GET("streams/{streamId}/viewers/")
    fun getStreamViewers(@Path("streamId") streamId: Long,
                         @Query("limit") limit: Int,
                         @Query("offset") offset: Int): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.GetStreamViewersResponse>

    /**
     * A page of the running streams; withAuthor asks for the authors' profiles, with the statuses
     * statusNames names (comma-joined, as photoline/).
     */
    @GET("streams/")
    fun getStreams(@Query("offset") offset: Int,
                   @Query("limit") limit: Int,
                   @Query("withAuthor") withAuthor: Boolean,
                   @Query("statusNames") statusNames: String?): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.StreamListResponse>

    /**
     * A page of the streams of the TV list.
     */
    @GET("streams/tv/")
    fun getStreamsTv(@Query("offset") offset: Int,
                     @Query("limit") limit: Int): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.StreamListResponse>

    /**
     * Uni notices the manager asks for with their values as query parameters (names as the
     * manager's parameters); the photo-delete one has its NoticeId wire id in the path.
     */
    @GET("uni-notice/{noticeId}/")
    fun getUniNoticeIncognito(@Path("noticeId") noticeId: String,
                              @Query("userId") userId: Int): Call<NoticeResponse>

    /**
     * The notice id is fixed in this path. A null photoUrl or id is left out of the query, while
     * photoType is always sent.
     */
    @GET("uni-notice/photo-delete-confirmation/")
    fun getUniNoticePhotoDeleteConfirmation(@Query("photoUrl") photoUrl: String?,
                                            @Query("photoType") photoType: Int,
                                            @Query("id") id: String?): Call<NoticeResponse>

    /**
     * Same path template as getUniNoticeIncognito. Here the query names are photoId and photoType,
     * in that order.
     */
    @GET("uni-notice/{noticeId}/")
    fun getUniNoticePhotoUploadFailed(@Path("noticeId") noticeId: String,
                                      @Query("photoId") photoId: Int,
                                      @Query("photoType") photoType: Int): Call<NoticeResponse>

    /**
     * Sends size, then photoType. For example, "n", 2048, 1 gives
     * uni-notice/n/?size=2048&photoType=1.
     */
    @GET("uni-notice/{noticeId}/")
    fun getUniNoticePhotoUploadFinish(@Path("noticeId") noticeId: String,
                                      @Query("size") size: Int,
                                      @Query("photoType") photoType: Int): Call<NoticeResponse>

    /**
     * Sends size only. For example, "n" and 1024 give uni-notice/n/?size=1024.
     */
    @GET("uni-notice/{noticeId}/")
    fun getUniNoticePhotoUploadStart(@Path("noticeId") noticeId: String,
                                     @Query("size") size: Int): Call<NoticeResponse>

    /**
     * Claims the coins for a watched rewarded video (beside rewarded_video/is_allowed/).
     */
    @POST("rewarded_video/reward/")
    fun getVideoRewardCoins(): Call<RetrofitResponseApi6>

    /**
     * The VIP cards promo: its payment form and its conditions.
     */
    @GET("vip/cards/paymentForm/")
    fun getVipCardsPaymentForm(): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.VipCardsPaymentForm>

    /**
     * Reads VipCardsPromoConditions on promoConditions, next to the payment form read.
     */
    @GET("vip/cards/promoConditions/")
    fun getVipCardsConditions(): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.VipCardsPromoConditions>

    /**
     * Takes the featured photo featuredPhotoId out of the rating (beside
     * ratings/featured_photos/photos/); the answer carries the ratio it reached.
     */
    @POST("ratings/featured_photos/photos/{featuredPhotoId}/archive/")
    fun archiveRatingFeaturedPhoto(@Path("featuredPhotoId") featuredPhotoId: Long): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.RatingFeaturedRatioResponse>

    /**
     * The ad providers the app may show (beside banners/availability/).
     */
    @GET("banners/providers/")
    fun getAdvProviders(): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.AdvProvidersResponse>

    /**
     * A page of encounters photos after the first (offset), and the first page (initial), of
     * profiles of gender and ages minAge..maxAge at location, with the statuses statusNames
     * (beside ratings/v2/voting/photos/{photoId}/like/).
     */
    @GET("ratings/v2/voting/photos/")
    fun getEncountersPhotos(@Query("gender") gender: String?,
                            @Query("minAge") minAge: Int,
                            @Query("maxAge") maxAge: Int,
                            @Query("location") location: String?,
                            @Query("limit") limit: Int,
                            @Query("offset") offset: Int,
                            @Query("statusNames") statusNames: String?): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.EncountersPhotosResponse>

    /**
     * The first-page form takes no offset. Its other queries match getEncountersPhotos, and a null
     * gender, location or statusNames is left out.
     */
    @GET("ratings/v2/voting/photos/initial/")
    fun getEncountersPhotosInitial(@Query("gender") gender: String?,
                                   @Query("minAge") minAge: Int,
                                   @Query("maxAge") maxAge: Int,
                                   @Query("location") location: String?,
                                   @Query("limit") limit: Int,
                                   @Query("statusNames") statusNames: String?): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.EncountersPhotosResponse>

    /**
     * Whether the own profile is hidden from friends who look for it to invite.
     */
    @GET("settings/findMeForInvitation/")
    fun getFindMeForInvitation(): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.FindMeForInvitationResponse>

    /**
     * The stream list's filter settings and their fields.
     */
    @GET("streams/settings/")
    fun getStreamListSettings(): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.GetStreamListSettingsResponse>

    // Members MambaNetworkCallsManager (from its line 1500 on) and MambaNetworkManager call. Paths follow
    // their neighbours (streams/ as getStreamListSettings, invitation/ and diamonds/ verbs as withdrawToCoins); a plain
    // twin of a suspend member (Java calls it as a Call) keeps its path under the name xxxCall.

    // region streams
    /** Starts the own stream with its access and viewer cap; answers the new stream. */
    @POST("streams/my/start/")
    fun startStream(@Body request: ru.lorrevio.client.v2.network.api.retrofit.request.v6.StartStreamRequest): Call<StreamParamsWithInfoResponse>

    /** Ends the own running stream. */
    @POST("streams/my/stop/")
    fun stopStream(): Call<RetrofitResponseApi6>

    /** The own stream still running (after the app was closed), to go on with it. */
    @POST("streams/my/restore/")
    fun restoreStream(): Call<StreamParamsWithInfoResponse>

    /** Joins the stream streamId as a viewer; answers the stream. */
    @POST("streams/{streamId}/join/")
    fun joinToStream(@Path("streamId") streamId: Int): Call<StreamParamsWithInfoResponse>

    /**
     * streamId is an Int here, while sendStreamComplaint and the viewer and comment reads take a
     * Long. The comment text travels in the StreamPostCommentRequest body.
     */
    @POST("streams/{streamId}/comments/")
    fun postCommentToStream(
        @Path("streamId") streamId: Int,
        @Body request: ru.lorrevio.client.v2.network.api.retrofit.request.v6.StreamPostCommentRequest
    ): Call<RetrofitResponseApi6>

    /** Sends a glyph (a flying sign) to the stream; the body is the glyph's name. */
    @POST("streams/{streamId}/glyphs/")
    fun postGlyphToStream(
        @Path("streamId") streamId: Int,
        @Body glyph: ru.lorrevio.client.model.api.Glyph
    ): Call<RetrofitResponseApi6>

    /**
     * The Long streamId goes into the path and a ComplaintStreamRequest into the body.
     */
    @POST("streams/{streamId}/complaint/")
    fun sendStreamComplaint(
        @Path("streamId") streamId: Long,
        @Body request: ru.lorrevio.client.v2.network.api.retrofit.request.v6.ComplaintStreamRequest
    ): Call<RetrofitResponseApi6>

    /**
     * No stream id in the path, since the ComplaintStreamCommentRequest body carries the target.
     */
    @POST("streams/comments/complaint/")
    fun sendStreamCommentComplaint(@Body request: ru.lorrevio.client.v2.network.api.retrofit.request.v6.ComplaintStreamCommentRequest): Call<RetrofitResponseApi6>

    /** The stream list's sorting, age range and gender. */
    @POST("streams/settings/")
    fun saveStreamListSettings(@Body request: ru.lorrevio.client.v2.network.api.retrofit.request.v6.SaveStreamListSettingsRequest): Call<RetrofitResponseApi6>
    // endregion streams

    // region invitation (getInvitationMessage, above)
    @GET("invitation/coins/")
    fun getInvitationCoins(): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.InvitationCoinsResponse>

    /**
     * The Long inviteeGuid goes into the path and no body is sent.
     */
    @POST("invitation/confirmRegistration/{inviteeGuid}/")
    fun confirmInvitationRegistration(@Path("inviteeGuid") inviteeGuid: Long): Call<RetrofitResponseApi6>

    /** Whether the own profile is hidden from friends who look for it to invite (the body's "hidden"; getFindMeForInvitation reads it). */
    @POST("settings/findMeForInvitation/")
    fun setFindMeForInvitation(@Body request: ru.lorrevio.client.v2.network.api.retrofit.request.v6.FindMeForInvitationRequest): Call<RetrofitResponseApi6>
    // endregion invitation

    @POST("diamonds/withdrawToMoney/")
    fun withdrawDiamondsToMoney(@Body request: ru.lorrevio.client.v2.network.api.retrofit.request.v6.DiamondsToMoneyWithdrawRequest): Call<RetrofitResponseApi6>

    /** Whether the profile may be removed now; willBeAllowedAt when not yet. */
    @GET("settings/delete_account/isAllowed/")
    fun isAllowedRemoveProfile(): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.RemoveProfileAllowedResponse>

    /** Plain form of removeAccountRequest's meaning: removal asked with a reason. */
    @POST("settings/delete_account/requestAccountRemovalWithReason/")
    fun requestAccountRemoval(@Body request: ru.lorrevio.client.v2.network.api.retrofit.request.v6.RemoveReasonRequest): Call<RetrofitResponseApi6>

    /** Plain twin of restoreProfile for the signed-in removed profile (no restore link). */
    @POST("user/restore/")
    fun restoreProfileCall(): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.RestoreProfileResponse>

    /** Plain form of removeOutgoingMessages (same path). */
    @POST("messenger/removeMessages/")
    fun removeMessages(@Body request: RemoveMessagesRequest): Call<RetrofitResponseApi6>

    /**
     * Call form of the suspend notifyOnMessageTyping.
     */
    @POST("messenger/notifyOnMessageTyping/")
    fun notifyOnMessageTypingCall(@Body request: MessageTypingRequest): Call<RetrofitResponseApi6>

    /**
     * Call form of setMessagesRead.
     */
    @POST("messenger/contacts/read/")
    fun setMessagesReadCall(@Body request: ContactIdsRequest): Call<RetrofitResponseApi6>

    /**
     * Call form of setMessagesUnread.
     */
    @POST("messenger/contacts/unread/")
    fun setMessagesUnreadCall(@Body request: ContactIdsRequest): Call<RetrofitResponseApi6>

    /**
     * Call form of sendRecaptchaToken. It sends the same header but carries no ErrorFilter.
     */
    @POST("captcha/")
    fun sendRecaptchaTokenCall(@Header("Recaptcha-Token") token: String): Call<RetrofitResponseApi6>

    /** Plain twin of search by url query string. */
    @POST("search/options/url_query_string/")
    fun searchCall(@Body request: SearchByUrlRequest): Call<RetrofitResponseApi6>

    /** A page of search results: cursor entries as cursor[key]=value, limit, and the status keys. */
    @GET("search/")
    fun search(
        @QueryMap cursor: Map<String, String>,
        @Query("limit") limit: Int,
        @Query("statusNames") statusNames: String
    ): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.search.SearchResponse>

    /** Saves the search filter (the form that search/options/ reads). */
    @POST("search/options/")
    fun saveSearchFilter(@Body request: ru.lorrevio.client.v2.network.api.retrofit.request.v6.SearchOptionsRequest): Call<RetrofitResponseApi6>

    /** Plain form of searchTags (same path). */
    @GET("interests/search/")
    fun searchInterests(@Query("partialName") partialName: String): Call<InterestsSelfResponse>

    /** The interests of the profile userId. */
    @GET("users/{userId}/interests/")
    fun getInterests(@Path("userId") userId: Int): Call<InterestsResponse>

    /** A complaint on violatorId (its type and cause, on the entity entityId). */
    @POST("complaints/send/")
    fun sendComplaint(@Body request: ru.lorrevio.client.v2.network.api.retrofit.request.v6.SendComplaintRequest): Call<RetrofitResponseApi6>

    /** Writes the encounters preferences (read at GET ratings/v2/preferences/). */
    @PUT("ratings/v2/preferences/")
    fun putEncountersPrefs(@Body request: ru.lorrevio.client.v2.network.api.retrofit.request.v6.EncountersPrefsRequest): Call<RetrofitResponseApi6>

    /**
     * Shares PurchaseHuaweiRequest with purchaseHuaweiSubscription. Only the inapp path sets them
     * apart.
     */
    @POST("billing/huawei/inapp/")
    fun purchaseHuaweiInapp(@Body request: ru.lorrevio.client.v2.network.api.retrofit.request.v6.PurchaseHuaweiRequest): Call<RetrofitResponseApi6>

    /**
     * Same body type as purchaseHuaweiInapp, on the subscription path.
     */
    @POST("billing/huawei/subscription/")
    fun purchaseHuaweiSubscription(@Body request: ru.lorrevio.client.v2.network.api.retrofit.request.v6.PurchaseHuaweiRequest): Call<RetrofitResponseApi6>

    /**
     * The coordinate forms of getEncountersPhotos/getEncountersPhotosInitial (same paths and
     * response, EncountersPhotosResponse): the place is the device's latitude/longitude instead of a
     * location string.
     */
    @GET("ratings/v2/voting/photos/")
    fun getEncountersPhotos(@Query("minAge") minAge: Int,
                            @Query("maxAge") maxAge: Int,
                            @Query("gender") gender: String?,
                            @Query("limit") limit: Int,
                            @Query("offset") offset: Int,
                            @Query("latitude") latitude: Double,
                            @Query("longitude") longitude: Double,
                            @Query("statusNames") statusNames: String?): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.EncountersPhotosResponse>

    /**
     * The first-page coordinate form, with no offset. The Double values go through toString, so
     * 55.75 is sent as 55.75, but 0.0001 is rendered as 1.0E-4, unless a converter factory
     * supplies another string form.
     */
    @GET("ratings/v2/voting/photos/initial/")
    fun getEncountersPhotosInitial(@Query("minAge") minAge: Int,
                                   @Query("maxAge") maxAge: Int,
                                   @Query("gender") gender: String?,
                                   @Query("limit") limit: Int,
                                   @Query("latitude") latitude: Double,
                                   @Query("longitude") longitude: Double,
                                   @Query("statusNames") statusNames: String?): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v6.EncountersPhotosResponse>
}

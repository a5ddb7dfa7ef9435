/*
 * Turns app-level arguments into requests for two endpoint interfaces, api6 and api5, and pairs
 * each endpoint's call object with the caller's callback. Every method takes the same path: it
 * builds what the endpoint needs from its arguments (a request DTO, a multipart part, a text or
 * JSON body, or a comma-joined query string) or passes the arguments straight through. It then
 * calls one api6 or api5 method, wraps the callback in RetrofitCallback, and returns both inside a
 * RetrofitCall as an IApiCall. The only shared state is the two api fields, which are vals and are
 * only read. Several methods choose between endpoint overloads from their input, such as whether a
 * photo, login or params is present.
 */
package unnamed

import android.text.TextUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import ru.lorrevio.client.core_module.sharing.SharingContent
import ru.lorrevio.client.core_module.sharing.SharingMethod
import ru.lorrevio.client.feature.astrostar.data.remote.dto.HoroscopeCompatiblePromoDto
import ru.lorrevio.client.feature.astrostar.data.remote.dto.HoroscopeOrderDto
import ru.lorrevio.client.feature.astrostar.data.remote.dto.HoroscopeOrderRequestDto
import ru.lorrevio.client.feature.astrostar.data.remote.dto.HoroscopePersonalPromoDto
import ru.lorrevio.client.feature.astrostar.data.remote.dto.HoroscopeStatHitRequestDto
import ru.lorrevio.client.feature.deleteprofile.data.remote.dto.ChangeHappyStoryTextRequestDto
import ru.lorrevio.client.feature.deleteprofile.data.remote.dto.ILoveStoryDto
import ru.lorrevio.client.feature.deleteprofile.data.remote.dto.PublishHappyStoryRequestDto
import ru.lorrevio.client.feature.featurephoto.data.remote.dto.FeaturePhotosRequestDto
import ru.lorrevio.client.feature.featurephoto.data.remote.dto.FeaturedPhotosServiceShowcaseDto
import ru.lorrevio.client.feature.gdpr.data.remote.dto.GdprDto
import ru.lorrevio.client.feature.gdpr.data.remote.dto.GdprRequestDto
import ru.lorrevio.client.feature.gdpr.data.remote.dto.IGdprStatusDto
import ru.lorrevio.client.feature.maketop.data.remote.dto.MakeTopOrderRequestDto
import ru.lorrevio.client.feature.maketop.data.remote.dto.MakeTopShowcaseDto
import ru.lorrevio.client.feature.rate.data.remote.dto.RateTicketRequestDto
import ru.lorrevio.client.feature.superlike.data.remote.dto.SuperLikeOrderRequestDto
import ru.lorrevio.client.feature.superlike.data.remote.dto.SuperLikeOrderWithoutPhotoRequestDto
import ru.lorrevio.client.feature.superlike.data.remote.dto.SuperLikeShowcaseDto
import ru.lorrevio.client.feature.teamo.data.remote.dto.ITeamoTokenDto
import ru.lorrevio.client.feature.thisisme.data.remote.dto.IThisIsMeInfoDto
import ru.lorrevio.client.model.api.IPhotoHolder
import ru.lorrevio.client.model.api.ProfileStatusType
import ru.lorrevio.client.model.api.SettingType
import ru.lorrevio.client.model.api.v6.AgeRange
import ru.lorrevio.client.model.api.v6.DndTime
import ru.lorrevio.client.model.api.v6.MainPhotoChangingMode
import ru.lorrevio.client.model.api.v6.Profile
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v2.domain.settings.SearchVisibility
import ru.lorrevio.client.v2.network.api.data.IAbTestsGroup
import ru.lorrevio.client.v2.network.api.data.IAbTestsGroupList
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.IAskForPhoto
import ru.lorrevio.client.v2.network.api.data.ICheckPassword
import ru.lorrevio.client.v2.network.api.data.IFeatureList
import ru.lorrevio.client.v2.network.api.data.IFormBuilder
import ru.lorrevio.client.v2.network.api.data.ILogin
import ru.lorrevio.client.v2.network.api.data.IMainPhotoChangingMode
import ru.lorrevio.client.v2.network.api.data.IMessengerFilterSettings
import ru.lorrevio.client.v2.network.api.data.IMyIncognito
import ru.lorrevio.client.v2.network.api.data.IOmniAlbumList
import ru.lorrevio.client.v2.network.api.data.ISearchVisibilityStatus
import ru.lorrevio.client.v2.network.api.data.ISystemSettings
import ru.lorrevio.client.v2.network.api.data.IVipSettings
import ru.lorrevio.client.v2.network.api.data.calls.IAccessToken
import ru.lorrevio.client.v2.network.api.data.calls.IAuthorizeCall
import ru.lorrevio.client.v2.network.api.data.holder.IAttachAlbumHolder
import ru.lorrevio.client.v2.network.api.data.holder.IProfileHolder
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscription
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscriptionGroups
import ru.lorrevio.client.v2.network.api.data.verification.IExternalConfirmationUrl
import ru.lorrevio.client.v2.network.api.data.verification.IRealPhonePrefixes
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationGesturePickUp
import ru.lorrevio.client.v2.network.api.process.IApiCall
import ru.lorrevio.client.v2.network.api.retrofit.callback.RetrofitCallback
import ru.lorrevio.client.v2.network.api.retrofit.client.Api5
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v2.network.api.retrofit.process.RetrofitCall
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginBySecretRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginOauthByCodeRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginOauthByIdTokenRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginOauthByPKCERequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginOauthRequest
import ru.lorrevio.client.model.response.v5.LoginRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.AcceptCallRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.AuthorizeCallRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.BtpStatRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeAboutMeRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeBirthDateRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeLookForAgeRangeRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeLookForRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeMainPhotoChangingMode
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeSearchVisibilityRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.CheckPasswordRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ContentIdentity
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.CoubstatEventRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.DeletePhotosRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.DiamondsToCoinsWithdrawRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.DndSettingRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.EmailSecretLoginRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.EnabledRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.FeatureListRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.HangUpCallRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.HiddenRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.HitSharedRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.PasswordChangeRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.PhotoRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.RegisterPushConsumerRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.SendBtpStatRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.StartVideoCallRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.SubscribeOnPushRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.UnregisterPushConsumerRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.UpdateCoordRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.FreeGiftRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.GiftOrderRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.PaymentV2Request
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.TopupOrderRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.VipPresentRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.VipSubscriptionOrderRequest
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.GetStickersResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.DatingProfileResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.LexicalDictionary
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.NoticeResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.ProfileDictionariesResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.SharingUrlsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VerificationUploadResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.diamonds.DiamondsAccountResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.diamonds.DiamondsSettingsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentForm
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentResult
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentTypeList
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.ServiceTariffsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.gift.GiftsServiceShowcase
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.topup.TopupServiceShowcase
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.vip.VipPresentShowcase
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.model.api.IStreamFullInfo
import ru.lorrevio.client.model.api.StreamAccessType
import ru.lorrevio.client.v2.network.ApiResponseCallback
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.ChangeStreamAccessTypeRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.PhotolineRequest
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.ActiveUserStreamResponse
import ru.lorrevio.client.v2.network.api.data.IPurchase
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.photoline.PhotolineServiceShowcase

/**
 * Builds retrofit calls for the api 5 and api 6 endpoints. MambaNetworkCallsManager extends it.
 */
open class ApiCalls(
    @JvmField val api6: Api6,
    @JvmField val api5: Api5
) {

    /**
     * Fetches the current main-photo changing mode. changeMainPhotoMode is the matching setter,
     * and it sends a ChangeMainPhotoChangingMode built from the same MainPhotoChangingMode type.
     */
    fun fetchMainPhotoMode(callback: BaseApiRequest<IMainPhotoChangingMode>): IApiCall =
        RetrofitCall(api6.getMainPhotoMode(), RetrofitCallback(callback))

    /**
     * The Int anketaId is widened to Long for the api5 endpoint, so any Int id passes unchanged;
     * for example, 123 becomes 123L.
     */
    fun addAnketaToIgnore(anketaId: Int, callback: BaseApiRequest<IApiData>): IApiCall = RetrofitCall(api5.addAnketaToIgnore(anketaId.toLong()), RetrofitCallback(callback))

    /**
     * Reports that content was shared. The content is sent as its type name, id and owner id, and
     * the sharing method is sent as its methodString. If the method is SYSTEM, URL's methodString
     * is sent in its place; every other SharingMethod is sent as given.
     */
    fun hitShared(
        content: SharingContent,
        method: SharingMethod,
        callback: BaseApiRequest<IApiData>
    ): IApiCall {
        // For system type we send URL
        val apiMethod = if (method == SharingMethod.SYSTEM) {
            // This is a mapping from one enum value to another, so the server never receives
            // SYSTEM's methodString from this method.
            SharingMethod.URL
        } else {
            // Non-SYSTEM methods, for example URL itself, reach the request unchanged.
            method
        }
        // The triple of type name, contentId and ownerId is sent in the same order that
        // getSharingUrls passes as separate arguments. Both endpoints therefore receive the same
        // identity for a given SharingContent.
        val request = HitSharedRequest(
            ContentIdentity(
                content.type.typeName,
                content.contentId,
                content.ownerId
            ),
            apiMethod.methodString
        )
        // The request is posted through api6.postHitShared, and the response is delivered to the
        // callback through RetrofitCallback.
        return RetrofitCall(api6.postHitShared(request), RetrofitCallback(callback))
    }

    /**
     * The showcase is read with the caller's name. A null caller sends a null name through the
     * safe call, so the endpoint must accept a missing caller.
     */
    fun getMakeTopShowcase(caller: SalesCaller?, callback: BaseApiRequest<MakeTopShowcaseDto>): IApiCall {
        return RetrofitCall(
            api6.getMakeTopServiceShowcase(caller?.callerName),
            RetrofitCallback(callback)
        )
    }

    /**
     * Posts the order by its id alone. The showcase fetched by getMakeTopShowcase is a separate
     * call; this method never reads it.
     */
    fun postMakeTopOrder(orderId: String, callback: BaseApiRequest<IApiData>): IApiCall {
        return RetrofitCall(
            api6.postMakeTopOrder(MakeTopOrderRequestDto(orderId)),
            RetrofitCallback(callback)
        )
    }

    /**
     * Reads the messenger filter settings that setOnlyLikedMessageFilter and
     * setMessagesOnlyFromVerified change.
     */
    fun getMessengerFilterSettings(callback: BaseApiRequest<IMessengerFilterSettings>): IApiCall {
        return RetrofitCall(api6.getMessengerFilterSettings(), RetrofitCallback(callback))
    }

    /**
     * Builds the stat body with HoroscopeStatHitRequestDto.createPersonalEvent.
     * postCompatibilityStatHit posts to the same postStatHit endpoint with
     * createCompatibilityEvent instead, so the factory alone tells the two kinds of event apart.
     */
    fun postPersonalHoroscopeStat(
        event: String?,
        responseCallback: BaseApiRequest<RetrofitResponseApi6>
    ): IApiCall {
        // The event may be null; it is handed to the factory unchanged.
        return RetrofitCall(
            api6.postStatHit(
                HoroscopeStatHitRequestDto.createPersonalEvent(event)
            ),
            RetrofitCallback(responseCallback)
        )
    }

    /**
     * Fetches the user's own dating profile, with no arguments beyond the callback.
     */
    fun getMyDatingProfile(callback: BaseApiRequest<DatingProfileResponse>): IApiCall =
        RetrofitCall(api6.getMyDatingProfile(), RetrofitCallback(callback))

    /**
     * Orders a personal horoscope through postHoroscopeOrder. orderCompatibilityHoroscope uses the
     * same endpoint and adds a compatibleId; the choice of factory, createPersonalOrder here,
     * decides which order is sent.
     */
    @Suppress("Detekt.LongParameterList")
    fun orderPersonalHoroscope(
        email: String?,
        name: String?,
        birthDate: Date?,
        responseCallback: BaseApiRequest<HoroscopeOrderDto>
    ): IApiCall {
        // email, name and birthDate may each be null and reach createPersonalOrder in that order.
        return RetrofitCall(
            api6.postHoroscopeOrder(
                HoroscopeOrderRequestDto.createPersonalOrder(email, name, birthDate)
            ),
            RetrofitCallback(responseCallback)
        )
    }

    /**
     * Reads the user's own happy story. changeHappyStoryText and publishHappyStory write to the
     * same feature through other endpoints.
     */
    fun getMyHappyStory(callback: BaseApiRequest<ILoveStoryDto>): IApiCall = RetrofitCall(api6.getMyHappyStory(), RetrofitCallback(callback))

    /**
     * Sends the payment request as given, null included. requestV2PaymentOrCompensate takes the
     * same request type but calls a different api6 endpoint.
     */
    fun requestV2Payment(request: PaymentV2Request?, callback: BaseApiRequest<PaymentResult>): IApiCall =
        RetrofitCall(api6.requestV2Payment(request), RetrofitCallback(callback))

    /**
     * Requests the own profile with a comma-joined list of two status keys, BIRTHDAY then
     * SPACE_TIME_LOCATION. With keys "a" and "b", the first argument would be "a,b". The second
     * argument is always false and the third is withDetails.
     */
    fun getMyProfileDetails(withDetails: Boolean, callback: BaseApiRequest<Profile>): IApiCall =
        RetrofitCall(
            api6.getMyProfile(
                TextUtils.join(
                    ",",
                    ListUtils.listOf(*arrayOf(
                            ProfileStatusType.BIRTHDAY.key,
                            ProfileStatusType.SPACE_TIME_LOCATION.key))
                ),
                false,
                withDetails
            ),
            RetrofitCallback(callback))

    /**
     * Same request and result types as requestV2Payment; only the api6 endpoint differs, so the
     * caller picks the behaviour by picking the method.
     */
    fun requestV2PaymentOrCompensate(request: PaymentV2Request?, callback: BaseApiRequest<PaymentResult>): IApiCall =
        RetrofitCall(api6.requestV2PaymentOrCompensate(request), RetrofitCallback(callback))

    /**
     * Uses the same getMyProfile endpoint as getMyProfileDetails, but with the single VIP key, so
     * no comma is involved, and with both boolean arguments false.
     */
    fun getVipProfile(callback: BaseApiRequest<Profile>): IApiCall {
        return RetrofitCall(
            api6.getMyProfile(ProfileStatusType.VIP.key, false, false),
            RetrofitCallback(callback)
        )
    }

    /**
     * Picks one of two endpoints by photoId. For a non-null photoId, for example 42,
     * postSuperLikeOrder gets (orderId, tariff, userId, 42, source). For null,
     * postSuperLikeOrderWithoutPhoto gets a fixed string literal in the photo's slot. Note that in
     * both cases tariff comes before userId, unlike the parameter order.
     */
    fun orderSuperLike(
        orderId: String,
        userId: Long,
        photoId: Long?,
        source: Int,
        tariff: Int,
        callback: BaseApiRequest<IApiData>
    ): IApiCall {
        // Smart cast: inside this branch photoId is a non-null Long, so it can fill the DTO's
        // photo slot.
        val apiCall = if (photoId != null) {
            api6.postSuperLikeOrder(
                SuperLikeOrderRequestDto(
                    orderId,
                    tariff,
                    userId,
                    photoId,
                    source
                )
            )
        } else {
            // Reached only when photoId is null; the other four values are passed in the same
            // positions as in the branch above.
            api6.postSuperLikeOrderWithoutPhoto(
                SuperLikeOrderWithoutPhotoRequestDto(
                    orderId,
                    tariff,
                    userId,
                    "",
                    source
                )
            )
        }

        // Both branches produce the same call type, so a single RetrofitCall wraps whichever was
        // chosen.
        return RetrofitCall(apiCall, RetrofitCallback(callback))
    }

    /**
     * Joins the test names with commas for the unauthorized endpoint. For example, ["a", "b"]
     * becomes "a,b", and an empty list becomes an empty string. The authorized variant,
     * getAuthorizedAbTests, returns IAbTestsGroupList rather than IAbTestsGroup.
     */
    fun getNonAuthorizedAbTests(
        names: List<String>,
        callback: BaseApiRequest<IAbTestsGroup>
    ): IApiCall {
        return RetrofitCall(
            api6.getNonAuthorizedAbTestsGroupList(TextUtils.join(",", names)),
            RetrofitCallback(callback)
        )
    }

    /**
     * Orders a coins top-up. The order id and coin count go into TopupOrderRequest in that order.
     */
    fun orderTopup(
        orderId: String,
        coins: Int,
        callback: BaseApiRequest<IApiData>
    ): IApiCall {
        // The request holds orderId and coins exactly as passed; nothing here checks them.
        val request = TopupOrderRequest(orderId, coins)
        val apiCall = api6.postTopupOrder(request)
        return RetrofitCall(apiCall, RetrofitCallback(callback))
    }

    /**
     * Reads the notification subscription groups. Their INotificationSubscription entries are what
     * subscribeOnPushes later splits into subscribed and unsubscribed ids.
     */
    fun getSubscriptionGroups(callback: BaseApiRequest<INotificationSubscriptionGroups>): IApiCall = RetrofitCall(api6.getNotificationSubscriptionGroups(), RetrofitCallback(callback))

    /**
     * Gives VIP to another user. orderId, userId, days and isHidden go into VipPresentRequest in
     * parameter order.
     */
    fun postVipPresent(
        orderId: String,
        userId: Long,
        days: Int,
        isHidden: Boolean,
        callback: BaseApiRequest<IApiData>
    ): IApiCall {
        val request = VipPresentRequest(orderId, userId, days, isHidden)
        val apiCall = api6.postVipPresent(request)
        return RetrofitCall(apiCall, RetrofitCallback(callback))
    }

    /**
     * The endpoint takes offset before limit, which is the reverse of getSupportAlbumPhotos and
     * getUserAlbumPhotos. Both of those take limit first, so callers must not swap them by habit.
     */
    fun getOmniAlbum(
        userId: Long,
        offset: Int,
        limit: Int,
        callback: BaseApiRequest<IOmniAlbumList>
    ): IApiCall {
        // userId, offset and limit are forwarded in that order to api6.getOmniAlbum.
        return RetrofitCall(
            api6.getOmniAlbum(userId, offset, limit),
            RetrofitCallback(callback)
        )
    }

    /**
     * Orders a VIP subscription for the given number of days under orderId.
     */
    fun orderVipSubscription(
        orderId: String,
        days: Int,
        callback: BaseApiRequest<IApiData>
    ): IApiCall {
        // VipSubscriptionOrderRequest gets orderId and days in parameter order.
        val request = VipSubscriptionOrderRequest(orderId, days)
        val apiCall = api6.postVipSubscriptionOrder(request)
        return RetrofitCall(apiCall, RetrofitCallback(callback))
    }

    /**
     * Fetches the payment form for a payment type and order. Either may be null and is passed
     * through to the endpoint unchanged.
     */
    fun getPaymentForm(
        paymentType: String?,
        orderId: String?,
        callback: BaseApiRequest<PaymentForm>
    ): IApiCall {
        return RetrofitCall(api6.getPaymentForm(paymentType, orderId), RetrofitCallback(callback))
    }

    /**
     * Rates the current support ticket. openTicket is the related call that opens one.
     */
    fun rateTicket(
        rating: Int,
        callback: BaseApiRequest<RetrofitResponseApi6>
    ): IApiCall {
        // The rating is wrapped as given; no range is checked here.
        val request = RateTicketRequestDto(rating)
        return RetrofitCall(api6.rateCurrentTicket(request), RetrofitCallback(callback))
    }

    /**
     * Lists payment types for an order; a null orderId is passed through unchanged.
     */
    fun getPaymentTypes(orderId: String?, callback: BaseApiRequest<PaymentTypeList>): IApiCall =
        RetrofitCall(api6.getPaymentTypeList(orderId), RetrofitCallback(callback))

    /**
     * Registers a push token. The request is created empty and then filled field by field, so
     * every field set below is part of what is sent. unregisterPushConsumer sends the token alone.
     */
    @Suppress("Detekt.LongParameterList")
    fun registerPushConsumer(
        token: String?,
        versionOs: String?,
        dev: Boolean,
        language: String?,
        callback: BaseApiRequest<IApiData>
    ): IApiCall {
        // The no-argument constructor leaves the fields to the assignments that follow.
        val request = RegisterPushConsumerRequest()
        request.token = token
        request.versionOs = versionOs
        request.dev = dev
        request.language = language
        // All four fields are set before the request is passed to api6.registerPushConsumer.
        return RetrofitCall(api6.registerPushConsumer(request), RetrofitCallback(callback))
    }

    /**
     * Reads another user's profile through the api5 getProfile overload, with false as its second
     * argument. getOwnProfile uses the no-argument overload of the same endpoint.
     */
    fun getProfileById(anketaId: Long, callback: BaseApiRequest<IProfileHolder>): IApiCall =
        RetrofitCall(api5.getProfile(anketaId, false), RetrofitCallback(callback))

    /**
     * Sent to api6.rejectAgreement. withdrawGdprConsent builds an identical GdprRequestDto but
     * calls withdrawConsent, so only the endpoint separates rejecting from withdrawing.
     */
    fun rejectGdprAgreement(withdrawLexeme: String?, password: String?, callback: BaseApiRequest<GdprDto?>): IApiCall {
        // The GDPR request bodies in this class all start with the language id from DeviceIds and
        // carry the same third literal. Only reject and withdraw also send the password.
        val request = GdprRequestDto(DeviceIds.getLanguageId(), withdrawLexeme, "948376", password)
        return RetrofitCall(api6.rejectAgreement(request), RetrofitCallback(callback))
    }

    /**
     * The same api5 getProfile endpoint as getProfileById, called without an id.
     */
    fun getOwnProfile(callback: BaseApiRequest<IProfileHolder>): IApiCall =
        RetrofitCall(api5.getProfile(), RetrofitCallback(callback))

    /**
     * Asks a user, by anketaId, for incognito access. enableIncognito, disableIncognito and
     * getIncognito handle the user's own incognito instead.
     */
    fun requestIncognito(anketaId: Long, callback: BaseApiRequest<IApiData>): IApiCall =
        RetrofitCall(api6.requestIncognito(anketaId), RetrofitCallback(callback))

    /**
     * Builds a comma-separated list of type names by hand, then passes it as the single argument.
     * For types [A, B, C] with names "a", "b", "c", the argument is "a,b,c". An empty list gives
     * "".
     */
    fun getProfileEditDictionaries(types: List<LexicalDictionary.Type>, callback: BaseApiRequest<ProfileDictionariesResponse>): IApiCall =
        StringBuilder().also {
            // Tracks whether a name has been written yet, so the separator goes only between names
            // and never before the first.
            var firstIteration = true
            for (type in types) {
                if (!firstIteration) {
                    // This runs from the second type on, so one type gives no comma at all.
                    it.append(",")
                }
                it.append(type.typeName)
                // The flag is cleared after the first name is written, so every later name gets a
                // leading comma.
                firstIteration = false
            }
        }
            .run {
                // Inside run, toString() is the StringBuilder's, which is why the joined names
                // reach the endpoint.
                RetrofitCall(
                    api6.getProfileEditDictionaries(toString()),
                    RetrofitCallback(callback)
                )
            }

    /**
     * Asks the server to resend a link. The callback's Void type means no body is expected.
     */
    fun resendLink(callback: BaseApiRequest<Void>): IApiCall =
            RetrofitCall(api6.resendLink(), RetrofitCallback(callback))

    /**
     * Fetches the astrostar compatibility promo for userId. getAstrostarPersonalPromo is the
     * personal variant and takes no id.
     */
    fun getAstrostarCompatibilityPromo(
        userId: Long,
        callback: BaseApiRequest<HoroscopeCompatiblePromoDto>
    ): IApiCall = RetrofitCall(api6.getAstrostarCompatibilityPromo(userId), RetrofitCallback(callback))

    /**
     * The form is sent as a raw JSON body with the tag. The string is not parsed or checked here,
     * so it must already be the JSON the endpoint expects.
     */
    fun saveSettingsForm(tag: String?, formBuilder: String, callback: BaseApiRequest<IFormBuilder>): IApiCall {
        // The string's bytes become the request body, with an application/json media type.
        return RetrofitCall(api5.saveSettingsForm(tag, formBuilder.toRequestBody("application/json".toMediaTypeOrNull())), RetrofitCallback(callback))
    }

    /**
     * The personal counterpart of getAstrostarCompatibilityPromo, with no user id.
     */
    fun getAstrostarPersonalPromo(callback: BaseApiRequest<HoroscopePersonalPromoDto>): IApiCall =
        RetrofitCall(api6.getAstrostarPersonalPromo(), RetrofitCallback(callback))

    /**
     * Produces one stat entry per event, in the same order. Each entry's length is read from
     * lengthMillis at the moment this call is built. An empty list still sends a request with
     * no entries.
     */
    fun sendBtpStats(events: List<TimedLabel>, callback: BaseApiRequest<IApiData>): IApiCall {
        // The entries list is built first, so the request below receives a complete list.
        val statEntries = mutableListOf<BtpStatRequest>()
        events.forEach { event ->
            statEntries.add(BtpStatRequest(event.title, event.subtitle, event.label, event.time, event.lengthMillis))
        }
        // The whole list goes in a single SendBtpStatRequest, so all events are sent in one call.
        return RetrofitCall(api6.sendBtpStat(SendBtpStatRequest(statEntries)), RetrofitCallback(callback))
    }

    /**
     * Fetches the phone prefixes used in verification. It takes no arguments beyond the callback.
     */
    fun getRealPhonePrefixes(callback: BaseApiRequest<IRealPhonePrefixes>): IApiCall = RetrofitCall(api6.getRealPhonePrefixes(), RetrofitCallback(callback))

    /**
     * The generic eventType lets any event type be sent. Generic types are erased at run time, so
     * the unchecked cast to CoubstatEventRequest<Any, Any> only satisfies the endpoint's declared
     * type and performs no check.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> sendCoubstatEvent(eventType: T, eventId: CoubstatEventId, source: CoubstatEventSource?, callback: BaseApiRequest<IApiData>): IApiCall =
        RetrofitCall(api6.sendCoubstatEvent(CoubstatEventRequest(eventType, eventId, source) as CoubstatEventRequest<Any, Any>), RetrofitCallback(callback))

    /**
     * Reads the current search visibility. setSearchVisibility sends a new SearchVisibility value.
     */
    fun getSearchVisibility(callback: BaseApiRequest<ISearchVisibilityStatus>): IApiCall = RetrofitCall(api6.getSearchVisibility(), RetrofitCallback(callback))

    /**
     * Chooses the source by source.hasStringSource. When it is true, strSource is sent; otherwise
     * source.source is sent. The two branches build requests with different source types, and the
     * unchecked cast unifies them for the single endpoint.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> sendCoubstatFromEvent(eventType: T, eventId: CoubstatEventId, source: CoubstatFromEvent, callback: BaseApiRequest<IApiData>): IApiCall {
        // Only one of the two source fields is read per call, chosen by the flag.
        val call =
            if (source.hasStringSource)
                // This is the string-source branch; the else branch below passes the other source
                // value with the same eventType and eventId.
                CoubstatEventRequest(eventType, eventId, source.strSource)
            else CoubstatEventRequest(
                eventType,
                eventId,
                source.source
            )
        return RetrofitCall(api6.sendCoubstatEvent(call as CoubstatEventRequest<Any, Any>), RetrofitCallback(callback))
    }

    /**
     * Fetches tariffs for a service and order. Both may be null and are passed through unchanged.
     */
    fun getServiceTariffs(service: String?, orderId: String?, callback: BaseApiRequest<ServiceTariffsResponse>): IApiCall {
        return RetrofitCall(api6.getServiceTariffs(service, orderId), RetrofitCallback(callback))
    }

    /**
     * Publishes the story text, with a flag for anonymous publishing. Both go into
     * PublishHappyStoryRequestDto in parameter order.
     */
    fun publishHappyStory(
        text: String,
        anonymouslyPublished: Boolean,
        callback: BaseApiRequest<IApiData>
    ): IApiCall = RetrofitCall(api6.postHappyStory(PublishHappyStoryRequestDto(text, anonymouslyPublished)), RetrofitCallback(callback))

    /**
     * Reads the settings form for a tag. saveSettingsForm sends the edited form back under a tag,
     * as a JSON string.
     */
    fun getSettingsForm(tag: String?, callback: BaseApiRequest<IFormBuilder>): IApiCall =
            RetrofitCall(api5.getSettingsForm(tag), RetrofitCallback(callback))

    /**
     * Sends push open statistics. The pushStatData string is posted as a raw JSON body, so it must
     * already be valid JSON for the endpoint.
     */
    fun sendPushOpen(
        pushStatData: String,
        callback: BaseApiRequest<RetrofitResponseApi6>
    ): IApiCall {
        // The JSON media type is set on the body built from the string.
        return RetrofitCall(
            api6.sendPushOpen(pushStatData.toRequestBody("application/json".toMediaTypeOrNull())),
            RetrofitCallback(callback)
        )
    }

    /**
     * Fetches share URLs for content, passing the same type name, id and owner id that hitShared
     * wraps in ContentIdentity.
     */
    fun getSharingUrls(
        content: SharingContent,
        callback: BaseApiRequest<SharingUrlsResponse>
    ): IApiCall {
        return RetrofitCall(
            api6.getSharingUrls(
                content.type.typeName,
                content.contentId,
                content.ownerId
            ),
            RetrofitCallback(callback)
        )
    }

    /**
     * Picks one of four sendSupportForm overloads from two questions: is login empty, and is there
     * a screenshot. For example, an empty login and a null stream send three text parts (name,
     * email, text). A non-empty login with a screenshot sends five parts (name, email, login,
     * text, image).
     */
    @Suppress("Detekt.LongParameterList")
    fun sendSupportForm(
        bitmapStream: ByteArrayOutputStream?,
        name: String,
        login: String,
        email: String,
        text: String,
        callback: BaseApiRequest<Void>
    ): IApiCall {
        // Stays null when there is no screenshot, and that null later selects the overloads
        // without an image part.
        var part: MultipartBody.Part? = null
        if (bitmapStream != null) {
            // toByteArray copies the stream's current contents, so bytes written to the stream
            // later are not sent.
            val requestFile = bitmapStream.toByteArray().toRequestBody("image/jpeg".toMediaTypeOrNull())
            // The image goes under the form field "image[contents]", the same field name the photo
            // upload methods use.
            part = MultipartBody.Part.createFormData("image[contents]", "screenshot.png", requestFile)
        }
        // TextUtils.isEmpty is true for an empty login. In that case the login part is left out
        // rather than sent as an empty field.
        val apiCall =
            if (TextUtils.isEmpty(login)) {
                // A non-null part means the screenshot bytes were added above.
                if (part != null) {
                    api6.sendSupportForm(
                        name.toRequestBody("text/plain".toMediaTypeOrNull()),
                        email.toRequestBody("text/plain".toMediaTypeOrNull()),
                        text.toRequestBody("text/plain".toMediaTypeOrNull()),
                        part
                    )
                } else {
                    // No login and no screenshot: only the name, email and text parts are sent,
                    // each as text/plain.
                    api6.sendSupportForm(
                        name.toRequestBody("text/plain".toMediaTypeOrNull()),
                        email.toRequestBody("text/plain".toMediaTypeOrNull()),
                        text.toRequestBody("text/plain".toMediaTypeOrNull())
                    )
                }
            } else {
                // A login is present, so the login part sits between email and text in both
                // overloads below.
                if (part != null) {
                    api6.sendSupportForm(
                        name.toRequestBody("text/plain".toMediaTypeOrNull()),
                        email.toRequestBody("text/plain".toMediaTypeOrNull()),
                        login.toRequestBody("text/plain".toMediaTypeOrNull()),
                        text.toRequestBody("text/plain".toMediaTypeOrNull()),
                        part
                    )
                } else {
                    // A login but no screenshot: four text parts are sent.
                    api6.sendSupportForm(
                        name.toRequestBody("text/plain".toMediaTypeOrNull()),
                        email.toRequestBody("text/plain".toMediaTypeOrNull()),
                        login.toRequestBody("text/plain".toMediaTypeOrNull()),
                        text.toRequestBody("text/plain".toMediaTypeOrNull())
                    )
                }
            }
        // Whichever of the four calls was chosen is wrapped here.
        return RetrofitCall(apiCall, RetrofitCallback(callback))
    }

    /**
     * Reads stickers through the api5 endpoint.
     */
    fun getStickers(callback: BaseApiRequest<GetStickersResponse>): IApiCall {
        return RetrofitCall(api5.getStickers(), RetrofitCallback(callback))
    }

    /**
     * Records a click on a notice. sendUniNoticeView is the view counterpart; both pass the
     * nullable noticeId unchanged.
     */
    fun sendUniNoticeClick(noticeId: String?, callback: BaseApiRequest<RetrofitResponseApi6>): IApiCall =
            RetrofitCall(api6.sendUniNoticeClickStatistics(noticeId), RetrofitCallback(callback))

    /**
     * Like the other showcase getters, a null caller sends a null name; userId is forwarded after
     * the caller name.
     */
    fun getSuperLikeShowcase(caller: SalesCaller?, userId: Long, callback: BaseApiRequest<SuperLikeShowcaseDto>): IApiCall =
            RetrofitCall(api6.getSuperLikeServiceShowcase(caller?.callerName, userId), RetrofitCallback(callback))

    /**
     * Records a view of the notice; it pairs with sendUniNoticeClick and getUniNotice by the same
     * noticeId.
     */
    fun sendUniNoticeView(noticeId: String?, callback: BaseApiRequest<RetrofitResponseApi6>): IApiCall =
            RetrofitCall(api6.sendUniNoticeViewStatistics(noticeId), RetrofitCallback(callback))

    /**
     * Takes limit before offset, which is the reverse of getOmniAlbum.
     */
    fun getSupportAlbumPhotos(limit: Int, offset: Int, callback: BaseApiRequest<IAttachAlbumHolder>): IApiCall =
            RetrofitCall(api6.getSupportAlbumAttachPhotos(limit, offset), RetrofitCallback(callback))

    /**
     * The callback comes first here, unlike most methods. hidden is wrapped in HiddenRequest, as
     * setLastAccessTimeVisibility also does.
     */
    fun setAgeVisibility(callback: BaseApiRequest<IApiData>, hidden: Boolean): IApiCall {
        return RetrofitCall(api6.changeAgeVisibility(HiddenRequest(hidden)), RetrofitCallback(callback))
    }

    /**
     * Joins setting names with commas. The separator is written only once the builder holds text.
     * For example, [A, B] with names "a" and "b" gives "a,b", and an empty list sends "".
     */
    fun getSystemSettings(settings: List<SettingType>, callback: BaseApiRequest<ISystemSettings>): IApiCall {
        val builder = StringBuilder()
        for (setting in settings) {
            // isNotEmpty stands in for a first-item flag here.
            if (builder.isNotEmpty()) {
                builder.append(",")
            }
            builder.append(setting.settingName)
        }
        return RetrofitCall(
            api6.getSystemSettings(builder.toString()),
            RetrofitCallback(callback)
        )
    }

    /**
     * Sets the do-not-disturb mode for calls. from and to may be null and are passed with the mode
     * into DndSettingRequest unchanged.
     */
    fun setCallDndSetting(
        mode: String,
        from: DndTime?,
        to: DndTime?,
        callback: BaseApiRequest<IApiData>,
    ): IApiCall {
        // The three values go into DndSettingRequest in parameter order.
        return RetrofitCall(
            api6.setCallDndSetting(
                DndSettingRequest(
                    mode,
                    from,
                    to
                )
            ),
            RetrofitCallback(callback)
        )
    }

    /**
     * Accepts an incoming call by its string id. startVideoCall and hangUpCall use the same kind
     * of id. authorizeCall, by contrast, takes the callee's numeric id.
     */
    fun acceptCall(callId: String, callback: BaseApiRequest<IApiData>): IApiCall {
        return RetrofitCall(api6.acceptCall(AcceptCallRequest(callId)), RetrofitCallback(callback))
    }

    /**
     * Fetches the user's token for the Teamo feature.
     */
    fun getTeamoUserToken(callback: BaseApiRequest<ITeamoTokenDto>): IApiCall {
        return  RetrofitCall(api6.getTeamoUserToken(), RetrofitCallback(callback))
    }

    /**
     * Switches invisible mode with an EnabledRequest. The callback comes first in this method's
     * parameters.
     */
    fun setInvisibleMode(callback: BaseApiRequest<IApiData>, enabled: Boolean): IApiCall {
        return RetrofitCall(api6.changeInvisibleMode(EnabledRequest(enabled)), RetrofitCallback(callback))
    }

    /**
     * Authorizes a call to the callee. The result type IAuthorizeCall differs from the IApiData
     * returned by the other call methods.
     */
    fun authorizeCall(calleeId: Long, callback: BaseApiRequest<IAuthorizeCall>): IApiCall {
        return RetrofitCall(api6.authorizeCall(AuthorizeCallRequest(calleeId)), RetrofitCallback(callback))
    }

    /**
     * Fetches the info shown on the This Is Me card.
     */
    fun getThisIsMeCardInfo(callback: BaseApiRequest<IThisIsMeInfoDto>): IApiCall {
        return RetrofitCall(api6.getThisIsMeCardInfo(), RetrofitCallback(callback))
    }

    /**
     * Uses the same HiddenRequest wrapper as setAgeVisibility, but a different endpoint.
     */
    fun setLastAccessTimeVisibility(
        callback: BaseApiRequest<IApiData>,
        hidden: Boolean
    ): IApiCall {
        return RetrofitCall(api6.changeLastAccessTimeVisibility(HiddenRequest(hidden)), RetrofitCallback(callback))
    }

    /**
     * Sends the new about-me text as given.
     */
    fun changeAboutMe(aboutMe: String, callback: BaseApiRequest<IApiData>): IApiCall {
        return RetrofitCall(api6.changeAboutMe(ChangeAboutMeRequest(aboutMe)), RetrofitCallback(callback))
    }

    /**
     * A null caller sends a null caller name.
     */
    fun getTopupServiceShowcase(caller: SalesCaller?, callback: BaseApiRequest<TopupServiceShowcase>): IApiCall {
        return RetrofitCall(api6.getTopupServiceShowcase(caller?.callerName), RetrofitCallback(callback))
    }

    /**
     * The mode may be null and is wrapped unchanged.
     */
    fun changeMainPhotoMode(callback: BaseApiRequest<IApiData>, mode: MainPhotoChangingMode?): IApiCall {
        val request = ChangeMainPhotoChangingMode(mode)
        return RetrofitCall(api6.changeMainPhotoMode(request), RetrofitCallback(callback))
    }

    /**
     * The date string is sent verbatim. checkBirthdayChangeAllowed is the separate call that asks
     * whether a change is permitted.
     */
    fun changeBirthDate(birthDate: String, callback: BaseApiRequest<IApiData>): IApiCall {
        return RetrofitCall(api6.changeBirthDate(ChangeBirthDateRequest(birthDate)), RetrofitCallback(callback))
    }

    /**
     * A null params map picks the one-argument overload. Any non-null map, even an empty one,
     * picks the overload that also sends the params.
     */
    fun getUniNotice(noticeId: String?, params: Map<String, String>?, callback: BaseApiRequest<NoticeResponse>): IApiCall {
        val request =
                if (params != null) api6.getUniNotice(noticeId, params)
                else api6.getUniNotice(noticeId)
        return RetrofitCall(request, RetrofitCallback(callback))
    }

    /**
     * Instead of sending a flag, this picks one of two endpoints. true calls the enable endpoint
     * and false calls the disable endpoint.
     */
    fun setMessagesOnlyFromVerified(callback: BaseApiRequest<IApiData>, enabled: Boolean): IApiCall {
        val call =
                if (enabled) api6.enableMessagesOnlyFromVerified()
                else api6.disableMessagesOnlyFromVerified()
        return RetrofitCall(call, RetrofitCallback(callback))
    }

    /**
     * Sends the new text for the story with the given id; the id travels separately from the
     * request body.
     */
    fun changeHappyStoryText(storyId: Int, text: String, callback: BaseApiRequest<IApiData>): IApiCall = RetrofitCall(api6.changeHappyStoryText(storyId, ChangeHappyStoryTextRequestDto(text)), RetrofitCallback(callback))

    /**
     * Reads album photos through api5, with limit before offset, like getSupportAlbumPhotos.
     */
    fun getUserAlbumPhotos(limit: Int, offset: Int, callback: BaseApiRequest<IAttachAlbumHolder>): IApiCall {
        return RetrofitCall(api5.getUserAlbumAttachPhotos(limit, offset), RetrofitCallback(callback))
    }

    /**
     * Unlike setMessagesOnlyFromVerified, this sends the flag in an EnabledRequest to a single
     * endpoint.
     */
    fun setOnlyLikedMessageFilter(callback: BaseApiRequest<IApiData>, enabled: Boolean): IApiCall {
        val request = EnabledRequest(enabled)
        return RetrofitCall(api6.switchOnlyLikedMessageFilter(request), RetrofitCallback(callback))
    }

    /**
     * A null or empty list both send a null lookFor. Any other list is cast to List<String>, which
     * only changes its static type; its elements pass unchanged.
     */
    fun changeLookFor(lookFor: List<String?>?, callback: BaseApiRequest<IApiData>): IApiCall {
        return RetrofitCall(api6.changeLookFor(
            @Suppress("UNCHECKED_CAST") ChangeLookForRequest(if (lookFor.isNullOrEmpty()) null else lookFor as List<String>)
        ), RetrofitCallback(callback))
    }

    /**
     * Here the userId comes before the caller name, which is the reverse of getSuperLikeShowcase.
     */
    fun getVipPresentShowcase(userId: Long, caller: SalesCaller?, callback: BaseApiRequest<VipPresentShowcase>): IApiCall {
        return RetrofitCall(api6.getVipPresentServiceShowcase(userId, caller?.callerName), RetrofitCallback(callback))
    }

    /**
     * The status may be null and is wrapped unchanged.
     */
    fun setSearchVisibility(callback: BaseApiRequest<IApiData>, status: SearchVisibility?): IApiCall {
        return RetrofitCall(api6.setSearchVisibilityStatus(ChangeSearchVisibilityRequest(status)), RetrofitCallback(callback))
    }

    /**
     * ageFrom and ageTo go into AgeRange as given and in that order; for example, 25 and 35 give
     * AgeRange(25, 35).
     */
    fun changeLookForAgeRange(ageFrom: Int, ageTo: Int, callback: BaseApiRequest<IApiData>): IApiCall {
        return RetrofitCall(
            api6.changeLookForAgeRange(ChangeLookForAgeRangeRequest(AgeRange(ageFrom, ageTo))),
            RetrofitCallback(callback)
        )
    }

    /**
     * Reads the VIP settings.
     */
    fun getVipSettings(callback: BaseApiRequest<IVipSettings>): IApiCall = RetrofitCall(api6.getVipSettings(), RetrofitCallback(callback))

    /**
     * Uses the same string callId as acceptCall and hangUpCall.
     */
    fun startVideoCall(callId: String, callback: BaseApiRequest<IApiData>): IApiCall {
        return RetrofitCall(api6.startCallVideo(StartVideoCallRequest(callId)), RetrofitCallback(callback))
    }

    /**
     * The new password comes first and the current one second, which is the order
     * PasswordChangeRequest receives them.
     */
    fun changePassword(newPassword: String?, currentPassword: String?, callback: BaseApiRequest<RetrofitResponseApi6>): IApiCall {
        return RetrofitCall(
            api6.changePassword(PasswordChangeRequest(newPassword, currentPassword)),
            RetrofitCallback(callback)
        )
    }

    /**
     * Unlike the other showcase getters, the caller here is non-null, so a caller name is always
     * sent.
     */
    fun getVipSubscriptionShowcase(caller: SalesCaller, callback: BaseApiRequest<VipSubscriptionShowcase>): IApiCall {
        return RetrofitCall(api6.getVipSubscriptionShowcase(caller.callerName), RetrofitCallback(callback))
    }

    /**
     * Splits the subscriptions by isSubscribed into two id lists. For example, entries with ids 1
     * (subscribed), 2 (not) and 3 (subscribed) give subscribed [1, 3] and unsubscribed [2]. Both
     * lists are sent, so every entry lands in exactly one of them.
     */
    fun subscribeOnPushes(subscriptions: List<INotificationSubscription>, callback: BaseApiRequest<IApiData>): IApiCall {
        // The request starts empty; both lists are assigned below before it is sent.
        val request = SubscribeOnPushRequest()

        val subscribed = mutableListOf<Long>()
        val unsubscribed = mutableListOf<Long>()
        subscriptions.forEach {
            when {
                // Any entry that is not subscribed falls to else and is added to the unsubscribed
                // list.
                it.isSubscribed -> subscribed.add(it.id)
                else -> unsubscribed.add(it.id)
            }
        }
        // Input order is kept within each list.
        request.subscribedList = subscribed
        request.unsubscribedList = unsubscribed

        return RetrofitCall(api6.subscribeOnPushes(request), RetrofitCallback(callback))
    }

    /**
     * The features and details strings are placed in FeatureListRequest as given.
     */
    fun getFeatures(
        features: String,
        details: String,
        callback: BaseApiRequest<IFeatureList>
    ): IApiCall = RetrofitCall(api6.getFeatures(FeatureListRequest(features, details)), RetrofitCallback(callback))

    /**
     * Gives GDPR consent. Unlike reject and withdraw, it sends no password, and its callback
     * expects Void?.
     */
    fun giveConsent(agreeLexeme: String?, callback: BaseApiRequest<Void?>): IApiCall {
        val request = GdprRequestDto(DeviceIds.getLanguageId(), agreeLexeme, "948376")
        return RetrofitCall(api6.giveConsent(request), RetrofitCallback(callback))
    }

    /**
     * Uses the same PhotoRequest as deletePhoto, so a photo id removed by deletePhoto can be sent
     * here unchanged.
     */
    fun undeletePhoto(photoId: Long, callback: BaseApiRequest<RetrofitResponseApi6>): IApiCall {
        return RetrofitCall(api6.undelete(PhotoRequest(photoId)), RetrofitCallback(callback))
    }

    /**
     * The callback comes first; the nullable password is wrapped in CheckPasswordRequest.
     */
    fun checkPassword(callback: BaseApiRequest<ICheckPassword>, password: String?): IApiCall {
        return RetrofitCall(api6.checkPassword(CheckPasswordRequest(password)), RetrofitCallback(callback))
    }

    /**
     * Ends the call with the same string id used by acceptCall.
     */
    fun hangUpCall(callId: String, callback: BaseApiRequest<IApiData>): IApiCall {
        return RetrofitCall(api6.hangUpCall(HangUpCallRequest(callId)), RetrofitCallback(callback))
    }

    /**
     * Sends only the token. registerPushConsumer also sends the OS version, dev flag and language.
     */
    fun unregisterPushConsumer(token: String?, callback: BaseApiRequest<IApiData>): IApiCall {
        val request = UnregisterPushConsumerRequest()
        request.token = token
        return RetrofitCall(api6.unregisterPushConsumer(request), RetrofitCallback(callback))
    }

    /**
     * Fetches a verification gesture for the user to perform.
     */
    fun pickupVerificationGesture(callback: BaseApiRequest<IVerificationGesturePickUp>): IApiCall = RetrofitCall(api6.pickupVerificationGesture(), RetrofitCallback(callback))

    /**
     * Only login and password go into the LoginRequest body. partnerId and uuid are passed to
     * api5.login as separate arguments.
     */
    fun loginWithPassword(
        login: String?,
        password: String?,
        partnerId: String?,
        uuid: String?,
        callback: BaseApiRequest<ILogin>
    ): IApiCall {
        // The request starts empty and its fields are set one by one below.
        val request = LoginRequest()
        request.login = login
        request.password = password
        // The four values reach api5.login as the request, partnerId and uuid.
        return RetrofitCall(api5.login(request, partnerId, uuid), RetrofitCallback(callback))
    }

    /**
     * The star-projected callback accepts a BaseApiRequest of any result type.
     */
    fun unsubscribeVip(callback: BaseApiRequest<*>): IApiCall =
            RetrofitCall(api6.unsubscribeVip(), RetrofitCallback(callback))

    /**
     * Deletes the account. The callback expects Void?, so no body is awaited.
     */
    fun deleteAccount(callback: BaseApiRequest<Void?>): IApiCall =
            RetrofitCall(api6.deleteAccount(), RetrofitCallback(callback))

    /**
     * The OAuth code request and linkId go to api5; like the other OAuth logins, either may be
     * null.
     */
    fun loginByOauthCode(oauthRequest: LoginOauthByCodeRequest?, linkId: String?, callback: BaseApiRequest<ILogin>): IApiCall =
            RetrofitCall(api5.loginByCodeOauth(oauthRequest, linkId), RetrofitCallback(callback))

    /**
     * latitude and longitude go into UpdateCoordRequest in that order.
     */
    fun updateCoords(latitude: Double, longitude: Double, callback: BaseApiRequest<Void?>): IApiCall {
        val updateCoordRequest = UpdateCoordRequest(latitude, longitude)
        return RetrofitCall(api6.updateCoords(updateCoordRequest), RetrofitCallback(callback))
    }

    /**
     * Uses the same PhotoRequest as undeletePhoto, built from the id.
     */
    fun deletePhoto(photoId: Long, callback: BaseApiRequest<RetrofitResponseApi6>): IApiCall {
        return RetrofitCall(api6.deletePhoto(PhotoRequest(photoId)), RetrofitCallback(callback))
    }

    /**
     * The PKCE variant of the OAuth login, with the same nullable request and linkId.
     */
    fun loginByPkceOauth(oauthRequest: LoginOauthByPKCERequest?, linkId: String?, callback: BaseApiRequest<ILogin>): IApiCall =
            RetrofitCall(api5.loginByPKCEOauth(oauthRequest, linkId), RetrofitCallback(callback))

    /**
     * The file is read through asRequestBody and sent as image/jpeg under the "image[contents]"
     * field, named after the file itself.
     */
    fun uploadMainPhoto(file: File, callback: BaseApiRequest<IPhotoHolder>): IApiCall {
        val part = file.asRequestBody("image/jpeg".toMediaTypeOrNull()).let {
            MultipartBody.Part.createFormData("image[contents]", file.name, it)
        }
        return RetrofitCall(api5.uploadMainPhoto(part), RetrofitCallback(callback))
    }

    /**
     * The nullable elements are cast to List<String> without any filtering, so the list goes into
     * DeletePhotosRequest unchanged.
     */
    fun deletePhotos(photos: List<String?>, callback: BaseApiRequest<IApiData>): IApiCall {
        return RetrofitCall(api6.deletePhotos(@Suppress("UNCHECKED_CAST") DeletePhotosRequest(photos as List<String>)), RetrofitCallback(callback))
    }

    /**
     * The secret is set on an empty LoginBySecretRequest and sent through api5.
     */
    fun loginBySecret(authSecret: String?, callback: BaseApiRequest<ILogin>): IApiCall {
        val request = LoginBySecretRequest()
        request.authSecret = authSecret
        return RetrofitCall(api5.loginBySecret(request), RetrofitCallback(callback))
    }

    /**
     * Built the same way as uploadMainPhoto, but albumId decides the album the photo goes to.
     */
    fun uploadPhoto(file: File, albumId: Long, callback: BaseApiRequest<IPhotoHolder>): IApiCall {
        val part = file.asRequestBody("image/jpeg".toMediaTypeOrNull()).let {
            MultipartBody.Part.createFormData("image[contents]", file.name, it)
        }
        return RetrofitCall(api5.uploadPhoto(part, albumId), RetrofitCallback(callback))
    }

    /**
     * Turns off the user's own incognito; enableIncognito turns it on and getIncognito reads it.
     */
    fun disableIncognito(callback: BaseApiRequest<IApiData>): IApiCall =
            RetrofitCall(api6.disableIncognito(), RetrofitCallback(callback))

    /**
     * Unlike the other login methods, this one goes through api6. authSecret and uid go into
     * EmailSecretLoginRequest in that order.
     */
    fun loginByEmailSecret(authSecret: String, uid: String, callback: BaseApiRequest<ILogin>): IApiCall =
        RetrofitCall(api6.emailSecretAuth(
            EmailSecretLoginRequest(authSecret, uid)
        ), RetrofitCallback(callback))

    /**
     * Same part as uploadPhoto, but sent to the support endpoint on api6.
     */
    fun uploadPhotoToSupport(file: File, callback: BaseApiRequest<IPhotoHolder>): IApiCall {
        val part = file.asRequestBody("image/jpeg".toMediaTypeOrNull()).let {
            MultipartBody.Part.createFormData("image[contents]", file.name, it)
        }
        return RetrofitCall(api6.uploadPhotoToSupport(part), RetrofitCallback(callback))
    }

    /**
     * The counterpart of disableIncognito.
     */
    fun enableIncognito(callback: BaseApiRequest<IApiData>): IApiCall =
            RetrofitCall(api6.enableIncognito(), RetrofitCallback(callback))

    /**
     * The Google ID-token login; the request and linkId may be null.
     */
    fun loginGoogleByIdToken(oauthRequest: LoginOauthByIdTokenRequest?, linkId: String?, callback: BaseApiRequest<ILogin>): IApiCall =
            RetrofitCall(api5.loginGoogleByIdToken(oauthRequest, linkId), RetrofitCallback(callback))

    /**
     * Builds a File from the path string. The part uses the field "photo" and always the file name
     * "photo.jpg", whatever the real file is called.
     */
    fun uploadVerificationPhoto(fileUri: String, callback: BaseApiRequest<VerificationUploadResponse>): IApiCall {
        val file = File(fileUri)
        val part = file.asRequestBody("image/jpeg".toMediaTypeOrNull()).let {
            MultipartBody.Part.createFormData("photo", "photo.jpg", it)
        }

        return RetrofitCall(api6.uploadVerificationPhoto(part), RetrofitCallback(callback))
    }

    /**
     * Joins the test names with commas, as getNonAuthorizedAbTests does, but calls the authorized
     * endpoint and returns IAbTestsGroupList.
     */
    fun getAuthorizedAbTests(names: List<String?>, callback: BaseApiRequest<IAbTestsGroupList>): IApiCall {
        return RetrofitCall(api6.getAuthorizedAbTestsGroupList(TextUtils.join(",", names)), RetrofitCallback(callback))
    }

    /**
     * The generic OAuth login; the request and linkId may be null.
     */
    fun loginOauth(oauthRequest: LoginOauthRequest?, linkId: String?, callback: BaseApiRequest<ILogin>): IApiCall =
            RetrofitCall(api5.loginOauth(oauthRequest, linkId), RetrofitCallback(callback))

    /**
     * Identical to the body of rejectGdprAgreement; only the withdrawConsent endpoint differs.
     */
    fun withdrawGdprConsent(withdrawLexeme: String?, password: String?, callback: BaseApiRequest<GdprDto?>): IApiCall {
        val gdprRequest = GdprRequestDto(DeviceIds.getLanguageId(), withdrawLexeme, "948376", password)
        return RetrofitCall(api6.withdrawConsent(gdprRequest), RetrofitCallback(callback))
    }

    /**
     * Fetches the access token used for calls.
     */
    fun getCallAccessToken(callback: BaseApiRequest<IAccessToken>): IApiCall {
        return RetrofitCall(api6.getCallAccessToken(), RetrofitCallback(callback))
    }

    /**
     * Logs out through api5; there are no arguments beyond the callback.
     */
    fun logout(callback: BaseApiRequest<IApiData>): IApiCall {
        return RetrofitCall(api5.logout(), RetrofitCallback(callback))
    }

    /**
     * The coin amount goes into DiamondsToCoinsWithdrawRequest as given.
     */
    fun withdrawDiamondsToCoins(
        coins: Int,
        callback: BaseApiRequest<RetrofitResponseApi6>
    ): IApiCall {
        return RetrofitCall(api6.withdrawDiamondsToCoins(DiamondsToCoinsWithdrawRequest(coins)), RetrofitCallback(callback))
    }

    /**
     * Reads the diamonds account; getDiamondsSettings reads the related settings.
     */
    fun getDiamondsAccount(callback: BaseApiRequest<DiamondsAccountResponse>): IApiCall {
        return RetrofitCall(api6.getDiamondsAccount(), RetrofitCallback(callback))
    }

    /**
     * Asks whether the user should be asked for a photo.
     */
    fun needAskForPhoto(callback: BaseApiRequest<IAskForPhoto>): IApiCall {
        return RetrofitCall(api6.needAskForPhoto(), RetrofitCallback(callback))
    }

    /**
     * Reads the diamonds settings.
     */
    fun getDiamondsSettings(callback: BaseApiRequest<DiamondsSettingsResponse>): IApiCall {
        return RetrofitCall(api6.getDiamondsSettings(), RetrofitCallback(callback))
    }

    /**
     * The callback expects Void, so no body is awaited.
     */
    fun normalizeSearchOptions(callback: BaseApiRequest<Void>): IApiCall {
        return RetrofitCall(api6.normalizeSearchOptions(), RetrofitCallback(callback))
    }

    /**
     * The verification method may be null and is passed through unchanged.
     */
    fun getExternalConfirmationUrl(method: String?, callback: BaseApiRequest<IExternalConfirmationUrl>): IApiCall {
        return RetrofitCall(api6.getExternalConfirmationUrl(method), RetrofitCallback(callback))
    }

    /**
     * Opens a support ticket; rateTicket rates the current one.
     */
    fun openTicket(callback: BaseApiRequest<RetrofitResponseApi6>): IApiCall = RetrofitCall(api6.openTicket(), RetrofitCallback(callback))

    /**
     * A null caller sends a null name.
     */
    fun getFeaturedPhotosShowcase(caller: SalesCaller?, callback: BaseApiRequest<FeaturedPhotosServiceShowcaseDto>): IApiCall =
        RetrofitCall(api6.getFeaturedPhotosServiceShowcase(caller?.callerName), RetrofitCallback(callback))

    /**
     * Posts to the same postStatHit endpoint as postPersonalHoroscopeStat, with the compatibility
     * factory.
     */
    fun postCompatibilityStatHit(
        event: String?,
        responseCallback: BaseApiRequest<RetrofitResponseApi6>
    ): IApiCall {
        // The event may be null and is handed to createCompatibilityEvent.
        return RetrofitCall(
            api6.postStatHit(HoroscopeStatHitRequestDto.createCompatibilityEvent(event)),
            RetrofitCallback(responseCallback)
        )
    }

    /**
     * Reads the GDPR status that the consent, reject and withdraw calls change.
     */
    fun getGdprStatus(callback: BaseApiRequest<IGdprStatusDto>): IApiCall = RetrofitCall(api6.getGdprStatus(), RetrofitCallback(callback))

    /**
     * Posts to the same endpoint as orderPersonalHoroscope, adding compatibleId.
     */
    @Suppress("Detekt.LongParameterList")
    fun orderCompatibilityHoroscope(
        compatibleId: Long,
        email: String?,
        name: String?,
        birthDate: Date?,
        responseCallback: BaseApiRequest<HoroscopeOrderDto>
    ): IApiCall {
        // In the factory call compatibleId is the last argument, although it is the first
        // parameter of this method.
        return RetrofitCall(
            api6.postHoroscopeOrder(
                HoroscopeOrderRequestDto.createCompatibilityOrder(
                    email,
                    name,
                    birthDate,
                    compatibleId
                )
            ),
            RetrofitCallback(responseCallback)
        )
    }

    /**
     * userId comes before the caller name; a null caller sends a null name.
     */
    fun getGiftsShowcase(userId: Long, caller: SalesCaller?, callback: BaseApiRequest<GiftsServiceShowcase>): IApiCall =
            RetrofitCall(api6.getGiftsServiceShowcaseCategoryTree(userId, caller?.callerName), RetrofitCallback(callback))

    /**
     * orderId, photoId and impressions go into FeaturePhotosRequestDto in parameter order.
     */
    fun postFeaturedPhotosOrder(orderId: String, photoId: Long, impressions: Int, callback: BaseApiRequest<RetrofitResponseApi6>): IApiCall =
        RetrofitCall(api6.postFeaturedPhotosOrder(FeaturePhotosRequestDto(orderId, photoId, impressions)), RetrofitCallback(callback))

    fun getIncognito(callback: BaseApiRequest<IMyIncognito>): IApiCall {
        return RetrofitCall(api6.getIncognito(), RetrofitCallback(callback))
    }

    /**
     * The arguments are reordered: FreeGiftRequest receives giftId before text, although text is
     * the earlier parameter here.
     */
    fun postFreeGift(userId: Long, text: String?, giftId: Int, isHidden: Boolean, sourceScreen: String, callback: BaseApiRequest<IApiData>): IApiCall =
            RetrofitCall(api6.postFreeGift(FreeGiftRequest(userId, giftId, text, isHidden, sourceScreen)), RetrofitCallback(callback))

    /**
     * The result type AllowedStatus says whether changeBirthDate may be used.
     */
    fun checkBirthdayChangeAllowed(callback: BaseApiRequest<AllowedStatus>): IApiCall =
            RetrofitCall(api6.isAllowedToChangeBirthday(), RetrofitCallback(callback))

    /**
     * Reordered like postFreeGift: giftId goes into GiftOrderRequest before text, after orderId
     * and userId.
     */
    fun postGiftOrder(orderId: String, userId: Long, text: String?, giftId: Int, isHidden: Boolean, sourceScreen: String, callback: BaseApiRequest<IApiData>): IApiCall =
            RetrofitCall(api6.postGiftOrder(GiftOrderRequest(orderId, userId, giftId, text, isHidden, sourceScreen)), RetrofitCallback(callback))

    /**
     * The showcase of photoline places; a null caller sends a null caller name, as getMakeTopShowcase.
     */
    fun getPhotolineShowcase(caller: SalesCaller?, callback: ApiResponseCallback<PhotolineServiceShowcase>): IApiCall =
        RetrofitCall(api6.getPhotolineServiceShowcase(caller?.callerName), RetrofitCallback(callback))

    /**
     * Places the photoline order [orderId]: the photo, its greeting and how many places (the
     * product's amount) it buys.
     */
    fun orderPhotoline(orderId: String, photoId: Long, text: String?, photos: Int, callback: ApiResponseCallback<RetrofitResponseApi6>): IApiCall =
        RetrofitCall(api6.postPhotolineOrder(PhotolineRequest(orderId, photoId, text.orEmpty(), photos)), RetrofitCallback(callback))

    /** The stream that the user [streamerId] runs now (none: a null streamId). */
    fun getActiveUserStream(callback: ApiResponseCallback<ActiveUserStreamResponse>, streamerId: Int): IApiCall =
        RetrofitCall(api6.getActiveUserStream(streamerId), RetrofitCallback(callback))

    /**
     * Changes who may watch the own running stream; [privateViewerId] is sent only for a PRIVATE
     * stream.
     */
    fun changeAccessType(callback: ApiResponseCallback<IStreamFullInfo>, accessType: StreamAccessType, privateViewerId: Int): IApiCall =
        RetrofitCall(
            api6.changeStreamAccessType(
                ChangeStreamAccessTypeRequest(accessType, privateViewerId.takeIf { accessType == StreamAccessType.PRIVATE })
            ),
            RetrofitCallback(callback)
        )

    /** Buys the raise in search [productId]. */
    fun purchaseGetUp(productId: String, callback: ApiResponseCallback<IPurchase>): IApiCall =
        RetrofitCall(api5.purchaseGetUp(productId), RetrofitCallback(callback))

    /**
     * Holds constants shared by users of this class.
     */
    companion object {

        // The class's simple name, "ApiCalls".
        private val TAG = ApiCalls::class.java.simpleName

        /** Request flags the controllers' companions combine with ApiCallController.DEFAULT_FLAGS. */
        const val ZERO = 0
        // 1 shl 1 is 2, a single bit, so it can be OR-ed with other flags.
        const val CALL_FLAGS = 1 shl 1
        // 1 shl 2 is 4, a bit distinct from CALL_FLAGS; for example, CALL_FLAGS or REQUEST_FLAGS
        // is 6.
        const val REQUEST_FLAGS = 1 shl 2
    }
}

package ru.lorrevio.client.v2.network.api.retrofit.client

import okhttp3.MultipartBody
import okhttp3.RequestBody

import ru.lorrevio.client.v2.network.api.retrofit.request.v5.ContactIdsRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginBySecretRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.PurchaseGiftRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginOauthByCodeRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginOauthByIdTokenRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginOauthByPKCERequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.LoginOauthRequest
import ru.lorrevio.client.model.response.v5.LoginRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.SendMessageRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.SendPhotoMessageRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.StickerRequest
import ru.lorrevio.client.v2.network.api.retrofit.request.v5.UploadSocialPhotosRequest
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.AttachAlbumResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.ContactsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.CredentialsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.FormBuilderResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.GetAlbumsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.GetFoldersResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.GetGiftsProductsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.GetGiftsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.GetGeoListResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.GetMessagesResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.IncognitoStatusResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.LoginResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.MessageSentResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.MiniProfileResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.OauthVendorsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.ProductResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.ProfileResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.GetUpProductsResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.RegistrationResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.RetrofitResponseApi5
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.GetStickersResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.UploadPhotoResponse
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.UploadSocialPhotosResponse
import ru.lorrevio.client.v3.domain.network.resolve.FilterStrategy

import retrofit2.Call
import unnamed.ApiErrorFilter
import unnamed.DataResult as ApiResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Service interface for the v5 API. Every path is relative and ends with a slash. Several
 * endpoints are declared twice, as a suspend function returning ApiResult and as a plain function
 * returning Call, so a path change must be made in both. oauth/auth/code/ is also shared by two
 * login methods that differ only in body type.
 */
interface Api5 {

    @GET("profile/mini/")
    suspend fun getMiniProfileSus(): ApiResult<MiniProfileResponse>

    /**
     * Same endpoint as getMiniProfileSus, but declares an ApiErrorFilter that excludes API error
     * type 199. The other two mini-profile methods declare no filter.
     */
    @GET("profile/mini/")
    @ApiErrorFilter(apiErrorTypes = [199], strategy = FilterStrategy.EXCLUDE)
    suspend fun getMiniProfileSusIgnore(): ApiResult<MiniProfileResponse>

    @GET("profile/mini/")
    fun getMiniProfile(): Call<MiniProfileResponse>

    @GET("profile/")
    fun getProfile() : Call<ProfileResponse>

    /**
     * Shares the profile/main_photo/ path with uploadMainPhoto. This one passes an existing photo
     * id as a query parameter; the other sends a multipart file.
     */
    @POST("profile/main_photo/")
    fun setMainPhoto(@Query("photoId") photoId: Long): Call<RetrofitResponseApi5>

    @POST("profile/main_photo/")
    suspend fun setMainPhotoSus(@Query("photoId") photoId: Long): ApiResult<RetrofitResponseApi5>

    @GET("contacts/stickers/")
    fun getStickers(): Call<GetStickersResponse>

    @GET("registration/")
    fun getRegistrationForm() : Call<FormBuilderResponse>

    @GET("registration/")
    suspend fun getRegistrationFormSus(): ApiResult<FormBuilderResponse>

    @GET("settings/{tag}/edit/")
    fun getSettingsForm(@Path("tag") tag: String?): Call<FormBuilderResponse>

    /**
     * Unlike getSettingsForm, this declares a filter with strategy INCLUDE for API error type 2
     * only.
     */
    @GET("settings/{tag}/edit/")
    @ApiErrorFilter(apiErrorTypes = [2], strategy = FilterStrategy.INCLUDE)
    suspend fun getSettingsFormSus(@Path("tag") tag: String): ApiResult<FormBuilderResponse>

    /**
     * Writes with PUT to settings/{tag}/, without the edit/ suffix used when reading the form.
     */
    @PUT("settings/{tag}/")
    fun saveSettingsForm(@Path("tag") tag: String?, @Body formBuilder: RequestBody) : Call<FormBuilderResponse>

    /**
     * partnerId and uuid are sent as query parameters, apart from the credentials carried in the
     * body.
     */
    @POST("login/")
    fun login(@Body loginRequest: LoginRequest,
              @Query("partnerId") partnerId: String?,
              @Query("uuid") uuid: String?): Call<LoginResponse>

    @POST("login/secret/")
    fun loginBySecret(@Body loginSecret: LoginBySecretRequest): Call<LoginResponse>

    @GET("users/{anketaId}/albums/")
    fun getAlbums(@Path("anketaId") anketaId: Long): Call<GetAlbumsResponse>

    /**
     * This overload targets a different path (albums/photos/) from getAlbums(anketaId). Passing
     * photos and limit selects it.
     */
    @GET("users/{anketaId}/albums/photos/")
    fun getAlbums(@Path("anketaId") anketaId: Long,
                  @Query("photos") photos: Boolean,
                  @Query("limit") limit: Int): Call<GetAlbumsResponse>

    @GET("users/albumAttach/photos/")
    fun getUserAlbumAttachPhotos(@Query("limit") limit: Int,
                                 @Query("offset") offset: Int): Call<AttachAlbumResponse>

    @GET("logout/")
    fun logout(): Call<RetrofitResponseApi5>

    /**
     * Both overloads hit the same path and differ only in the type of the second parameter. A
     * Boolean sends makeHit, an Int sends placeCode, so the argument's type decides which query is
     * sent.
     */
    @GET("users/{anketaId}/")
    fun getProfile(@Path("anketaId") anketaId: Long,
                   @Query("makeHit") makeHit: Boolean
    ): Call<ProfileResponse>

    @GET("users/{anketaId}/")
    fun getProfile(@Path("anketaId") anketaId: Long,
                   @Query("placeCode") placeCode: Int
    ): Call<ProfileResponse>

    @GET("users/{anketaId}/chat/")
    suspend fun getMessages(@Path("anketaId") anketaId: Long,
                    @Query("limit") limit: Int,
                    @Query("offset") offset: Int
    ): ApiResult<GetMessagesResponse>

    @POST("users/{anketaId}/post/")
    suspend fun sendMessage(@Path("anketaId") anketaId: Long,
                    @Body message: SendMessageRequest
    ): ApiResult<MessageSentResponse>

    @POST("users/{anketaId}/photoMessage/")
    suspend fun sendPhotoMessage(@Path("anketaId") anketaId: Long,
                                 @Body body: SendPhotoMessageRequest): ApiResult<MessageSentResponse>

    @POST("users/{anketaId}/sticker/")
    suspend fun sendStickerToAnketa(
        @Path("anketaId") anketaId: Long,
        @Body request: StickerRequest
    ): ApiResult<MessageSentResponse>

    @POST("users/{anketaId}/wink/")
    fun sendWink(@Path("anketaId") anketaId: Long): Call<RetrofitResponseApi5>

    /**
     * The overload below posts the same multipart part to the same path and adds albumId as a
     * query parameter.
     */
    @Multipart
    @POST("photos/upload/v2/")
    fun uploadPhoto(@Part photo : MultipartBody.Part): Call<UploadPhotoResponse>

    @Multipart
    @POST("photos/upload/v2/")
    fun uploadPhoto(@Part photo : MultipartBody.Part,
                    @Query("albumId") albumId: Long): Call<UploadPhotoResponse>

    /**
     * Multipart upload to the path that setMainPhotoSus posts to with a photo id.
     */
    @Multipart
    @POST("profile/main_photo/")
    fun uploadMainPhoto(@Part photo : MultipartBody.Part): Call<UploadPhotoResponse>

    @POST("photos/upload_from_social_networks/")
    fun uploadSocialPhotos(@Body request: UploadSocialPhotosRequest): Call<UploadSocialPhotosResponse>

    /**
     * Same path as getGeoListByLocation, which additionally sends a location query parameter.
     */
    @GET("geo_list/")
    fun getGeoList(@Query("level") level: String): Call<GetGeoListResponse>

    /**
     * Получение геообъектов по месторасположению "location"
     */
    @GET("geo_list/")
    fun getGeoListByLocation(@Query("level") level: String, @Query("location") location: String): Call<GetGeoListResponse>

    /**
     * Создание анкеты
     */
    @POST("registration/")
    fun register(@Body param: RequestBody, @Query("linkId") linkId: String): Call<RegistrationResponse>

    /**
     * Создание анкеты
     */
    @POST("registration/")
    suspend fun registerSus(@Body param: RequestBody, @Query("linkId") linkId: String): ApiResult<RegistrationResponse>

    @GET("oauth/vendors/")
    suspend fun getOauthVendors(): ApiResult<OauthVendorsResponse>

    /**
     * Авторизация через вход через Google
     *
     * @param request Запрос
     * @param linkId Идентификатор связи анкеты
     */
    @POST("oauth/google/v3/")
    fun loginGoogleByIdToken(@Body request: LoginOauthByIdTokenRequest?, @Query("linkId") linkId: String?): Call<LoginResponse>

    /**
     * Авторизация через обмен кода для получения токенов
     *
     * @param request Запрос
     * @param linkId Идентификатор связи анкеты
     */
    @POST("oauth/auth/code/")
    fun loginByCodeOauth(@Body request: LoginOauthByCodeRequest?, @Query("linkId") linkId: String?): Call<LoginResponse>

    /**
     * Авторизация через обмен кода для получения токенов
     *
     * @param request Запрос
     * @param linkId Идентификатор связи анкеты
     */
    @POST("oauth/auth/code/")
    fun loginByPKCEOauth(@Body request: LoginOauthByPKCERequest?, @Query("linkId") linkId: String?): Call<LoginResponse>

    /**
     * Авторизация через OAuth
     *
     * @param request Запрос
     * @param linkId Идентификатор связи анкеты
     */
    @POST("oauth/auth/")
    fun loginOauth(@Body request: LoginOauthRequest?, @Query("linkId") linkId: String?): Call<LoginResponse>

    @GET("credentials/")
    suspend fun getCredentials(): ApiResult<CredentialsResponse>

    /**
     * Добавить анкету в список избранных
     *
     * @param anketaId идентификатор анкеты
     */
    @POST("users/{anketaId}/favorite/")
    fun addAnketaToFavourite(@Path("anketaId") anketaId: Long): Call<RetrofitResponseApi5>

    /**
     * Добавить анкету в список заблокированных
     *
     * @param anketaId идентификатор анкеты
     */
    @POST("users/{anketaId}/ignore/")
    fun addAnketaToIgnore(@Path("anketaId") anketaId: Long): Call<RetrofitResponseApi5>

    /**
     * Получить статус для отправленной анкете запроса на разрешение доступа на смотрение в инкогнито-режиме
     *
     * @param anketaId идентификатор анкеты
     */
    @GET("incognito/{anketaId}/outgoing-status/")
    suspend fun getIncognitoOutgoingStatusSus(
        @Path("anketaId") anketaId: Long
    ): ApiResult<IncognitoStatusResponse>

    /**
     * Одобрить запрос анкеты на доступ на просмотр своего профиля в инкогнито-режиме
     *
     * @param anketaId идентификатор анкеты
     */
    @POST("incognito/{anketaId}/approve/")
    suspend fun approveIncognitoAccess(
        @Path("anketaId") anketaId: Long,
    ): ApiResult<RetrofitResponseApi5>

    /**
     * Отклонить запрос анкеты на доступ на просмотр своего профиля в инкогнито-режиме
     *
     * @param anketaId идентификатор анкеты
     */
    @POST("incognito/{anketaId}/decline/")
    suspend fun declineIncognitoAccess(
        @Path("anketaId") anketaId: Long,
    ): ApiResult<RetrofitResponseApi5>

    /**
     * The account's message folders (ContactsController.getAllFolders maps the list).
     */
    @GET("folders/")
    suspend fun getFolders(): ApiResult<GetFoldersResponse>

    /**
     * Moves the contacts of the body into the folder folderId, which travels in the path beside
     * the body, as on Api6's messenger/folders/default/contacts/.
     */
    @PUT("folders/{folderId}/contacts/")
    suspend fun moveContacts(@Body request: ContactIdsRequest,
                             @Path("folderId") folderId: Int): ApiResult<RetrofitResponseApi5>

    /**
     * Deletes the contacts of the body (ContactsController and ChatController.deleteContacts).
     */
    @POST("contacts/delete/")
    suspend fun deleteIgnoredContacts(@Body request: ContactIdsRequest): ApiResult<RetrofitResponseApi5>

    /**
     * Moves the contacts of the body to the ignore list, as users/{anketaId}/ignore/ does one.
     */
    @POST("contacts/ignore/")
    suspend fun ignoreContacts(@Body request: ContactIdsRequest): ApiResult<RetrofitResponseApi5>

    /**
     * Deletes the folder folderId (MambaNetworkCallsManager.deleteFolder).
     */
    @DELETE("folders/{folderId}/")
    fun deleteFolder(@Path("folderId") folderId: Int): Call<RetrofitResponseApi5>

    /**
     * Clears the folder folderId of its contacts (MambaNetworkCallsManager.clearFolder).
     */
    @POST("folders/{folderId}/clear/")
    fun clearMessageFolder(@Path("folderId") folderId: Int): Call<RetrofitResponseApi5>

    /**
     * Blocking twins of getFolders, moveContacts, deleteIgnoredContacts and ignoreContacts, on the
     * same paths, for MambaNetworkCallsManager's callback calls.
     */
    @GET("folders/")
    fun getFoldersCall(): Call<GetFoldersResponse>

    @PUT("folders/{folderId}/contacts/")
    fun moveContactsCall(@Body request: ContactIdsRequest,
                         @Path("folderId") folderId: Int): Call<RetrofitResponseApi5>

    @POST("contacts/delete/")
    fun deleteIgnoredContactsCall(@Body request: ContactIdsRequest): Call<RetrofitResponseApi5>

    @POST("contacts/ignore/")
    fun ignoreContactsCall(@Body request: ContactIdsRequest): Call<RetrofitResponseApi5>

    /**
     * One folder's contacts (MambaNetworkCallsManager.getContacts); the filters travel as query
     * parameters under the manager's names.
     */
    @GET("folders/{folderId}/contacts/")
    fun getContacts(@Path("folderId") folderId: Int,
                    @Query("filterText") filterText: String?,
                    @Query("minAge") minAge: Int,
                    @Query("maxAge") maxAge: Int,
                    @Query("onlineOnly") onlineOnly: Boolean): Call<ContactsResponse>

    /**
     * The contacts of all folders (MambaNetworkCallsManager.getAllContacts), with getContacts'
     * filters and a sort order.
     */
    @GET("contacts/")
    fun getAllContacts(@Query("filterText") filterText: String?,
                       @Query("minAge") minAge: Int,
                       @Query("maxAge") maxAge: Int,
                       @Query("onlineOnly") onlineOnly: Boolean,
                       @Query("sortOrder") sortOrder: String?): Call<ContactsResponse>

    /**
     * One page of a folder's contacts (ContactNetworkSource.getContactsForFolder): getContacts'
     * path and onlineOnly filter, paged by limit/offset as getGifts, with their last messages.
     */
    @GET("folders/{folderId}/contacts/")
    fun getContactsPage(@Path("folderId") folderId: Int,
                        @Query("onlineOnly") onlineOnly: Boolean,
                        @Query("limit") limit: Int,
                        @Query("offset") offset: Int,
                        @Query("lastMessages") lastMessages: Boolean): Call<ContactsResponse>

    /**
     * One page of the contacts of all folders (ContactNetworkSource.getAllContacts), as
     * getContactsPage; outgoing ("any", "zero": not answered yet) filters by the account's own messages.
     */
    @GET("contacts/")
    fun getAllContactsPage(@Query("onlineOnly") onlineOnly: Boolean,
                           @Query("limit") limit: Int,
                           @Query("offset") offset: Int,
                           @Query("lastMessages") lastMessages: Boolean,
                           @Query("outgoing") outgoing: String?): Call<ContactsResponse>

    /**
     * Moves one contact to the ignore list, as contacts/ignore/ does a list.
     */
    @POST("contacts/{contactId}/ignore/")
    fun addContactToIgnore(@Path("contactId") contactId: Int): Call<RetrofitResponseApi5>

    /**
     * The gifts of the profile anketaId, count of them from offset (MambaNetworkCallsManager.getGifts
     * passes offset, count, userId in this order).
     */
    @GET("users/{anketaId}/gifts/")
    fun getGifts(@Query("offset") offset: Int,
                 @Query("limit") count: Int,
                 @Path("anketaId") anketaId: Int): Call<GetGiftsResponse>

    /**
     * The gifts that can be sent to anketaId (GiftsController.getGifts passes its giftSource as
     * type).
     */
    @GET("users/{anketaId}/gifts/products/")
    fun getGiftProducts(@Path("anketaId") anketaId: Int,
                        @Query("type") type: String?): Call<GetGiftsProductsResponse>

    /**
     * Buys a gift for the body's anketaId with coins.
     */
    @POST("gifts/purchase/")
    fun purchaseGiftByCoins(@Body request: PurchaseGiftRequest): Call<ProductResponse>

    /**
     * The paid raises in search ("get up") the account may buy; an empty list comes with the
     * disableReason.
     */
    @GET("getUp/products/")
    fun getUpProducts(): Call<GetUpProductsResponse>

    /**
     * Buys the raise productId (one of getUpProducts); the answer's message is shown when the
     * showcase closes.
     */
    @POST("getUp/products/{productId}/purchase/")
    fun purchaseGetUp(@Path("productId") productId: String): Call<ProductResponse>

    /**
     * A command on the own profile, with no target (ProfileController.sendSimpleCommand); the
     * answer may carry no data.
     */
    @GET("profile/command/")
    fun sendSimpleCommand(): Call<RetrofitResponseApi5>

    /**
     * A command sent to the profile anketaId; postAnketaCommand is its POST twin.
     */
    @GET("users/{anketaId}/command/")
    fun sendAnketaCommand(@Path("anketaId") anketaId: Long): Call<RetrofitResponseApi5>

    @POST("users/{anketaId}/command/")
    fun postAnketaCommand(@Path("anketaId") anketaId: Long): Call<RetrofitResponseApi5>

    /**
     * An action on the profile anketaId; postAnketaAction is its POST twin.
     */
    @GET("users/{anketaId}/action/")
    fun sendAnketaAction(@Path("anketaId") anketaId: Long): Call<RetrofitResponseApi5>

    @POST("users/{anketaId}/action/")
    fun postAnketaAction(@Path("anketaId") anketaId: Long): Call<RetrofitResponseApi5>

    /**
     * Blocking twins of approveIncognitoAccess, declineIncognitoAccess, getIncognitoOutgoingStatusSus,
     * getCredentials, getMessages and getOauthVendors, on the same paths, for
     * MambaNetworkCallsManager's callback calls.
     */
    @POST("incognito/{anketaId}/approve/")
    fun approveIncognitoAccessCall(@Path("anketaId") anketaId: Long): Call<RetrofitResponseApi5>

    @POST("incognito/{anketaId}/decline/")
    fun declineIncognitoAccessCall(@Path("anketaId") anketaId: Long): Call<RetrofitResponseApi5>

    @GET("incognito/{anketaId}/outgoing-status/")
    fun getIncognitoOutgoingStatus(@Path("anketaId") anketaId: Long): Call<IncognitoStatusResponse>

    @GET("credentials/")
    fun getCredentialsCall(): Call<CredentialsResponse>

    @GET("users/{anketaId}/chat/")
    fun getMessagesCall(@Path("anketaId") anketaId: Long,
                        @Query("limit") limit: Int,
                        @Query("offset") offset: Int): Call<GetMessagesResponse>

    @GET("oauth/vendors/")
    fun getOauthVendorsCall(): Call<OauthVendorsResponse>

    /**
     * The interests the account may pick (MambaNetworkCallsManager.getInterests).
     */
    @GET("interests/")
    fun getInterests(): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v5.InterestsResponse>

    /**
     * A page of the photos of the album albumId, photoCount of them at most, unmoderated ones with
     * addUnmoderated (the manager passes them in this order).
     */
    @GET("albums/{albumId}/photos/")
    fun getPhotosForAlbum(@Path("albumId") albumId: Int,
                          @Query("photoCount") photoCount: Int,
                          @Query("addUnmoderated") addUnmoderated: Boolean,
                          @Query("offset") offset: Int,
                          @Query("limit") limit: Int): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v5.AlbumResponse>

    // Members MambaNetworkCallsManager (from its line 1500 on) and MambaNetworkManager call; plain twins
    // (xxxCall) of suspend members keep their paths. Purchases follow gifts/purchase/.

    @POST("users/{anketaId}/post/")
    fun sendMessageCall(@Path("anketaId") anketaId: Long, @Body message: SendMessageRequest): Call<MessageSentResponse>

    @POST("users/{anketaId}/photoMessage/")
    fun sendPhotoMessageCall(@Path("anketaId") anketaId: Long, @Body body: SendPhotoMessageRequest): Call<MessageSentResponse>

    @POST("users/{anketaId}/sticker/")
    fun sendStickerToAnketaCall(@Path("anketaId") anketaId: Long, @Body request: StickerRequest): Call<MessageSentResponse>

    /** A store purchase (its type, bundle, signature, currency and amount) checked by the server. */
    @POST("products/purchase/")
    fun purchase(@Body request: ru.lorrevio.client.v2.network.api.retrofit.request.v5.PurchaseRequest): Call<ProductResponse>

    /** Buys a product with coins. */
    @POST("products/purchaseByCoins/")
    fun purchaseProductByCoins(@Body request: ru.lorrevio.client.v2.network.api.retrofit.request.v5.PurchaseByCoinsRequest): Call<ProductResponse>

    /** Buys showings of a photo among the featured photos. */
    @POST("featuredPhotos/purchase/")
    fun purchaseFeaturedPhotos(@Body request: ru.lorrevio.client.v2.view.feature.FeaturedPhotoPurchase): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v5.FeaturedPhotosPurchaseResponse>

    /** The install's AppsFlyer id and data, for attribution. */
    @POST("appsflyer/intent/")
    fun sendAppsFlyerIntent(@Body request: ru.lorrevio.client.v2.network.api.retrofit.request.v5.AppsFlyerIntentRequest): Call<RetrofitResponseApi5>

    /** The form of the profile's question groups (as settings/{tag}/edit/ for settings). */
    @GET("questionGroups/edit/")
    fun getQuestionGroups(): Call<FormBuilderResponse>

    @PUT("questionGroups/")
    fun editQuestionGroups(@Body formBuilder: RequestBody): Call<FormBuilderResponse>

    /** How far the upload of photos from a social network (requestId) has come. */
    @POST("photos/social/uploadStatus/")
    fun getSocialPhotosUploadStatus(@Body request: ru.lorrevio.client.v2.network.api.retrofit.request.v5.UploadSocialPhotosStatusRequest): Call<ru.lorrevio.client.v2.network.api.retrofit.response.v5.UploadSocialPhotosStatusResponse>
}

/*
 * Implements the app-related operations of SuperappApi by turning each call into a request and
 * handing it to ApiRx, which returns an RxJava Observable or Single. There are two paths:
 * dedicated request classes such as GetAppRequest are passed straight to ApiRx, while generated
 * calls from AppsServiceProvider.service() are first wrapped with ApiCall.wrap, and some of those
 * results are reshaped by a lambda. The methods keep no mutable state between calls, so they need
 * no call order. The exceptions are isAppBlocked, which answers with a constant, and
 * resolveWebLink, which delegates to WebLinkUtils.
 */
package com.vk.superapp.api.contract

import com.vk.api.generated.apps.dto.AppsStartCallResponseDto
import com.vk.api.generated.base.dto.BaseBoolIntDto
import com.vk.dto.common.id.UserId
import com.vk.superapp.api.dto.app.AppFields
import com.vk.superapp.api.dto.app.AppItemStatus
import com.vk.superapp.api.dto.app.AppLifecycleEvent
import com.vk.superapp.api.dto.app.AppsSecretHash
import com.vk.superapp.api.dto.app.AutoBuyStatus
import com.vk.superapp.api.dto.app.GameSubscription
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.api.dto.app.WebGameLeaderboard
import com.vk.superapp.api.internal.WebLinkUtils
import com.vk.superapp.api.internal.requests.app.AddActionSuggestion
import com.vk.superapp.api.internal.requests.app.AddActionSuggestionRequest
import com.vk.superapp.api.internal.requests.app.AppsSendRequest
import com.vk.superapp.api.internal.requests.app.ConfirmResult
import com.vk.superapp.api.internal.requests.app.OrdersCancelUserSubscription
import org.json.JSONObject
import unnamed.AddAppToMenuRequest
import unnamed.ApiCall
import unnamed.ApiRx
import unnamed.ApiSession
import unnamed.ApiSessionConfig
import unnamed.AppBanner
import unnamed.AppInviteInfo
import unnamed.AppLaunchInfo
import unnamed.AppLinkResult
import unnamed.AppMiniInfo
import unnamed.AppsServiceProvider
import unnamed.BannerMapper
import unnamed.ConfirmOrderRequest
import unnamed.GetAppItemOrderRequest
import unnamed.GetAppItemStatusRequest
import unnamed.GetAppLaunchInfoRequest
import unnamed.GetAppMiniInfoRequest
import unnamed.GetAppParamsRequest
import unnamed.GetAppRequest
import unnamed.GetAppScopesGrantedRequest
import unnamed.GetGameLeaderboardRequest
import unnamed.GetGameSubscriptionRequest
import unnamed.GetOrderStatusRequest
import unnamed.GetSecretHashRequest
import unnamed.GetSubscriptionOrderRequest
import unnamed.IsAppFavoriteRequest
import unnamed.IsAppInstalledRequest
import io.reactivex.rxjava3.core.Observable
import unnamed.OpenAppLinkRequest
import unnamed.OrderInfo
import unnamed.OrderStatus
import unnamed.RemoveAppFromMenuRequest
import unnamed.RequestAppCodeRequest
import unnamed.RevokeAppAccessRequest
import unnamed.SendLifecycleEventRequest
import unnamed.SuperappApi
import unnamed.WebLinkResult
import io.reactivex.rxjava3.core.Single

/**
 * Serves only as an enclosing namespace; the shown body holds nothing but the nested App class.
 */
class DefaultSuperappApi {

    /**
     * Nested rather than inner, so App holds no reference to a DefaultSuperappApi instance; being
     * open, subclasses may override single operations and inherit the rest.
     */
    open class App : SuperappApi {
        /**
         * The ApiSession and its default ApiSessionConfig are built on the first read of value,
         * not when App is constructed; Kotlin's default lazy mode is synchronized, so concurrent
         * first reads still share one instance.
         */
        val lazyApiSession = lazy { ApiSession(ApiSessionConfig()) }

        override fun getApp(
            appId: Long,
            ref: String?,
            appFields: List<AppFields>?
        ): Observable<WebApiApplication> {
            // ref and appFields may be null and are passed through unchanged to the request.
            return ApiRx.observable(GetAppRequest(appId, ref, appFields))
        }

        override fun isAppInstalled(appId: Long): Observable<Boolean> {
            return ApiRx.observable(IsAppInstalledRequest(appId))
        }

        override fun isAppFavorite(appId: Long): Observable<Boolean> {
            return ApiRx.observable(IsAppFavoriteRequest(appId))
        }

        override fun openAppLink(
            appId: Long,
            url: String,
            ownerId: UserId,
            ref: String?
        ): Observable<AppLinkResult> {
            return ApiRx.observable(OpenAppLinkRequest(appId, url, ownerId, ref))
        }

        override fun getAppItemOrder(
            appId: Long,
            itemId: String,
            orderId: Int?
        ): Observable<OrderInfo> {
            return ApiRx.observable(GetAppItemOrderRequest(appId, itemId, orderId))
        }

        /**
         * Uses a generated service call, which takes the app id as Int, so the Long id is narrowed
         * with toInt before the call.
         */
        override fun getInviteBanner(userId: UserId, appId: Long): Observable<AppInviteInfo> {
            // The lambda builds AppInviteInfo from the response text and photo url, using orEmpty
            // so a missing text, photo or url becomes a non-null empty value rather than a null.
            return ApiRx.observable(
                ApiCall.wrap(AppsServiceProvider.service().appsCheckInviteFriend(userId, appId.toInt()))
            ).W { AppInviteInfo(it.text.orEmpty(), it.photo?.url.orEmpty()) }
        }

        override fun getAppScopesGranted(
            appId: Long,
            scopes: List<String>
        ): Observable<Map<String, Boolean>> {
            // The scope list is sent as one comma-joined string, so listOf("friends", "photos")
            // goes out as "friends,photos".
            return ApiRx.observable(GetAppScopesGrantedRequest(appId, scopes.joinToString(separator = ",")))
        }

        override fun getOrderStatus(
            appId: Long,
            orderId: Int,
            confirmHash: String
        ): Observable<OrderStatus> {
            // The confirmHash is passed as given; this status check and confirmOrder both take the
            // same order id and hash pair.
            return ApiRx.observable(GetOrderStatusRequest(appId, orderId, confirmHash))
        }

        override fun sendAppRequest(
            appId: Long,
            userTo: UserId,
            message: String,
            requestKey: String
        ): Observable<Boolean> {
            // Single-recipient form of AppsSendRequest; sendAppRequestToUsers uses another
            // constructor of the same class for a list of recipients.
            return ApiRx.observable(AppsSendRequest(appId, userTo, message, requestKey))
        }

        override fun sendLifecycleEvent(
            appId: Long,
            event: AppLifecycleEvent,
            actionType: String
        ): Observable<Boolean> {
            return ApiRx.observable(SendLifecycleEventRequest(appId, event, actionType))
        }

        /**
         * Returns a Single, unlike the Observable most neighbours return, so callers receive one
         * response or one error.
         */
        override fun startCall(appId: Long): Single<AppsStartCallResponseDto> {
            return ApiRx.single(
                ApiCall.wrap(AppsServiceProvider.service().appsStartCall(appId.toInt()))
            )
        }

        override fun addAppToGroup(
            appId: Long,
            groupId: Long,
            shouldSendPush: Boolean
        ): Observable<Boolean> {
            // groupId is wrapped in UserId because the generated call takes that type for the
            // group.
            return ApiRx.observable(
                ApiCall.wrap(AppsServiceProvider.service().appsAddToGroup(appId.toInt(), UserId(groupId), shouldSendPush))
            ).W { it == BaseBoolIntDto.YES }
        }

        /**
         * Unlike addAppToGroup, the BaseBoolIntDto result is returned as is, so callers must
         * compare it with YES themselves.
         */
        override fun setAllowMessages(appId: Long, isAllowed: Boolean): Observable<BaseBoolIntDto> {
            return ApiRx.observable(
                ApiCall.wrap(AppsServiceProvider.service().appsSetAllowMessages(appId.toInt(), isAllowed))
            )
        }

        override fun addActionSuggestion(
            appId: Long,
            url: String?
        ): Observable<AddActionSuggestion> {
            return ApiRx.observable(AddActionSuggestionRequest(appId, url))
        }

        override fun requestAppCode(
            groupId: Long,
            appId: Long,
            code: String,
            type: String
        ): Observable<JSONObject> {
            // The four arguments go into RequestAppCodeRequest in the order group id, app id,
            // code, type, and the response is surfaced as a raw JSONObject.
            return ApiRx.observable(RequestAppCodeRequest(groupId, appId, code, type))
        }

        override fun getGameLeaderboard(
            appId: Long,
            global: Int,
            userResult: Int
        ): Observable<List<WebGameLeaderboard>> {
            // global and userResult are plain Int values forwarded unchanged; their meaning is set
            // by GetGameLeaderboardRequest.
            return ApiRx.observable(GetGameLeaderboardRequest(appId, global, userResult))
        }

        override fun isAppBlocked(appId: Int): Single<Boolean> {
            // Emits false for every appId without building any request.
            return Single.just(false)
        }

        override fun getSecretHash(appId: Long, requestId: String?): Single<AppsSecretHash> {
            // requestId may be null and is forwarded to GetSecretHashRequest unchanged.
            return ApiRx.single(GetSecretHashRequest(appId, requestId))
        }

        override fun revokeAppAccess(appId: Long): Observable<Boolean> {
            return ApiRx.observable(RevokeAppAccessRequest(appId))
        }

        override fun getAppParams(appId: Long, name: String): Observable<Map<String, String>> {
            return ApiRx.observable(GetAppParamsRequest(name))
        }

        override fun setAppRecommended(appId: Long, isRecommended: Boolean): Single<BaseBoolIntDto> {
            return ApiRx.single(
                ApiCall.wrap(AppsServiceProvider.service().appsSetRecommended(appId.toInt(), isRecommended))
            )
        }

        override fun inviteFriendToApp(
            userId: UserId,
            appId: Long,
            requestKey: String?
        ): Observable<Boolean> {
            return ApiRx.observable(
                ApiCall.wrap(AppsServiceProvider.service().inviteFriend(userId, appId = appId.toInt(), requestKey = requestKey))
            ).W { it == BaseBoolIntDto.YES }
        }

        override fun removeAppFromMenu(appId: Long): Observable<Boolean> {
            return ApiRx.observable(RemoveAppFromMenuRequest(appId))
        }

        override fun sendAppRequestToUsers(
            appId: Long,
            userIds: List<UserId>,
            requestKey: String?
        ): Observable<Boolean> {
            // Multi-recipient form of AppsSendRequest; an explicit message is not part of this
            // overload.
            return ApiRx.observable(AppsSendRequest(appId, userIds, requestKey))
        }

        override fun getSubscriptionOrder(
            appId: Long,
            subscriptionId: Int,
            orderId: Int?
        ): Observable<OrderInfo> {
            // orderId is optional, as in getAppItemOrder, and is forwarded to the request
            // unchanged.
            return ApiRx.observable(GetSubscriptionOrderRequest(appId, subscriptionId, orderId))
        }

        override fun getAppLaunchInfo(
            appId: Long,
            referrer: String,
            groupId: Long?
        ): Observable<AppLaunchInfo> {
            // groupId is nullable and is forwarded unchanged; referrer is required.
            return ApiRx.observable(GetAppLaunchInfoRequest(appId, referrer, groupId))
        }

        override fun confirmOrder(
            appId: Long,
            orderId: Int,
            confirmHash: String,
            autoBuyStatus: AutoBuyStatus
        ): Observable<ConfirmResult> {
            // autoBuyStatus travels with the order id and confirmHash in a single
            // ConfirmOrderRequest.
            return ApiRx.observable(ConfirmOrderRequest(appId, orderId, confirmHash, autoBuyStatus))
        }

        override fun getGameSubscription(appId: Long, subscriptionId: Int): Observable<GameSubscription> {
            return ApiRx.observable(GetGameSubscriptionRequest(appId, subscriptionId))
        }

        override fun resolveWebLink(url: String, ref: String?): Observable<WebLinkResult> {
            // Bypasses ApiRx here; WebLinkUtils.resolve produces the Observable itself.
            return WebLinkUtils.resolve(url, ref)
        }

        override fun getAppMiniInfo(appId: Int): Observable<AppMiniInfo> {
            // Takes an Int id directly, so unlike most methods there is no Long narrowing.
            return ApiRx.observable(GetAppMiniInfoRequest(appId))
        }

        override fun cancelSubscription(
            appId: Long,
            subscriptionId: Int
        ): Observable<OrdersCancelUserSubscription.CancelResult> {
            // The request class takes an Int app id, so the Long is narrowed here rather than
            // inside the request.
            return ApiRx.observable(OrdersCancelUserSubscription(appId.toInt(), subscriptionId))
        }

        override fun getAppBanner(appId: Long): Single<AppBanner> {
            return ApiRx.single(
                ApiCall.wrap(AppsServiceProvider.service().appsGetActionBanner(appId.toInt()))
            ).w { BannerMapper().map(it) }
        }

        override fun addAppToMenu(appId: Long): Observable<Boolean> {
            return ApiRx.observable(AddAppToMenuRequest(appId))
        }

        override fun getAppItemStatus(
            appId: Long,
            itemId: String,
            orderId: Int?
        ): Observable<AppItemStatus> {
            // Same argument shape as getAppItemOrder, but the result is the item status instead of
            // the order details.
            return ApiRx.observable(GetAppItemStatusRequest(appId, itemId, orderId))
        }
    }
}

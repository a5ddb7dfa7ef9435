/*
 * Processes one push payload in the background under WorkManager. doWork injects dependencies,
 * copies every input string into a Bundle and passes it to handleNotification, which routes the
 * payload. Payloads with a "message_id" go to EdnaRepository. Any other payload must name the
 * signed-in user in "recipientId", otherwise the work fails. The rest are dispatched on the "type"
 * code to chat, visitor, campaign, purchase, incoming-call or default handling. Most branches show
 * a system notification only while the app is in the background. createWorkRequest is the entry
 * point FcmMessageService uses to enqueue this worker.
 */
package ru.lorrevio.client.service.gcm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.vip.VipRefreshMode
import ru.lorrevio.client.gcm.SubscriptionType
import ru.lorrevio.client.model.api.IProfile
import ru.lorrevio.client.model.push.PushPurchaseData
import ru.lorrevio.client.model.push.PushPurchaseServiceType
import ru.lorrevio.client.navigation.ActiveScreenProvider
import ru.lorrevio.client.service.call.HeadsUpCallNotificationService
import ru.lorrevio.client.v2.shortcut.ShortcutManager
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.ui.sales.ServiceSalesActivity
import ru.lorrevio.client.android.MambaActivityManager
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.injection.Injector
import unnamed.AppLog
import unnamed.CountersInteractor
import unnamed.EdnaRepository
import unnamed.LocalBroadcastManagerCompat
import unnamed.ProcessErrorInfo
import unnamed.DataCallback
import unnamed.PushNotificationManager
import unnamed.UserProfileView
import unnamed.VipStatusProvider

class GcmWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    @Inject
    lateinit var mNotificationController: PushNotificationManager

    @Inject
    lateinit var mAccountGateway: UserProfileView

    @Inject
    lateinit var mShortcutManager: ShortcutManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var appCountersInteractor: CountersInteractor

    @Inject
    lateinit var vipPermissionsRepository: VipStatusProvider

    @Inject
    lateinit var mProfileController: ProfileController

    @Inject
    lateinit var ednaRepository: EdnaRepository

    @Inject
    lateinit var activeScreenProvider: ActiveScreenProvider

    @Inject
    lateinit var mActivityManager: MambaActivityManager

    override fun doWork(): Result {
        // WorkManager constructs the worker itself, so the lateinit fields are injected here
        // before anything reads them.
        Injector.getAppComponent().inject(this)

        val bundle = Bundle()
        val dataString = StringBuilder("Current extras were gotten with GCM intent:")

        // Values come from a Map<String, String>, so getString returns each of them. The loop also
        // logs every pair.
        for (key in inputData.keyValueMap.keys) {
            val value = inputData.getString(key)
            dataString.append(String.format("\n%s = %s", key, value))
            bundle.putString(key, value)
        }

        AppLog.verbose(TAG, dataString.toString())

        return handleNotification(bundle)
    }

    /**
     * @param extras  of GCM Intent
     * @return result of the work
     */
    private fun handleNotification(extras: Bundle): Result {
        // Edna push notification handler
        if (hasMessageId(extras)) {
            // Payloads carrying a message id bypass the recipient check and all subscription-type
            // handling.
            ednaRepository.handlePushMessage(extras)
            return Result.success()
        }

        // Failure marks this work as failed, so WorkManager does not retry it.
        if (!isRecipientCurrentUser(extras)) {
            AppLog.wtf(TAG, "GCM message is not for current user! Message: $extras")
            return Result.failure()
        }

        val subscriptionType = SubscriptionType.fromCode(extras.getString("type"))
        AppLog.verbose(TAG, "Subscription code: " + subscriptionType.code)

        // A missing key yields "" and a NumberFormatException, so the count becomes 0; "abc" also
        // gives 0, and "7" gives 7.
        val unreadMessagesCount = try {
            extras.getString("unreadCount", "").toInt()
        } catch (e: NumberFormatException) {
            0
        }

        // A zero count is only logged; it is still passed on to the chat and visitor handlers.
        if (unreadMessagesCount == 0) {
            AppLog.verbose(
                TAG,
                "There is no update numbers for main left menu, because unread message count = 0"
            )
        }

        val localBroadcastManagerCompat = LocalBroadcastManagerCompat.getInstance(applicationContext)

        when (subscriptionType) {
            SubscriptionType.SUBSCRIPTION_MESSAGES, SubscriptionType.SUBSCRIPTION_GIFTS, SubscriptionType.SUBSCRIPTION_WINKS ->
                showChatNotification(extras, subscriptionType, unreadMessagesCount)

            SubscriptionType.SUBSCRIPTION_VISITORS, SubscriptionType.SUBSCRIPTION_FAVORITE ->
                processVisitorNotification(localBroadcastManagerCompat, extras, unreadMessagesCount, subscriptionType)

            SubscriptionType.SUBSCRIPTION_CAMPAIGN -> {
                AppLog.verbose(TAG, "Campaign notification received")
                showNotificationIfBackground(extras, subscriptionType)
            }

            SubscriptionType.SUBSCRIPTION_SERVICE_DELIVERY_STATUS -> {
                AppLog.verbose(TAG, "Purchase notification received")
                val pushPurchaseData = extras.getString("data")
                // isEmpty also covers null, so the !! below only ever sees non-empty text; empty
                // data still counts as success.
                if (TextUtils.isEmpty(pushPurchaseData)) {
                    AppLog.verbose(TAG, "Push data is empty, return")
                    return Result.success()
                }

                processPurchaseNotification(pushPurchaseData!!, localBroadcastManagerCompat)
            }

            // Incoming calls start the heads-up service with the full extras, whether the app is
            // in the foreground or not.
            SubscriptionType.SUBSCRIPTION_INCOMING_CALL ->
                launchIncomingCall(extras)

            else -> {
                AppLog.verbose(TAG, "Unknown notification type received")
                showNotificationIfBackground(extras, subscriptionType)
            }
        }
        return Result.success()
    }

    private fun launchIncomingCall(extras: Bundle) {
        HeadsUpCallNotificationService.startCallService(applicationContext, extras)
    }

    private fun hasMessageId(extras: Bundle): Boolean {
        val messageId = extras.getString("message_id", "")
        return !messageId.isNullOrEmpty()
    }

    private fun isRecipientCurrentUser(extras: Bundle): Boolean {
        // A missing or non-numeric id becomes 0, so only a userId of 0 would match it; for
        // example, "42" matches only user 42.
        val recipientId = extras.getString("recipientId", "").toLongOrNull() ?: 0L
        return mAccountGateway.userId == recipientId
    }

    /**
     * Process received payment notification, load VIP status before showing notification
     *
     * @param paymentData received payment data
     */
    private fun processPurchaseNotification(paymentData: String, manager: LocalBroadcastManagerCompat) {
        AppLog.verbose(TAG, "Process purchase notification received")

        val pushPurchaseData = PushPurchaseData(paymentData)

        // refresh VIP status if something purchased
        refreshVipIfNeeded(pushPurchaseData)

        // Only VIP purchases are tracked; the refresh above has already handled both coins and
        // VIP.
        if (pushPurchaseData.service == PushPurchaseServiceType.SERVICE_VIP) {
            // track vip purchase event
            trackVipPurchase(pushPurchaseData)
        }

        // show_message is true only when ServiceSalesActivity is not active. payment_service is
        // null when the purchase has no service.
        val data = Intent("api.method.payment.update.action")
        val showMessage = isPurchaseScreenClosed()
        data.putExtra("show_message", showMessage)
        data.putExtra("message", getPurchaseMessage(pushPurchaseData))
        data.putExtra("payment_service", pushPurchaseData.service?.serviceType)

        manager.sendBroadcast(data)
    }

    private fun trackVipPurchase(pushPurchaseData: PushPurchaseData) {
        // The Double amount is truncated to an Int, so 2.9 is logged as 2.
        analyticsManager.logVipPurchaseEvent(pushPurchaseData.amount.toInt(), null, null)
    }

    private fun isPurchaseScreenClosed(): Boolean =
        !mActivityManager.isActivityActive(ServiceSalesActivity::class.java.name)

    private fun getPurchaseMessage(purchaseData: PushPurchaseData): String {
        val resources = applicationContext.resources
        // A null service returns "" through the elvis return before the when is evaluated.
        return when (purchaseData.service ?: return "") {
            PushPurchaseServiceType.SERVICE_VIP -> resources.getString(R.string.payment_vip_subscribe_success)
            PushPurchaseServiceType.SERVICE_COINS -> {
                val coinsDouble: Double = purchaseData.amount
                val coinsInt = coinsDouble.toInt()
                // This picks the wording. Amount 12.5 gives coinsInt 12 and fraction round(5.0) =
                // 5, so the double plural is used with quantity 5 and shows 12.5. Amount 12.04
                // gives fraction round(0.4) = 0, so the integer plural is used with 12.
                val fraction = Math.round((coinsDouble - coinsInt) * 10.0).toInt()
                val purchaseText: String = if (fraction == 0) {
                    resources.getQuantityString(R.plurals.plurals_get_coins, coinsInt, coinsInt)
                } else {
                    // The plural form is chosen from the tenths digit, not from the whole amount.
                    resources.getQuantityString(R.plurals.plurals_get_double_coins, fraction, coinsDouble)
                }
                resources.getString(R.string.payment_coins_success, purchaseText)
            }
        }
    }

    private fun refreshVipIfNeeded(purchaseData: PushPurchaseData) {
        // For coins, the user's own profile is reloaded. For VIP, a forced refresh happens only
        // when the amount is positive. Any other service refreshes nothing.
        if (purchaseData.service == PushPurchaseServiceType.SERVICE_COINS) {
            mProfileController.getSelfProfile(EmptyProfileListener());
        } else if (purchaseData.service == PushPurchaseServiceType.SERVICE_VIP) {
            if (purchaseData.amount > 0) {
                vipPermissionsRepository.refresh(VipRefreshMode.FORCE)
            }
        }
    }

    private fun showChatNotification(extras: Bundle, notificationType: SubscriptionType, unreadMessagesCount: Int) {
        AppLog.verbose(TAG, "Chat notification received")
        // The counter and the shortcut badge update even when the app is in the foreground; only
        // the notification depends on background state.
        appCountersInteractor.updateUnreadMessages(unreadMessagesCount)

        mShortcutManager.showMessagesShortcut(unreadMessagesCount);
        showNotificationIfBackground(extras, notificationType)
    }

    private fun showNotificationIfBackground(extras: Bundle, subscriptionType: SubscriptionType) {
        val isActivityVisible = mActivityManager.isAppInForeground()
        val needShowNotification = !isActivityVisible

        AppLog.verbose(TAG, "App in background: $needShowNotification. Show notification: $needShowNotification")

        if (!isActivityVisible) {
            mNotificationController.showPushNotification2(applicationContext, extras, subscriptionType)
        }
    }

    private fun processVisitorNotification(
        broadcastManagerCompat: LocalBroadcastManagerCompat,
        extras: Bundle, unreadMessagesCount: Int, subscriptionType: SubscriptionType
    ) {
        AppLog.verbose(TAG, "Visitor notification received")

        // While the account-events screen is active, no notification is shown at all, even in the
        // background.
        if (activeScreenProvider.isActive(ActiveScreenProvider.Screen.ACCOUNT_EVENTS)) {
            AppLog.verbose(TAG, "VisitorsActivity or VivacityActivity is active - work with comet")
            return
        }

        showNotificationIfBackground(extras, subscriptionType)
    }

    /**
     * Both outcomes of getSelfProfile are ignored.
     */
    private class EmptyProfileListener : DataCallback<IProfile> {
        override fun onSuccess(data: IProfile) {
            // nothing to do
        }

        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            // nothing to do
        }
    }

    companion object {
        private val TAG = GcmWorker::class.java.simpleName

        /**
         * Each call builds a new request with no constraints. Data.build throws
         * IllegalStateException if the serialized payload exceeds Data.MAX_DATA_BYTES.
         */
        fun createWorkRequest(firebaseData: Map<String, String>): OneTimeWorkRequest {
            val data = Data.Builder().apply {
                putAll(firebaseData)
            }.build()

            return OneTimeWorkRequest.Builder(GcmWorker::class.java)
                .setInputData(data)
                .build()
        }
    }
}

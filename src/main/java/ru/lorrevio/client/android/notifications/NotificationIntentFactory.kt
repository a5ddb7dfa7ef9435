/*
 * Turns the extras of a received push into an Intent for the screen it should open, and builds
 * PendingIntents for upload notifications. buildNotificationIntent picks one of two routes: a
 * "navigate_to_screen" value parsed through PushNavigation, or otherwise the subscription type
 * read from "type". The push's statistics extras are then copied onto the result. Almost every
 * screen intent passes through wrapWithSplash. Most builders return null when their target
 * activity is already active, so a push does not open a second copy of a screen that is already
 * showing. PendingIntents are built with TaskStackBuilder, which places the target's parent
 * activities beneath it in the back stack.
 */
package ru.lorrevio.client.android.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.core.app.TaskStackBuilder

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.android.MambaActivityManager
import ru.lorrevio.client.gcm.GcmManager
import ru.lorrevio.client.gcm.SubscriptionType
import ru.lorrevio.client.model.api.StreamAccessType
import ru.lorrevio.client.model.push.PushNavigation
import ru.lorrevio.client.model.push.PushNavigationType
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.navigation.wrapIntentIntoProxy
import ru.lorrevio.client.service.SocialPhotosStatusNotificationCallee
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.data.gateway.AppSettingsGateway
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.network.api.feature.Feature
import ru.lorrevio.client.v2.view.home.HomeActivity
import ru.lorrevio.client.v2.view.showcase.ShowcaseActivity
import ru.lorrevio.client.v3.ui.account.AccountActivity
import ru.lorrevio.client.v3.ui.contacts.ContactsActivity
import ru.lorrevio.client.v3.ui.maketop.MakeTopActivity
import ru.lorrevio.client.v3.ui.profile.ProfileActivity
import ru.lorrevio.client.v3.ui.showcase.GetUpShowcaseActivity
import ru.lorrevio.client.v3.ui.stream.ViewStreamActivity
import ru.lorrevio.client.v3.ui.visitors.VisitorsActivity

@Singleton
class NotificationIntentFactory @Inject constructor(
    private val intentFactory: IntentFactory,
    private val activityManager: MambaActivityManager,
    private val accountGateway: IAccountGateway,
    private val appSettingsGateway: AppSettingsGateway,
    private val context: Context
) {

    companion object {
        private val logTag = NotificationIntentFactory::class.java.simpleName
    }

    /**
     * Always opens the chat, with its declared parent activities stacked below it. The request
     * code is the current time truncated to Int, so successive calls normally differ. Because of
     * that, FLAG_UPDATE_CURRENT does not overwrite the extras of a PendingIntent made for an
     * earlier notification.
     */
    fun createChatPendingIntent(recipientId: Int): PendingIntent {
        val chatIntent = createChatIntent(recipientId)
        return TaskStackBuilder.create(context)
            .addParentStack(chatIntent.component)
            .addNextIntent(chatIntent)
            .getPendingIntent((System.currentTimeMillis()).toInt(), PendingIntent.FLAG_UPDATE_CURRENT)!!
    }

    /**
     * Returns null when no screen should be opened. Only the presence of the "navigate_to_screen"
     * key decides the route. If the key exists but its value is empty, the result is null and the
     * subscription type is never consulted. Extras are copied only onto a non-null intent.
     */
    fun buildNotificationIntent(extras: Bundle): Intent? {
        val intent = if (extras.containsKey("navigate_to_screen")) {
            createNavigationIntent(extras)
        } else {
            buildSubscriptionIntent(extras, getSubscriptionType(extras))
        }
        intent?.let { copyPushExtras(it, extras) }
        return intent
    }

    /**
     * find out what action to take and prepare intent for this event
     */
    private fun buildSubscriptionIntent(extras: Bundle, subscriptionType: SubscriptionType): Intent? {
        var intent: Intent? = null

        // Messages, gifts and winks all open the chat with the sender taken from "userId". A
        // campaign push opens the splash intent itself, without the proxy wrapper. Any other type
        // yields null.
        when(subscriptionType) {
            SubscriptionType.SUBSCRIPTION_MESSAGES, SubscriptionType.SUBSCRIPTION_GIFTS, SubscriptionType.SUBSCRIPTION_WINKS -> intent = createChatIntentFromBundle(extras)
            SubscriptionType.SUBSCRIPTION_VISITORS -> intent = createVisitorsIntent()
            SubscriptionType.SUBSCRIPTION_CAMPAIGN -> intent = intentFactory.getSplashIntent()
            else -> {}
        }
        return intent
    }

    /**
     * A recipientId of -1 means the upload is not tied to a chat, so a tap opens album editing
     * instead. Any other value opens the chat with that user.
     */
    fun createPhotoUploadIntent(recipientId: Int): PendingIntent? {
        return if (recipientId != -1) {
            createChatPendingIntent(recipientId)
        } else createEditAlbumsPendingIntent()
    }

    /**
     * Open reminder search activity
     */
    fun createReminderSearchIntent(): Intent? {
        // Yields null while HomeActivity is active.
        return createSearchIntent(true)
    }

    fun createSocialPhotoUploadIntent(notificationCallee: SocialPhotosStatusNotificationCallee): PendingIntent? {
        // Only USER_PHOTOS gets a tap target; for any other callee the notification has no content
        // intent.
        return when(notificationCallee) {
            SocialPhotosStatusNotificationCallee.USER_PHOTOS -> createEditAlbumsPendingIntent()
            else -> null
        }
    }

    /**
     * creating pending with edit albums intent that also wraps it in Activity's stack
     */
    private fun createEditAlbumsPendingIntent(): PendingIntent {
        // Targets the current account's own albums through accountGateway.userId. It uses the same
        // time-based request code as createChatPendingIntent.
        val intent = intentFactory.getEditAlbumsIntent(accountGateway.userId).wrapWithSplash()
        return TaskStackBuilder.create(context)
            .addParentStack(intent.component)
            .addNextIntent(intent)
            .getPendingIntent((System.currentTimeMillis()).toInt(), PendingIntent.FLAG_UPDATE_CURRENT)!!
    }

    /**
     * handle local navigation based on extras bundle
     */
    private fun createNavigationIntent(extras: Bundle): Intent? {
        // A missing key and an empty value both end at the null return below.
        val navigation = extras.getString("navigate_to_screen", "")

        if (TextUtils.isEmpty(navigation)) {
            return null
        }
        val push = PushNavigation(navigation)
        return when(push.pushNavigationType) {
            // A positive anketa id opens that profile; zero or a negative id falls back to the
            // user's own account screen.
            PushNavigationType.NAVIGATION_ANKETA -> {
                val id = push.anketaId
                if (id > 0) {
                    createProfileIntent(id)
                } else {
                    createAccountIntent()
                }
            }
            // Unlike the other screens, chat opens even when a chat is already showing, because
            // createChatIntent makes no activity check.
            PushNavigationType.NAVIGATION_CHAT -> createChatIntent(push.anketaId)
            PushNavigationType.NAVIGATION_CONTACTS -> createContactsIntent()
            PushNavigationType.NAVIGATION_SEARCH -> createSearchIntent(false)
            PushNavigationType.NAVIGATION_ENCOUNTERS -> createEncountersIntent()
            PushNavigationType.NAVIGATION_VISITORS -> createVisitorsIntent()
            PushNavigationType.NAVIGATION_STREAM -> createStreamIntent(push.streamId)
            PushNavigationType.NAVIGATION_VIP_SHOWCASE -> createVipShowcaseIntent()
            PushNavigationType.NAVIGATION_UP_SHOWCASE -> createMakeTopShowcaseIntent()
            else -> {
                LogHelper.w(logTag, "Error during navigate_to_screen block parsing")
                null
            }
        }
    }

    /**
     * A missing key is copied as a null string extra, so the target always carries "type",
     * "recipientId" and "pushStatData" entries.
     */
    private fun copyPushExtras(target: Intent, source: Bundle) {
        // copy push extras to the target intent
        target.putExtra("type", source.getString("type"))
        target.putExtra("recipientId", source.getString("recipientId"))
        target.putExtra("pushStatData", source.getString("pushStatData"))
    }

    private fun getSubscriptionType(extras: Bundle): SubscriptionType {
        val type: String? = extras.getString("type")
        // type is null when the push lacks it; mapping that case, like any other string, is left
        // to GcmManager.
        return GcmManager.getSubscriptionTypeByString(type)
    }

    /**
     * Open encounters, unless home activity is already active
     */
    private fun createEncountersIntent(): Intent? {
        var intent: Intent? = null
        // Encounters is skipped whenever HomeActivity is active, not only when encounters itself
        // is showing.
        if (!activityManager.isActivityActive(HomeActivity::class.java.name)) {
            intent = intentFactory.getEncountersIntent().wrapWithSplash()
        }
        return intent
    }

    /**
     * Open search activity
     */
    private fun createSearchIntent(isReminder: Boolean): Intent? {
        return if (!activityManager.isActivityActive(HomeActivity::class.java.name)) {
            intentFactory.getSearchIntent(isReminder).wrapWithSplash()
        } else null
    }

    /**
     * Open chat with user by UID
     *
     * @param userId - Chat user UID
     * @return dialog activity intent
     */
    private fun createChatIntent(userId: Int): Intent {
        // Never null, since no active-activity check is made. Whether the app is in the foreground
        // is read when the intent is built and passed to the chat intent.
        return intentFactory.getChatIntent(userId, activityManager.isAppInForeground(), true)
            .wrapWithSplash()
    }

    /**
     * Open chat with user by UID from "userId" parameter (if there is no such param - opens contacts)
     *
     * @param extras - notification extras
     * @return Chat intent
     */
    private fun createChatIntentFromBundle(extras: Bundle): Intent? {
        var userId = 0
        try {
            // A missing "userId" becomes "0", and a non-numeric one is logged and leaves 0. Either
            // way the push falls back to contacts, which is itself null if contacts is already
            // open. For example, "abc" gives contacts and "42" gives the chat with user 42.
            userId = Integer.parseInt(extras.getString("userId") ?: "0")
        } catch (e: NumberFormatException) {
            LogHelper.e(logTag, e)
        }
        return if (userId != 0) {
            createChatIntent(userId)
        } else createContactsIntent()

    }

    /**
     * Opens stream view
     *
     * @param streamId id of the stream to view
     * @return stream activity intent
     */
    private fun createStreamIntent(streamId: Int): Intent? {
        var intent: Intent? = null
        if (!activityManager.isActivityActive(ViewStreamActivity::class.java.name)) {
            // The stream is always requested with PUBLIC access.
            intent = intentFactory.getViewStreamIntent(streamId, StreamAccessType.PUBLIC).wrapWithSplash()
        }
        return intent
    }

    /**
     * Opens make top showcase
     *
     * @return showcase activity intent
     */
    private fun createMakeTopShowcaseIntent(): Intent? {
        var intent: Intent? = null
        // The feature flag chooses between the two showcases, and each branch checks only its own
        // activity. With the flag on, an open GetUpShowcaseActivity does not block
        // MakeTopActivity, and the reverse holds with the flag off.
        if (appSettingsGateway.isFeatureSupported(Feature.MAKETOP_SHOWCASE_IP)) {
            if (!activityManager.isActivityActive(MakeTopActivity::class.java.name)) {
                intent = intentFactory.getInstantPaymentMakeTopShowcaseIntent().wrapWithSplash()
            }
        } else if (!activityManager.isActivityActive(GetUpShowcaseActivity::class.java.name)) {
            intent = intentFactory.getGetUpShowcaseIntent().wrapWithSplash()
        }
        return intent
    }

    /**
     * Opens showcase for VIP
     *
     * @return showcase activity intent
     */
    private fun createVipShowcaseIntent(): Intent? {
        var intent: Intent? = null
        if (!activityManager.isActivityActive(ShowcaseActivity::class.java.name)) {
            intent = intentFactory.getVipShowcaseIntent(4).wrapWithSplash()
        }
        return intent
    }

    /**
     * Opens anketa
     *
     * @param anketaId id of the anketa to open
     * @return anketa activity intent
     */
    private fun createProfileIntent(anketaId: Int): Intent? {
        var intent: Intent? = null
        // Any open ProfileActivity suppresses this, even one showing a different anketa.
        if (!activityManager.isActivityActive(ProfileActivity::class.java.name)) {
            intent = intentFactory.getProfileIntent(anketaId, 0).wrapWithSplash()
        }
        return intent
    }

    /**
     * Opens visitors
     *
     * @return visitors activity intent
     */
    private fun createVisitorsIntent(): Intent? {
        var intent: Intent? = null

        //TODO: Should we show visitors (as mark would be displayed later) if one have e.g.: profile activity opened?
        if (!activityManager.isActivityActive(VisitorsActivity::class.java.name)) {
            intent = intentFactory.getVisitorsIntent().wrapWithSplash()
        }
        return intent
    }

    /**
     * Opens contacts
     *
     * @return contacts activity intent
     */
    private fun createContactsIntent(): Intent? {
        var intent: Intent? = null

        // Contacts is built here both for NAVIGATION_CONTACTS and as the chat fallback when a push
        // has no usable "userId".
        if (!activityManager.isActivityActive(ContactsActivity::class.java.name)) {
            intent = intentFactory.getContactsIntent(true).wrapWithSplash()
        }
        return intent
    }

    /**
     * Open my account
     *
     * @return account activity intent
     */
    private fun createAccountIntent(): Intent? {
        var intent: Intent? = null
        if (!activityManager.isActivityActive(AccountActivity::class.java.name)) {
            intent = intentFactory.getAccountIntent().wrapWithSplash()
        }
        return intent
    }

    private fun Intent.wrapWithSplash(): Intent = this.wrapIntentIntoProxy(intentFactory.getSplashIntent())

}

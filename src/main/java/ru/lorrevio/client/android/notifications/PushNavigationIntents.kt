/*
 * Turns a push payload Bundle into an Intent that opens an app screen, and builds the intents for
 * incoming calls and search. createPushIntent first reads a structured PushNavigation block from
 * the extras and maps its type to a NavigationUri. Only when that block is absent does it fall
 * back to the subscription type. intentFactory turns the chosen NavigationUri into an Intent, and
 * three tracking extras are then copied onto it. The call and search methods skip this mapping and
 * ask intentFactory directly.
 */
package ru.lorrevio.client.android.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

import ru.lorrevio.client.gcm.SubscriptionType
import ru.lorrevio.client.model.push.PushNavigation
import ru.lorrevio.client.model.push.PushNavigationType
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment

import unnamed.AppLog
import unnamed.IntParser
import unnamed.NavigationIntents
import unnamed.PendingIntentFlags

/**
 * Создаёт интенты для перехода на экраны из пушей через [NavigationUri].
 */
class PushNavigationIntents constructor(
    private val intentFactory: NavigationIntents,
    private val context: Context
) {
    fun createPushIntent(extra: Bundle): Intent? {
        val navigation = PushNavigation.createFrom(extra)
        // A present navigation block that maps to null does not fall back to the subscription
        // type; the method then returns null.
        val navUri = if (navigation != null) {
            mapPushNavigation(navigation)
        } else {
            val subscriptionType = SubscriptionType.fromBundle(extra)
            mapSubscriptionType(extra, subscriptionType)
        }
        if (navUri == null) {
            return null
        }
        val intent = intentFactory.openNavigationUri(navUri)
        // Keys missing from the push are written as null extras, so the target screen always
        // receives all three keys.
        copyPushExtras(intent, extra)
        return intent
    }

    fun createPendingIntent(opponentId: Long, conversationId: String): PendingIntent {
        val intent = intentFactory.openAnswerCall(opponentId, conversationId)
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from the notification's non-activity
        // context, and NO_USER_ACTION keeps the call screen's arrival from counting as a user
        // leaving the previous activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_NO_USER_ACTION
        return PendingIntent.getActivity(context, 0, intent, PendingIntentFlags.defaultFlags())
    }

    fun createConversationIntent(opponentId: Long, conversationId: String): Intent {
        return intentFactory.openCall(opponentId, conversationId)
    }

    fun createSearchIntent(): Intent {
        return intentFactory.openNavigationUri(NavigationUri.Search)
    }

    fun copyPushExtras(intent: Intent, source: Bundle) {
        intent.putExtra("type", source.getString("type"))
        intent.putExtra("recipientId", source.getString("recipientId"))
        intent.putExtra("pushStatData", source.getString("pushStatData"))
    }

    fun mapPushNavigation(pushNavigation: PushNavigation): NavigationUri? {
        return when (pushNavigation.pushNavigationType) {
            PushNavigationType.NAVIGATION_SEARCH -> NavigationUri.Search
            // Visitor pushes open the same Events screen as event pushes.
            PushNavigationType.NAVIGATION_EVENTS, PushNavigationType.NAVIGATION_VISITORS -> NavigationUri.Events
            PushNavigationType.NAVIGATION_ENCOUNTERS -> NavigationUri.Encounters
            PushNavigationType.NAVIGATION_CHAT -> NavigationUri.Chat(pushNavigation.anketaId.toLong())
            PushNavigationType.NAVIGATION_CONTACTS -> NavigationUri.Contacts(ContactsFragment.Route.Destination.DEFAULT)
            PushNavigationType.NAVIGATION_ANKETA -> {
                // A positive id opens that profile; zero or a negative id opens the bottom menu
                // with no arguments. For example, 42 gives Profile(42, null) and 0 gives
                // BottomMenu(null, null).
                pushNavigation.anketaId.takeIf { it > 0 }
                    ?.let { NavigationUri.Profile(it.toLong(), null) }
                    ?: NavigationUri.BottomMenu(null, null)
            }
            PushNavigationType.NAVIGATION_VIP_SHOWCASE -> {
                // With no caller in the push, VipShowcase receives a null salesCaller.
                val salesCaller = pushNavigation.caller?.let { SalesCaller.fromValue(it) }
                NavigationUri.VipShowcase(salesCaller = salesCaller)
            }
            else -> {
                // Unmapped types return null, so no intent is created for them.
                AppLog.wtf(TAG, "Error during navigate_to_screen block parsing")
                null
            }
        }
    }

    fun mapSubscriptionType(extra: Bundle, subscriptionType: SubscriptionType): NavigationUri? {
        return when (subscriptionType) {
            // Messages, gifts and winks all open the sender's chat when a usable userId is
            // present.
            SubscriptionType.SUBSCRIPTION_MESSAGES,
            SubscriptionType.SUBSCRIPTION_GIFTS,
            SubscriptionType.SUBSCRIPTION_WINKS -> resolveUserIdUri(extra)
            SubscriptionType.SUBSCRIPTION_VISITORS -> NavigationUri.Events
            SubscriptionType.SUBSCRIPTION_CAMPAIGN -> NavigationUri.Encounters
            else -> null
        }
    }

    fun resolveUserIdUri(extra: Bundle): NavigationUri {
        // A missing or non-numeric userId string becomes null here.
        val userId = extra.getString("userId")?.let(IntParser::parseLongOrNull)
        // "123" gives Chat(123), while "0", "abc" or an absent key open the default contacts
        // screen.
        return if (null != userId && 0L != userId) {
            NavigationUri.Chat(userId)
        } else {
            NavigationUri.Contacts(ContactsFragment.Route.Destination.DEFAULT)
        }
    }

    companion object {
        private val TAG = PushNavigationIntents::class.java.simpleName
    }
}

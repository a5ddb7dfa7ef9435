/*
 * Posts test notifications that open the app at a chosen destination. Tapping internalNotification
 * shows a single-choice dialog listing the labels in uris. Picking a label builds a SplashActivity
 * launcher intent with that destination's uri as its data. That intent is wrapped in an immutable
 * PendingIntent and posted as a silent notification through the builder factory and the
 * notification manager. The three lateinit fields must be assigned before a choice is made, or the
 * dialog callback throws.
 */
package ru.lorrevio.client.v3.ui.settings.developer

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import ru.mail.love.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.android.notifications.NotificationChannelsController
import ru.lorrevio.client.databinding.FragmentDeveloperNotificationTestBinding
import ru.lorrevio.client.v3.ui.cascade.CascadeField
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.feed.adapter.FeedTab
import ru.lorrevio.client.v2.view.splash.SplashActivity
import unnamed.NotificationBuilderFactory
import unnamed.PendingIntentFlags

class DeveloperNotificationTestFragment : MvpFragment() {

    companion object {
        const val TAG = "DeveloperNotificationTestFragment"
        fun newInstance() = DeveloperNotificationTestFragment()
    }

    /**
     * These are read only inside the dialog callback, so a missing assignment surfaces there as
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationBuilderFactory: NotificationBuilderFactory
    lateinit var notificationManagerCompat: NotificationManagerCompat
    lateinit var notificationChannelsController: NotificationChannelsController

    private var binding: FragmentDeveloperNotificationTestBinding? = null

    /**
     * Maps labels to destinations. The dialog shows the labels in this order, and the tapped index
     * is looked up straight back in this array, so each label must stay paired with its entry.
     * Some destinations appear more than once with different arguments, such as Contacts with and
     * without the bottom menu.
     */
    private val uris = arrayOf(
        "Home" to NavigationUri.Home,
        "Contacts" to NavigationUri.Contacts(false),
        "Contacts without bottom menu" to NavigationUri.Contacts(true),
        "Account" to NavigationUri.Account,
        "Events" to NavigationUri.Events,
        "SearchTab" to NavigationUri.Search(false),
        "EncountersTab" to NavigationUri.Encounters,
        "Vip" to NavigationUri.Vip,
        "TopUp" to NavigationUri.TopUp,
        "Feed tab ALL" to NavigationUri.Feed(FeedTab.ALL),
        "Feed tab PHOTOLINE" to NavigationUri.Feed(FeedTab.PHOTOLINE),
        "Feed tab STREAMS" to NavigationUri.Feed(FeedTab.STREAMS),
        "Chat" to NavigationUri.Chat(1764534393),
        "Profile" to NavigationUri.Profile(1764534393),
        "Settings List" to NavigationUri.Settings(false),
        "Push settings" to NavigationUri.Settings(true),
        "Payments settings" to NavigationUri.PaymentsSettings,
        "Cascade edit" to NavigationUri.CascadeEdit(null),
        "Cascade edit education" to NavigationUri.CascadeEdit(CascadeField.EDUCATION),
        "Promo code" to NavigationUri.PromoCode(null),
        "Change name" to NavigationUri.ChangeName(false)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeveloperNotificationTestBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Left empty because this screen has no presenter to bind.
     */
    override fun bindPresenterWithLifecycle() {

    }

    override fun unbindPresenterFromLifecycle() {

    }

    /**
     * Suppresses the lint permission check on the notify call made inside the dialog callback.
     */
    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        binding?.apply {
            internalNotification.setOnClickListener {
                // Passing -1 preselects nothing. Each tap on an item runs the listener at once and
                // posts immediately, with no confirm button.
                AlertDialog.Builder(requireContext())
                    .setSingleChoiceItems(
                        uris.map { it.first }.toTypedArray(),
                        -1
                    ) { _, which ->
                        val pair = uris[which]
                        // The destination travels to the splash screen as the intent's data uri.
                        val data = pair.second.uri
                        val intent = SplashActivity
                            .LauncherScreen(false)
                            .getIntent(requireContext(), 1)
                        intent.data = data
                        // Request code 0 combined with the immutable flag from PendingIntentFlags.
                        // Each choice sets different intent data, which affects how the system
                        // matches existing PendingIntents.
                        val pendingIntent = PendingIntent.getActivity(
                            context,
                            0,
                            intent,
                            PendingIntentFlags.immutable()
                        )
                        // Auto-cancel removes the notification when it is tapped. Silent
                        // suppresses sound and vibration for the test.
                        val notification = notificationBuilderFactory.create(
                            notificationChannelsController.getDefaultChannelId()
                        )
                            .setSmallIcon(R.drawable.ic_push)
                            .setAutoCancel(true)
                            .setGroupSummary(true)
                            .setContentTitle(pair.first)
                            .setContentIntent(pendingIntent)
                            .setSilent(true)
                            .build()
                        // The tag "dev_test" and id 0 are fixed, so each new post replaces the
                        // previous test notification instead of stacking.
                        notificationManagerCompat.notify("dev_test", 0, notification)
                    }
                    .show()
                dialog?.dismiss()
            }
        }
    }
}

/*
 * Developer screen that posts a test notification for a chosen in-app destination. Tapping the
 * send button opens a single-choice dialog of the labels in notificationTargets. Picking one
 * builds a navigation intent whose data is that entry's NavigationUri, wraps it in a
 * PendingIntent, and posts a notification titled with the label through the injected builder
 * factory and manager. The lateinit dependencies must be injected before the button is clicked.
 * onCreateView assigns the binding before onViewCreated wires the listener.
 */
package ru.lorrevio.client.v3.ui.settings.developer

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject
import kotlin.Pair
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.ui.cascade.CascadeField
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment
import ru.lorrevio.client.v3.ui.navigation.NavigationHostActivity
import unnamed.BaseNavigationFragment
import unnamed.FragmentV3DeveloperNotificationsBinding
import unnamed.NotificationBuilderFactory
import unnamed.NotificationManagerWrapper
import unnamed.PushChannelSync
import unnamed.PendingIntentFlags

class DeveloperNotificationsFragment : BaseNavigationFragment() {

    //region Dependencies ==========================================================================
    @Inject
    lateinit var notificationBuilderFactory: NotificationBuilderFactory

    @Inject
    lateinit var notificationChannelsController: PushChannelSync

    @Inject
    lateinit var notificationManagerCompat: NotificationManagerWrapper
    //endregion Dependencies =======================================================================

    private var binding: FragmentV3DeveloperNotificationsBinding? = null

    /**
     * Label-to-destination pairs. The dialog shows the labels in array order and maps the picked
     * index straight back into this array, so a label and its URI must stay in the same pair. The
     * two Contacts entries differ only in the destination enum, and the two Settings entries
     * differ only in openNotificationSettings.
     */
    private val notificationTargets: Array<Pair<String, NavigationUri>> = arrayOf(
        "Contacts" to NavigationUri.Contacts(
            ContactsFragment.Route.Destination.CONTACT_REQUESTS
        ),
        "Contacts without bottom menu" to NavigationUri.Contacts(
            ContactsFragment.Route.Destination.IGNORED
        ),
        "Account" to NavigationUri.Account,
        "Events" to NavigationUri.Events,
        "SearchTab" to NavigationUri.Search,
        "EncountersTab" to NavigationUri.Encounters,
        "VipShowcase" to NavigationUri.VipShowcase(
            salesCaller = SalesCaller.VIP_PRICE_DROP_PUSH,
        ),
        "Chat" to NavigationUri.Chat(
            chatId = 1_764_534_393
        ),
        "Profile" to NavigationUri.Profile(
            anketa = 1764534393,
            null
        ),
        "Settings List" to NavigationUri.Settings(
            openNotificationSettings = false
        ),
        "Push settings" to NavigationUri.Settings(
            openNotificationSettings = true
        ),
        "Payments settings" to NavigationUri.SettingsPayments,
        // No destination field: the cascade opens at its first field.
        "Cascade edit" to NavigationUri.CascadeField(
            startField = CascadeField.entries.first()
        ),
        "Cascade edit education" to NavigationUri.CascadeField(
            startField = CascadeField.EDUCATION
        ),
        "Promo code" to NavigationUri.PromoCode(
            promoCode = null
        ),
        "Change name" to NavigationUri.ChangeName(
            needShowRejectedDescription = false,
        ),
    )

    override fun initialize() {
    }

    override fun releaseResources() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentV3DeveloperNotificationsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar(view)

        binding?.apply {
            sendNotificationButton.setOnClickListener {
                // Passing -1 leaves no item preselected. Choosing an item sends the notification
                // at once, and because the listener never dismisses the dialog, it stays open for
                // further picks.
                AlertDialog.Builder(requireContext())
                    .setSingleChoiceItems(notificationTargets.map { it.first }.toTypedArray(), -1) { _, which ->
                        val entry = notificationTargets[which]
                        val uri = entry.second
                        // The factory builds its intent for NavigationUri.Encounters, then the
                        // intent data is overwritten with the chosen entry's URI, so the intent
                        // carries the picked target.
                        val navIntent = NavigationHostActivity.NavigationHostIntentFactory(NavigationUri.Encounters)
                            .getIntent(requireContext(), 1).apply {
                                data = uri.toUri()
                            }

                        // Request code 0 is reused for every pick, but the intents still differ by
                        // their data URI, which Intent.filterEquals compares, so each target
                        // yields its own PendingIntent.
                        val tapPendingIntent = PendingIntent.getActivity(
                            context, 0, navIntent, PendingIntentFlags.defaultFlags()
                        )

                        // The channel is the first one returned by getSystemChannels, and an empty
                        // id is passed when that list is empty. The notification is both
                        // auto-cancelling and ongoing.
                        val notification = notificationBuilderFactory
                            .createBuilder(channelId = notificationChannelsController.getSystemChannels().firstOrNull()?.id.orEmpty())
                            .setSmallIcon(R.drawable.ic_push)
                            .setAutoCancel(true)
                            .setOngoing(true)
                            .setContentTitle(entry.first)
                            .setContentIntent(tapPendingIntent)
                            .setShowWhen(true)
                            .build()

                        // Every pick uses the same tag and id, so under the platform's tag-plus-id
                        // identity a new test notification replaces the previous one instead of
                        // adding another.
                        notificationManagerCompat.notify("dev_test", 0, notification)
                    }
                    .show()
                dialog?.dismiss()
            }
        }
    }

    companion object {
        fun newInstance(): DeveloperNotificationsFragment {
            return DeveloperNotificationsFragment()
        }
    }
}

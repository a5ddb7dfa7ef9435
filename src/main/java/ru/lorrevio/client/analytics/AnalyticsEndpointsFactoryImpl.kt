/*
 * Sorts the injected analytics endpoints by the kind of event they report and hands each kind out
 * as a list. Every endpoint instance arrives through the constructor, so each create method only
 * wraps some of these shared instances in a new list. Calling a method twice gives two lists that
 * hold the same objects. Each injected endpoint lands in exactly one list, no list is empty, and
 * the methods keep no state and need no call order.
 */
package ru.lorrevio.client.analytics

import javax.inject.Inject

import unnamed.NoticeCoubstatController
import unnamed.NoticeStatisticsSender

import ru.lorrevio.client.analytics.facebook.FacebookFirstMessageEndpoint
import ru.lorrevio.client.analytics.facebook.FacebookHasThreeContactsWithOutgoingMessagesEndpoint
import ru.lorrevio.client.analytics.facebook.FacebookInitAnalyticsEndpoint
import ru.lorrevio.client.analytics.facebook.FacebookVipPurchaseEndpoint
import ru.lorrevio.client.analytics.firebase.FirebaseAuthEndpoint
import ru.lorrevio.client.analytics.firebase.FirebaseCommonEndpoint
import ru.lorrevio.client.analytics.firebase.FirebaseEncountersEndpoint
import ru.lorrevio.client.analytics.firebase.FirebaseOpenScreenEndpoint
import ru.lorrevio.client.analytics.firebase.FirebasePurchaseEndpoint
import ru.lorrevio.client.analytics.google.GoogleInstallEndpoint
import ru.lorrevio.client.analytics.mytracker.MyTrackerAuthEndpoint
import ru.lorrevio.client.analytics.mytracker.MyTrackerInitEndpoint
import ru.lorrevio.client.analytics.mytracker.MyTrackerInstallEndpoint
import ru.lorrevio.client.analytics.mytracker.MytrackerPurchaseEndpoint
import ru.lorrevio.client.v2.analytics.AnalyticsEndpointsFactory
import ru.lorrevio.client.v2.analytics.AuthAnalyticsEndpoint
import ru.lorrevio.client.v2.analytics.EncountersAnalyticsEndpoint
import ru.lorrevio.client.v2.analytics.InitAnalyticsEndpoint
import ru.lorrevio.client.v2.analytics.InstallTrackerEndpoint
import ru.lorrevio.client.v2.analytics.PurchaseAnalyticsEndpoint
import ru.lorrevio.client.v2.analytics.TimedAnalyticsEndpoint
import ru.lorrevio.client.v2.analytics.appsflyer.AppsFlyerAuthEndpoint
import ru.lorrevio.client.v2.analytics.appsflyer.AppsFlyerEncountersEndpoint
import ru.lorrevio.client.v2.analytics.appsflyer.AppsFlyerInitEndpoint
import ru.lorrevio.client.v2.analytics.branchio.BranchInstallEndpoint
import ru.lorrevio.client.v2.analytics.btp.BtpAnalyticsEndpoint
import ru.lorrevio.client.v2.analytics.flurry.FlurryEncountersEndpoint
import ru.lorrevio.client.v2.analytics.flurry.FlurryInitEndpoint

/**
 * Receives twenty-one endpoints and one NoticeCoubstatController through injection; the class
 * keeps them only to place them into the lists below.
 */
internal class AnalyticsEndpointsFactoryImpl @Inject constructor(
    private val flurryEncountersEndpoint: FlurryEncountersEndpoint,
    private val flurryInitEndpoint: FlurryInitEndpoint,
    private val mytrackerPurchaseEndpoint: MytrackerPurchaseEndpoint,
    private val myTrackerInitEndpoint: MyTrackerInitEndpoint,
    private val mytrackerInstallEndpoint: MyTrackerInstallEndpoint,
    private val myTrackerAuthEndpoint: MyTrackerAuthEndpoint,
    private val appsFlyerEncountersEndpoint: AppsFlyerEncountersEndpoint,
    private val appsFlyerInitAnalyticsEndpoint: AppsFlyerInitEndpoint,
    private val appsFlyerAuthEndpoint: AppsFlyerAuthEndpoint,
    private val firebaseAuthEndpoint: FirebaseAuthEndpoint,
    private val firebaseCommonEndpoint: FirebaseCommonEndpoint,
    private val firebaseOpenScreenEndpoint: FirebaseOpenScreenEndpoint,
    private val firebaseEncountersEndpoint: FirebaseEncountersEndpoint,
    private val firebasePurchaseEndpoint: FirebasePurchaseEndpoint,
    private val branchInstallEndpoint: BranchInstallEndpoint,
    private val googleInstallEndpoint: GoogleInstallEndpoint,
    private val facebookVipPurchaseEndpoint: FacebookVipPurchaseEndpoint,
    private val facebookFirstMessageEndpoint: FacebookFirstMessageEndpoint,
    private val facebookHasThreeContactsWithOutgoingMessagesEndpoint: FacebookHasThreeContactsWithOutgoingMessagesEndpoint,
    private val facebookInitAnalyticsEndpoint: FacebookInitAnalyticsEndpoint,
    private val btpAnalyticsEndpoint: BtpAnalyticsEndpoint,
    private val noticeCoubstatController: NoticeCoubstatController
) : AnalyticsEndpointsFactory {

    // Returns four entries in the order appsFlyerInitAnalyticsEndpoint, flurryInitEndpoint,
    // facebookInitAnalyticsEndpoint, then myTrackerInitEndpoint.
    override fun createInitAnalyticsEndpoints(): List<InitAnalyticsEndpoint> {
        // The explicit element type lets the later add accept myTrackerInitEndpoint; without it,
        // the list type would be inferred from the first three elements only.
        return mutableListOf<InitAnalyticsEndpoint>(
                appsFlyerInitAnalyticsEndpoint,
                flurryInitEndpoint,
                facebookInitAnalyticsEndpoint
        ).also {
            // also returns the same list after the append, so myTrackerInitEndpoint always ends up
            // last, at index 3.
            it.add(myTrackerInitEndpoint)
        }
    }

    // Returns three entries: appsFlyerAuthEndpoint, firebaseAuthEndpoint, then
    // myTrackerAuthEndpoint appended at index 2.
    override fun createAuthAnalyticsEndpoints(): List<AuthAnalyticsEndpoint> {
        return mutableListOf<AuthAnalyticsEndpoint>(
                appsFlyerAuthEndpoint,
                firebaseAuthEndpoint
        ).also {
            it.add(myTrackerAuthEndpoint)
        }
    }

    // Returns three entries: branchInstallEndpoint, googleInstallEndpoint, then
    // mytrackerInstallEndpoint appended at index 2.
    override fun createInstallTrackerEndpoints(): List<InstallTrackerEndpoint> {
        return mutableListOf<InstallTrackerEndpoint>(
            branchInstallEndpoint,
            googleInstallEndpoint
        ).also {
            it.add(mytrackerInstallEndpoint)
        }
    }

    // Built in one read-only listOf call with three entries in the order appsFlyer, firebase,
    // flurry.
    override fun createEncountersEndpoints(): List<EncountersAnalyticsEndpoint> {
        return listOf(
                appsFlyerEncountersEndpoint,
                firebaseEncountersEndpoint,
                flurryEncountersEndpoint
        )
    }

    // The return type names the concrete FirebaseCommonEndpoint, so only that type can be listed
    // here; the list holds its single instance.
    override fun createCommonAnalyticsEndpoints(): List<FirebaseCommonEndpoint> {
        return listOf(firebaseCommonEndpoint)
    }

    override fun createOpenScreenAnalyticsEndpoints(): List<FirebaseOpenScreenEndpoint> {
        return listOf(firebaseOpenScreenEndpoint)
    }

    // Returns two entries: firebasePurchaseEndpoint first, then mytrackerPurchaseEndpoint appended
    // at index 1.
    override fun createPurchaseEndpoints(): List<PurchaseAnalyticsEndpoint> {
        return mutableListOf<PurchaseAnalyticsEndpoint>(
                firebasePurchaseEndpoint
        ).also {
            it.add(mytrackerPurchaseEndpoint)
        }
    }

    // Like the common and open-screen methods, this returns a one-element list typed by the
    // concrete class, not by a shared endpoint interface.
    override fun createVipPurchaseEndpoints(): List<FacebookVipPurchaseEndpoint> {
        return listOf(facebookVipPurchaseEndpoint)
    }

    override fun createFirstMessageAnalyticsEndpoint(): List<FacebookFirstMessageEndpoint> {
        return listOf(facebookFirstMessageEndpoint)
    }

    override fun createHasThreeContactsWithOutgoingMessagesEndpoint(): List<FacebookHasThreeContactsWithOutgoingMessagesEndpoint> {
        return listOf(facebookHasThreeContactsWithOutgoingMessagesEndpoint)
    }

    // The timed category holds only btpAnalyticsEndpoint, exposed through the
    // TimedAnalyticsEndpoint interface.
    override fun createTimedAnalyticsEndpoint(): List<TimedAnalyticsEndpoint> {
        return listOf(btpAnalyticsEndpoint)
    }

    // The notice view/click statistics go to the server's coubstat controller only.
    override fun createNoticeStatisticsEndpoints(): List<NoticeStatisticsSender> {
        // The controller is passed in as a NoticeCoubstatController but is handed out as a
        // NoticeStatisticsSender.
        return listOf(noticeCoubstatController)
    }

}

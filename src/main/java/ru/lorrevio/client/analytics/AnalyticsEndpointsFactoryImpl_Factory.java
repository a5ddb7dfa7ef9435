/*
 * Builds AnalyticsEndpointsFactoryImpl for dagger from 22 providers: analytics endpoints from
 * several services plus one NoticeCoubstatController. The constructor and create() only store the
 * providers, and nothing is resolved until get(). get() passes the stored providers to
 * provideInstance, which asks each one for its value and hands the results to the
 * AnalyticsEndpointsFactoryImpl constructor. newAnalyticsEndpointsFactoryImpl skips the providers
 * and takes objects that are already built. The provider fields are final and set once, and each
 * get() call builds a new AnalyticsEndpointsFactoryImpl.
 */
package ru.lorrevio.client.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.analytics.facebook.FacebookFirstMessageEndpoint;
import ru.lorrevio.client.analytics.facebook.FacebookHasThreeContactsWithOutgoingMessagesEndpoint;
import ru.lorrevio.client.analytics.facebook.FacebookInitAnalyticsEndpoint;
import ru.lorrevio.client.analytics.facebook.FacebookVipPurchaseEndpoint;
import ru.lorrevio.client.analytics.firebase.FirebaseAuthEndpoint;
import ru.lorrevio.client.analytics.firebase.FirebaseCommonEndpoint;
import ru.lorrevio.client.analytics.firebase.FirebaseEncountersEndpoint;
import ru.lorrevio.client.analytics.firebase.FirebaseOpenScreenEndpoint;
import ru.lorrevio.client.analytics.firebase.FirebasePurchaseEndpoint;
import ru.lorrevio.client.analytics.google.GoogleInstallEndpoint;
import ru.lorrevio.client.analytics.mytracker.MyTrackerAuthEndpoint;
import ru.lorrevio.client.analytics.mytracker.MyTrackerInitEndpoint;
import ru.lorrevio.client.analytics.mytracker.MyTrackerInstallEndpoint;
import ru.lorrevio.client.analytics.mytracker.MytrackerPurchaseEndpoint;
import ru.lorrevio.client.v2.analytics.appsflyer.AppsFlyerAuthEndpoint;
import ru.lorrevio.client.v2.analytics.appsflyer.AppsFlyerEncountersEndpoint;
import ru.lorrevio.client.v2.analytics.appsflyer.AppsFlyerInitEndpoint;
import ru.lorrevio.client.v2.analytics.branchio.BranchInstallEndpoint;
import ru.lorrevio.client.v2.analytics.btp.BtpAnalyticsEndpoint;
import ru.lorrevio.client.v2.analytics.flurry.FlurryEncountersEndpoint;
import ru.lorrevio.client.v2.analytics.flurry.FlurryInitEndpoint;
import unnamed.NoticeCoubstatController;

/**
 * Unlike AdvertiseIdControllerImpl_Factory there is no shared INSTANCE, because each factory
 * carries its own providers. Implementing dagger's Factory lets it be used wherever a
 * Provider<AnalyticsEndpointsFactoryImpl> is expected.
 */
public final class AnalyticsEndpointsFactoryImpl_Factory implements Factory<AnalyticsEndpointsFactoryImpl> {
  /**
   * The 22 provider fields follow the same order as the constructor parameters, and create,
   * provideInstance and newAnalyticsEndpointsFactoryImpl all pass them in that order.
   */
  public final Provider<FlurryEncountersEndpoint> flurryEncountersEndpointProvider;

  /**
   * Second of the two Flurry providers. Like the encounters provider above it, it stays unresolved
   * until get() runs, and it is the second provider called in provideInstance.
   */
  public final Provider<FlurryInitEndpoint> flurryInitEndpointProvider;

  /**
   * First of four MyTracker providers. Its name uses the spelling Mytracker from its type
   * MytrackerPurchaseEndpoint, while the three after it use MyTracker, so a rename has to follow
   * each type's own spelling.
   */
  public final Provider<MytrackerPurchaseEndpoint> mytrackerPurchaseEndpointProvider;

  /**
   * The MyTracker group runs purchase, init, install, auth, and provideInstance calls them in that
   * order, third to sixth overall.
   */
  public final Provider<MyTrackerInitEndpoint> myTrackerInitEndpointProvider;

  public final Provider<MyTrackerInstallEndpoint> myTrackerInstallEndpointProvider;

  public final Provider<MyTrackerAuthEndpoint> myTrackerAuthEndpointProvider;

  /**
   * First of three AppsFlyer providers. Their endpoint types are imported from the v2 analytics
   * package, unlike the MyTracker, Firebase, Google and Facebook types, which come from the older
   * analytics package.
   */
  public final Provider<AppsFlyerEncountersEndpoint> appsFlyerEncountersEndpointProvider;

  public final Provider<AppsFlyerInitEndpoint> appsFlyerInitEndpointProvider;

  public final Provider<AppsFlyerAuthEndpoint> appsFlyerAuthEndpointProvider;

  /**
   * Five Firebase providers follow: auth, common, open screen, encounters and purchase.
   * provideInstance calls them tenth to fourteenth.
   */
  public final Provider<FirebaseAuthEndpoint> firebaseAuthEndpointProvider;

  public final Provider<FirebaseCommonEndpoint> firebaseCommonEndpointProvider;

  public final Provider<FirebaseOpenScreenEndpoint> firebaseOpenScreenEndpointProvider;

  public final Provider<FirebaseEncountersEndpoint> firebaseEncountersEndpointProvider;

  public final Provider<FirebasePurchaseEndpoint> firebasePurchaseEndpointProvider;

  /**
   * The Branch and Google install providers sit between the Firebase and Facebook groups,
   * fifteenth and sixteenth in call order. Branch comes from the v2 package and Google from the
   * older one.
   */
  public final Provider<BranchInstallEndpoint> branchInstallEndpointProvider;

  public final Provider<GoogleInstallEndpoint> googleInstallEndpointProvider;

  /**
   * Four Facebook providers follow: VIP purchase, first message, three contacts with outgoing
   * messages, and init analytics. They are called seventeenth to twentieth.
   */
  public final Provider<FacebookVipPurchaseEndpoint> facebookVipPurchaseEndpointProvider;

  public final Provider<FacebookFirstMessageEndpoint> facebookFirstMessageEndpointProvider;

  public final Provider<FacebookHasThreeContactsWithOutgoingMessagesEndpoint> facebookHasThreeContactsWithOutgoingMessagesEndpointProvider;

  public final Provider<FacebookInitAnalyticsEndpoint> facebookInitAnalyticsEndpointProvider;

  /**
   * The BTP endpoint is twenty-first in call order and is the last dependency typed as an
   * endpoint.
   */
  public final Provider<BtpAnalyticsEndpoint> btpAnalyticsEndpointProvider;

  /**
   * The only dependency that is a controller and not an endpoint, imported from the unnamed
   * package. It is the twenty-second and final entry in every list, so its value is requested
   * last.
   */
  public final Provider<NoticeCoubstatController> noticeCoubstatControllerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory never creates an
   * endpoint. Nulls are not checked here. A null provider shows up only later, as a
   * NullPointerException when provideInstance reaches it, after the providers before it have
   * already been called.
   */
  public AnalyticsEndpointsFactoryImpl_Factory(
      Provider<FlurryEncountersEndpoint> flurryEncountersEndpointProvider,
      Provider<FlurryInitEndpoint> flurryInitEndpointProvider,
      Provider<MytrackerPurchaseEndpoint> mytrackerPurchaseEndpointProvider,
      Provider<MyTrackerInitEndpoint> myTrackerInitEndpointProvider,
      Provider<MyTrackerInstallEndpoint> myTrackerInstallEndpointProvider,
      Provider<MyTrackerAuthEndpoint> myTrackerAuthEndpointProvider,
      Provider<AppsFlyerEncountersEndpoint> appsFlyerEncountersEndpointProvider,
      Provider<AppsFlyerInitEndpoint> appsFlyerInitEndpointProvider,
      Provider<AppsFlyerAuthEndpoint> appsFlyerAuthEndpointProvider,
      Provider<FirebaseAuthEndpoint> firebaseAuthEndpointProvider,
      Provider<FirebaseCommonEndpoint> firebaseCommonEndpointProvider,
      Provider<FirebaseOpenScreenEndpoint> firebaseOpenScreenEndpointProvider,
      Provider<FirebaseEncountersEndpoint> firebaseEncountersEndpointProvider,
      Provider<FirebasePurchaseEndpoint> firebasePurchaseEndpointProvider,
      Provider<BranchInstallEndpoint> branchInstallEndpointProvider,
      Provider<GoogleInstallEndpoint> googleInstallEndpointProvider,
      Provider<FacebookVipPurchaseEndpoint> facebookVipPurchaseEndpointProvider,
      Provider<FacebookFirstMessageEndpoint> facebookFirstMessageEndpointProvider,
      Provider<FacebookHasThreeContactsWithOutgoingMessagesEndpoint> facebookHasThreeContactsWithOutgoingMessagesEndpointProvider,
      Provider<FacebookInitAnalyticsEndpoint> facebookInitAnalyticsEndpointProvider,
      Provider<BtpAnalyticsEndpoint> btpAnalyticsEndpointProvider,
      Provider<NoticeCoubstatController> noticeCoubstatControllerProvider) {
    // Each field takes the parameter of the same name. Every Provider has a different type
    // argument, so a mismatched assignment would not compile, but reordering the parameters still
    // changes every call site that lists them.
    this.flurryEncountersEndpointProvider = flurryEncountersEndpointProvider;
    this.flurryInitEndpointProvider = flurryInitEndpointProvider;
    this.mytrackerPurchaseEndpointProvider = mytrackerPurchaseEndpointProvider;
    this.myTrackerInitEndpointProvider = myTrackerInitEndpointProvider;
    this.myTrackerInstallEndpointProvider = myTrackerInstallEndpointProvider;
    this.myTrackerAuthEndpointProvider = myTrackerAuthEndpointProvider;
    this.appsFlyerEncountersEndpointProvider = appsFlyerEncountersEndpointProvider;
    this.appsFlyerInitEndpointProvider = appsFlyerInitEndpointProvider;
    this.appsFlyerAuthEndpointProvider = appsFlyerAuthEndpointProvider;
    this.firebaseAuthEndpointProvider = firebaseAuthEndpointProvider;
    this.firebaseCommonEndpointProvider = firebaseCommonEndpointProvider;
    this.firebaseOpenScreenEndpointProvider = firebaseOpenScreenEndpointProvider;
    this.firebaseEncountersEndpointProvider = firebaseEncountersEndpointProvider;
    this.firebasePurchaseEndpointProvider = firebasePurchaseEndpointProvider;
    this.branchInstallEndpointProvider = branchInstallEndpointProvider;
    this.googleInstallEndpointProvider = googleInstallEndpointProvider;
    this.facebookVipPurchaseEndpointProvider = facebookVipPurchaseEndpointProvider;
    this.facebookFirstMessageEndpointProvider = facebookFirstMessageEndpointProvider;
    this.facebookHasThreeContactsWithOutgoingMessagesEndpointProvider = facebookHasThreeContactsWithOutgoingMessagesEndpointProvider;
    this.facebookInitAnalyticsEndpointProvider = facebookInitAnalyticsEndpointProvider;
    this.btpAnalyticsEndpointProvider = btpAnalyticsEndpointProvider;
    // The notice coubstat provider is assigned last, matching its place as the final parameter in
    // every list.
    this.noticeCoubstatControllerProvider = noticeCoubstatControllerProvider;
  }

  /**
   * Returns a new factory on every call, holding exactly the given providers. Because the
   * arguments are fixed by type, passing them out of order fails at compile time rather than
   * wiring an endpoint into the wrong slot.
   */
  public static AnalyticsEndpointsFactoryImpl_Factory create(
      Provider<FlurryEncountersEndpoint> flurryEncountersEndpointProvider,
      Provider<FlurryInitEndpoint> flurryInitEndpointProvider,
      Provider<MytrackerPurchaseEndpoint> mytrackerPurchaseEndpointProvider,
      Provider<MyTrackerInitEndpoint> myTrackerInitEndpointProvider,
      Provider<MyTrackerInstallEndpoint> myTrackerInstallEndpointProvider,
      Provider<MyTrackerAuthEndpoint> myTrackerAuthEndpointProvider,
      Provider<AppsFlyerEncountersEndpoint> appsFlyerEncountersEndpointProvider,
      Provider<AppsFlyerInitEndpoint> appsFlyerInitEndpointProvider,
      Provider<AppsFlyerAuthEndpoint> appsFlyerAuthEndpointProvider,
      Provider<FirebaseAuthEndpoint> firebaseAuthEndpointProvider,
      Provider<FirebaseCommonEndpoint> firebaseCommonEndpointProvider,
      Provider<FirebaseOpenScreenEndpoint> firebaseOpenScreenEndpointProvider,
      Provider<FirebaseEncountersEndpoint> firebaseEncountersEndpointProvider,
      Provider<FirebasePurchaseEndpoint> firebasePurchaseEndpointProvider,
      Provider<BranchInstallEndpoint> branchInstallEndpointProvider,
      Provider<GoogleInstallEndpoint> googleInstallEndpointProvider,
      Provider<FacebookVipPurchaseEndpoint> facebookVipPurchaseEndpointProvider,
      Provider<FacebookFirstMessageEndpoint> facebookFirstMessageEndpointProvider,
      Provider<FacebookHasThreeContactsWithOutgoingMessagesEndpoint> facebookHasThreeContactsWithOutgoingMessagesEndpointProvider,
      Provider<FacebookInitAnalyticsEndpoint> facebookInitAnalyticsEndpointProvider,
      Provider<BtpAnalyticsEndpoint> btpAnalyticsEndpointProvider,
      Provider<NoticeCoubstatController> noticeCoubstatControllerProvider) {
    // Forwards the providers to the constructor unchanged and in the order they arrived; no
    // provider is called here either.
    return new AnalyticsEndpointsFactoryImpl_Factory(flurryEncountersEndpointProvider, flurryInitEndpointProvider, mytrackerPurchaseEndpointProvider, myTrackerInitEndpointProvider, myTrackerInstallEndpointProvider, myTrackerAuthEndpointProvider, appsFlyerEncountersEndpointProvider, appsFlyerInitEndpointProvider, appsFlyerAuthEndpointProvider, firebaseAuthEndpointProvider, firebaseCommonEndpointProvider, firebaseOpenScreenEndpointProvider, firebaseEncountersEndpointProvider, firebasePurchaseEndpointProvider, branchInstallEndpointProvider, googleInstallEndpointProvider, facebookVipPurchaseEndpointProvider, facebookFirstMessageEndpointProvider, facebookHasThreeContactsWithOutgoingMessagesEndpointProvider, facebookInitAnalyticsEndpointProvider, btpAnalyticsEndpointProvider, noticeCoubstatControllerProvider);
  }

  /**
   * Builds the endpoints factory directly from objects already in hand, with no provider involved,
   * so the call order and early-stop behaviour of provideInstance do not apply. Every argument
   * goes to the AnalyticsEndpointsFactoryImpl constructor unchecked.
   */
  public static AnalyticsEndpointsFactoryImpl newAnalyticsEndpointsFactoryImpl(
      FlurryEncountersEndpoint flurryEncountersEndpoint, FlurryInitEndpoint flurryInitEndpoint,
      MytrackerPurchaseEndpoint mytrackerPurchaseEndpoint,
      MyTrackerInitEndpoint myTrackerInitEndpoint,
      MyTrackerInstallEndpoint myTrackerInstallEndpoint,
      MyTrackerAuthEndpoint myTrackerAuthEndpoint,
      AppsFlyerEncountersEndpoint appsFlyerEncountersEndpoint,
      AppsFlyerInitEndpoint appsFlyerInitEndpoint, AppsFlyerAuthEndpoint appsFlyerAuthEndpoint,
      FirebaseAuthEndpoint firebaseAuthEndpoint, FirebaseCommonEndpoint firebaseCommonEndpoint,
      FirebaseOpenScreenEndpoint firebaseOpenScreenEndpoint,
      FirebaseEncountersEndpoint firebaseEncountersEndpoint,
      FirebasePurchaseEndpoint firebasePurchaseEndpoint, BranchInstallEndpoint branchInstallEndpoint,
      GoogleInstallEndpoint googleInstallEndpoint,
      FacebookVipPurchaseEndpoint facebookVipPurchaseEndpoint,
      FacebookFirstMessageEndpoint facebookFirstMessageEndpoint,
      FacebookHasThreeContactsWithOutgoingMessagesEndpoint facebookHasThreeContactsWithOutgoingMessagesEndpoint,
      FacebookInitAnalyticsEndpoint facebookInitAnalyticsEndpoint,
      BtpAnalyticsEndpoint btpAnalyticsEndpoint,
      NoticeCoubstatController noticeCoubstatController) {
    // This argument list, the one in provideInstance and the AnalyticsEndpointsFactoryImpl
    // constructor must keep one order. Adding an endpoint means extending the fields, constructor,
    // create, provideInstance, this method and get together.
    return new AnalyticsEndpointsFactoryImpl(flurryEncountersEndpoint, flurryInitEndpoint, mytrackerPurchaseEndpoint, myTrackerInitEndpoint, myTrackerInstallEndpoint, myTrackerAuthEndpoint, appsFlyerEncountersEndpoint, appsFlyerInitEndpoint, appsFlyerAuthEndpoint, firebaseAuthEndpoint, firebaseCommonEndpoint, firebaseOpenScreenEndpoint, firebaseEncountersEndpoint, firebasePurchaseEndpoint, branchInstallEndpoint, googleInstallEndpoint, facebookVipPurchaseEndpoint, facebookFirstMessageEndpoint, facebookHasThreeContactsWithOutgoingMessagesEndpoint, facebookInitAnalyticsEndpoint, btpAnalyticsEndpoint, noticeCoubstatController);
  }

  /**
   * Calls get() on each provider in parameter order, Flurry encounters first and the notice coubstat controller last, so
   * endpoints are created in that order. If one provider throws, the later ones are never called
   * and no factory is returned. All 22 endpoints are resolved on every call, even if the factory
   * later uses only some of them.
   */
  public static AnalyticsEndpointsFactoryImpl provideInstance(
      Provider<FlurryEncountersEndpoint> flurryEncountersEndpointProvider,
      Provider<FlurryInitEndpoint> flurryInitEndpointProvider,
      Provider<MytrackerPurchaseEndpoint> mytrackerPurchaseEndpointProvider,
      Provider<MyTrackerInitEndpoint> myTrackerInitEndpointProvider,
      Provider<MyTrackerInstallEndpoint> myTrackerInstallEndpointProvider,
      Provider<MyTrackerAuthEndpoint> myTrackerAuthEndpointProvider,
      Provider<AppsFlyerEncountersEndpoint> appsFlyerEncountersEndpointProvider,
      Provider<AppsFlyerInitEndpoint> appsFlyerInitEndpointProvider,
      Provider<AppsFlyerAuthEndpoint> appsFlyerAuthEndpointProvider,
      Provider<FirebaseAuthEndpoint> firebaseAuthEndpointProvider,
      Provider<FirebaseCommonEndpoint> firebaseCommonEndpointProvider,
      Provider<FirebaseOpenScreenEndpoint> firebaseOpenScreenEndpointProvider,
      Provider<FirebaseEncountersEndpoint> firebaseEncountersEndpointProvider,
      Provider<FirebasePurchaseEndpoint> firebasePurchaseEndpointProvider,
      Provider<BranchInstallEndpoint> branchInstallEndpointProvider,
      Provider<GoogleInstallEndpoint> googleInstallEndpointProvider,
      Provider<FacebookVipPurchaseEndpoint> facebookVipPurchaseEndpointProvider,
      Provider<FacebookFirstMessageEndpoint> facebookFirstMessageEndpointProvider,
      Provider<FacebookHasThreeContactsWithOutgoingMessagesEndpoint> facebookHasThreeContactsWithOutgoingMessagesEndpointProvider,
      Provider<FacebookInitAnalyticsEndpoint> facebookInitAnalyticsEndpointProvider,
      Provider<BtpAnalyticsEndpoint> btpAnalyticsEndpointProvider,
      Provider<NoticeCoubstatController> noticeCoubstatControllerProvider) {
    // Example: calling this factory's get() twice makes 44 provider calls, 22 per call. Whether
    // that yields new endpoint objects or the same ones again depends on each provider.
    return new AnalyticsEndpointsFactoryImpl(flurryEncountersEndpointProvider.get(), flurryInitEndpointProvider.get(), mytrackerPurchaseEndpointProvider.get(), myTrackerInitEndpointProvider.get(), myTrackerInstallEndpointProvider.get(), myTrackerAuthEndpointProvider.get(), appsFlyerEncountersEndpointProvider.get(), appsFlyerInitEndpointProvider.get(), appsFlyerAuthEndpointProvider.get(), firebaseAuthEndpointProvider.get(), firebaseCommonEndpointProvider.get(), firebaseOpenScreenEndpointProvider.get(), firebaseEncountersEndpointProvider.get(), firebasePurchaseEndpointProvider.get(), branchInstallEndpointProvider.get(), googleInstallEndpointProvider.get(), facebookVipPurchaseEndpointProvider.get(), facebookFirstMessageEndpointProvider.get(), facebookHasThreeContactsWithOutgoingMessagesEndpointProvider.get(), facebookInitAnalyticsEndpointProvider.get(), btpAnalyticsEndpointProvider.get(), noticeCoubstatControllerProvider.get());
  }

  /**
   * Each call runs provideInstance again and returns a new AnalyticsEndpointsFactoryImpl. This
   * class keeps no cached result, so reusing one instance depends on whatever wraps this factory.
   */
  @Override
  public AnalyticsEndpointsFactoryImpl get() {
    // Passes the stored fields rather than taking arguments, so the providers given at
    // construction decide what every get() call receives.
    return provideInstance(flurryEncountersEndpointProvider, flurryInitEndpointProvider, mytrackerPurchaseEndpointProvider, myTrackerInitEndpointProvider, myTrackerInstallEndpointProvider, myTrackerAuthEndpointProvider, appsFlyerEncountersEndpointProvider, appsFlyerInitEndpointProvider, appsFlyerAuthEndpointProvider, firebaseAuthEndpointProvider, firebaseCommonEndpointProvider, firebaseOpenScreenEndpointProvider, firebaseEncountersEndpointProvider, firebasePurchaseEndpointProvider, branchInstallEndpointProvider, googleInstallEndpointProvider, facebookVipPurchaseEndpointProvider, facebookFirstMessageEndpointProvider, facebookHasThreeContactsWithOutgoingMessagesEndpointProvider, facebookInitAnalyticsEndpointProvider, btpAnalyticsEndpointProvider, noticeCoubstatControllerProvider);
  }
}

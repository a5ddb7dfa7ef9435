/*
 * Registers a Dagger Android injector for each listed activity class, so that an activity asking
 * to be injected gets its fields filled from a graph built just for it. Dagger's annotation
 * processor reads each abstract method and generates one subcomponent for its return type. It
 * installs the modules named in that method's annotation and adds the subcomponent's factory to
 * the map of injector factories, keyed by the activity class. Every method here carries
 * ActivityScope, so a scoped binding inside one activity's graph yields a single instance for that
 * graph's lifetime.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseActivity
import ru.lorrevio.client.v3.mvp.v2.injection.module.activity.GooglePlayDebugShowcaseActivityModule
import ru.lorrevio.client.v3.ui.account.AccountActivity
import ru.lorrevio.client.v3.ui.account.UpdateLocationActivity
import ru.lorrevio.client.v3.ui.album.AlbumActivity
import ru.lorrevio.client.v3.ui.cascade.EditProfileActivity
import ru.lorrevio.client.v3.ui.chat.ChatActivity
import ru.lorrevio.client.v3.ui.chat.photo.ChatAttachPhotoActivity
import ru.lorrevio.client.v3.ui.chat.sticker.StickerActivity
import ru.lorrevio.client.v3.ui.contacts.ContactsActivity
import ru.lorrevio.client.v3.ui.encounters.EncountersSettingsActivity
import ru.lorrevio.client.v3.ui.featurephoto.FeaturePhotoActivity
import ru.lorrevio.client.v3.ui.featurephoto.FeatureRatioActivity
import ru.lorrevio.client.v3.ui.gdpr.GdprRejectActivity
import ru.lorrevio.client.v3.ui.gifts.GiftsShowcaseActivity
import ru.lorrevio.client.v3.ui.gifts.MyGiftsActivity
import ru.lorrevio.client.v3.ui.interests.InterestsActivity
import ru.lorrevio.client.v3.ui.lockuser.LockUserActivity
import ru.lorrevio.client.v3.ui.login.OnboardingActivity
import ru.lorrevio.client.v3.ui.maketop.MakeTopActivity
import ru.lorrevio.client.v3.ui.network.NetworkErrorActivity
import ru.lorrevio.client.v3.ui.notice.NoticeContainerActivity
import ru.lorrevio.client.v3.ui.photoline.PhotolineActivity
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadActivity
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadRulesActivity
import ru.lorrevio.client.v3.ui.photoupload.SocialUploadPhotosActivity
import ru.lorrevio.client.v3.ui.photoviewer.PhotoCommentsActivity
import ru.lorrevio.client.v3.ui.photoviewer.PhotoviewerActivity
import ru.lorrevio.client.v3.ui.popularity.PopularityActivity
import ru.lorrevio.client.v3.ui.popup.PopupActivity
import ru.lorrevio.client.v3.ui.profile.ProfileActivity
import ru.lorrevio.client.v3.ui.restore.RestorePasswordActivity
import ru.lorrevio.client.v3.ui.searchfilter.SearchFilterActivity
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingsActivity
import ru.lorrevio.client.v3.ui.settings.EmailChangeSettingsActivity
import ru.lorrevio.client.v3.ui.settings.PasswordChangeSettingsActivity
import ru.lorrevio.client.v3.ui.settings.AccountThemeActivity
import ru.lorrevio.client.v3.ui.settings.SelectableSettingActivity
import ru.lorrevio.client.v3.ui.settings.SettingsActivity
import ru.lorrevio.client.v3.ui.settings.SettingsLinksListActivity
import ru.lorrevio.client.v3.ui.showcase.DiamondsShowcaseActivity
import ru.lorrevio.client.v3.ui.showcase.FeaturePhotoShowcaseActivity
import ru.lorrevio.client.v3.ui.showcase.GetUpShowcaseActivity
import ru.lorrevio.client.v3.ui.showcase.GiftShowcaseActivity
import ru.lorrevio.client.v3.ui.showcase.PhotolineShowcaseActivity
import ru.lorrevio.client.v3.ui.stream.ViewStreamActivity
import ru.lorrevio.client.v3.ui.support_form.SupportFormActivity
import ru.lorrevio.client.feature.thisisme.presentation.card.ThisIsMeActivity
import ru.lorrevio.client.v3.ui.registration.RegistrationCascadeActivity
import ru.lorrevio.client.feature.astrostar.presentation.popup.AstrostarPopupActivity
import ru.lorrevio.client.v3.ui.topup.ChargeAccountActivity
import ru.lorrevio.client.v3.ui.verification.VerificationActivity
import ru.lorrevio.client.v3.ui.vipcardspromo.VipCardsPromoActivity
import ru.lorrevio.client.v3.ui.visitors.VisitorsActivity
import ru.lorrevio.client.v3.ui.vivacity.VivacityActivity

/**
 * The generated subcomponents become children of whatever component installs this module, so each
 * activity graph sees all of that parent's bindings, while bindings made in one activity's modules
 * stay hidden from the parent and from the other activities. Each activity class may be
 * contributed only once across the installed modules: a second entry for the same class would give
 * the injector map a duplicate key and fail the build.
 */
@Module
abstract class CommonActivitiesModule {

    /*
        Common screens
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [
        SocialUploadPhotosActivityModule::class
    ])
    /**
     * Dagger ignores the method name; the return type alone selects which activity class this
     * injector serves, so changing SocialUploadPhotosActivity here hands the listed module to a
     * different activity.
     */
    abstract fun socialPhotoUploadActivity(): SocialUploadPhotosActivity

    /**
     * The order of the two annotations does not matter; the scope is carried onto the generated
     * subcomponent whether it comes before or after ContributesAndroidInjector, as the later
     * entries show.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [
        NoticeContainerActivityModule::class
    ])
    abstract fun noticeContainerActivity(): NoticeContainerActivity

    /**
     * The injector factory binds the activity instance itself into its subcomponent, so modules
     * like OnboardingActivityModule can take the activity as a parameter, as
     * ContactsActivityModule does with ContactsActivity below.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [
        OnboardingActivityModule::class
    ])
    abstract fun onboardingActivity(): OnboardingActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        StickerActivityModule::class
    ])
    abstract fun stickerActivity(): StickerActivity

    /**
     * PopupActivity here and AstrostarPopupActivity further down are distinct classes, so they get
     * separate injectors and never share an activity-scoped instance.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [
        PopupActivityModule::class
    ])
    abstract fun popupActivity(): PopupActivity

    /*
        Main screens
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [
        AccountActivityModule::class
    ])
    /**
     * AccountActivity and UpdateLocationActivity share a package but not a graph: each gets its
     * own subcomponent, so an ActivityScope object created for one is never handed to the other.
     */
    abstract fun accountActivity(): AccountActivity

    /**
     * Scoping follows the injected instance: each time a new ProfileActivity is injected, a fresh
     * subcomponent is built, so a recreated activity, for example after a configuration change,
     * gets new ActivityScope objects rather than the earlier ones.
     */
    @ContributesAndroidInjector(modules = [
        ProfileActivityModule::class
    ])
    @ActivityScope
    abstract fun profileActivity(): ProfileActivity

    @ContributesAndroidInjector(modules = [
        ViewStreamActivityModule::class
    ])
    @ActivityScope
    abstract fun viewStreamActivity(): ViewStreamActivity

    @ContributesAndroidInjector(modules = [
        BroadcastStreamActivityModule::class
    ])
    @ActivityScope
    abstract fun broadcastStreamActivity(): BroadcastStreamActivity

    @ContributesAndroidInjector(modules = [
        SearchFilterActivityModule::class
    ])
    @ActivityScope
    abstract fun searchFilterActivity(): SearchFilterActivity

    /**
     * ContactsActivityModule, below, binds this activity as IContactsScreen and declares injectors
     * for ContactsFragment and FoldersFragment, so those fragment subcomponents hang under this
     * activity's graph and can use its activity-scoped presenter.
     */
    @ContributesAndroidInjector(modules = [
        ContactsActivityModule::class
    ])
    @ActivityScope
    abstract fun contactsActivity(): ContactsActivity

    /**
     * The name chat2Activity matches neither ChatActivity nor ChatScreenActivityModule; since
     * Dagger ignores it, only the return type and module list decide what this entry does.
     */
    @ContributesAndroidInjector(modules = [
        ChatScreenActivityModule::class
    ])
    @ActivityScope
    abstract fun chat2Activity(): ChatActivity

    @ContributesAndroidInjector(modules = [
        ChatAttachPhotoActivityModule::class
    ])
    @ActivityScope
    abstract fun chatAttachPhotoActivity(): ChatAttachPhotoActivity

    /**
     * EncountersSettingsActivityModule, below, adds three fragment injectors and binds the screen
     * and presenter interfaces, so every fragment it lists shares this activity's single presenter
     * instance.
     */
    @ContributesAndroidInjector(modules = [
        EncountersSettingsActivityModule::class
    ])
    @ActivityScope
    abstract fun encountersSettingsActivity(): EncountersSettingsActivity

    @ContributesAndroidInjector(modules = [
        UpdateLocationActivityModule::class
    ])
    @ActivityScope
    abstract fun updateLocationActivity(): UpdateLocationActivity


    /*
        Additional screens
     */
    @ContributesAndroidInjector(modules = [
        FeaturePhotoActivityModule::class
    ])
    /**
     * FeaturePhotoActivityModule, below, brings the FeaturePhotoFragment and
     * AdvancedPaymentsFragment injectors; FeatureRatioActivity and FeaturePhotoShowcaseActivity
     * further down have their own modules and do not see those bindings.
     */
    @ActivityScope
    abstract fun featurePhotoActivity(): FeaturePhotoActivity

    @ContributesAndroidInjector(modules = [
        MyGiftsActivityModule::class
    ])
    @ActivityScope
    abstract fun myGiftsActivity(): MyGiftsActivity

    @ContributesAndroidInjector(modules = [
        NetworkErrorActivityModule::class
    ])
    @ActivityScope
    abstract fun networkErrorActivity(): NetworkErrorActivity

    /**
     * The method name topupShowcaseActivity has no effect on the target: this entry serves
     * ChargeAccountActivity with ChargeAccountActivityModule.
     */
    @ContributesAndroidInjector(modules = [
        ChargeAccountActivityModule::class
    ])
    @ActivityScope
    abstract fun topupShowcaseActivity(): ChargeAccountActivity

    @ContributesAndroidInjector(modules = [
        GiftsShowcaseActivityModule::class
    ])
    @ActivityScope
    abstract fun giftsShowcaseActivity(): GiftsShowcaseActivity

    @ContributesAndroidInjector(modules = [
        LockUserActivityModule::class
    ])
    @ActivityScope
    abstract fun lockUserActivity(): LockUserActivity

    @ContributesAndroidInjector(modules = [
        ThisIsMeActivityModule::class
    ])
    @ActivityScope
    abstract fun thisIsMeActivity(): ThisIsMeActivity

    @ContributesAndroidInjector
    @ActivityScope
    abstract fun registrationCascadeActivity(): RegistrationCascadeActivity

    /**
     * AstrostarPopupActivity is in the same position as the entry above, relying wholly on
     * inherited bindings and constructor-injectable classes; a scoped class it needs must carry
     * ActivityScope or a scope of an ancestor graph.
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract fun astrostarPopupActivity(): AstrostarPopupActivity

    @ContributesAndroidInjector(modules = [
        PopularityActivityModule::class
    ])
    @ActivityScope
    abstract fun popularityActivity(): PopularityActivity

    /**
     * SettingsActivity, SelectableSettingActivity, EmailChangeSettingsActivity and
     * PasswordChangeSettingsActivity each have their own graph, so moving a binding from one of
     * their modules to another changes which screen can see it.
     */
    @ContributesAndroidInjector(modules = [
        SettingsActivityModule::class
    ])
    @ActivityScope
    abstract fun settingsActivity(): SettingsActivity

    @ContributesAndroidInjector(modules = [
        SelectableSettingActivityModule::class
    ])
    @ActivityScope
    abstract fun selectableSettingsActivity(): SelectableSettingActivity

    @ContributesAndroidInjector(modules = [
        EmailChangeSettingsActivityModule::class
    ])
    @ActivityScope
    abstract fun emailChangeSettingsActivity(): EmailChangeSettingsActivity

    @ContributesAndroidInjector(modules = [
        PasswordChangeSettingsActivityModule::class
    ])
    @ActivityScope
    abstract fun passwordChangeSettingsActivity(): PasswordChangeSettingsActivity

    @ContributesAndroidInjector(modules = [
        VerificationActivityModule::class
    ])
    @ActivityScope
    abstract fun verificationActivity(): VerificationActivity

    @ContributesAndroidInjector(modules = [
        GdprRejectActivityModule::class
    ])
    @ActivityScope
    abstract fun gdprRejectActivity(): GdprRejectActivity

    @ContributesAndroidInjector(modules = [
        RestorePasswordActivityModule::class
    ])
    @ActivityScope
    abstract fun restorePasswordActivity(): RestorePasswordActivity

    /**
     * cascadeChangeActivity serves EditProfileActivity through CascadeChangeActivityModule;
     * renaming the method is harmless, while changing the return type points the module at a
     * different activity.
     */
    @ContributesAndroidInjector(modules = [
        CascadeChangeActivityModule::class
    ])
    @ActivityScope
    abstract fun cascadeChangeActivity(): EditProfileActivity

    @ContributesAndroidInjector(modules = [
        VivacityActivityModule::class
    ])
    @ActivityScope
    abstract fun vivacityActivity(): VivacityActivity


    /**
     * DeveloperSettingsActivityModule, below, gives this activity two fragment injectors, for
     * DeveloperSettingsFragment and DeveloperEndpointSettingsFragment, each with its own fragment
     * module.
     */
    @ContributesAndroidInjector(modules = [
        DeveloperSettingsActivityModule::class
    ])
    @ActivityScope
    abstract fun developerSettingsActivity(): DeveloperSettingsActivity

    @ContributesAndroidInjector(modules = [
        AccountThemeActivityModule::class
    ])
    @ActivityScope
    abstract fun accountThemeActivity(): AccountThemeActivity

    @ContributesAndroidInjector(modules = [
        SettingsLinksListActivityModule::class
    ])
    @ActivityScope
    abstract fun settingsLinksListActivity(): SettingsLinksListActivity

    @ContributesAndroidInjector(modules = [
        AlbumActivityModule::class
    ])
    @ActivityScope
    abstract fun albumActivity(): AlbumActivity

    // ---------------------------------------------------------------------------------------------
    // -----------------------------------------    VIP   ------------------------------------------
    // ---------------------------------------------------------------------------------------------

    @ContributesAndroidInjector(modules = [
        VipCardsPromoActivityModule::class
    ])
    @ActivityScope
    abstract fun vipCardsPromoActivity(): VipCardsPromoActivity

    // ---------------------------------------------------------------------------------------------
    // -----------------------------------------    GetUp   ----------------------------------------
    // ---------------------------------------------------------------------------------------------

    @ContributesAndroidInjector(modules = [
        MakeTopActivityModule::class
    ])
    /**
     * MakeTopActivity and GetUpShowcaseActivity are grouped under one heading but get separate
     * subcomponents; the headings in this file have no effect on injection.
     */
    @ActivityScope
    abstract fun makeTopActivity(): MakeTopActivity

    @ContributesAndroidInjector(modules = [
        GetUpShowcaseActivityModule::class
    ])
    @ActivityScope
    abstract fun getUpShowcaseActivity(): GetUpShowcaseActivity

    // ---------------------------------------------------------------------------------------------
    // --------------------------------------    Diamonds   ----------------------------------------
    // ---------------------------------------------------------------------------------------------

    @ContributesAndroidInjector(modules = [
        DiamondsShowcaseActivityModule::class
    ])
    /**
     * DiamondsShowcaseActivityModule, below, binds this activity and its presenter to the generic
     * IMvpLifecycleView and ILifecyclePresenter types; other activities can bind the same
     * interfaces without a clash because sibling graphs do not see each other.
     */
    @ActivityScope
    abstract fun diamondsShowcaseActivity(): DiamondsShowcaseActivity

    // ---------------------------------------------------------------------------------------------
    // --------------------------------------    Photoline   ---------------------------------------
    // ---------------------------------------------------------------------------------------------

    @ContributesAndroidInjector(modules = [
        PhotolineActivityModule::class
    ])
    @ActivityScope
    abstract fun photolineActivity(): PhotolineActivity

    @ContributesAndroidInjector(modules = [
        PhotolineShowcaseActivityModule::class
    ])
    @ActivityScope
    abstract fun photolineShowcaseActivity(): PhotolineShowcaseActivity

    // ---------------------------------------------------------------------------------------------
    // --------------------------------------    PhotoUpload   -------------------------------------
    // ---------------------------------------------------------------------------------------------

    @ContributesAndroidInjector(modules = [
        PhotoUploadActivityModule::class
    ])
    /**
     * SocialUploadPhotosActivity, registered at the top, is a separate class from
     * PhotoUploadActivity and PhotoUploadRulesActivity and shares neither of their graphs.
     */
    @ActivityScope
    abstract fun photoUploadActivity(): PhotoUploadActivity

    @ContributesAndroidInjector(modules = [
        PhotoUploadRulesActivityModule::class
    ])
    @ActivityScope
    abstract fun photoUploadRulesActivity(): PhotoUploadRulesActivity

    // ---------------------------------------------------------------------------------------------
    // ------------------------------------    Photoviewer   ---------------------------------------
    // ---------------------------------------------------------------------------------------------

    @ContributesAndroidInjector(modules = [
        PhotoviewerActivityModule::class
    ])
    @ActivityScope
    abstract fun photoviewerActivity(): PhotoviewerActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        PhotoCommentsActivityModule::class
    ])
    abstract fun photoCommentsActivity(): PhotoCommentsActivity

    // ---------------------------------------------------------------------------------------------
    // ----------------------------------    FeaturePhoto   ----------------------------------------
    // ---------------------------------------------------------------------------------------------
    @ContributesAndroidInjector(modules = [FeatureRatioActivityModule::class])
    @ActivityScope
    abstract fun featureRatioActivity(): FeatureRatioActivity

    @ContributesAndroidInjector(modules = [
        FeaturePhotoShowcaseActivityModule::class
    ])
    @ActivityScope
    abstract fun featurePhotoShowcaseActivity(): FeaturePhotoShowcaseActivity

    /**
     * GooglePlayDebugShowcaseActivityModule is the one module here brought in by import from
     * another package; the others are found by simple name in this package, where the modules
     * listed below also live.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [GooglePlayDebugShowcaseActivityModule::class])
    abstract fun googleplayDebigAcitvity(): GooglePlayDebugShowcaseActivity

    // ---------------------------------------------------------------------------------------------
    // -----------------------------------    Наша выдача    -------------------------------
    // ---------------------------------------------------------------------------------------------
    @ContributesAndroidInjector(modules = [InterestsActivityModule::class])
    @ActivityScope
    abstract fun interestsActivity(): InterestsActivity

    @ContributesAndroidInjector(modules = [SupportFormActivityModule::class])
    @ActivityScope
    abstract fun supportFormActivity(): SupportFormActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [GiftShowcaseActivityModule::class])
    abstract fun giftShowcaseActivity(): GiftShowcaseActivity

    /**
     * A new screen is added with another abstract method of this shape; to be started, the
     * activity must also be declared in the Android manifest, which Dagger does not check.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [VisitorsActivityModule::class])
    abstract fun visitorsActivity(): VisitorsActivity
}

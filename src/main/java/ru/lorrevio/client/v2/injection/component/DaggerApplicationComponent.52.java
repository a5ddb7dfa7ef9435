package ru.lorrevio.client.v2.injection.component;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import ru.lorrevio.client.analytics.mytracker.MyTrackerUserInfoUpdater;
import ru.lorrevio.client.captcha.CaptchaActivity;
import ru.lorrevio.client.v2.analytics.appsflyer.AppsFlyerInfoSender;
import ru.lorrevio.client.v2.data.source.local.account.sp.AppSettingsSharedPreferences;
import ru.lorrevio.client.v2.injection.module.activity.ChatScreenActivityModule_BottomSheetFragment;
import ru.lorrevio.client.v2.injection.module.activity.ChatScreenActivityModule_ChatMessagePanelFragment;
import ru.lorrevio.client.v2.injection.module.activity.ChatScreenActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_CascadeChangeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_Chat2Activity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ChatAttachPhotoActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_DeveloperSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_DiamondsShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_EmailChangeSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_EncountersSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GoogleplayDebigAcitvity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_InterestsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MyGiftsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_NetworkErrorActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_NoticeContainerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PasswordChangeSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoUploadActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoUploadRulesActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotolineShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoviewerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PopularityActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PopupActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_RestorePasswordActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SearchFilterActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SocialPhotoUploadActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_StickerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SupportFormActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_TopupShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VerificationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ViewStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VipCardsPromoActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VisitorsActivity;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.mvp.chat.presenter.ChatScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.chat.presenter.IChatScreenPresenter;
import ru.lorrevio.client.v3.mvp.chat.view.IChatScreen;
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseActivity;
import ru.lorrevio.client.v3.ui.account.AccountActivity;
import ru.lorrevio.client.v3.ui.account.UpdateLocationActivity;
import ru.lorrevio.client.v3.ui.album.AlbumActivity;
import ru.lorrevio.client.v3.ui.cascade.EditProfileActivity;
import ru.lorrevio.client.v3.ui.chat.ChatActivity;
import ru.lorrevio.client.v3.ui.chat.ChatFragment;
import ru.lorrevio.client.v3.ui.chat.ChatMessagePanelFragment;
import ru.lorrevio.client.v3.ui.chat.photo.ChatAttachPhotoActivity;
import ru.lorrevio.client.v3.ui.chat.sticker.StickerActivity;
import ru.lorrevio.client.v3.ui.contacts.ContactsActivity;
import ru.lorrevio.client.v3.ui.encounters.EncountersSettingsActivity;
import ru.lorrevio.client.v3.ui.featurephoto.FeaturePhotoActivity;
import ru.lorrevio.client.v3.ui.featurephoto.FeatureRatioActivity;
import ru.lorrevio.client.v3.ui.gdpr.GdprRejectActivity;
import ru.lorrevio.client.v3.ui.gifts.GiftsShowcaseActivity;
import ru.lorrevio.client.v3.ui.gifts.MyGiftsActivity;
import ru.lorrevio.client.v3.ui.interests.InterestsActivity;
import ru.lorrevio.client.v3.ui.lockuser.LockUserActivity;
import ru.lorrevio.client.v3.ui.login.OnboardingActivity;
import ru.lorrevio.client.v3.ui.maketop.MakeTopActivity;
import ru.lorrevio.client.v3.ui.network.NetworkErrorActivity;
import ru.lorrevio.client.v3.ui.notice.NoticeContainerActivity;
import ru.lorrevio.client.v3.ui.photoline.PhotolineActivity;
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadActivity;
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadRulesActivity;
import ru.lorrevio.client.v3.ui.photoupload.SocialUploadPhotosActivity;
import ru.lorrevio.client.v3.ui.photoviewer.PhotoCommentsActivity;
import ru.lorrevio.client.v3.ui.photoviewer.PhotoviewerActivity;
import ru.lorrevio.client.v3.ui.popularity.PopularityActivity;
import ru.lorrevio.client.v3.ui.popup.PopupActivity;
import ru.lorrevio.client.v3.ui.profile.ProfileActivity;
import ru.lorrevio.client.v3.ui.restore.RestorePasswordActivity;
import ru.lorrevio.client.v3.ui.searchfilter.SearchFilterActivity;
import ru.lorrevio.client.v3.ui.settings.DeveloperSettingsActivity;
import ru.lorrevio.client.v3.ui.settings.EmailChangeSettingsActivity;
import ru.lorrevio.client.v3.ui.settings.PasswordChangeSettingsActivity;
import ru.lorrevio.client.v3.ui.settings.SelectableSettingActivity;
import ru.lorrevio.client.v3.ui.settings.SettingsActivity;
import ru.lorrevio.client.v3.ui.settings.SettingsLinksListActivity;
import ru.lorrevio.client.v3.ui.showcase.DiamondsShowcaseActivity;
import ru.lorrevio.client.v3.ui.showcase.FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v3.ui.showcase.GetUpShowcaseActivity;
import ru.lorrevio.client.v3.ui.showcase.GiftShowcaseActivity;
import ru.lorrevio.client.v3.ui.showcase.PhotolineShowcaseActivity;
import ru.lorrevio.client.v3.ui.stream.ViewStreamActivity;
import ru.lorrevio.client.v3.ui.support_form.SupportFormActivity;
import ru.lorrevio.client.v3.ui.thisisme.ThisIsMeActivity;
import ru.lorrevio.client.v3.ui.topup.ChargeAccountActivity;
import ru.lorrevio.client.v3.ui.verification.VerificationActivity;
import ru.lorrevio.client.v3.ui.vipcardspromo.VipCardsPromoActivity;
import ru.lorrevio.client.v3.ui.visitors.VisitorsActivity;
import ru.lorrevio.client.v3.ui.vivacity.VivacityActivity;
import ru.lorrevio.client.v3.ui.widget.bottomsheet.BottomSheetFragment;

/**
 * Application-wide component. Each public field provides a builder for the subcomponent of one
 * activity class. Those builders are collected into the injector maps that are keyed by class.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
	/**
	 * Each builder provider yields a builder for one activity's subcomponent. It is read through
	 * the static getters used in the map below.
	 */
	public Provider<CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.Builder> emailChangeSettingsActivityBuilderProvider;
	public Provider<CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent.Builder> verificationActivityBuilderProvider;
	public Provider<CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent.Builder> passwordChangeSettingsActivityBuilderProvider;
	public Provider<CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent.Builder> chatActivityBuilderProvider;
	public Provider<CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent.Builder> networkErrorActivityBuilderProvider;
	public Provider<CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent.Builder> interestsActivityBuilderProvider;
	public Provider<CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent.Builder> chatAttachPhotoActivityBuilderProvider;
	public Provider<CommonActivitiesModule_StickerActivity.StickerActivitySubcomponent.Builder> stickerActivityBuilderProvider;
	public Provider<CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent.Builder> editProfileActivityBuilderProvider;
	public Provider<CommonActivitiesModule_PhotoUploadActivity.PhotoUploadActivitySubcomponent.Builder> photoUploadActivityBuilderProvider;
	public Provider<CommonActivitiesModule_PhotoUploadRulesActivity.PhotoUploadRulesActivitySubcomponent.Builder> photoUploadRulesActivityBuilderProvider;
	public Provider<CommonActivitiesModule_SocialPhotoUploadActivity.SocialUploadPhotosActivitySubcomponent.Builder> socialUploadPhotosActivityBuilderProvider;
	public Provider<CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent.Builder> photoviewerActivityBuilderProvider;
	public Provider<CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Builder> developerSettingsActivityBuilderProvider;
	public Provider<CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent.Builder> encountersSettingsActivityBuilderProvider;
	public Provider<CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent.Builder> visitorsActivityBuilderProvider;
	public Provider<CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivityBuilderProvider;
	public Provider<CommonActivitiesModule_PopupActivity.PopupActivitySubcomponent.Builder> popupActivityBuilderProvider;
	public Provider<ChatController> chatControllerProvider;
	public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilderProvider;
	public Provider<MyTrackerUserInfoUpdater> myTrackerUserInfoUpdaterProvider;
	public Provider<CommonActivitiesModule_VipCardsPromoActivity.VipCardsPromoActivitySubcomponent.Builder> vipCardsPromoActivityBuilderProvider;
	public Provider<AppsFlyerInfoSender> appsFlyerInfoSenderProvider;
	public Provider<AppSettingsSharedPreferences> appSettingsSharedPreferencesProvider;
	public Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder> myGiftsActivityBuilderProvider;
	public Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder> noticeContainerActivityBuilderProvider;
	public Provider<CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder> supportFormActivityBuilderProvider;
	public Provider<CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent.Builder> popularityActivityBuilderProvider;
	public Provider<CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent.Builder> photolineShowcaseActivityBuilderProvider;
	public Provider<CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent.Builder> googlePlayDebugShowcaseActivityBuilderProvider;
	public Provider<CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder> restorePasswordActivityBuilderProvider;
	public Provider<CommonActivitiesModule_DiamondsShowcaseActivity.DiamondsShowcaseActivitySubcomponent.Builder> diamondsShowcaseActivityBuilderProvider;
	public Provider<CommonActivitiesModule_ViewStreamActivity.ViewStreamActivitySubcomponent.Builder> viewStreamActivityBuilderProvider;
	public Provider<CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent.Builder> featurePhotoActivityBuilderProvider;
	public Provider<CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent.Builder> chargeAccountActivityBuilderProvider;
	public Provider<CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent.Builder> searchFilterActivityBuilderProvider;

	/**
	 * Subcomponent for a single ChatActivity instance. It owns the builders for the three chat
	 * fragments and the screen and presenter bindings. It can reach the outer component's
	 * providers through DaggerApplicationComponent.this.
	 */
	public final class ChatActivitySubcomponentImpl implements CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent {
		/**
		 * These fragment builder providers are filled in by initialize. Before that they are null,
		 * and the map getter would store nulls.
		 */
		public Provider<ChatScreenActivityModule_Fragment.ChatFragmentSubcomponent.Builder> chatFragmentBuilderProvider;

		public Provider<ChatScreenActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent.Builder> bottomSheetFragmentBuilder;

		public Provider<ChatScreenActivityModule_ChatMessagePanelFragment.ChatMessagePanelFragmentSubcomponent.Builder> chatMessagePanelFragmentBuilder;

		/**
		 * Always returns the same activity that was passed to the builder.
		 */
		public Provider<ChatActivity> chatActivityProvider;

		/**
		 * Backed by the activity itself, which is wrapped in DoubleCheck in initialize.
		 */
		public Provider<IChatScreen> chatScreenProvider;

		/**
		 * This is an uncached factory: each get creates a new presenter. Take the presenter from
		 * the field below, not from this one.
		 */
		public Provider<IChatScreenPresenter> chatScreenPresenterFactoryProvider;

		/**
		 * Holds the cached presenter provider, so only one presenter exists for this subcomponent.
		 */
		public Provider<IChatScreenPresenter> chatScreenPresenterProvider;

		// Injector factories for all activities plus the fragments of the chat screen
		public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
			// The 56 matches the entries below, 53 activities plus the 3 chat fragments, and only
			// sets the initial size of the map. Keep it in step when adding or removing an entry.
			// Activity entries come from the outer component's getters, so every chat subcomponent
			// shares those builder providers.
			return MapBuilder
				.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(56)
				.put(
					FeaturePhotoShowcaseActivity.class,
					DaggerApplicationComponent.getFeaturePhotoShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(AccountActivity.class, DaggerApplicationComponent.getAccountActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(
					BroadcastStreamActivity.class,
					DaggerApplicationComponent.getBroadcastStreamActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(OnboardingActivity.class, DaggerApplicationComponent.getOnboardingActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(VivacityActivity.class, DaggerApplicationComponent.getVivacityActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(
					VipCardsPromoActivity.class,
					DaggerApplicationComponent.getVipCardsPromoActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(LockUserActivity.class, DaggerApplicationComponent.getLockUserActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(ContactsActivity.class, DaggerApplicationComponent.getContactsActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(GiftShowcaseActivity.class, DaggerApplicationComponent.getGiftShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(
					GiftsShowcaseActivity.class,
					DaggerApplicationComponent.getGiftsShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(PhotolineActivity.class, DaggerApplicationComponent.getPhotolineActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(MyGiftsActivity.class, DaggerApplicationComponent.getMyGiftsActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(GdprRejectActivity.class, DaggerApplicationComponent.getGdprRejectActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(
					NoticeContainerActivity.class,
					DaggerApplicationComponent.getNoticeContainerActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(ProfileActivity.class, DaggerApplicationComponent.getProfileActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(
					SupportFormActivity.class,
					DaggerApplicationComponent.getSupportFormActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(
					GetUpShowcaseActivity.class,
					DaggerApplicationComponent.getGetUpShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(PopularityActivity.class, DaggerApplicationComponent.getPopularityActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(
					PhotolineShowcaseActivity.class,
					DaggerApplicationComponent.getPhotolineShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(
					GooglePlayDebugShowcaseActivity.class,
					DaggerApplicationComponent.getGooglePlayDebugShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(
					RestorePasswordActivity.class,
					DaggerApplicationComponent.getRestorePasswordActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(
					DiamondsShowcaseActivity.class,
					DaggerApplicationComponent.getDiamondsShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(ViewStreamActivity.class, DaggerApplicationComponent.getViewStreamActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(FeaturePhotoActivity.class, DaggerApplicationComponent.getFeaturePhotoActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(
					ChargeAccountActivity.class,
					DaggerApplicationComponent.getChargeAccountActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(
					SearchFilterActivity.class,
					DaggerApplicationComponent.getSearchFilterActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(
					EmailChangeSettingsActivity.class,
					DaggerApplicationComponent.getEmailChangeSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(
					VerificationActivity.class,
					DaggerApplicationComponent.getVerificationActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(
					PasswordChangeSettingsActivity.class,
					DaggerApplicationComponent.getPasswordChangeSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(ChatActivity.class, DaggerApplicationComponent.getChatActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(
					NetworkErrorActivity.class,
					DaggerApplicationComponent.getNetworkErrorActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(InterestsActivity.class, DaggerApplicationComponent.getInterestsActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(
					ChatAttachPhotoActivity.class,
					DaggerApplicationComponent.getChatAttachPhotoActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(StickerActivity.class, DaggerApplicationComponent.getStickerActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(EditProfileActivity.class, DaggerApplicationComponent.getEditProfileActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(PhotoUploadActivity.class, DaggerApplicationComponent.getPhotoUploadActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(
					PhotoUploadRulesActivity.class,
					DaggerApplicationComponent.getPhotoUploadRulesActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(
					SocialUploadPhotosActivity.class,
					DaggerApplicationComponent.getSocialUploadPhotosActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(PhotoviewerActivity.class, DaggerApplicationComponent.getPhotoviewerActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(
					DeveloperSettingsActivity.class,
					DaggerApplicationComponent.getDeveloperSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(
					EncountersSettingsActivity.class,
					DaggerApplicationComponent.getEncountersSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(VisitorsActivity.class, DaggerApplicationComponent.getVisitorsActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(SettingsActivity.class, DaggerApplicationComponent.getSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(PopupActivity.class, DaggerApplicationComponent.getPopupActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(AlbumActivity.class, DaggerApplicationComponent.getAlbumActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(UpdateLocationActivity.class, DaggerApplicationComponent.getUpdateLocationActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(FeatureRatioActivity.class, DaggerApplicationComponent.getFeatureRatioActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(MakeTopActivity.class, DaggerApplicationComponent.getMakeTopActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(
					SelectableSettingActivity.class,
					DaggerApplicationComponent.getSelectableSettingActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(
					SettingsLinksListActivity.class,
					DaggerApplicationComponent.getSettingsLinksListActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(ThisIsMeActivity.class, DaggerApplicationComponent.getThisIsMeActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(PhotoCommentsActivity.class, DaggerApplicationComponent.getPhotoCommentsActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(CaptchaActivity.class, DaggerApplicationComponent.getCaptchaActivityBuilderProvider(DaggerApplicationComponent.this))
				.put(ChatFragment.class, (Provider) this.chatFragmentBuilderProvider)
				.put(BottomSheetFragment.class, (Provider) this.bottomSheetFragmentBuilder)
				.put(ChatMessagePanelFragment.class, (Provider) this.chatMessagePanelFragmentBuilder)
				.build();
		}

		/**
		 * All fields are set by initialize. The map getter and fragmentInjector read the fragment
		 * providers, so they are only usable once construction has finished.
		 */
		public ChatActivitySubcomponentImpl(ChatActivitySubcomponentBuilder arg0) {
			initialize(arg0);
		}

		/**
		 * Builds a new map and a new injector on every call, and nothing is cached. Only the
		 * class-keyed map is filled, and the three other lookups are passed as empty maps. A
		 * fragment whose class is not in the map cannot be injected through the returned injector.
		 */
		public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
			return DispatchingAndroidInjector_Factory
				.newDispatchingAndroidInjector(
					getMapOfClassOfAndProviderOfFactoryOf(),
					Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
					Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
					Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
		}

		/**
		 * The order here matters because each create call keeps the provider reference it is given
		 * at that moment. The activity provider must be set before the screen provider, and the
		 * screen provider before the presenter factory. If they were swapped, the later provider
		 * would hold a null field.
		 */
		@SuppressWarnings("unchecked")
		public final void initialize(final ChatActivitySubcomponentBuilder arg0) {
			// Each get returns a new builder. Every ChatFragment therefore gets its own
			// subcomponent, while still resolving against this activity's bindings.
			this.chatFragmentBuilderProvider = new Provider<ChatScreenActivityModule_Fragment.ChatFragmentSubcomponent.Builder>() {
				@Override
				public ChatScreenActivityModule_Fragment.ChatFragmentSubcomponent.Builder get() {
					return new ChatFragmentSubcomponentBuilder(null);
				}
			};
			// A new builder is made per request, so each BottomSheetFragment shown in the chat
			// gets its own subcomponent.
			this.bottomSheetFragmentBuilder = new Provider<ChatScreenActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent.Builder>() {
				@Override
				public ChatScreenActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent.Builder get() {
					return new BottomSheetFragmentSubcomponentBuilder(null);
				}
			};
			// A new builder is made per request, so each ChatMessagePanelFragment gets its own
			// subcomponent.
			this.chatMessagePanelFragmentBuilder = new Provider<ChatScreenActivityModule_ChatMessagePanelFragment.ChatMessagePanelFragmentSubcomponent.Builder>() {
				@Override
				public ChatScreenActivityModule_ChatMessagePanelFragment.ChatMessagePanelFragmentSubcomponent.Builder get() {
					return new ChatMessagePanelFragmentSubcomponentBuilder(null);
				}
			};
			// InstanceFactory wraps the one activity handed to the builder, so every get returns
			// that same instance. The builder must already hold the activity when this runs.
			this.chatActivityProvider = InstanceFactory.create(ChatActivitySubcomponentBuilder.getActivity(arg0));
			// The activity itself serves as the chat screen
			this.chatScreenProvider = DoubleCheck.provider((Provider) this.chatActivityProvider);
			// The presenter factory takes the screen provider of this activity and the rate-app
			// interactor provider shared by the whole application. The raw cast lets the factory
			// be stored as a provider of the presenter interface.
			this.chatScreenPresenterFactoryProvider = (Provider) ChatScreenPresenter_Factory
				.create(
					this.chatScreenProvider,
					DaggerApplicationComponent.getRateAppInteractorProvider(DaggerApplicationComponent.this));
			// DoubleCheck caches the first presenter it creates, so every get on this subcomponent
			// returns one presenter per ChatActivity instance. The raw factory above would build a
			// new presenter on each call. A recreated activity gets a new subcomponent and so a
			// new presenter.
			this.chatScreenPresenterProvider = DoubleCheck.provider(this.chatScreenPresenterFactoryProvider);
		}

		/**
		 * Injection of the chat activity is done entirely by injectActivity.
		 */
		@Override
		public void inject(ChatActivity arg0) {
			injectActivity(arg0);
		}
	}
}

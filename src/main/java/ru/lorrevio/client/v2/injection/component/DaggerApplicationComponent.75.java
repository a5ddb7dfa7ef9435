package ru.lorrevio.client.v2.injection.component;

import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GoogleplayDebigAcitvity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotolineShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.PhotolineShowcaseActivityModule_PhotolineShowcaseFragment;
import ru.lorrevio.client.v2.network.api.feature.DeviceIdProvider;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor;
import ru.lorrevio.client.v3.mvp.playdebug.presenter.GooglePlayDebugShowcaseScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.playdebug.presenter.GooglePlayDebugShowcaseViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.playdebug.presenter.IGooglePlayDebugShowcaseScreenPresenter;
import ru.lorrevio.client.v3.mvp.playdebug.presenter.IGooglePlayDebugShowcaseViewPresenter;
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseActivity;
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseFragment;
import ru.lorrevio.client.v3.mvp.playdebug.view.IGooglePlayDebugShowcaseScreen;
import ru.lorrevio.client.v3.mvp.playdebug.view.IGooglePlayDebugShowcaseView;
import ru.lorrevio.client.v3.mvp.v2.injection.module.activity.GooglePlayDebugShowcaseActivityModule_Fragment;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;

public final class DaggerApplicationComponent implements ApplicationComponent {
	public Provider<NotificationSubscriptionsController>
		provideNotificationSubscriptionsControllerProvider;
	public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder>
		albumActivitySubcomponentBuilderProvider;
	public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder>
		updateLocationActivitySubcomponentBuilderProvider;
	public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder>
		featureRatioActivitySubcomponentBuilderProvider;
	public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder>
		makeTopActivitySubcomponentBuilderProvider;
	public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder>
		featurePhotoShowcaseActivitySubcomponentBuilderProvider;
	public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder>
		accountActivitySubcomponentBuilderProvider;
	public Provider<DeviceIdProvider> deviceIdProvider;
	public Provider<FingerprintInteractor> fingerprintInteractorProvider;

	public final class GooglePlayDebugShowcaseActivitySubcomponentImpl
			implements CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent {
		public Provider<GooglePlayDebugShowcaseActivityModule_Fragment.GooglePlayDebugShowcaseFragmentSubcomponent.Builder>
				googlePlayDebugShowcase_GooglePlayDebugShowcaseFragmentSubcomponentBuilderProvider;
		public Provider<GooglePlayDebugShowcaseActivity> seedActivityProvider;
		public Provider<IGooglePlayDebugShowcaseScreen> screenProvider;
		public GooglePlayDebugShowcaseScreenPresenter_Factory googlePlayDebugShowcaseScreenPresenterProvider_Factory;
		public Provider<IGooglePlayDebugShowcaseScreenPresenter> googlePlayDebugShowcaseScreenPresenterProvider;

		public final GooglePlayDebugShowcaseActivity injectGooglePlayDebugShowcaseActivity(
				GooglePlayDebugShowcaseActivity instance) {
			// Shared services are fetched with get() on each injection, so their scoping is
			// decided by the application component's providers, not by this subcomponent.
			MvpActivity_MembersInjector.injectViewModelFactory(
					instance,
					(ViewModelProvider.Factory) getBaseViewModelFactory(DaggerApplicationComponent.this).get());
			MvpActivity_MembersInjector.injectSessionSettingsGateway(
					instance,
					(ISessionSettingsGateway) getSessionSettingsGateway2(DaggerApplicationComponent.this).get());
			MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
			MvpActivity_MembersInjector.injectNotificationController(
					instance,
					(NotificationController) getNotificationController2(DaggerApplicationComponent.this).get());
			MvpActivity_MembersInjector.injectInlineNoticeProvider(
					instance,
					(InlineNoticeProvider) getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
			MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(
					instance,
					(NoticeActionExecutorFactory) getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
			// The presenter comes from this activity subcomponent's own provider, not from the
			// application component.
			MvpSimpleActivity_MembersInjector.injectPresenter(
					instance, googlePlayDebugShowcaseScreenPresenterProvider.get());
			return instance;
		}

		/**
		 * One instance exists per seeded fragment. It lives inside the activity subcomponent so
		 * fragments can reach its fragment injector.
		 */
		public final class GooglePlayDebugShowcaseFragmentSubcomponentImpl
				implements GooglePlayDebugShowcaseActivityModule_Fragment.GooglePlayDebugShowcaseFragmentSubcomponent {
			public Provider<GooglePlayDebugShowcaseFragment> seedFragmentSubcomponentProvider;
			public Provider<IGooglePlayDebugShowcaseView> googlePlayDebugShowcaseViewProvider;
			public GooglePlayDebugShowcaseViewPresenter_Factory
					googlePlayDebugShowcaseViewPresenterProvider_Factory;
			public Provider<IGooglePlayDebugShowcaseViewPresenter>
					googlePlayDebugShowcaseViewPresenterProvider;

			/**
			 * Builds the provider graph once per subcomponent, in dependency order: seed, view,
			 * presenter factory, scoped presenter.
			 */
			@SuppressWarnings("unchecked")
			public final void initialize(
					GooglePlayDebugShowcaseFragmentSubcomponentBuilder builder) {
				this.seedFragmentSubcomponentProvider = InstanceFactory.create(
						GooglePlayDebugShowcaseFragmentSubcomponentBuilder.getFragment(builder));
				// The fragment itself is served as its view interface through a raw cast that is
				// not checked here. DoubleCheck keeps one value per fragment subcomponent.
				this.googlePlayDebugShowcaseViewProvider =
						DoubleCheck.provider((Provider) this.seedFragmentSubcomponentProvider);
				// This must follow the view provider assignment, because the factory captures that
				// field's current value. Swapping the steps would hand the factory null.
				this.googlePlayDebugShowcaseViewPresenterProvider_Factory =
						GooglePlayDebugShowcaseViewPresenter_Factory.create(
								googlePlayDebugShowcaseViewProvider,
								getLoaderProvider(DaggerApplicationComponent.this));
				// Memoized, so every inject call on this subcomponent gets the same presenter,
				// bound to the one seeded fragment.
				this.googlePlayDebugShowcaseViewPresenterProvider =
						DoubleCheck.provider((Provider) googlePlayDebugShowcaseViewPresenterProvider_Factory);
			}

			/**
			 * Fills the fragment's fields from three levels. The fragment injector comes from the
			 * enclosing activity subcomponent, shared services from the application component, and
			 * the presenter from this subcomponent.
			 */
			public final GooglePlayDebugShowcaseFragment injectGooglePlayDebugShowcaseFragment(
					GooglePlayDebugShowcaseFragment instance) {
				MvpFragment_MembersInjector.injectFragmentInjector(
						instance,
						GooglePlayDebugShowcaseActivitySubcomponentImpl.getFragmentInjector(
								GooglePlayDebugShowcaseActivitySubcomponentImpl.this));
				MvpFragment_MembersInjector.injectViewModelFactory(
						instance,
						(ViewModelProvider.Factory) getBaseViewModelFactory(DaggerApplicationComponent.this).get());
				MvpFragment_MembersInjector.injectInlineNoticeProvider(
						instance,
						(InlineNoticeProvider) getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
				MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(
						instance,
						(NoticeActionExecutorFactory) getNoticeActionExecutorFactory(DaggerApplicationComponent.this)
								.get());
				// The presenter is injected last; by then the view it wraps is the same fragment
				// instance being filled here.
				MvpSimpleFragment_MembersInjector.injectPresenter(
						instance, googlePlayDebugShowcaseViewPresenterProvider.get());
				return instance;
			}

			/**
			 * The builder must already hold a non-null fragment. build() checks this before
			 * calling here.
			 */
			public GooglePlayDebugShowcaseFragmentSubcomponentImpl(
					GooglePlayDebugShowcaseFragmentSubcomponentBuilder builder) {
				initialize(builder);
			}

			@Override
			public void inject(GooglePlayDebugShowcaseFragment arg0) {
				injectGooglePlayDebugShowcaseFragment(arg0);
			}
		}

		/**
		 * Holds the seed fragment until build(). Each builder produces one subcomponent for one
		 * fragment.
		 */
		public final class GooglePlayDebugShowcaseFragmentSubcomponentBuilder
				extends GooglePlayDebugShowcaseActivityModule_Fragment.GooglePlayDebugShowcaseFragmentSubcomponent.Builder {
			public GooglePlayDebugShowcaseFragment fragment;

			public GooglePlayDebugShowcaseFragmentSubcomponentBuilder() {}

			public static GooglePlayDebugShowcaseFragment getFragment(
					GooglePlayDebugShowcaseFragmentSubcomponentBuilder builder) {
				return builder.fragment;
			}

			@Override
			public void seedInstance(GooglePlayDebugShowcaseFragment arg0) {
				// A null fragment fails here with NullPointerException, so build() can only see
				// null when seedInstance was never called.
				this.fragment = Preconditions.checkNotNull(arg0);
			}

			@Override
			public GooglePlayDebugShowcaseActivityModule_Fragment.GooglePlayDebugShowcaseFragmentSubcomponent build() {
				// Guards against build() without seedInstance(). The failure is an
				// IllegalStateException naming the missing type, not a later null in the provider
				// graph.
				if (fragment == null) {
					throw new IllegalStateException(GooglePlayDebugShowcaseFragment.class.getCanonicalName()
							+ " must be set");
				}
				return new GooglePlayDebugShowcaseFragmentSubcomponentImpl(this);
			}
		}
	}

	/**
	 * Collects the activity that seeds a GooglePlayDebugShowcaseActivitySubcomponentImpl. build()
	 * refuses to proceed without it.
	 */
	public final class GooglePlayDebugShowcaseActivitySubcomponentBuilder
			extends CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent.Builder {
		public GooglePlayDebugShowcaseActivity activity;

		public GooglePlayDebugShowcaseActivitySubcomponentBuilder() {}

		public static GooglePlayDebugShowcaseActivity getActivity(
				GooglePlayDebugShowcaseActivitySubcomponentBuilder builder) {
			return builder.activity;
		}

		@Override
		public void seedInstance(GooglePlayDebugShowcaseActivity arg0) {
			// Rejects null at seeding time, so a held activity is never null.
			this.activity = Preconditions.checkNotNull(arg0);
		}

		@Override
		public CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent build() {
			// Same rule as the fragment builder: seedInstance must run before build(), or this
			// throws IllegalStateException.
			if (activity == null) {
				throw new IllegalStateException(GooglePlayDebugShowcaseActivity.class.getCanonicalName()
						+ " must be set");
			}
			return new GooglePlayDebugShowcaseActivitySubcomponentImpl(this);
		}
	}

	public final class PhotolineShowcaseActivitySubcomponentImpl
			implements CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent {
		public Provider<PhotolineShowcaseActivityModule_PhotolineShowcaseFragment.PhotolineShowcaseFragmentSubcomponent.Builder>
				photolineShowcaseFragmentSubcomponentBuilderProvider;

		/**
		 * Static access to the subcomponent's fragment injector, taking the subcomponent as an
		 * explicit argument.
		 */
		public static DispatchingAndroidInjector getFragmentInjector(
				PhotolineShowcaseActivitySubcomponentImpl subcomponent) {
			return subcomponent.fragmentInjector();
		}
	}
}

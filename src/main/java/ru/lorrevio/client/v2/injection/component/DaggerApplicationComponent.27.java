package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationChannelsController;
import ru.lorrevio.client.v2.injection.module.activity.AlbumActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.UpdateLocationActivityModule_UpdateLocationFragment;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.InstagramAuthCreator_Factory;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.AdvertisingInteractor_Factory;
import ru.lorrevio.client.v3.mvp.account.presenter.IUpdateLocationPresenter;
import ru.lorrevio.client.v3.mvp.account.presenter.UpdateLocationPresenter_Factory;
import ru.lorrevio.client.v3.mvp.account.view.IUpdateLocationView;
import ru.lorrevio.client.v3.mvp.album.presenter.AlbumScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.album.presenter.IAlbumScreenPresenter;
import ru.lorrevio.client.v3.mvp.album.view.IAlbumScreen;
import ru.lorrevio.client.v3.ui.account.UpdateLocationActivity;
import ru.lorrevio.client.v3.ui.account.UpdateLocationFragment;
import ru.lorrevio.client.v3.ui.album.AlbumActivity;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;
import ru.lorrevio.client.v3.ui.widget.notice.presenter.ShowNoticeStrategy;
import ru.lorrevio.client.v3.ui.widget.notice.view.NoticeUiFactory;

/**
 * Holds the application-wide providers. The activity and fragment subcomponents are inner classes
 * that draw their shared dependencies from here.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

	public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;

	public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;

	public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivityBuilder;

	public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder>
			featurePhotoShowcaseActivityBuilder;

	public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivityBuilder;

	public Provider<NotificationChannelsController> notificationChannelsController;

	public Provider<NoticeUiFactory> noticeUiFactory;

	public Provider<NoticeInteractor> noticeInteractor;

	public Provider<ShowNoticeStrategy> showNoticeStrategy;

	public AdvertisingInteractor_Factory advertisingInteractorFactory;

	public InstagramAuthCreator_Factory instagramAuthCreatorFactory;

	public final class UpdateLocationActivitySubcomponentBuilder
			extends CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder {
		public UpdateLocationActivity updateLocationActivity;

		public UpdateLocationActivitySubcomponentBuilder() {}

		@Override
		public CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent build() {
			// Fails fast when seedInstance was never called. seedInstance itself rejects null, so
			// a successful build always has the activity.
			if (updateLocationActivity == null) {
				throw new IllegalStateException(UpdateLocationActivity.class.getCanonicalName() + " must be set");
			}
			return new UpdateLocationActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(UpdateLocationActivity instance) {
			this.updateLocationActivity = Preconditions.checkNotNull(instance);
		}
	}

	/**
	 * Per-activity scope for UpdateLocationActivity. It is an inner class so its fragment
	 * subcomponents can reach the application-wide providers.
	 */
	public final class UpdateLocationActivitySubcomponentImpl
			implements CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent {
		public Provider<UpdateLocationActivityModule_UpdateLocationFragment.UpdateLocationFragmentSubcomponent.Builder>
				fragmentBuilder;

		public final class UpdateLocationFragmentSubcomponentBuilder
				extends UpdateLocationActivityModule_UpdateLocationFragment.UpdateLocationFragmentSubcomponent.Builder {
			public UpdateLocationFragment updateLocationFragment;

			public UpdateLocationFragmentSubcomponentBuilder() {}

			/**
			 * Static accessor that lets the subcomponent read the seeded fragment from the
			 * builder.
			 */
			public static UpdateLocationFragment getUpdateLocationFragment(UpdateLocationFragmentSubcomponentBuilder builder) {
				return builder.updateLocationFragment;
			}

			@Override
			public UpdateLocationActivityModule_UpdateLocationFragment.UpdateLocationFragmentSubcomponent build() {
				// Same rule as the activity builder: build throws unless a non-null fragment was
				// seeded first.
				if (updateLocationFragment == null) {
					throw new IllegalStateException(UpdateLocationFragment.class.getCanonicalName() + " must be set");
				}
				return new UpdateLocationFragmentSubcomponentImpl(this);
			}

			@Override
			public void seedInstance(UpdateLocationFragment instance) {
				this.updateLocationFragment = Preconditions.checkNotNull(instance);
			}
		}

		public final class UpdateLocationFragmentSubcomponentImpl
				implements UpdateLocationActivityModule_UpdateLocationFragment.UpdateLocationFragmentSubcomponent {
			public Provider<UpdateLocationFragment> fragmentProvider;

			public Provider<IUpdateLocationView> updateLocationViewProvider;

			public UpdateLocationPresenter_Factory updateLocationPresenterFactory;

			public Provider<IUpdateLocationPresenter> updateLocationPresenterProvider;

			public UpdateLocationFragmentSubcomponentImpl(UpdateLocationFragmentSubcomponentBuilder builder) {
				initialize(builder);
			}

			/**
			 * Runs once, from the constructor. The providers are not reassigned afterwards.
			 */
			public final void initialize(final UpdateLocationFragmentSubcomponentBuilder builder) {
				// Wraps the fragment seeded into the builder. The builder's build check guarantees
				// it is non-null here.
				this.fragmentProvider = InstanceFactory.create(
						UpdateLocationFragmentSubcomponentBuilder.getUpdateLocationFragment(builder));
				// The fragment itself serves as the view. DoubleCheck caches the first value, so
				// the presenter always sees this one fragment for the life of this subcomponent.
				this.updateLocationViewProvider = DoubleCheck.provider((Provider) fragmentProvider);
				// The view provider has to exist before this call, because the factory captures
				// it. All other inputs come from the enclosing application component, so they
				// outlive this fragment's subcomponent.
				this.updateLocationPresenterFactory =
						UpdateLocationPresenter_Factory.create(
								updateLocationViewProvider,
								DaggerApplicationComponent.getProviderTimer(DaggerApplicationComponent.this),
								DaggerApplicationComponent.getPermissionsInteractor(DaggerApplicationComponent.this),
								DaggerApplicationComponent.getGeoLocationController(DaggerApplicationComponent.this),
								DaggerApplicationComponent.getAppSettingsGateway2(DaggerApplicationComponent.this),
								DaggerApplicationComponent.getLocationUpdateInteractor(DaggerApplicationComponent.this));
				// Caching the factory makes the presenter one instance per fragment subcomponent.
				// Calling inject again on the same subcomponent hands back that same presenter
				// instead of a new one.
				this.updateLocationPresenterProvider =
						DoubleCheck.provider((Provider) updateLocationPresenterFactory);
			}

			@Override
			public void inject(UpdateLocationFragment arg0) {
				injectUpdateLocationFragment(arg0);
			}

			/**
			 * Sets the shared MvpFragment members first and the presenter last. The return value
			 * is the same instance that was passed in.
			 */
			public final UpdateLocationFragment injectUpdateLocationFragment(UpdateLocationFragment instance) {
				// The fragment injector is taken from the enclosing activity subcomponent, so
				// fragments nested in this one are injected through the activity's bindings.
				MvpFragment_MembersInjector.injectFragmentInjector(
						instance,
						UpdateLocationActivitySubcomponentImpl.fragmentInjectorOf(UpdateLocationActivitySubcomponentImpl.this));
				MvpFragment_MembersInjector.injectViewModelFactory(
						instance,
						(ViewModelProvider.Factory)
								DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
				MvpFragment_MembersInjector.injectInlineNoticeProvider(
						instance,
						(InlineNoticeProvider)
								DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
				MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(
						instance,
						(NoticeActionExecutorFactory)
								DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
				MvpSimpleFragment_MembersInjector.injectPresenter(
						instance, updateLocationPresenterProvider.get());
				return instance;
			}
		}
	}

	public final class AlbumActivitySubcomponentImpl implements CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent {
		public Provider<AlbumActivityModule_Fragment.AlbumFragmentSubcomponent.Builder> albumFragmentSubcomponentBuilderProvider;

		public Provider<AlbumActivity> albumActivityProvider;

		public Provider<IAlbumScreen> albumScreenProvider;

		public AlbumScreenPresenter_Factory albumScreenPresenterFactory;

		public Provider<IAlbumScreenPresenter> albumScreenPresenterProvider;

		/**
		 * Static accessor exposing this album activity's fragment injector to code outside the
		 * instance.
		 */
		public static DispatchingAndroidInjector fragmentInjectorOf(AlbumActivitySubcomponentImpl component) {
			return component.getFragmentInjector();
		}
	}
}

package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.store.ProprietarySoftModule_CaptchaActivity;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.ChargeAccountActivityModule_ChargedFragment;
import ru.lorrevio.client.v2.injection.module.activity.ChargeAccountActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MyGiftsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_NoticeContainerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PopularityActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SearchFilterActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SupportFormActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_TopupShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.SearchFilterActivityModule_FieldMultiChoiceFragment;
import ru.lorrevio.client.v2.injection.module.activity.SearchFilterActivityModule_FieldNumberRangeFragment;
import ru.lorrevio.client.v2.injection.module.activity.SearchFilterActivityModule_FieldSingleChoiceFragment;
import ru.lorrevio.client.v2.injection.module.activity.SearchFilterActivityModule_SearchFilterFragmentFragment;
import ru.lorrevio.client.v2.injection.module.activity.SearchFilterActivityModule_SearchMultiChoiceFragment;
import ru.lorrevio.client.v2.injection.module.activity.SearchFilterActivityModule_SearchSingleChoiceFragment;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationBySocialViewModel_Factory;
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldMultiChoiceFragment;
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldNumberRangeFragment;
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldSingleChoiceFragment;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.searchfilter.SearchFilterActivity;
import ru.lorrevio.client.v3.ui.searchfilter.SearchFilterFragment;
import ru.lorrevio.client.v3.ui.searchfilter.SearchFilterFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.searchfilter.SearchMultiChoiceFragment;
import ru.lorrevio.client.v3.ui.searchfilter.SearchSingleChoiceFragment;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

/**
 * Application-level component. Its provider fields are public and non-final, so they hold null
 * until assigned, and reading one earlier yields null.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<NotificationSubscriptionsController> notificationSubscriptionsControllerProvider;
  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder> thisIsMeActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;
  public Provider<ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.Builder> captchaActivitySubcomponentBuilderProvider;
  /**
   * Unlike the fields around it, this holds the factory itself rather than a Provider wrapping a
   * builder.
   */
  public VerificationBySocialViewModel_Factory verificationBySocialViewModelFactory;
  public Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder> myGiftsActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder> noticeContainerActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder> supportFormActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent.Builder> popularityActivitySubcomponentBuilderProvider;

  /**
   * Subcomponent for one SearchFilterActivity. It owns builder providers for the six fragment
   * types shown, and each fragment subcomponent below is created through one of these providers.
   */
  public final class SearchFilterActivitySubcomponentImpl implements CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent {
    public Provider<SearchFilterActivityModule_SearchFilterFragmentFragment.SearchFilterFragmentSubcomponent.Builder> searchFilterFragmentSubcomponentBuilderProvider;
    public Provider<SearchFilterActivityModule_SearchMultiChoiceFragment.SearchMultiChoiceFragmentSubcomponent.Builder> searchMultiChoiceFragmentSubcomponentBuilderProvider;
    public Provider<SearchFilterActivityModule_SearchSingleChoiceFragment.SearchSingleChoiceFragmentSubcomponent.Builder> searchSingleChoiceFragmentSubcomponentBuilderProvider;
    public Provider<SearchFilterActivityModule_FieldNumberRangeFragment.FieldNumberRangeFragmentSubcomponent.Builder> fieldNumberRangeFragmentSubcomponentBuilderProvider;
    public Provider<SearchFilterActivityModule_FieldMultiChoiceFragment.FieldMultiChoiceFragmentSubcomponent.Builder> fieldMultiChoiceFragmentSubcomponentBuilderProvider;
    public Provider<SearchFilterActivityModule_FieldSingleChoiceFragment.FieldSingleChoiceFragmentSubcomponent.Builder> fieldSingleChoiceFragmentSubcomponentBuilderProvider;

    /**
     * Each provider builds a new builder on every get(), so a seed instance set for one fragment
     * is never carried over to the next fragment. These fields are non-final and start as null.
     * Any get() made before this method runs throws NullPointerException, so this method must run
     * before fragments of this activity are injected.
     */
    public final void initialize(SearchFilterActivitySubcomponentBuilder builderParam) {
      this.searchFilterFragmentSubcomponentBuilderProvider = new Provider<SearchFilterActivityModule_SearchFilterFragmentFragment.SearchFilterFragmentSubcomponent.Builder>() {
        @Override
        public SearchFilterActivityModule_SearchFilterFragmentFragment.SearchFilterFragmentSubcomponent.Builder get() {
          return new SearchFilterFragmentSubcomponentBuilder();
        }
      };
      this.searchMultiChoiceFragmentSubcomponentBuilderProvider = new Provider<SearchFilterActivityModule_SearchMultiChoiceFragment.SearchMultiChoiceFragmentSubcomponent.Builder>() {
        @Override
        public SearchFilterActivityModule_SearchMultiChoiceFragment.SearchMultiChoiceFragmentSubcomponent.Builder get() {
          return new SearchMultiChoiceFragmentSubcomponentBuilder();
        }
      };
      this.searchSingleChoiceFragmentSubcomponentBuilderProvider = new Provider<SearchFilterActivityModule_SearchSingleChoiceFragment.SearchSingleChoiceFragmentSubcomponent.Builder>() {
        @Override
        public SearchFilterActivityModule_SearchSingleChoiceFragment.SearchSingleChoiceFragmentSubcomponent.Builder get() {
          return new SearchSingleChoiceFragmentSubcomponentBuilder();
        }
      };
      this.fieldNumberRangeFragmentSubcomponentBuilderProvider = new Provider<SearchFilterActivityModule_FieldNumberRangeFragment.FieldNumberRangeFragmentSubcomponent.Builder>() {
        @Override
        public SearchFilterActivityModule_FieldNumberRangeFragment.FieldNumberRangeFragmentSubcomponent.Builder get() {
          return new FieldNumberRangeFragmentSubcomponentBuilder();
        }
      };
      this.fieldMultiChoiceFragmentSubcomponentBuilderProvider = new Provider<SearchFilterActivityModule_FieldMultiChoiceFragment.FieldMultiChoiceFragmentSubcomponent.Builder>() {
        @Override
        public SearchFilterActivityModule_FieldMultiChoiceFragment.FieldMultiChoiceFragmentSubcomponent.Builder get() {
          return new FieldMultiChoiceFragmentSubcomponentBuilder();
        }
      };
      this.fieldSingleChoiceFragmentSubcomponentBuilderProvider = new Provider<SearchFilterActivityModule_FieldSingleChoiceFragment.FieldSingleChoiceFragmentSubcomponent.Builder>() {
        @Override
        public SearchFilterActivityModule_FieldSingleChoiceFragment.FieldSingleChoiceFragmentSubcomponent.Builder get() {
          return new FieldSingleChoiceFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Delegates to injectMembers and drops the returned instance, which is the same object that
     * was passed in.
     */
    @Override
    public void inject(SearchFilterActivity activity) {
      injectMembers(activity);
    }

    /**
     * Each dependency is read with get() at injection time, so the activity receives whatever the
     * provider returns at that moment. The casts narrow each result to the member's type. A
     * provider that yields another type fails here with ClassCastException.
     */
    public final SearchFilterActivity injectMembers(SearchFilterActivity instance) {
      MvpActivity_MembersInjector.injectViewModelFactory(instance,
          (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectSessionSettingsGateway(instance,
          (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGateway(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      MvpActivity_MembersInjector.injectNotificationController(instance,
          (NotificationController) DaggerApplicationComponent.getNotificationController2(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectInlineNoticeProvider(instance,
          (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance,
          (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
      return instance;
    }

    /**
     * Injects one FieldSingleChoiceFragment. It is an inner class of the activity subcomponent, so
     * the qualified this references below always point to the activity instance that created it
     * and to the outer application component.
     */
    public final class FieldSingleChoiceFragmentSubcomponentImpl
        implements SearchFilterActivityModule_FieldSingleChoiceFragment.FieldSingleChoiceFragmentSubcomponent {
      /**
       * Delegates to injectMembers and ignores its return value.
       */
      @Override
      public void inject(FieldSingleChoiceFragment fragment) {
        injectMembers(fragment);
      }

      public final FieldSingleChoiceFragment injectMembers(FieldSingleChoiceFragment instance) {
        // The fragment injector comes from the enclosing activity subcomponent, not from the
        // application component. Fragments injected under one activity therefore all use that
        // activity's injector.
        MvpFragment_MembersInjector.injectFragmentInjector(instance,
            SearchFilterActivitySubcomponentImpl.getFragmentInjector(SearchFilterActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
            (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
            (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this)
            .get());
        return instance;
      }

      public FieldSingleChoiceFragmentSubcomponentImpl(FieldSingleChoiceFragmentSubcomponentBuilder builderParam) {
      }
    }

    /**
     * Single-use builder for one FieldSingleChoiceFragment. seedInstance must be called with a
     * non-null fragment before build(). A null argument throws NullPointerException at once.
     * Calling build() without seeding throws IllegalStateException naming the fragment class.
     * Seeding twice keeps only the last fragment.
     */
    public final class FieldSingleChoiceFragmentSubcomponentBuilder
        extends SearchFilterActivityModule_FieldSingleChoiceFragment.FieldSingleChoiceFragmentSubcomponent.Builder {
      public FieldSingleChoiceFragment seedInstance;

      public FieldSingleChoiceFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(FieldSingleChoiceFragment fragment) {
        // Rejecting null here makes a null fragment fail at the call that passed it, not later in
        // build().
        seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public SearchFilterActivityModule_FieldSingleChoiceFragment.FieldSingleChoiceFragmentSubcomponent build() {
        // Guards the case where seedInstance was never called. The field stays null only then,
        // because the setter above never stores null.
        if (seedInstance == null) {
          throw new IllegalStateException(FieldSingleChoiceFragment.class.getCanonicalName() + " must be set");
        }
        return new FieldSingleChoiceFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects one FieldMultiChoiceFragment with the same four members, taken from the same
     * sources, as FieldSingleChoiceFragmentSubcomponentImpl.
     */
    public final class FieldMultiChoiceFragmentSubcomponentImpl
        implements SearchFilterActivityModule_FieldMultiChoiceFragment.FieldMultiChoiceFragmentSubcomponent {
      @Override
      public void inject(FieldMultiChoiceFragment fragment) {
        injectMembers(fragment);
      }

      public final FieldMultiChoiceFragment injectMembers(FieldMultiChoiceFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(instance,
            SearchFilterActivitySubcomponentImpl.getFragmentInjector(SearchFilterActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
            (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
            (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this)
            .get());
        return instance;
      }

      public FieldMultiChoiceFragmentSubcomponentImpl(FieldMultiChoiceFragmentSubcomponentBuilder builderParam) {
      }
    }

    /**
     * Same contract as FieldSingleChoiceFragmentSubcomponentBuilder. A non-null
     * FieldMultiChoiceFragment must be seeded before build(), or build() throws
     * IllegalStateException.
     */
    public final class FieldMultiChoiceFragmentSubcomponentBuilder
        extends SearchFilterActivityModule_FieldMultiChoiceFragment.FieldMultiChoiceFragmentSubcomponent.Builder {
      public FieldMultiChoiceFragment seedInstance;

      public FieldMultiChoiceFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(FieldMultiChoiceFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public SearchFilterActivityModule_FieldMultiChoiceFragment.FieldMultiChoiceFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FieldMultiChoiceFragment.class.getCanonicalName() + " must be set");
        }
        return new FieldMultiChoiceFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects one FieldNumberRangeFragment with the same four members as the other field
     * fragments.
     */
    public final class FieldNumberRangeFragmentSubcomponentImpl
        implements SearchFilterActivityModule_FieldNumberRangeFragment.FieldNumberRangeFragmentSubcomponent {
      @Override
      public void inject(FieldNumberRangeFragment fragment) {
        injectMembers(fragment);
      }

      public final FieldNumberRangeFragment injectMembers(FieldNumberRangeFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(instance,
            SearchFilterActivitySubcomponentImpl.getFragmentInjector(SearchFilterActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
            (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
            (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this)
            .get());
        return instance;
      }

      public FieldNumberRangeFragmentSubcomponentImpl(FieldNumberRangeFragmentSubcomponentBuilder builderParam) {
      }
    }

    /**
     * A non-null FieldNumberRangeFragment must be seeded before build(). A null seed throws
     * NullPointerException, and a missing seed makes build() throw IllegalStateException.
     */
    public final class FieldNumberRangeFragmentSubcomponentBuilder
        extends SearchFilterActivityModule_FieldNumberRangeFragment.FieldNumberRangeFragmentSubcomponent.Builder {
      public FieldNumberRangeFragment seedInstance;

      public FieldNumberRangeFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(FieldNumberRangeFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public SearchFilterActivityModule_FieldNumberRangeFragment.FieldNumberRangeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FieldNumberRangeFragment.class.getCanonicalName() + " must be set");
        }
        return new FieldNumberRangeFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects one SearchSingleChoiceFragment with the common fragment members only.
     */
    public final class SearchSingleChoiceFragmentSubcomponentImpl
        implements SearchFilterActivityModule_SearchSingleChoiceFragment.SearchSingleChoiceFragmentSubcomponent {
      @Override
      public void inject(SearchSingleChoiceFragment fragment) {
        injectMembers(fragment);
      }

      public final SearchSingleChoiceFragment injectMembers(SearchSingleChoiceFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(instance,
            SearchFilterActivitySubcomponentImpl.getFragmentInjector(SearchFilterActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
            (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
            (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this)
            .get());
        return instance;
      }

      public SearchSingleChoiceFragmentSubcomponentImpl(SearchSingleChoiceFragmentSubcomponentBuilder builderParam) {
      }
    }

    /**
     * A non-null SearchSingleChoiceFragment must be seeded before build(). A null seed throws
     * NullPointerException, and a missing seed makes build() throw IllegalStateException.
     */
    public final class SearchSingleChoiceFragmentSubcomponentBuilder
        extends SearchFilterActivityModule_SearchSingleChoiceFragment.SearchSingleChoiceFragmentSubcomponent.Builder {
      public SearchSingleChoiceFragment seedInstance;

      public SearchSingleChoiceFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(SearchSingleChoiceFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public SearchFilterActivityModule_SearchSingleChoiceFragment.SearchSingleChoiceFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SearchSingleChoiceFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchSingleChoiceFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects one SearchMultiChoiceFragment with the common fragment members only.
     */
    public final class SearchMultiChoiceFragmentSubcomponentImpl
        implements SearchFilterActivityModule_SearchMultiChoiceFragment.SearchMultiChoiceFragmentSubcomponent {
      @Override
      public void inject(SearchMultiChoiceFragment fragment) {
        injectMembers(fragment);
      }

      public final SearchMultiChoiceFragment injectMembers(SearchMultiChoiceFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(instance,
            SearchFilterActivitySubcomponentImpl.getFragmentInjector(SearchFilterActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
            (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
            (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this)
            .get());
        return instance;
      }

      public SearchMultiChoiceFragmentSubcomponentImpl(SearchMultiChoiceFragmentSubcomponentBuilder builderParam) {
      }
    }

    /**
     * A non-null SearchMultiChoiceFragment must be seeded before build(). A null seed throws
     * NullPointerException, and a missing seed makes build() throw IllegalStateException.
     */
    public final class SearchMultiChoiceFragmentSubcomponentBuilder
        extends SearchFilterActivityModule_SearchMultiChoiceFragment.SearchMultiChoiceFragmentSubcomponent.Builder {
      public SearchMultiChoiceFragment seedInstance;

      public SearchMultiChoiceFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(SearchMultiChoiceFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public SearchFilterActivityModule_SearchMultiChoiceFragment.SearchMultiChoiceFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SearchMultiChoiceFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchMultiChoiceFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects one SearchFilterFragment. It is the only fragment subcomponent here that adds
     * members beyond the common four.
     */
    public final class SearchFilterFragmentSubcomponentImpl
        implements SearchFilterActivityModule_SearchFilterFragmentFragment.SearchFilterFragmentSubcomponent {
      @Override
      public void inject(SearchFilterFragment fragment) {
        injectMembers(fragment);
      }

      /**
       * This fragment gets the same four members as the other fragments here, in the same order.
       * It also gets NoticeInteractor and AppExecutors, which are injected only into
       * SearchFilterFragment.
       */
      public final SearchFilterFragment injectMembers(SearchFilterFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(instance,
            SearchFilterActivitySubcomponentImpl.getFragmentInjector(SearchFilterActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent.getBaseViewModelFactory(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
            (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
            (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactory(DaggerApplicationComponent.this)
            .get());
        SearchFilterFragment_MembersInjector.injectNoticeInteractor(instance,
            (NoticeInteractor) DaggerApplicationComponent.getNoticeInteractor2(DaggerApplicationComponent.this).get());
        SearchFilterFragment_MembersInjector.injectAppExecutors(instance,
            (AppExecutors) DaggerApplicationComponent.getAppExecutors(DaggerApplicationComponent.this).get());
        return instance;
      }

      public SearchFilterFragmentSubcomponentImpl(SearchFilterFragmentSubcomponentBuilder builderParam) {
      }
    }

    /**
     * A non-null SearchFilterFragment must be seeded before build(). A null seed throws
     * NullPointerException, and a missing seed makes build() throw IllegalStateException.
     */
    public final class SearchFilterFragmentSubcomponentBuilder
        extends SearchFilterActivityModule_SearchFilterFragmentFragment.SearchFilterFragmentSubcomponent.Builder {
      public SearchFilterFragment seedInstance;

      public SearchFilterFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(SearchFilterFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public SearchFilterActivityModule_SearchFilterFragmentFragment.SearchFilterFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SearchFilterFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFilterFragmentSubcomponentImpl(this);
      }
    }
  }

  /**
   * Builder for the activity-level subcomponent. A non-null SearchFilterActivity must be seeded
   * first, or build() throws IllegalStateException. It is an inner class, so the subcomponent it
   * builds is tied to this DaggerApplicationComponent instance.
   */
  public final class SearchFilterActivitySubcomponentBuilder extends CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent.Builder {
    public SearchFilterActivity seedInstance;

    public SearchFilterActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(SearchFilterActivity activity) {
      seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchFilterActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchFilterActivitySubcomponentImpl(this);
    }
  }

  /**
   * Holds builder providers for two fragment subcomponents. They stay null until assigned.
   */
  public final class ChargeAccountActivitySubcomponentImpl implements CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent {
    public Provider<ChargeAccountActivityModule_Fragment.ChargeAccountShowcaseFragmentSubcomponent.Builder> chargeAccountShowcaseFragmentBuilderProvider;
    public Provider<ChargeAccountActivityModule_ChargedFragment.ChargedAccountFragmentSubcomponent.Builder> chargedAccountFragmentBuilderProvider;
  }
}

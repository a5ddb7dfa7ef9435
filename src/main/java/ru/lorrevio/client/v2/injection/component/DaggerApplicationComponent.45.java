package ru.lorrevio.client.v2.injection.component;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_CascadeFieldFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_ChangeAboutMeFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_ChangeAgeRangeFragment;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_CascadeChangeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MyGiftsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SupportFormActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.fragment.CascadeFieldFragmentModule_FieldMultiChoiceFragment;
import ru.lorrevio.client.v2.injection.module.fragment.CascadeFieldFragmentModule_FieldNumberFragment;
import ru.lorrevio.client.v2.injection.module.fragment.CascadeFieldFragmentModule_FieldSingleChoiceFragment;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeAboutMeFragment;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeAboutMeFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeLookForAgeRangeFragment;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeLookForAgeRangeFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

/**
 * Root component: holds a builder provider for each activity subcomponent and builds the nested
 * edit-profile and cascade fragment subcomponents as inner classes, so they can reach the shared
 * providers through DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * One builder provider per activity subcomponent. The field names differ in suffix, but every
   * one holds a Provider of a subcomponent Builder.
   */
  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder> thisIsMeActivityBuilder;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilder;

  public Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder> myGiftsActivityBuilder;

  public Provider<CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder> supportFormActivityBuilder;

  /**
   * Activity-level subcomponent for the cascade change screen. Its three fragment builder
   * providers decide which fragment subcomponent handles each fragment type.
   */
  public final class EditProfileActivitySubcomponentImpl implements CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent {
    public Provider<CascadeChangeActivityModule_CascadeFieldFragment.CascadeFragmentSubcomponent.Builder> cascadeFragmentBuilder;

    public Provider<CascadeChangeActivityModule_ChangeAboutMeFragment.ChangeAboutMeFragmentSubcomponent.Builder> changeAboutMeFragmentBuilderProvider;

    public Provider<CascadeChangeActivityModule_ChangeAgeRangeFragment.ChangeLookForAgeRangeFragmentSubcomponent.Builder> changeAgeRangeFragmentBuilder;

    /**
     * Subcomponent for a single ChangeLookForAgeRangeFragment. It keeps no state, because every
     * dependency is read from the enclosing components at inject time.
     */
    public final class ChangeAgeRangeFragmentSubcomponentImpl
        implements CascadeChangeActivityModule_ChangeAgeRangeFragment.ChangeLookForAgeRangeFragmentSubcomponent {

      /**
       * The builder is accepted but nothing is copied from it. The seeded fragment only serves as
       * the build() precondition.
       */
      public ChangeAgeRangeFragmentSubcomponentImpl(ChangeAgeRangeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ChangeLookForAgeRangeFragment fragment) {
        injectChangeLookForAgeRangeFragment(fragment);
      }

      /**
       * The four MvpFragment members are set first and the NoticeInteractor last. Each value comes
       * from a fresh get() on the shared application providers, so this subcomponent caches
       * nothing.
       */
      public final ChangeLookForAgeRangeFragment injectChangeLookForAgeRangeFragment(ChangeLookForAgeRangeFragment instance) {
        // The fragment receives the edit-profile activity's injector, so its own child fragments
        // are resolved through that activity's subcomponent.
        MvpFragment_MembersInjector.injectFragmentInjector(instance,
            EditProfileActivitySubcomponentImpl.fragmentInjectorOf(EditProfileActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
            (InlineNoticeProvider) DaggerApplicationComponent.inlineNoticeProviderProvider(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
            (NoticeActionExecutorFactory) DaggerApplicationComponent.noticeActionExecutorFactoryProvider(DaggerApplicationComponent.this)
                .get());
        ChangeLookForAgeRangeFragment_MembersInjector.injectNoticeInteractor(instance,
            (NoticeInteractor) DaggerApplicationComponent.noticeInteractorProvider(DaggerApplicationComponent.this).get());
        return instance;
      }
    }

    /**
     * Builder that must be seeded with the fragment before build(). Otherwise build() throws
     * IllegalStateException naming the fragment class.
     */
    public final class ChangeAgeRangeFragmentSubcomponentBuilder
        extends CascadeChangeActivityModule_ChangeAgeRangeFragment.ChangeLookForAgeRangeFragmentSubcomponent.Builder {
      public ChangeLookForAgeRangeFragment changeLookForAgeRangeFragment;

      public ChangeAgeRangeFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(ChangeLookForAgeRangeFragment instance) {
        // A null argument fails here with the Preconditions check. The check in build() therefore
        // only catches a seedInstance call that never happened.
        this.changeLookForAgeRangeFragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public CascadeChangeActivityModule_ChangeAgeRangeFragment.ChangeLookForAgeRangeFragmentSubcomponent build() {
        if (changeLookForAgeRangeFragment == null) {
          throw new IllegalStateException(ChangeLookForAgeRangeFragment.class.getCanonicalName() + " must be set");
        }
        return new ChangeAgeRangeFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Same shape as the age-range subcomponent, but for ChangeAboutMeFragment.
     */
    public final class ChangeAboutMeFragmentSubcomponentImpl
        implements CascadeChangeActivityModule_ChangeAboutMeFragment.ChangeAboutMeFragmentSubcomponent {

      @Override
      public void inject(ChangeAboutMeFragment fragment) {
        injectChangeAboutMeFragment(fragment);
      }

      /**
       * The members are injected in the same order and from the same sources as for the age-range
       * fragment. Only the final NoticeInteractor call uses this fragment's own members injector.
       */
      public final ChangeAboutMeFragment injectChangeAboutMeFragment(ChangeAboutMeFragment instance) {
        MvpFragment_MembersInjector.injectFragmentInjector(instance,
            EditProfileActivitySubcomponentImpl.fragmentInjectorOf(EditProfileActivitySubcomponentImpl.this));
        MvpFragment_MembersInjector.injectViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerApplicationComponent.viewModelFactoryProvider(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
            (InlineNoticeProvider) DaggerApplicationComponent.inlineNoticeProviderProvider(DaggerApplicationComponent.this).get());
        MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
            (NoticeActionExecutorFactory) DaggerApplicationComponent.noticeActionExecutorFactoryProvider(DaggerApplicationComponent.this)
                .get());
        ChangeAboutMeFragment_MembersInjector.injectNoticeInteractor(instance,
            (NoticeInteractor) DaggerApplicationComponent.noticeInteractorProvider(DaggerApplicationComponent.this).get());
        return instance;
      }

      public ChangeAboutMeFragmentSubcomponentImpl(ChangeAboutMeFragmentSubcomponentBuilder builder) {
      }
    }

    /**
     * A missing seedInstance call makes build() throw IllegalStateException, and a null argument
     * to seedInstance is rejected there.
     */
    public final class ChangeAboutMeFragmentSubcomponentBuilder
        extends CascadeChangeActivityModule_ChangeAboutMeFragment.ChangeAboutMeFragmentSubcomponent.Builder {
      public ChangeAboutMeFragment changeAboutMeFragment;

      public ChangeAboutMeFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(ChangeAboutMeFragment instance) {
        this.changeAboutMeFragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public CascadeChangeActivityModule_ChangeAboutMeFragment.ChangeAboutMeFragmentSubcomponent build() {
        if (changeAboutMeFragment == null) {
          throw new IllegalStateException(ChangeAboutMeFragment.class.getCanonicalName() + " must be set");
        }
        return new ChangeAboutMeFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Fragment-level subcomponent for the cascade field screen. It holds builder providers for the
     * number, multi-choice and single-choice field fragments nested inside it.
     */
    public final class CascadeFragmentSubcomponentImpl implements CascadeChangeActivityModule_CascadeFieldFragment.CascadeFragmentSubcomponent {
      public Provider<CascadeFieldFragmentModule_FieldNumberFragment.FieldNumberFragmentSubcomponent.Builder> fieldNumberFragmentBuilderProvider;

      public Provider<CascadeFieldFragmentModule_FieldMultiChoiceFragment.FieldMultiChoiceFragmentSubcomponent.Builder> fieldMultiChoiceFragmentBuilderProvider;

      public Provider<CascadeFieldFragmentModule_FieldSingleChoiceFragment.FieldSingleChoiceFragmentSubcomponent.Builder> fieldSingleChoiceFragmentBuilderProvider;

      // Exposes the fragment injector of the given subcomponent.
      public static DispatchingAndroidInjector fragmentInjectorOf(CascadeFragmentSubcomponentImpl component) {
        return component.fragmentInjector();
      }
    }
  }

}

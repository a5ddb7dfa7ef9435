/*
 * Fills the four injected fields of a ViewerInfoFragmentMediator from Dagger providers. The
 * constructor and create() only store the providers; nothing is fetched until injectMembers runs,
 * which calls get() on each provider and writes the result into the matching public field. The
 * static inject methods each set a single field directly, without going through any provider. The
 * field names here must match the mediator's @Inject fields, because they are assigned directly.
 */
package ru.lorrevio.client.v2.view.stream.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.profile.ProfileController;
import ru.lorrevio.client.v2.controlles.stream.StreamComplaintController;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

public final class ViewerInfoFragmentMediator_MembersInjector implements MembersInjector<ViewerInfoFragmentMediator> {
  /**
   * Kept for the injector's lifetime; whether each get() returns a shared or a new instance
   * depends on how the provider is bound.
   */
  public final Provider<ProfileController> profileControllerProvider;

  public final Provider<StreamComplaintController> complaintControllerProvider;

  public final Provider<NoticeInteractor> noticeInteractorProvider;

  public final Provider<Navigator> navigatorProvider;

  public ViewerInfoFragmentMediator_MembersInjector(
      Provider<ProfileController> profileControllerProvider,
      Provider<StreamComplaintController> complaintControllerProvider,
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<Navigator> navigatorProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.complaintControllerProvider = complaintControllerProvider;
    this.noticeInteractorProvider = noticeInteractorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * A factory equivalent to the constructor; the provider order is profile controller, complaint
   * controller, notice interactor, navigator.
   */
  public static MembersInjector<ViewerInfoFragmentMediator> create(
      Provider<ProfileController> profileControllerProvider,
      Provider<StreamComplaintController> complaintControllerProvider,
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<Navigator> navigatorProvider) {
    return new ViewerInfoFragmentMediator_MembersInjector(
        profileControllerProvider, complaintControllerProvider, noticeInteractorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ViewerInfoFragmentMediator instance) {
    // Every injectMembers call fetches fresh values from the providers, overwriting anything
    // already in the fields.
    instance.profileController = profileControllerProvider.get();
    instance.complaintController = complaintControllerProvider.get();
    instance.noticeInteractor = noticeInteractorProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  /**
   * Sets only the profile controller, leaving the other three fields as they were.
   */
  public static void injectMProfileController(ViewerInfoFragmentMediator instance, ProfileController profileController) {
    instance.profileController = profileController;
  }

  public static void injectMComplaintController(ViewerInfoFragmentMediator instance, StreamComplaintController complaintController) {
    instance.complaintController = complaintController;
  }

  public static void injectMNoticeInteractor(ViewerInfoFragmentMediator instance, NoticeInteractor noticeInteractor) {
    instance.noticeInteractor = noticeInteractor;
  }

  public static void injectMNavigator(ViewerInfoFragmentMediator instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}

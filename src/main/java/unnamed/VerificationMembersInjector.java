/*
 * Sets two fields of a social-verification fragment directly: injectTimer assigns its
 * noticeInteractor, and injectCodeSender its socialAuthorizePresenterFactory.
 */
package unnamed;

import ru.lorrevio.client.v3.ui.verification.VerificationBySocialFragment;

public final class VerificationMembersInjector implements MembersInjector<VerificationBySocialFragment> {
  public static void injectTimer(VerificationBySocialFragment instance,
      NoticePresenter timer) {
    instance.noticeInteractor = timer;
  }

  public static void injectCodeSender(VerificationBySocialFragment instance,
      SocialAuthorizeFactory codeSender) {
    instance.socialAuthorizePresenterFactory = codeSender;
  }
}

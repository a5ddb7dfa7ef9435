/*
 * Injects a notice presenter into a restore-password fragment by assigning its noticeInteractor
 * field directly.
 */
package unnamed;

import ru.lorrevio.client.v3.ui.restore.RestorePasswordFragment;

public final class RestoreActivityMembersInjector implements MembersInjector<RestorePasswordFragment> {
  public static void injectRestoreHelper(RestorePasswordFragment instance, NoticePresenter presenter) {
    instance.noticeInteractor = presenter;
  }
}

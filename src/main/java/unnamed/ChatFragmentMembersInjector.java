/*
 * Injects a NoticePresenter into PhotoRestrictionFragment by writing it straight to the fragment's
 * public noticeInteractor field.
 */
package unnamed;

import ru.lorrevio.client.v3.ui.chat.PhotoRestrictionFragment;

public final class ChatFragmentMembersInjector implements MembersInjector<PhotoRestrictionFragment> {
  public static void injectChatDependency(PhotoRestrictionFragment photoRestrictionFragment, NoticePresenter imPresenter) {
    photoRestrictionFragment.noticeInteractor = imPresenter;
  }
}

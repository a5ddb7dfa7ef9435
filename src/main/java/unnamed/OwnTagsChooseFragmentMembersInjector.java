package unnamed;

import ru.lorrevio.client.v3.ui.tags.OwnTagsChooseFragment;

public final class OwnTagsChooseFragmentMembersInjector implements MembersInjector<OwnTagsChooseFragment> {
    /**
     * Writes the presenter directly into the fragment's noticeInteractor field.
     */
    public static void injectDependency(OwnTagsChooseFragment instance, NoticePresenter noticePresenter) {
        instance.noticeInteractor = noticePresenter;
    }
}

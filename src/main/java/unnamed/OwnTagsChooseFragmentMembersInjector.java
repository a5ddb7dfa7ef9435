package unnamed;

import ru.lorrevio.client.v3.ui.tags.OwnTagsChooseFragment;

/**
 * The own tags chooser's injection of its notice presenter (navigationHostFragmentInjector calls it):
 * a static helper, with no provider of its own to inject members with.
 */
public final class OwnTagsChooseFragmentMembersInjector {
    /**
     * Writes the presenter directly into the fragment's noticeInteractor field.
     */
    public static void injectDependency(OwnTagsChooseFragment instance, NoticePresenter noticePresenter) {
        instance.noticeInteractor = noticePresenter;
    }
}

/*
 * Dagger subcomponent that injects NoticeContainerActivity; its Builder is the matching
 * AndroidInjector factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v3.ui.notice.NoticeContainerActivity;

public interface NoticeContainerSubcomponent extends AndroidInjector<NoticeContainerActivity> {

    interface Builder extends AndroidInjector.Factory<NoticeContainerActivity> {
    }

}

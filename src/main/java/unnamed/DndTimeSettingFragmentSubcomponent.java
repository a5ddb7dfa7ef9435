/*
 * Subcomponent type bound to DndTimeSettingFragment, with a nested Builder typed to the same
 * fragment.
 */
package unnamed;

import ru.lorrevio.client.v3.ui.settings.dnd.DndTimeSettingFragment;

public interface DndTimeSettingFragmentSubcomponent extends dagger.android.a<DndTimeSettingFragment> {

    interface Builder extends dagger.android.a.a_2<DndTimeSettingFragment> {}
}

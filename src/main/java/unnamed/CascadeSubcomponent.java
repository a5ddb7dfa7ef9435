/*
 * Subcomponent type bound to CascadeFragment, with a nested Builder for it.
 */
package unnamed;

import ru.lorrevio.client.v3.ui.cascade.CascadeFragment;

public interface CascadeSubcomponent extends dagger.android.a<CascadeFragment> {

    interface Builder extends dagger.android.a.a_2<CascadeFragment> {}
}

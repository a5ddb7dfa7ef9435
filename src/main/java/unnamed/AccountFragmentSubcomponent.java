/*
 * Subcomponent type bound to AccountFragment, with a nested Builder typed to the same fragment.
 */
package unnamed;

import ru.lorrevio.client.v3.ui.account.AccountFragment;

public interface AccountFragmentSubcomponent extends dagger.android.a<AccountFragment> {

    interface Builder extends dagger.android.a.a_2<AccountFragment> {}
}

package ru.lorrevio.client.v3.ui.account

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.client.v3.mvp.account.presenter.AccountScreenPresenter

/**
 * The account screen opens with the presenter its subcomponent builds for it (the account screen
 * presenter, with the activity as its screen).
 */
@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {

    @Test
    fun opensWithTheAccountScreenPresenter() {
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()

        assertTrue(activity.presenter.toString(), activity.presenter is AccountScreenPresenter)
    }
}

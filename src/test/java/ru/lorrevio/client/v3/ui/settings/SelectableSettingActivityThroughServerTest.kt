package ru.lorrevio.client.v3.ui.settings

import android.widget.RadioButton
import android.widget.RadioGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.core.settings.SettingCategory
import ru.lorrevio.client.v2.injection.component.DaggerApplicationComponent

/**
 * The "hide me in search" setting, opened with the intent Navigator.openSearchVisibilitySettings starts: the
 * screen's view model picks the category's interactor, whose title and values it shows from the status the
 * stand-in keeps (hidden); the other value chosen is kept on the stand-in and closes the screen. The "hide me from
 * friends" setting (SettingsController's findMeForInvitation calls) goes the same way.
 */
@RunWith(RobolectricTestRunner::class)
class SelectableSettingActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun open(component: DaggerApplicationComponent, category: SettingCategory): Pair<SelectableSettingActivity, RadioGroup> {
        val intent = component.intentFactoryProvider.get().getSelectableSettingIntent(category)
        val activity = Robolectric.buildActivity(SelectableSettingActivity::class.java, intent).setup().get()
        return activity to waitFor("the values") { activity.findViewById<RadioGroup>(R.id.selectable_setting_values)?.takeIf { it.childCount == 2 } }
    }

    @Test
    fun showsTheServersSearchVisibilityAndKeepsTheOtherOne() {
        val component = signIn(server)
        val me = server.state.findByLogin("anna@example.org")!!
        server.state.tx { me.searchVisibility = "nobody" }
        val (activity, values) = open(component, SettingCategory.HIDE_IN_SEARCH)
        assertEquals(activity.getString(R.string.setting_hide_anketa_title), activity.title)
        assertEquals(listOf(true, false), (0..1).map { (values.getChildAt(it) as RadioButton).isChecked })

        (values.getChildAt(1) as RadioButton).performClick()
        waitFor("shown in search") { server.state.tx { me.searchVisibility }.takeIf { it == "all" } }
        waitFor("the screen closed") { activity.isFinishing.takeIf { it } }
    }

    @Test
    fun hidingFromFriendsIsReadFromAndKeptOnTheServer() {
        val component = signIn(server)
        val me = server.state.findByLogin("anna@example.org")!!
        fun hidden() = server.state.tx { me.settings["findMeForInvitation"]?.get("hidden") }
        // As SettingsScreenPresenter.openHideFromFriendsSetting opens it (Navigator.openSettingDetails).
        val (activity, values) = open(component, SettingCategory.HIDE_FROM_FRIENDS)
        assertEquals(activity.getString(R.string.setting_hide_from_friends_title), activity.title)
        assertEquals(listOf(false, true), (0..1).map { (values.getChildAt(it) as RadioButton).isChecked })

        (values.getChildAt(0) as RadioButton).performClick()
        waitFor("hidden from friends") { hidden().takeIf { it == "true" } }
        waitFor("the screen closed") { activity.isFinishing.takeIf { it } }
    }
}

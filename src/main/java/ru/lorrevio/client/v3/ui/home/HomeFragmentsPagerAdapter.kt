/*
 * Feeds the home screen pager two pages: search at position 0 and encounters at position 1. Before
 * each new fragment is returned, it is tagged with the adapter's screen level through
 * ScreenLevelResolver. Page titles come from string resources in the same order.
 */
package ru.lorrevio.client.v3.ui.home

import android.content.Context
import ru.mail.love.R
import ru.lorrevio.client.v3.ui.encounters.EncountersFragment
import ru.lorrevio.client.v3.ui.search.SearchFragment
import unnamed.ScreenLevelResolver
import ru.lorrevio.client.navigation.Navigator

/**
 * Адаптер фрагментов главной страницы.
 *
 */
class HomeFragmentsPagerAdapter(
    private val mContext: Context,
    fm: androidx.fragment.app.FragmentManager,
    private val mScreenLevel: Int
) : androidx.fragment.app.FragmentStatePagerAdapter(fm) {

    companion object {
        /**
         * The pager reads this as the page count, so it only asks for positions 0 and 1.
         */
        private const val FRAGMENTS_COUNT = 2
    }

    override fun getItem(position: Int): androidx.fragment.app.Fragment {
        val fragment: androidx.fragment.app.Fragment = when (position) {
            0 -> SearchFragment.newInstance()
            // Any other position also yields encounters, so getItem never fails on an out-of-range
            // index.
            1 -> EncountersFragment.Navigator().createFragment()
            else -> EncountersFragment.Navigator().createFragment()
        }

        ScreenLevelResolver.setLevel(fragment, mScreenLevel)
        return fragment
    }

    /**
     * Positions outside 0 and 1 defer to the base class title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            1 -> mContext.getString(R.string.app_menu_encounters)
            0 -> mContext.getString(R.string.app_menu_search)
            else -> super.getPageTitle(position)
        }
    }

    override fun getCount(): Int {
        return FRAGMENTS_COUNT
    }
}

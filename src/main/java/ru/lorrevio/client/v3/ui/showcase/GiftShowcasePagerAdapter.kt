/*
 * Supplies the pager's pages. getCount returns the count given at construction, and every position
 * gets a fresh GiftShowcaseFragment without arguments. Titles are "Дружба" for position 0 and
 * "VIP" for any other position.
 */
package ru.lorrevio.client.v3.ui.showcase

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class GiftShowcasePagerAdapter (fm: FragmentManager, val pageCount: Int) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return pageCount
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> GiftShowcaseFragment.newInstance()
            1 -> GiftShowcaseFragment.newInstance()
            else -> GiftShowcaseFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "Дружба"
            1 -> "VIP"
            else -> "VIP"
        }
    }
}

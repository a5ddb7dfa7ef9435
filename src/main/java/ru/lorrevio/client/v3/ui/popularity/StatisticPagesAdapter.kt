/*
 * Pages through named statistics with one StatisticFragment per pair: the pair's first value is
 * the page name and its second is the stat shown on that page.
 */
package ru.lorrevio.client.v3.ui.popularity

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import kotlin.Pair
import ru.lorrevio.client.model.api.IPopularityHitStat
import ru.lorrevio.client.model.api.sum

class StatisticPagesAdapter(
        fragmentManager: FragmentManager,
        private val statistics: List<Pair<String, IPopularityHitStat>>
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount() = statistics.size

    override fun getItem(position: Int) = StatisticFragment.newInstance(statistics[position].second)

    /**
     * The title puts the stat's sum before the name, so a pair named "week" whose counters sum to
     * 42 reads "42 week".
     */
    override fun getPageTitle(position: Int): String {
        val name = statistics[position].first
        val count = statistics[position].second.sum()

        return "$count $name"
    }
}

/*
 * Shows one popularity hit statistic as a vertical list of rows, each with an icon, a name and a
 * count. newInstance stores the IPopularityHitStat as a Parcelable argument. onCreateView reads it
 * back and convert turns it into StatisticItem rows. populateItems then inflates each row into the
 * statistic_list LinearLayout, with a Space of fixed height between rows. No presenter is bound.
 */
package ru.lorrevio.client.v3.ui.popularity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.IPopularityHitStat
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.popularity.statisticadapter.StatisticItem
import ru.lorrevio.client.v3.ui.popularity.statisticadapter.convert

class StatisticFragment : MvpFragment() {

    /**
     * Assigned in onCreateView before populateItems reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var rootView: View

    companion object {
        private const val ARG_STAT_OBJECT = "ARG_STAT_OBJECT"

        fun newInstance(hitStat: IPopularityHitStat): StatisticFragment {
            val args = Bundle().apply {
                putParcelable(ARG_STAT_OBJECT, hitStat)
            }

            return StatisticFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Clears the layout first so a repeated call does not stack rows. A spacer goes before every
     * row except the first, so none trails: three items give row, space, row, space, row.
     */
    private fun populateItems(inflater: LayoutInflater, list: List<StatisticItem>) {
        val layout = rootView.findViewById<LinearLayout>(R.id.statistic_list)
        val itemDecorationHeight = resources.getDimension(R.dimen.statistic_items_offset).toInt()

        layout.removeAllViews()

        var firstItemAdded = false

        for (item in list) {
            if (firstItemAdded) {
                val space = Space(context)
                space.minimumHeight = itemDecorationHeight
                layout.addView(space)
            }

            firstItemAdded = true

            val itemView = inflater.inflate(R.layout.item_statistic, layout, false)

            itemView.findViewById<ImageView>(R.id.icon).setImageResource(item.iconRes)
            itemView.findViewById<TextView>(R.id.name).text = item.name
            itemView.findViewById<TextView>(R.id.count).text = item.count.toString()

            layout.addView(itemView)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        rootView = inflater.inflate(R.layout.fragment_statistic, container, false)

        val hitStat = arguments?.getParcelable<IPopularityHitStat>(ARG_STAT_OBJECT)

        // A missing argument gives null here, and orEmpty turns that into an empty list, so the
        // list stays empty instead of failing.
        val items = hitStat?.convert(resources).orEmpty()

        populateItems(inflater, items)

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun bindPresenterWithLifecycle() {}

    override fun unbindPresenterFromLifecycle() {}

}

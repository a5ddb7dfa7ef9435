/*
 * Base class for visitor row binders: each subclass fills the row's views in bind, and the two
 * helpers build the text for the date line.
 */
package ru.lorrevio.client.v2.view.adapters.visitors.holders.binder

import android.content.Context
import android.widget.TextView
import ru.lorrevio.client.R
import ru.lorrevio.client.model.HitType
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon

abstract class VisitorBinder : VisitorIconBinder {

    abstract fun bind(context: Context,
                      nameAge: NameAgeIndicatorsTextView,
                      locationStatus: TextView,
                      promoTitle: TextView,
                      promoDescription: TextView,
                      hitTypeDate: TextView,
                      icon: PhotoIcon)

    fun getHitDateTime(context: Context, visitor: IHitListItem): String {
        // Fills date_time_template with the verbose date and the time, e.g. a date text and a time
        // text.
        return context.resources.getString(R.string.date_time_template, visitor.dateVerbous, visitor.time)
    }

    /**
     * Gives cameFrom with its first letter capitalized, or an empty string when it is null.
     */
    fun getHitServiceNameFrom(visitor: IHitListItem, hitType: HitType): String = visitor.cameFrom?.capitalize() ?: ""
}

/*
 * Shows one of three promo variants for an empty contacts list inside an inflated card layout, and
 * each variant supplies a title, an icon, a description and a button label. Assigning currentType
 * runs setCardType, which writes the chosen resources into the child views. The button passes the
 * type in force at click time to actionClickListener. The property initializer does not run the
 * setter, so the views keep their layout content until a type is first assigned, for instance by
 * setRandomCardType.
 */
package ru.lorrevio.client.v3.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import ru.lorrevio.client.R
import kotlin.random.Random

class EmptyContactsCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    /**
     * Every assignment, even of the same value, re-applies the card content through setCardType.
     */
    private var currentType: Type = Type.GUARANTEE_VIEW
        set(value) {
            field = value
            setCardType(value)
        }
    var actionClickListener: ((Type) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(
            R.layout.widget_empty_contacts_card, this
        )

        // Reads currentType when clicked, not when the listener is attached; with no listener set,
        // the click does nothing.
        findViewById<Button>(R.id.button).setOnClickListener {
            actionClickListener?.invoke(currentType)
        }
    }

    private fun setCardType(type: Type) {
        data class CardContent(
            @StringRes val titleRes: Int,
            @DrawableRes val iconRes: Int,
            @StringRes val descriptionRes: Int,
            @StringRes val buttonRes: Int
        )

        // This is exhaustive over Type, so a new constant needs its own branch here.
        val data = when (type) {
            Type.GET_UP -> {
                CardContent(
                    R.string.you_have_no_contacts_yet,
                    R.drawable.ic_showcase_promo_get_up,
                    R.string.contacts_promo_description_get_up,
                    R.string.promo_btn_get_up
                )
            }
            Type.PHOTOLINE -> {
                CardContent(
                    R.string.you_have_no_contacts_yet,
                    R.drawable.ic_showcase_promo_photoline,
                    R.string.contacts_promo_description_photoline,
                    R.string.promo_btn_photoline
                )
            }
            Type.GUARANTEE_VIEW -> {
                CardContent(
                    R.string.you_have_no_contacts_yet,
                    R.drawable.ic_showcase_promo_guarantee_view,
                    R.string.contacts_promo_description_guarantee_view,
                    R.string.promo_btn_get_guarantee_views
                )
            }
        }
        findViewById<TextView>(R.id.title).setText(data.titleRes)
        findViewById<TextView>(R.id.description).setText(data.descriptionRes)
        findViewById<AppCompatImageView>(R.id.icon).setImageResource(data.iconRes)
        findViewById<Button>(R.id.button).setText(data.buttonRes)
    }

    /**
     * Показать случайное состояние
     */
    fun setRandomCardType() {
        // Picks uniformly over all constants; picking the current type again still refreshes the
        // views.
        currentType = Type.values()[Random.nextInt(Type.values().size)]
    }

    enum class Type {
        GUARANTEE_VIEW, PHOTOLINE, GET_UP
    }

}

/*
 * Base holder for dating field rows. Its member extensions turn a field or a state into resources
 * through uiFactory and apply them to the row's views, and subclasses call them from their bind
 * methods.
 */
package ru.lorrevio.client.v3.ui.account.adapter.holder.dating_fields

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.lorrevio.client.model.api.graphql.account.DatingField
import ru.lorrevio.client.model.api.graphql.account.FieldState
import ru.lorrevio.client.v2.view.gone
import ru.lorrevio.client.v2.view.textAppearanceStyle

import unnamed.UiFactory

abstract class DatingFieldViewHolder(
    view: View,
    private val uiFactory: UiFactory
) : RecyclerView.ViewHolder(view) {

    fun TextView.setFieldTitleStyle(state: FieldState) {
        val styleResId = uiFactory.getTitleStyle(state)
        textAppearanceStyle(styleResId)
    }

    /**
     * A null icon id hides the view; otherwise visibility is set back to VISIBLE because a
     * recycled view may have been hidden by an earlier bind.
     */
    fun ImageView.setFieldIcon(field: DatingField) {
        val iconResId = uiFactory.getIconResId(field)
        iconResId?.apply {
            this@setFieldIcon.setImageResource(this)
            this@setFieldIcon.visibility = View.VISIBLE
        } ?: run {
            this@setFieldIcon.gone()
        }
    }

    /**
     * A null resource id leaves the current text in place.
     */
    fun TextView.setEmptyTitleText(field: DatingField) {
        val resId = uiFactory.getEmptyTitleResId(field)
        resId?.apply {
            this@setEmptyTitleText.setText(this)
        }
    }

    fun TextView.setTitleText(field: DatingField) {
        // Trims the title, so " abc " becomes "abc"; a null title leaves the text unchanged.
        val text = uiFactory.getTitle(field)?.trim()
        text?.apply {
            this@setTitleText.text = this
        }
    }

}

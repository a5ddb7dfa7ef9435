/*
 * Holder for DEFAULT, DEFAULT_WITH_CHECK and TITLE rows. The constructor finds the icon and title
 * views and installs one click handler that forwards to whatever item and listener are bound at
 * click time. bind resolves the title text, icon and tints from the item and tints the check mark
 * on check rows. It also sets the row's content description and id.
 */
package com.vk.core.ui.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.vk.core.extensions.applyTextColor
import com.vk.core.extensions.resolveColorAttr
import com.vk.core.extensions.setOnClick
import com.vk.core.ui.R
import com.vk.core.ui.design.palette.R.attr
import unnamed.AdapterItem
import unnamed.ColorResolver
import unnamed.TintedDrawable

class SimpleAdapterViewHolder(private val view: ViewGroup) : BaseSimpleAdapterViewHolder(view) {

    private val context = view.context

    private val iconView = view.findViewById<ImageView>(R.id.icon)
    private val titleView = view.findViewById<TextView>(R.id.title)

    init {
        val rightCheckedView = view.findViewById<ImageView>(R.id.checked)
        // The fields are read on each click, so a holder with no item or listener ignores taps.
        view.setOnClick {
            val item = item
            val onClickListener = onClickListener
            if (item != null && onClickListener != null) {
                onClickListener.invoke(item)
            }
        }
    }

    override fun bind(item: AdapterItem, onClickListener: ((AdapterItem) -> Unit)?) {
        super.bind(item, onClickListener)
        // A nonzero string resource wins over titleText.
        val title = if (item.title != 0) {
            context.getString(item.title)
        } else {
            item.titleText
        }

        val iconTintAttr = item.iconTintAttr
        // A theme attribute takes precedence over a direct iconTint color; if both are absent the
        // value is null and no override is applied.
        val iconTintOverride = if (iconTintAttr != null) {
            context.resolveColorAttr(iconTintAttr)
        } else {
            item.iconTint
        }

        val titleColorOverride = item.titleColorOverride
        // Default icon tint attribute: the destructive color for destructive items, otherwise the
        // accent.
        val tintColorRes = if (item.isDestructive) attr.vk_destructive else attr.vk_accent

        // A ready drawable wins over a resource id; with neither, the icon view is hidden below.
        val icon = when {
            item.icon != null -> {
                TintedDrawable(item.icon!!, tintColorRes)
            }
            item.iconRes != 0 -> {
                ColorResolver.getTintedDrawable(context, item.iconRes, tintColorRes)
            }
            else -> {
                null
            }
        }

        if (item.type === ItemType.DEFAULT_WITH_CHECK) {
            val checkedTintAttr = item.checkedTintAttr
            val checkedTintColor = item.checkedTint
            val isCheckedView = view.findViewById<ImageView>(R.id.checked)
            val checkedTint = if (checkedTintAttr != null) {
                context.resolveColorAttr(checkedTintAttr)
            } else {
                checkedTintColor
            }

            // mutate gives the drawable its own state, so the tint does not reach other drawables
            // loaded from the same resource.
            if (checkedTint != null) {
                isCheckedView.drawable.mutate().apply {
                    setTint(checkedTint)
                }.also {
                    isCheckedView.setImageDrawable(it)
                }
            }
        }

        if (iconTintOverride != null) {
            // Only an icon that is a TintedDrawable takes the override; any other drawable keeps
            // the tint chosen above.
            val tinted = (icon as? TintedDrawable)
            tinted?.setTintColor(iconTintOverride)
        }

        titleView.setTextColor(
            ColorResolver.resolveColor(
                context,
                item.titleColor.attrRes
            )
        )

        // This is applied after the titleColor attribute, so the override wins.
        if (titleColorOverride != null) {
            titleView.applyTextColor(titleColorOverride)
        }

        view.contentDescription = title
        titleView.text = title
        iconView.setImageDrawable(icon)
        iconView.visibility = if (icon == null) View.GONE else View.VISIBLE
        view.id = item.id

    }

    companion object {
        fun create(
            parent: ViewGroup,
            @LayoutRes layout: Int
        ): SimpleAdapterViewHolder {
            val adapterView = LayoutInflater.from(parent.context).inflate(
                layout,
                parent, false
            ) as ViewGroup
            return SimpleAdapterViewHolder(adapterView)
        }
    }

}

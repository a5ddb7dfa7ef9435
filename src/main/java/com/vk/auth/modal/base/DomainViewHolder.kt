/*
 * Fills the description with a domain and an optional IP. Without an IP the domain is shown on one
 * line. With an IP, the holder waits for layout and then shows "domain · ip" on one line if it
 * fits, or puts the IP on a second line. Everything after the domain is tinted with the subhead
 * color.
 */
package com.vk.auth.modal.base

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import com.vk.core.extensions.resolveColor
import com.vk.core.extensions.runAfterLayout
import com.vk.core.ui.design.palette.R
import unnamed.TextLinesHelper

class DomainViewHolder(parent: ViewGroup) : BaseViewHolder(parent) {
    override val parent = parent

    private val linesHelper = lazy { TextLinesHelper }
    /**
     * Resolved from the theme on first use, so the context lookup only happens when a span is
     * actually built.
     */
    private val subheadColor = lazy { parent.context.resolveColor(R.attr.vk_text_subhead) }

    private fun createSpanText(
        domain: String,
        ip: String,
        middleSymbol: String,
    ): CharSequence {
        val builder = SpannableStringBuilder()
        builder.append(domain)
        builder.append(middleSymbol)
        builder.append(ip)

        // The span starts at domain.length, so the separator and the IP are colored; e.g. domain
        // "a.ru", separator " · " and IP "1.2" give a 10-character text with color on indices 4 up
        // to 10.
        builder.setSpan(ForegroundColorSpan(subheadColor.value), domain.length, builder.length, 0)
        return builder
    }

    fun bind(scope: InfoCell.InfoDomainCell, locked: Boolean) {
        super.bind(scope, locked)
        if (scope.ip == null) {
            description.setLines(minLinesToShow)
            description.text = scope.domain
        } else {
            // The view has no usable width before layout, so the fit measurement is deferred until
            // the description has been measured.
            description.runAfterLayout {
                // Keep both parts on one line if they fit, otherwise move the second part to its own line
                val rawText = scope.domain + " · " + scope.ip
                val measuredTextInLines = linesHelper.value.fitsInLines(
                    text = rawText,
                    maxLines = minLinesToShow,
                    drawWidth = description.width.toFloat(),
                    textPaint = description.paint
                )
                if (measuredTextInLines) {
                    val text = createSpanText(scope.domain, scope.ip, " · ")
                    description.setLines(minLinesToShow)
                    description.maxLines = minLinesToShow
                    description.text = text
                } else {
                    val text = createSpanText(scope.domain, scope.ip, "\n")
                    description.setLines(maxLinesToShow)
                    description.maxLines = maxLinesToShow
                    description.text = text
                }
            }
        }
    }
}

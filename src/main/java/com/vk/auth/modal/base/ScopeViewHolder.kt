/*
 * Fills a scope cell's description with comma-joined scope titles sized to its space. After
 * layout, TextLinesHelper measures each candidate string against the description's width and
 * paint, and the first one that fits sets both the line count and the text. The chosen string
 * passes between steps through the stringFromScopes field.
 */
package com.vk.auth.modal.base

import android.text.SpannableStringBuilder
import android.view.ViewGroup
import com.vk.auth.common.R
import com.vk.core.extensions.runAfterLayout
import com.vk.core.extensions.toDisplayString
import unnamed.TextLinesHelper

internal class ScopeViewHolder(override val parent: ViewGroup) : BaseViewHolder(parent) {
    private val textFitter by lazy { TextLinesHelper }
    /**
     * Every getStringFromScopes call writes this field, and the branches below read it, so it
     * holds the text from the most recent fit check.
     */
    private var stringFromScopes: String = ""
    private val maxScopeCount = 2
    private val minimalScopeCount = 1

    fun bind(scope: InfoCell.InfoScopeCell, needsTooltip: Boolean) {
        super.bind(scope, needsTooltip)

        // With titles A, B and C and a limit of 2, joinToString gives "A, B, ": the separator
        // before the cut-off item stays, and truncated adds nothing. The and-other postscript is
        // then appended after it.
        fun getStringFromScopes(scopeCount: Int, needsOtherPostScript: Boolean): String {
            stringFromScopes = SpannableStringBuilder()
                .apply {
                    append(
                        scope
                            .scopeTitles
                            .joinToString(separator = ", ", limit = scopeCount, truncated = "") { scopeItem -> scopeItem }
                    )
                    if (needsOtherPostScript) {
                        append(parent.context.getString(R.string.vk_qr_auth_and_other))
                    }
                }
                .toString()
                .toDisplayString()

            return stringFromScopes
        }

        // Builds the candidate as a side effect, so after a true result stringFromScopes holds
        // exactly the text that was measured.
        fun isStringFromScopeFitInLines(scopeCount: Int, maxLines: Int, needsOtherPostScript: Boolean): Boolean {
            return textFitter.fitsInLines(
                getStringFromScopes(scopeCount, needsOtherPostScript),
                maxLines,
                description.width.toFloat(),
                description.paint
            )
        }

        // The fit checks read description.width, so they run inside runAfterLayout rather than
        // directly in bind.
        description.runAfterLayout {
            // For the two-scope tries, the postscript is added only when there are more than two scopes.
            val needsOtherPostScript = scope.scopeTitles.size > maxScopeCount
            // Try two scopes on the minimal line count, then on the maximal one, then a single scope
            if (isStringFromScopeFitInLines(maxScopeCount, minLinesToShow, needsOtherPostScript)) {
                description.setLines(minLinesToShow)
                description.maxLines = minLinesToShow
                description.text = stringFromScopes
            } else if (isStringFromScopeFitInLines(maxScopeCount, maxLinesToShow, needsOtherPostScript)) {
                description.setLines(maxLinesToShow)
                description.maxLines = maxLinesToShow
                description.text = stringFromScopes
            } else if (isStringFromScopeFitInLines(minimalScopeCount, minLinesToShow, scope.scopeTitles.size > minimalScopeCount)) {
                description.setLines(minLinesToShow)
                description.maxLines = minLinesToShow
                description.text = stringFromScopes
            } else {
                // Last resort: one scope, set without checking that it fits.
                getStringFromScopes(minimalScopeCount, scope.scopeTitles.size > minimalScopeCount)
                description.setLines(minLinesToShow)
                description.maxLines = minLinesToShow
                description.text = stringFromScopes
            }
        }
    }
}

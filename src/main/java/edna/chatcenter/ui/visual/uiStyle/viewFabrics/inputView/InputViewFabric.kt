/*
 * Applies an InputChatStyle to an EditText: hint, hint and text colours, background colour and
 * drawable, font, minimum sizes, margins and paddings, each only when its style field is non-null.
 * Every step has its own try block that logs failures and posts them to the client flow, so a bad
 * resource skips only that step. Only the margin and padding steps raise needsLayoutView, which
 * triggers a single invalidate and requestLayout at the end.
 */
package edna.chatcenter.ui.visual.uiStyle.viewFabrics.inputView

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.EditText
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.ui.visual.uiStyle.settings.styles.InputChatStyle
import edna.chatcenter.ui.visual.utils.EdnaColors
import edna.chatcenter.ui.visual.utils.postExceptionToClientFlow

object InputViewFabric {
    fun apply(context: Context, view: EditText, theme: InputChatStyle) {
        var needsLayoutView: Boolean = false
        // The resource id wins; placeholderText is used only when placeholderTextResId is null.
        theme.placeholderTextResId?.let {
            try {
                view.setHint(it)
            } catch(e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        } ?: theme.placeholderText?.let {
            try {
                view.setHint(it)
            } catch(e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        theme.hintColor?.let {
            try {
                EdnaColors.setHintTextColor(context, view, it)
            } catch(e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        theme.textColor?.let {
            try {
                EdnaColors.setTextColor(context, view, it)
            } catch(e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        theme.background?.backgroundColor?.let {
            try {
                EdnaColors.setBackgroundColor(context, view, it)
            } catch(e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        // Runs after the colour step, so a drawable resource given here replaces whatever
        // background the view has at that point.
        theme.background?.backgroundDrawableRes?.let {
            try {
                view.setBackgroundResource(it)
            } catch(e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        theme.font?.fontPath?.let {
            try {
                view.setTypeface(it)
            } catch(e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        theme.font?.fontSize?.let {
            try {
                // getDimension already returns pixels, so the size is passed as PX to avoid
                // scaling it twice. Example: a 16sp dimension at scale 2 yields 32f and is set as
                // 32px; with the default sp unit it would become 64px.
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(it))
            } catch(e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        theme.inputSizes?.inputHeight?.let {
            try {
                // These are only minimums; the field can still grow past them with its content.
                view.minHeight = context.resources.getDimensionPixelSize(it)
            } catch(e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        theme.inputSizes?.inputWidth?.let {
            try {
                view.minWidth = context.resources.getDimensionPixelSize(it)
            } catch(e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        theme.marginSizes?.marginsChatStyle?.let {
            try {
                // Hard cast: if the params are null or not MarginLayoutParams, the cast throws,
                // all four margins are skipped and needsLayoutView stays unchanged by this step.
                val mParams = view.layoutParams as ViewGroup.MarginLayoutParams
                // Left and right map to start and end margins, so they swap sides in a
                // right-to-left layout.
                it.left?.let { mParams.marginStart = context.resources.getDimensionPixelSize(it) }
                it.right?.let { mParams.marginEnd = context.resources.getDimensionPixelSize(it) }
                it.top?.let { mParams.topMargin = context.resources.getDimensionPixelSize(it) }
                it.bottom?.let { mParams.bottomMargin = context.resources.getDimensionPixelSize(it) }
                // Reassigning the params makes the view pick up the edited margins.
                view.layoutParams = mParams
                needsLayoutView = true
            } catch(e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        theme.marginSizes?.paddingsChatStyle?.let {
            // Raised before the try, so a relayout is requested even if a padding lookup throws.
            needsLayoutView = true
            try {
                // Each side keeps the current values of the other three, so null sides stay as
                // they are; a throw on one side skips the sides after it.
                it.left?.let {
                    view.setPadding(
                        context.resources.getDimensionPixelSize(it),
                        view.paddingTop, view.paddingRight, view.paddingBottom
                    )
                }
                it.top?.let {
                    view.setPadding(
                        view.paddingLeft, context.resources.getDimensionPixelSize(it),
                        view.paddingRight, view.paddingBottom
                    )
                }
                it.right?.let {
                    view.setPadding(
                        view.paddingLeft, view.paddingTop,
                        context.resources.getDimensionPixelSize(it), view.paddingBottom
                    )
                }
                it.bottom?.let {
                    view.setPadding(
                        view.paddingLeft, view.paddingTop, view.paddingRight,
                        context.resources.getDimensionPixelSize(it)
                    )
                }
            } catch(e: Exception) {
                LoggerEdna.error(e)
                postExceptionToClientFlow(e)
            }
        }
        try {
            // One redraw and relayout covers both the margin and padding changes.
            if (needsLayoutView) {
                view.invalidate()
                view.requestLayout()
            }
        } catch(e: Exception) {
            LoggerEdna.error(e)
            postExceptionToClientFlow(e)
        }
    }
}

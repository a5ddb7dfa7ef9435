/*
 * Shows promo blocks in a view pager that scrolls on its own. showPromos must run first: it stores
 * the promos, builds a new adapter, picks the starting page and creates the AutoScroller that the
 * other methods control. Until then the scroller is null, so enabling, pausing or resuming does
 * nothing. While any shown promo is custom, pause and resume are skipped, and showPromos does not
 * start the scrolling.
 */
package ru.lorrevio.client.v3.ui.topup

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ru.lorrevio.client.R
import ru.lorrevio.client.databinding.WidgetPromoCarouselLayoutBinding
import unnamed.AppScopes
import unnamed.AutoScroller
import unnamed.BaseCarouselAdapter
import unnamed.CachedDrawableSpan
import unnamed.Promo

/**
 * Карусель промо блоков с автопрокруткой
 */
class PromoCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Replaced on each showPromos call, so control calls only reach the scroller made by the
     * latest call.
     */
    private var autoScroller: AutoScroller? = null
    private var promos: List<Promo>? = null

    private val binding = WidgetPromoCarouselLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Управляет проигрыванием авто-скролла промо блоков
     */
    fun setAutoScrollEnabled(enabled: Boolean) {
        autoScroller?.setEnabled(enabled)
    }

    /**
     * Показана ли карусель сейчас с кастомным промо блоком
     */
    fun hasCustomPromo(): Boolean {
        // Returns false until showPromos has stored a list.
        return promos?.any { it.isCustom } ?: false
    }

    /**
     * Останавливает автопрокрутку, если нет кастомного промо блока
     */
    fun pauseAutoScroll() {
        if (!hasCustomPromo()) {
            autoScroller?.pause()
        }
    }

    /**
     * Возобновляет автопрокрутку, если нет кастомного промо блока
     */
    fun resumeAutoScroll() {
        if (!hasCustomPromo()) {
            autoScroller?.resume()
        }
    }

    fun showPromos(promos: List<Promo>, scopes: AppScopes, startIndex: Int, startPromoInterval: Int = 0) {
        this.promos = promos

        val adapter = PromoAdapter(context)
        adapter.setItems(promos)

        // Keeps every promo page alive off screen, so none is rebuilt while it scrolls.
        binding.viewPager.offscreenPageLimit = promos.size
        binding.viewPager.adapter = adapter
        // startIndex is an index into promos. It goes through the adapter's toPagerPosition before
        // it becomes the pager's current item.
        binding.viewPager.setCurrentItem(adapter.toPagerPosition(startIndex))

        // A positive startPromoInterval is passed to AutoScroller together with 1. Zero or a
        // negative value uses the two-argument constructor.
        autoScroller = if (startPromoInterval > 0) {
            AutoScroller(binding.viewPager, scopes, 1, startPromoInterval)
        } else {
            AutoScroller(binding.viewPager, scopes)
        }

        if (!hasCustomPromo()) {
            autoScroller?.resume()
        }
    }

    /**
     * Адаптер промо блоков карусели
     */
    class PromoAdapter(context: Context) : BaseCarouselAdapter<Promo>(context) {
        override fun bindView(item: Promo?, position: Int, view: View?) {
            if (item == null || view == null) {
                return
            }

            if (item.isCustom) {
                val text: TextView = view.findViewById(R.id.custom_text)
                // The text starts with two spaces. The span over index 0 to 1 draws the attention
                // icon in place of the first space, and the second space stays as a gap before the
                // text.
                val ssBuilder = SpannableStringBuilder("  ${item.text}")
                ssBuilder.setSpan(
                    CachedDrawableSpan(context, R.drawable.ic_attention_active),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text.text = ssBuilder

            } else {
                val image: ImageView = view.findViewById(R.id.image)
                image.setImageResource(item.imageRes)

                val description: TextView = view.findViewById(R.id.description)
                description.text = item.description
            }
        }

        override fun getLayoutId(item: Promo?): Int {
            // A null item gets the standard layout, and bindView then returns early without
            // filling it.
            return if (item?.isCustom == true) {
                R.layout.universal_showcase_promo_block_custom
            } else {
                R.layout.universal_showcase_promo_block
            }
        }
    }
}

package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter

/**
 * Circular pager adapter: the items repeat [PAGE_COUNT_FACTOR] times, so the pager can scroll far
 * either way. Each page inflates the layout that [getLayoutId] gives for its item and is filled by
 * [bindView].
 */
abstract class BaseCarouselAdapter<T>(protected val context: Context) : PagerAdapter() {

    private val items = ArrayList<T>()

    abstract fun bindView(item: T?, position: Int, view: View?)

    @LayoutRes
    abstract fun getLayoutId(item: T?): Int

    fun setItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size * PAGE_COUNT_FACTOR

    /**
     * The pager position of the item at [index], in the middle of the range: with 4 items, index 1
     * is page 201, and 201 % 4 = 1.
     */
    fun toPagerPosition(index: Int): Int = count / 2 + index

    fun getItem(position: Int): T? = if (items.isEmpty()) null else items[position % items.size]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = getItem(position)
        val view = LayoutInflater.from(context).inflate(getLayoutId(item), container, false)
        bindView(item, position, view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    companion object {
        private const val PAGE_COUNT_FACTOR = 100
    }
}

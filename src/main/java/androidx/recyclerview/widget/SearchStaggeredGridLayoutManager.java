package androidx.recyclerview.widget;

/**
 * The staggered grid of the search results. Full-span rows (headers, promo cards) are set by the
 * adapter through the inherited LayoutParams.
 */
public class SearchStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public SearchStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}

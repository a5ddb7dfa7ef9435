/*
 * Connects DivTabs content to the tab base class b. For each tab container it creates a view for
 * the tab's Div, binds it under a per-index DivStatePath, and records the container, index, Div
 * and view so that rebindTabs can bind them again with the current binding context. Paths are
 * cached by index and derived from the adapter's path; setPath replaces that base and empties the
 * cache. setData sends new tab data to the base class and forgets the recorded tabs. applyPatch
 * builds that data from a patched copy of the tabs when the patch cache holds a state for the
 * binding's data tag.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.yandex.div.core.downloader.DivPatchApply
import com.yandex.div.core.state.DivStatePath
import com.yandex.div.core.view2.DivViewCreator
import com.yandex.div.core.view2.a
import com.yandex.div.core.view2.divs.BaseDivViewExtensionsKt
import com.yandex.div.internal.widget.tabs.b
import com.yandex.div.internal.widget.tabs.d
import com.yandex.div2.Div
import com.yandex.div2.DivAction
import com.yandex.div2.DivTabs

internal class DivTabsAdapter(
  viewPool: ngi,
  private val rootView: View,
  tabbedCardConfig: b.i,
  heightCalculatorFactory: d,
  private val dynamicHeight: Boolean,
  private var bindingContext: a,
  textStyleProvider: ekg,
  private val viewCreator: DivViewCreator,
  private val divBinder: od5,
  private val eventManager: bp5,
  private val activeStateTracker: so5,
  private var path: DivStatePath,
  private val patchCache: fl5
) : b<bn5, ViewGroup, DivAction>(
  viewPool,
  rootView,
  tabbedCardConfig,
  heightCalculatorFactory,
  textStyleProvider,
  eventManager,
  eventManager,
  activeStateTracker
) {
  /**
   * Keyed by tab container; holds what o created for it, so rebindTabs can bind it again. Entries
   * go when x is called for that container or when setData runs.
   */
  private val tabViews = mutableMapOf<ViewGroup, DivItemReference>()

  /**
   * Paths by tab index, valid only for the current path; setPath empties it.
   */
  private val pathCache = mutableMapOf<Int, DivStatePath>()

  private val pagerHelper = g9c(e)

  /**
   * Builds and binds the view for this tab and records it under the container before adding it.
   * The container passed in is also the one returned.
   */
  public override fun o(tabView: ViewGroup, tab: bn5, tabPosition: Int): ViewGroup {
    gyd.a.a(tabView, bindingContext.a())
    val div = tab.e().a
    val view = createTabView(div, bindingContext.b(), tabPosition)
    tabViews[tabView] = DivItemReference(tabPosition, div, view)
    tabView.addView(view)

    return tabView
  }

  /**
   * Forgets the container so later rebindTabs calls skip it, then makes the same gyd.a.a call that
   * o makes before it adds a view.
   */
  public override fun x(tabView: ViewGroup) {
    tabViews.remove(tabView)
    gyd.a.a(tabView, bindingContext.a())
  }

  /**
   * The view fills its container in both directions and is bound with the cached path for this
   * index, so an index keeps the same path until setPath runs.
   */
  private fun createTabView(div: Div, resolver: kn6, tabPosition: Int): View {
    val view = viewCreator.N(div, resolver)
    view.layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )

    val path = getPathForTab(tabPosition, div)
    divBinder.b(bindingContext, view, div, path)

    return view
  }

  fun getActiveStateTracker(): so5 {
    return activeStateTracker
  }

  /**
   * The first call for an index builds the path from div.b(), the index and the current base path.
   * Later calls return that cached path even if a different div is passed; for example, index 2
   * keeps its first path until setPath.
   */
  fun getPathForTab(index: Int, div: Div): DivStatePath {
    return pathCache.getOrPut(index) {
      BaseDivViewExtensionsKt.p0(div.b(), index, path)
    }
  }

  fun getEventManager(): bp5 {
    return eventManager
  }

  fun getPagerHelper(): g9c {
    return pagerHelper
  }

  fun isDynamicHeight(): Boolean {
    return dynamicHeight
  }

  /**
   * Rebinds all bound tabs and requests a new layout of their containers.
   */
  fun rebindTabs() {
    // Each recorded tab is bound again on its existing view with the current bindingContext, which
    // setBindingContext may have replaced. Tabs removed by x or cleared by setData are skipped.
    tabViews
      .forEach { (tabView, tabRef) ->
        val tabPath = getPathForTab(tabRef.index, tabRef.div)
        divBinder.b(bindingContext, tabRef.view, tabRef.div, tabPath)
        tabView.requestLayout()
      }
  }

  /**
   * Sets the new binding context.
   */
  fun setBindingContext(newBindingContext: a) {
    bindingContext = newBindingContext
  }

  /**
   * tabViews is cleared after the base class gets the new data, so views recorded for the old data
   * are never rebound; selectedTab then goes to e.setCurrentItem.
   */
  fun setData(data: b.g<bn5>, selectedTab: Int) {
    super.v(data, bindingContext.b(), dyd.a(rootView))
    tabViews.clear()
    e.setCurrentItem(selectedTab, true)
  }

  /**
   * Cached paths came from the old base path, so clearing them makes each tab's path be rebuilt
   * from the new value on its next use.
   */
  fun setPath(value: DivStatePath) {
    path = value
    pathCache.clear()
  }

  /**
   * Returns null and changes nothing when the patch cache has no state for the data tag. Otherwise
   * it wraps the tabs in a Div, applies the patch, uses the first result as the new DivTabs, and
   * rebuilds the tab items from its q list with the current display metrics.
   */
  fun applyPatch(resolver: kn6, tabs: DivTabs): DivTabs? {
    val state = patchCache.getState(bindingContext.a().dataTag) ?: return null

    val patchedDiv = DivPatchApply(state).n(Div.p(tabs), resolver)[0]

    val patchedTabs = patchedDiv.b() as DivTabs

    val displayMetrics = bindingContext.a().resources.displayMetrics
    val list = patchedTabs.q.map { item ->
      bn5(item, displayMetrics, resolver)
    }

    // Passing e.currentItem keeps the tab shown before the patch selected after the data is
    // replaced.
    setData(
      { list },
      e.currentItem
    )
    return patchedTabs
  }
}

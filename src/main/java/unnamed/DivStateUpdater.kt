/*
 * Rebinds a DivData state onto the views of a Div2View. applyState first picks a target view, div
 * and path for the whole state. It can narrow these to the path shared by the given paths, then
 * passes them to DivBinder.bind and calls DivBinder.a. findCommonPath merges the paths into one
 * and falls back to the root path.
 */
package unnamed

import android.view.View
import com.yandex.div.core.state.DivPathUtils
import com.yandex.div.core.state.DivStatePath
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.DivBinder
import com.yandex.div.core.view2.divs.Z
import unnamed.ExpressionResolver
import com.yandex.div2.DivData

/**
 * [DivStateUpdater] Класс для обновления вью по стейту
 */
internal class DivStateUpdater(
    private val divView: Div2View,
    private val divBinder: DivBinder
) : DivStateApplier {
    /**
     * Метод обновления данных на вью
     */
    override fun applyState(state: DivData.State, paths: List<DivStatePath>, resolver: ExpressionResolver) {
        // By default the update covers the whole state: the first child of divView, the state's
        // div, and a path built from the state id.
        var targetView: View = divView.getChildAt(0)
        var targetDiv = state.div
        var targetBindingPath = DivStatePath.fromState(state.stateId)

        val path = findCommonPath(paths, targetBindingPath)
        if (!path.l()) {
            // A null pair from DivPathUtils.j ends the update without binding anything. A null
            // targetState keeps the defaults.
            val (targetState, targetStateDiv) = DivPathUtils.j(targetView, state, path, resolver)
                ?: return
            if (targetState != null) {
                targetView = targetState
                targetDiv = targetStateDiv
                targetBindingPath = path
            }
        }
        // When the view yields no binding context, the binding context of divView is used.
        val context = targetView.Z() ?: divView.bindingContext
        divBinder.bind(context, targetView, targetDiv, targetBindingPath.m())
        divBinder.a()
    }

    /**
     * Находит общий путь для списка paths
     * (если paths пуст, возвращает rootPath)
     */
    private fun findCommonPath(paths: List<DivStatePath>, rootPath: DivStatePath): DivStatePath {
        // With two or more paths, DivStatePath.d folds them pairwise. Any null result resets the
        // accumulator to rootPath, and the fold goes on from there.
        return when (paths.size) {
            0 -> rootPath
            1 -> paths.first()
            else -> paths.reduce { acc, path -> DivStatePath.d(acc, path) ?: rootPath }
        }
    }
}

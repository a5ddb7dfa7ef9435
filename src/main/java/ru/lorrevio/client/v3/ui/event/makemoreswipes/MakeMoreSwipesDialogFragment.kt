package ru.lorrevio.client.v3.ui.event.makemoreswipes

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResult
import java.io.Serializable
import unnamed.BaseComposeBottomSheetDialogFragment
import unnamed.BundleExtras
import unnamed.RequestKeys

/**
 * Bottom sheet of the events screen that asks for more swipes ([ScreenType.MoreSwipesNeeded]) or,
 * once the target is met, counts down to when the profiles open ([ScreenType.SwipesTargetMet]).
 * The button the user taps goes back to the events screen as an [Action] under
 * [RequestKeys.makeMoreSwipesResult], and the sheet closes.
 */
class MakeMoreSwipesDialogFragment : BaseComposeBottomSheetDialogFragment() {

    sealed class ScreenType : Serializable {
        /** The target is met; the profiles open at [countDownUntil] (epoch milliseconds). */
        data class SwipesTargetMet(val countDownUntil: Long) : ScreenType()

        /** [swipesCount] of the [swipesTarget] swipes are made. */
        data class MoreSwipesNeeded(val swipesCount: Int, val swipesTarget: Int) : ScreenType()
    }

    enum class Action {
        OPEN_ENCOUNTERS,
        BUY_VIP
    }

    private val screenType: ScreenType
        get() = requireNotNull(
            BundleExtras.getSerializableCompat(requireArguments(), KEY_SCREEN_TYPE, ScreenType::class.java)
        )

    @Composable
    override fun ScreenBody() {
        MakeMoreSwipesScreen(screenType, ::setResult)
    }

    fun setResult(action: Action) {
        setFragmentResult(RequestKeys.makeMoreSwipesResult(), Result.create(action))
        dismiss()
    }

    /**
     * The result bundle: the tapped action.
     */
    object Result {
        private const val KEY_ACTION = "make_more_swipes_action"

        fun create(action: Action): Bundle = Bundle().apply { putSerializable(KEY_ACTION, action) }

        /** The action in a result bundle, or null when it holds none. */
        fun getAction(bundle: Bundle): Action? =
            BundleExtras.getSerializableCompat(bundle, KEY_ACTION, Action::class.java)
    }

    companion object {
        private const val KEY_SCREEN_TYPE = "make_more_swipes_screen_type"

        fun newInstance(screenType: ScreenType): MakeMoreSwipesDialogFragment =
            MakeMoreSwipesDialogFragment().apply {
                arguments = Bundle().apply { putSerializable(KEY_SCREEN_TYPE, screenType) }
            }
    }
}

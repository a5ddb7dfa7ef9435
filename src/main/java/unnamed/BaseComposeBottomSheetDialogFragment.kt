/*
 * Shows a bottom sheet dialog whose view is a Compose tree: a centred drag handle above a rounded
 * panel holding the subclass's ScreenBody, followed by space for the navigation bar. Deep links,
 * activity launches and route navigation all pass straight to one NavigationHelper, and the
 * request code it reports is the mutable displayMode.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.utils.initialization.deeplink.DeepLink

/**
 * Base for bottom sheets whose body is drawn in Compose. Subclasses supply ScreenBody, and
 * navigation calls go through navigationHelper.
 */
abstract class BaseComposeBottomSheetDialogFragment : BottomSheetDialogFragment(), ActivityNavigator {
    /**
     * Built with this fragment as its argument when the fragment is constructed, before
     * onCreateView runs.
     */
    val navigationHelper = NavigationHelper(this)

    @Composable
    abstract fun ScreenBody()

    override fun openDeepLink(deepLink: DeepLink) {
        navigationHelper.openDeepLink(deepLink)
    }

    override fun getTheme(): Int {
        return R.style.RedesignBottomSheetDialogTheme
    }

    override fun gotoActivity(
        intent: Intent,
        forResult: Boolean,
        requestCode: Int?,
        bundle: Bundle?
    ) {
        navigationHelper.gotoActivity(intent, forResult, requestCode, bundle)
    }

    /**
     * Defaults to 1; getRequestCode reads it on each call, so a change made before navigating
     * takes effect.
     */
    var displayMode: Int = 1
    override fun getRequestCode(): Int = displayMode

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The navigation-bar inset comes in pixels and is turned into dp with the current density,
        // e.g. a 48 px bar at density 2.0 gives a 24 dp gap. The handle sits outside the panel;
        // only the inner column gets bgMain and the sheet shape.
        return createComposeView {
            // Bottom padding equal to the navigation bar height
            val gap = with(LocalDensity.current) { WindowInsets.navigationBars.getBottom(this).toDp() }
            val dividerBottomSheet = AppTheme.colors.divider.dividerBottomSheet
            // Keyed on the colour, so the brush follows theme changes.
            val dividerBrush = remember(dividerBottomSheet) { SolidColor(dividerBottomSheet) }
            val bottomSheetShape = MambaShapes.shapeBottomSheet

            Column(
                modifier = Modifier.wrapContentHeight()
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                // Drag handle
                Spacer(
                    modifier = Modifier
                        .height(AppDimens.sheetHandleHeight)
                        .width(AppDimens.sheetHandleWidth)
                        .background(dividerBrush, MambaShapes.shapePill, 0.5f)
                        .align(Alignment.CenterHorizontally)
                )
                Spacer(modifier = Modifier.height(AppDimens.sheetHandleBottomSpacing))
                // The background is painted in the sheet shape and then clipped to it, so
                // ScreenBody content cannot draw past the rounded corners.
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .background(AppTheme.colors.bg.bgMain, bottomSheetShape)
                        .clip(bottomSheetShape)
                ){
                    ScreenBody()
                    // Placed after the body inside the panel, so the panel colour extends under
                    // the navigation bar while the content stays above it.
                    Spacer(modifier = Modifier.height(gap))
                }
            }
        }
    }

    /**
     * Null whenever the fragment is not attached to an activity.
     */
    fun getHostActivity(): FragmentActivity? = activity

    override fun navigate(route: BaseNavScreen) {
        navigationHelper.navigate(route)
    }

}

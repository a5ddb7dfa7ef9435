/*
 * Opens the API server selection dialog after a hidden touch gesture on a view. Taps must
 * alternate between the top-left and top-right corners, starting at the left. Any other tap resets
 * the count. The dialog opens on the right-corner tap that brings the count to exactly four.
 */
package ru.lorrevio.client.util;

import androidx.fragment.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;

import ru.lorrevio.client.api.ServerInfo;
import ru.lorrevio.client.ui.fragment.dialog.SelectAPIDialogFragment;

public class DebugModeController implements View.OnTouchListener {

    private enum CornerTouch {
        NONE, LEFT_TOP, RIGHT_TOP
    }
    /**
     * Size in pixels of each corner zone, measured from the view's top edge and from its left or
     * right edge.
     */
    private static final int CORNER_TOUCH_MARGIN = 100;

    private FragmentActivity mActivity;

    private int mSuccessCounter = 0;

    private CornerTouch mLastCornerTouched = CornerTouch.NONE;

    private static final int NEEDED_SUCCESS_TOUCHES = 4;

    public DebugModeController(FragmentActivity activity) {
        mActivity = activity;
    }

    private boolean isLeftTopCornerTouched(float eventX, float eventY) {
        // A left tap counts only at the start or right after a right tap, so two left taps in a
        // row fail both checks and reset the count.
        return (mLastCornerTouched == CornerTouch.NONE || mLastCornerTouched == CornerTouch.RIGHT_TOP)
                && eventX <= CORNER_TOUCH_MARGIN
                && eventY <= CORNER_TOUCH_MARGIN;
    }

    private boolean isRightTopCornerTouched(int viewWidth, float eventX, float eventY) {
        return mLastCornerTouched == CornerTouch.LEFT_TOP
                && eventX >= (viewWidth - CORNER_TOUCH_MARGIN)
                && eventY <= CORNER_TOUCH_MARGIN;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the initial finger-down is counted, so a move or a lift does not reset the
        // sequence.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }

        int viewWidth = v.getWidth();
        float eventX = event.getX();
        float eventY = event.getY();
        if (isLeftTopCornerTouched(eventX, eventY)) {
            mLastCornerTouched = CornerTouch.LEFT_TOP;
            mSuccessCounter++;
        } else if (isRightTopCornerTouched(viewWidth, eventX, eventY)) {
            mLastCornerTouched = CornerTouch.RIGHT_TOP;
            mSuccessCounter++;
            // The sequence left, right, left, right gives counts 1, 2, 3, 4, and the dialog
            // appears on the fourth tap. Continuing to 6 or 8 does not show it again.
            showDebugMode(v);
        } else {
            mSuccessCounter = 0;
            mLastCornerTouched = CornerTouch.NONE;
        }

        // Returns false, so the view still gets its normal handling of the touch.
        return false;
    }

    private void showDebugMode(View v) {
        if (mSuccessCounter == NEEDED_SUCCESS_TOUCHES) {
            final SelectAPIDialogFragment dlg = new SelectAPIDialogFragment(ServerInfo.menuServers);
            dlg.show(mActivity.getSupportFragmentManager(), "select-api-dialog");
        }
    }

}

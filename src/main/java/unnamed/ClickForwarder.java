/*
 * Click listener that hands each clicked view to ClickDispatcher.dispatch, with null as the first
 * argument.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public ClickForwarder(ClickDispatcher.ClickListener listener) {}

    @Override
    public final void onClick(View v) {
        ClickDispatcher.dispatch(null, v);
    }
}

/*
 * Contract for a popup that holds a ListView and can be shown, queried for visibility and
 * dismissed.
 */
package unnamed;

import android.widget.ListView;

public interface ListPopup {

    void dismiss();

    boolean isShowing();

    ListView getListView();

    void show();
}

/*
 * Builds a popup menu anchored to a view. The constructor creates the menu object, attaches a
 * callback whose item handler returns false and does nothing else, and wraps the menu, anchor,
 * style values and gravity in popupHelper. Callers fill the menu through getMenu and then call
 * show, which delegates to popupHelper.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.R;

public class MenuPopup {
    public final Context context;
    public final View anchor;
    public final androidx.appcompat.view.menu.e menu;
    public final androidx.appcompat.view.menu.h popupHelper;

    /**
     * Uses the theme's popupMenuStyle attribute and no explicit style resource.
     */
    public MenuPopup(Context context, View anchor, int gravity) {
        this(context, anchor, gravity, R.attr.popupMenuStyle, 0);
    }

    public MenuPopup(Context context, View anchor, int gravity, int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.anchor = anchor;
        this.menu = new androidx.appcompat.view.menu.e(context);
        // Item selections are not handled here.
        this.menu.W(new androidx.appcompat.view.menu.e.a() {
            @Override
            public void b(androidx.appcompat.view.menu.e menu) {
            }

            @Override
            public boolean a(androidx.appcompat.view.menu.e menu, MenuItem menuItem) {
                return false;
            }
        });
        this.popupHelper = new androidx.appcompat.view.menu.h(context, this.menu, anchor, false, popupStyleAttr, popupStyleRes);
        this.popupHelper.h(gravity);
        // The dismiss listener is empty, so closing the popup runs no extra work here.
        this.popupHelper.i(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    public Menu getMenu() {
        return this.menu;
    }

    public void setForceShowIcon(boolean forceShowIcon) {
        this.popupHelper.g(forceShowIcon);
    }

    public void show() {
        this.popupHelper.k();
    }
}

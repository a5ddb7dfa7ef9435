/*
 * Extends l and overrides N so the flag goes first to the superclass, then to the object that j0
 * returns, cast to e.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.e;
import androidx.appcompat.view.menu.g;
import androidx.appcompat.view.menu.l;

public class MenuPopupWrapper extends l {
    public MenuPopupWrapper(@NonNull Context context, @NonNull rab parentMenu, @NonNull g item) {
        super(context, parentMenu, item);
    }

    @Override // androidx.appcompat.view.menu.l
    public void N(boolean flag) {
        super.N(flag);
        e menu = (e) j0();
        menu.N(flag);
    }
}

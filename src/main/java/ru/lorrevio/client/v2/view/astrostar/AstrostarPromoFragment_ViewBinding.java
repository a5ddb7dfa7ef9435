/*
 * Fills the promo fragment's seven view fields by looking up each id in the inflated layout, and
 * clears them on unbind. A failed lookup throws with the field name in its message, so a layout
 * missing any of these ids fails at bind time rather than at first use.
 */
package ru.lorrevio.client.v2.view.astrostar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class AstrostarPromoFragment_ViewBinding implements Unbinder {
  public AstrostarPromoFragment target;

  @UiThread
  public AstrostarPromoFragment_ViewBinding(AstrostarPromoFragment target, View source) {
    this.target = target;

    // findRequiredView returns a plain View; the AsType variant also casts the result to the
    // field's type.
    target.mSuccessButton = Utils.findRequiredView(source, R.id.success_button, "field 'mSuccessButton'");
    target.mMessageText = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessageText'", TextView.class);
    target.mHoroscopePersonal = Utils.findRequiredViewAsType(source, R.id.horoscope_personal, "field 'mHoroscopePersonal'", HoroscopeUserInfoView.class);
    target.mHoroscopeUserA = Utils.findRequiredViewAsType(source, R.id.horoscope_a, "field 'mHoroscopeUserA'", HoroscopeUserInfoView.class);
    target.mHoroscopeUserB = Utils.findRequiredViewAsType(source, R.id.horoscope_b, "field 'mHoroscopeUserB'", HoroscopeUserInfoView.class);
    target.mGroupCompatible = Utils.findRequiredViewAsType(source, R.id.group_compatible, "field 'mGroupCompatible'", ViewGroup.class);
    target.mProgressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AstrostarPromoFragment target = this.target;
    // The target reference is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the discarded layout.
    target.mSuccessButton = null;
    target.mMessageText = null;
    target.mHoroscopePersonal = null;
    target.mHoroscopeUserA = null;
    target.mHoroscopeUserB = null;
    target.mGroupCompatible = null;
    target.mProgressBar = null;
  }
}

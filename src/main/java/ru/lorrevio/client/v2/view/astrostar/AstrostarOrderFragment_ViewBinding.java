/*
 * Links the order fragment's view fields to views looked up by id under the inflated root view,
 * and sets them back to null on unbind. The constructor assigns all nine fields at once, and
 * unbind clears the same nine. A bindings object can be unbound only once.
 */
package ru.lorrevio.client.v2.view.astrostar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class AstrostarOrderFragment_ViewBinding implements Unbinder {
  public AstrostarOrderFragment target;

  @UiThread
  public AstrostarOrderFragment_ViewBinding(AstrostarOrderFragment target, View source) {
    this.target = target;

    // Fields declared as plain View use findRequiredView. The fields below use
    // findRequiredViewAsType, which also checks the view's class. The description string names the
    // field in the error raised when a view is missing.
    target.mSuccessButton = Utils.findRequiredView(source, R.id.success_button, "field 'mSuccessButton'");
    target.mProgressBar = Utils.findRequiredView(source, com.facebook.R.id.progress_bar, "field 'mProgressBar'");
    target.mBirthdayWrapper = Utils.findRequiredViewAsType(source, R.id.order_birthday_wrapper, "field 'mBirthdayWrapper'", ViewGroup.class);
    target.mContent = Utils.findRequiredViewAsType(source, com.facebook.R.id.content, "field 'mContent'", ViewGroup.class);
    target.mRulesText = Utils.findRequiredViewAsType(source, R.id.rules_link, "field 'mRulesText'", TextView.class);
    target.mBirthdayText = Utils.findRequiredViewAsType(source, R.id.order_birthday_text, "field 'mBirthdayText'", TextView.class);
    target.mBirthdayHintText = Utils.findRequiredViewAsType(source, R.id.order_birthday_hint, "field 'mBirthdayHintText'", TextView.class);
    target.mEmailField = Utils.findRequiredViewAsType(source, R.id.order_email, "field 'mEmailField'", EditText.class);
    target.mNameField = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'mNameField'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AstrostarOrderFragment target = this.target;
    // A second unbind throws, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its references to the old view tree.
    target.mSuccessButton = null;
    target.mProgressBar = null;
    target.mBirthdayWrapper = null;
    target.mContent = null;
    target.mRulesText = null;
    target.mBirthdayText = null;
    target.mBirthdayHintText = null;
    target.mEmailField = null;
    target.mNameField = null;
  }
}

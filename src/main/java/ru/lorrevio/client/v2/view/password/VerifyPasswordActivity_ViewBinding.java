/*
 * Looks up every @BindView field of the activity in a view tree and assigns it, then clears all of
 * them on unbind. The one-argument constructor searches the window's decor view, so it must run
 * after setContentView, as the activity's ButterKnife.bind call does.
 */
package ru.lorrevio.client.v2.view.password;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

public class VerifyPasswordActivity_ViewBinding implements Unbinder {
  public VerifyPasswordActivity target;

  @UiThread
  public VerifyPasswordActivity_ViewBinding(VerifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPasswordActivity_ViewBinding(VerifyPasswordActivity target, View source) {
    this.target = target;

    // findRequiredView throws if an id is missing, and the AsType variants also throw if the view
    // has a different type, so a layout change shows up at bind time rather than later as a null
    // field.
    target.mPasswordLayout = Utils.findRequiredViewAsType(source, ru.lorrevio.client.R.id.password_input_layout, "field 'mPasswordLayout'", TextInputLayout.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, ru.lorrevio.client.R.id.password_input, "field 'mPasswordEditText'", AppCompatEditText.class);
    target.mDescriptionMessage = Utils.findRequiredViewAsType(source, ru.lorrevio.client.R.id.description_message, "field 'mDescriptionMessage'", TextView.class);
    target.mSendButton = Utils.findRequiredViewAsType(source, ru.lorrevio.client.R.id.send_btn, "field 'mSendButton'", TextView.class);
    target.mErrorView = Utils.findRequiredView(source, ru.lorrevio.client.R.id.unknow_error_view, "field 'mErrorView'");
    target.mProgressView = Utils.findRequiredView(source, ru.lorrevio.client.R.id.loading_view, "field 'mProgressView'");
    target.mContainer = Utils.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mForgetPassword = Utils.findRequiredViewAsType(source, ru.lorrevio.client.R.id.forget_password_btn, "field 'mForgetPassword'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPasswordActivity target = this.target;
    // A second unbind throws because target is cleared on the first call; all eight fields are
    // then set to null so the activity keeps no references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordLayout = null;
    target.mPasswordEditText = null;
    target.mDescriptionMessage = null;
    target.mSendButton = null;
    target.mErrorView = null;
    target.mProgressView = null;
    target.mContainer = null;
    target.mForgetPassword = null;
  }
}

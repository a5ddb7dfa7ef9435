/*
 * Binds the ten view fields of RejectContentFragment to views looked up by id under a given root
 * view. unbind clears them again, and a binding can be unbound only once.
 */
package ru.lorrevio.client.v2.view.reject;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.view.gdpr.GdprRejectWidget;
import ru.lorrevio.client.v2.view.support.view.material.MaterialEditText;

public class RejectContentFragment_ViewBinding implements Unbinder {
  private RejectContentFragment fragment;

  @UiThread
  public RejectContentFragment_ViewBinding(RejectContentFragment fragment, View source) {
    this.fragment = fragment;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // quoted field description names the field in the message.
    fragment.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.reject_content_description, "field 'mDescriptionTextView'", TextView.class);
    fragment.mMutualIgnoreDescription = Utils.findRequiredViewAsType(source, R.id.mutual_ignore_description, "field 'mMutualIgnoreDescription'", TextView.class);
    fragment.mIgnoreButton = Utils.findRequiredViewAsType(source, R.id.ignore_button, "field 'mIgnoreButton'", Button.class);
    fragment.mFooterLayout = Utils.findRequiredViewAsType(source, R.id.reject_content_footer_layout, "field 'mFooterLayout'", ViewGroup.class);
    fragment.mFooterTextView = Utils.findRequiredViewAsType(source, R.id.reject_content_footer, "field 'mFooterTextView'", TextView.class);
    fragment.mFooterLinkTextView = Utils.findRequiredViewAsType(source, R.id.reject_content_footer_link, "field 'mFooterLinkTextView'", TextView.class);
    fragment.mReasonsListView = Utils.findRequiredViewAsType(source, R.id.reject_content_reasons_list, "field 'mReasonsListView'", ListView.class);
    fragment.mEntryEditText = Utils.findRequiredViewAsType(source, R.id.reject_content_entry, "field 'mEntryEditText'", MaterialEditText.class);
    fragment.mRejectContentButton = Utils.findRequiredViewAsType(source, R.id.reject_content_button, "field 'mRejectContentButton'", Button.class);
    fragment.mGdprRejectWidget = Utils.findRequiredViewAsType(source, R.id.gdpr_reject_widjet, "field 'mGdprRejectWidget'", GdprRejectWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RejectContentFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is cleared before the fields, so a second unbind sees null and throws
    // rather than clearing again.
    this.fragment = null;

    target.mDescriptionTextView = null;
    target.mMutualIgnoreDescription = null;
    target.mIgnoreButton = null;
    target.mFooterLayout = null;
    target.mFooterTextView = null;
    target.mFooterLinkTextView = null;
    target.mReasonsListView = null;
    target.mEntryEditText = null;
    target.mRejectContentButton = null;
    target.mGdprRejectWidget = null;
  }
}

/*
 * Holds typed references to the views of the fragment_v3_chat_screen layout: three RecyclerViews,
 * two FragmentContainerViews, a FrameLayout, a divider and a custom NewMessageInfoView. It also
 * holds nested bindings for three included layouts: the error page, the progress page and the chat
 * toolbar. Both inflate overloads end in bind, which finds eleven children by id, wraps the three
 * included ones in their own binding classes, and throws on the first child absent. Fields are
 * final and set once through the private constructor.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v3.ui.chat.NewMessageInfoView;

public final class FragmentV3ChatScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView backgroundList;

  @NonNull
  public final View delimiter;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout informationContainer;

  @NonNull
  public final FragmentContainerView messagePanel;

  @NonNull
  public final RecyclerView messagesList;

  /**
   * A nested binding for the included page_error layout rather than a view. Its root is the
   * page_error child found in bind.
   */
  @NonNull
  public final PageErrorMaterialBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final RecyclerView sharedContactsList;

  @NonNull
  public final ToolbarChatBinding toolbar;

  @NonNull
  public final NewMessageInfoView typingMessageInfo;

  /**
   * Only bind calls this, after all eleven lookups succeeded and the three nested bindings were
   * built.
   */
  private FragmentV3ChatScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView backgroundList, @NonNull View delimiter,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull FrameLayout informationContainer, @NonNull FragmentContainerView messagePanel,
      @NonNull RecyclerView messagesList, @NonNull PageErrorMaterialBinding pageError,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull RecyclerView sharedContactsList,
      @NonNull ToolbarChatBinding toolbar, @NonNull NewMessageInfoView typingMessageInfo) {
    this.rootView = rootView;
    this.backgroundList = backgroundList;
    this.delimiter = delimiter;
    this.fragmentContainer = fragmentContainer;
    this.informationContainer = informationContainer;
    this.messagePanel = messagePanel;
    this.messagesList = messagesList;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
    this.sharedContactsList = sharedContactsList;
    this.toolbar = toolbar;
    this.typingMessageInfo = typingMessageInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3ChatScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3ChatScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false whatever the flag says, then adds the root with addView
    // when the flag is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_v3_chat_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3ChatScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup so that a break leaves it naming the missing child.
      // Lookups follow field-name order, so when several are missing only the first in that order
      // is reported.
      id = R.id.background_list;
      RecyclerView backgroundList = ViewBindings.findChildViewById(rootView, id);
      if (backgroundList == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.information_container;
      FrameLayout informationContainer = ViewBindings.findChildViewById(rootView, id);
      if (informationContainer == null) {
        break missingId;
      }

      id = R.id.message_panel;
      FragmentContainerView messagePanel = ViewBindings.findChildViewById(rootView, id);
      if (messagePanel == null) {
        break missingId;
      }

      id = R.id.messages_list;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.page_error;
      // Looked up as a plain View, because typing the included layout's contents is left to
      // PageErrorMaterialBinding.bind.
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      // Built right after its view is found and before page_progress is searched, so nested
      // bindings are created in lookup order.
      PageErrorMaterialBinding binding_pageError = PageErrorMaterialBinding.bind(pageError);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.shared_contacts_list;
      RecyclerView sharedContactsList = ViewBindings.findChildViewById(rootView, id);
      if (sharedContactsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar child. Callers reach the toolbar's inner views through this nested
      // binding's fields.
      ToolbarChatBinding binding_toolbar = ToolbarChatBinding.bind(toolbar);

      id = R.id.typing_message_info;
      NewMessageInfoView typingMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (typingMessageInfo == null) {
        break missingId;
      }

      // No field here aliases the root, so rootView is reachable only through getRoot.
      return new FragmentV3ChatScreenBinding((ConstraintLayout) rootView, backgroundList, delimiter,
          fragmentContainer, informationContainer, messagePanel, messagesList, binding_pageError,
          binding_pageProgress, sharedContactsList, binding_toolbar, typingMessageInfo);
    }
    // Example: if messages_list is present but page_error is not, id holds R.id.page_error. The
    // message then reads "Missing required view with ID:" followed by that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

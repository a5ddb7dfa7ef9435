/*
 * Holds typed references to the chat screen's child views so callers can reach them without
 * repeated lookups. inflate builds the layout and passes its root to bind. bind finds each
 * required child by id, wraps the error-page child in its own PageErrorBinding, and throws with
 * the missing view's resource name as soon as one lookup returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import ru.lorrevio.client.R;

public final class ChatScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout informationContainer;

    @NonNull
    public final FragmentContainerView messagePanel;

    @NonNull
    public final PageErrorBinding pageError;

    @NonNull
    public final ComposeView toolbarMessages;

    public ChatScreenBinding(
        @NonNull ConstraintLayout rootView, @NonNull FrameLayout informationContainer,
        @NonNull FragmentContainerView messagePanel, @NonNull PageErrorBinding pageError,
        @NonNull ComposeView toolbarMessages
    ) {
        this.rootView = rootView;
        this.informationContainer = informationContainer;
        this.messagePanel = messagePanel;
        this.pageError = pageError;
        this.toolbarMessages = toolbarMessages;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatScreenBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // The layout is inflated with attachToParent false even when the caller asks for
        // attachment, so parent still supplies layout params and the view is added separately
        // below; a true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_v3_chat_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatScreenBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that, after a break, it still holds the id
        // that failed and the exception message can name that view.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first miss, so only the earliest
            // missing view is reported even if several are absent.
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

            id = R.id.page_error;
            // This child is fetched as a plain View because PageErrorBinding.bind takes the
            // child's root and does its own lookups inside it.
            View pageError = ViewBindings.findChildViewById(rootView, id);
            if (pageError == null) {
                break missingId;
            }
            PageErrorBinding binding_page_error = PageErrorBinding.bind(pageError);

            id = R.id.toolbar_messages_list;
            ComposeView toolbarMessages = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMessages == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after every child was found.
            return new ChatScreenBinding(
                (ConstraintLayout) rootView, informationContainer, messagePanel,
                binding_page_error, toolbarMessages
            );
        }
            // Reached only through a break; getResourceName turns the numeric id left in id into a
            // readable resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}

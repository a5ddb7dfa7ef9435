package edna.chatcenter.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edna.chatcenter.ui.R;

/**
 * Holds the views of ecc_fragment_chat: the list of chat items (in a swipe-to-refresh layout)
 * above the input row (attachment button, input field, send button or voice button).
 */
public final class EccFragmentChatBinding implements ViewBinding {

    @NonNull
    public final Button addAttachment;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RecyclerView chatItemsRecycler;

    @NonNull
    public final EditText inputEditView;

    @NonNull
    public final Button recordButton;

    @NonNull
    public final Button sendMessage;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    private final LinearLayout rootView;

    private EccFragmentChatBinding(@NonNull LinearLayout rootView, @NonNull Button addAttachment, @NonNull LinearLayout bottomLayout, @NonNull RecyclerView chatItemsRecycler, @NonNull EditText inputEditView, @NonNull Button recordButton, @NonNull Button sendMessage, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.addAttachment = addAttachment;
        this.bottomLayout = bottomLayout;
        this.chatItemsRecycler = chatItemsRecycler;
        this.inputEditView = inputEditView;
        this.recordButton = recordButton;
        this.sendMessage = sendMessage;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static EccFragmentChatBinding bind(@NonNull View view) {
        int id = R.id.addAttachment;
        Button addAttachment = ViewBindings.findChildViewById(view, id);
        if (addAttachment != null) {
            id = R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(view, id);
            if (bottomLayout != null) {
                id = R.id.chatItemsRecycler;
                RecyclerView chatItemsRecycler = ViewBindings.findChildViewById(view, id);
                if (chatItemsRecycler != null) {
                    id = R.id.inputEditView;
                    EditText inputEditView = ViewBindings.findChildViewById(view, id);
                    if (inputEditView != null) {
                        id = R.id.recordButton;
                        Button recordButton = ViewBindings.findChildViewById(view, id);
                        if (recordButton == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                        }
                        id = R.id.sendMessage;
                        Button sendMessage = ViewBindings.findChildViewById(view, id);
                        if (sendMessage != null) {
                            id = R.id.swipeRefresh;
                            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
                            if (swipeRefresh != null) {
                                return new EccFragmentChatBinding((LinearLayout) view, addAttachment, bottomLayout, chatItemsRecycler, inputEditView, recordButton, sendMessage, swipeRefresh);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static EccFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EccFragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ecc_fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

/*
 * Builds a composite widget by inflating a shared layout into this frame and passing taps on its
 * text area to a subclass. Both constructors store the context and then call initView. initView
 * inflates the layout, looks up the title, text container and two icons, and wires the container's
 * click through onTextContainerClick to the abstract onAction.
 */
package ru.lorrevio.client.v2.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.lorrevio.client.R;

public abstract class BaseWidget extends FrameLayout {

    public Context context;
    public View rootView;

    public TextView titleView;
    public View textContainer;
    public ImageView icon;
    public ImageView editIcon;

    public BaseWidget(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public BaseWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Runs from both constructors, before any subclass field initializers, so subclass state is
     * not ready while the views are looked up.
     */
    public final void initView() {
        LayoutInflater inflater = ((LayoutInflater)getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE));
        // With this frame passed as root, the layout is attached to the widget and inflate returns
        // the widget itself, so rootView refers to this.
        rootView = inflater.inflate(R.layout.widget_layout, this);

        titleView = rootView.findViewById(R.id.title);
        textContainer = rootView.findViewById(R.id.text_container);
        icon = rootView.findViewById(R.id.icon);
        editIcon = rootView.findViewById(R.id.edit_icon);


        // The layout must contain text_container, or this call throws during construction.
        textContainer.setOnClickListener(v -> onTextContainerClick(v));
    }

    public final void onTextContainerClick(View view) {
        onAction();
    }

    public abstract void onAction();
}

/*
 * A full-screen promo code entry screen. The success button passes the typed text to the payment
 * listener and then closes the screen, while the toolbar close icon closes it with no result.
 * Detaching the fragment by any route calls the cancel listener when one is set, so a submit is
 * also followed by onCancel. Both listeners are plain fields, not arguments, and the payment
 * listener must be set before the button is pressed.
 */
package ru.lorrevio.client.v2.billing.flow.code;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.MambaUiUtils;
import ru.lorrevio.client.v2.billing.flow.base.IPurchaseFlow;
import ru.lorrevio.client.v2.billing.flow.base.OnCanceledListener;

public class PromoCodeDialogFragment extends DialogFragment {

    @BindView(R.id.action_bar)
    public Toolbar mToolbar;
    @BindView(R.id.promo_code)
    public EditText mPromoView;
    @BindView(R.id.success_button)
    public View mSuccessButton;

    public IPurchaseFlow.FlowDataCallback<String> paymentListener;
    public OnCanceledListener canceledListener;

    public static PromoCodeDialogFragment newInstance() {
        return new PromoCodeDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is kept across configuration changes, so the listener fields survive a
        // rotation.
        this.setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_promo_code, container, false);
        // Fills the @BindView fields from v. This must come before setupToolbar and before the
        // click listener touches those views.
        ButterKnife.bind(this, v);

        setupToolbar();

        mSuccessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is passed as typed, possibly empty; nothing here trims or validates it.
                paymentListener.result(mPromoView.getText().toString());
                closeScreen();
            }
        });

        return v;
    }

    @Override
    public void onDetach() {
        // This runs on every detach, including the one caused by closeScreen after a submit.
        if (canceledListener != null) {
            canceledListener.onCancel();
        }
        super.onDetach();
    }

    public void setOnCanceledListener(OnCanceledListener canceledListener) {
        this.canceledListener = canceledListener;
    }

    public void setPaymentListener(IPurchaseFlow.FlowDataCallback<String> paymentListener) {
        this.paymentListener = paymentListener;
    }

    public final void setupToolbar() {
        mToolbar.setTitle(getString(R.string.promo_code_title));
        mToolbar.setNavigationIcon(R.drawable.universal_ic_close_blue);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();
            }
        });
    }

    /**
     * When attached, it hides the soft keyboard and pops the back stack on the UI thread, which
     * removes a fragment that was added with addToBackStack. Without an activity it falls back to
     * dismiss().
     */
    public final void closeScreen() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            MambaUiUtils.hideSoftKeyboard(activity);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getFragmentManager().popBackStack();
                }
            });
        } else {
            dismiss();
        }
    }

}

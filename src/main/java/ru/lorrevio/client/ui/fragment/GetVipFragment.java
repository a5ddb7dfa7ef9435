/*
 * Shows the user's VIP status and, when the user is not VIP, the purchase options. A GET request
 * fills response, which onCreate may restore from saved state; onResume either draws the held
 * response or loads it. initLayout switches between the days-left view and the PayByLayout,
 * alongside a MarketPurchaseFragment child that is added once. Clicks from PayByLayout either open
 * PayBySMSActivity or post the account payment URL. A POST reply marks the user VIP in settings,
 * sets RESULT_OK and shows a dialog whose button either finishes the host activity or reloads the
 * status, depending on the inActivity argument.
 */
package ru.lorrevio.client.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import androidx.annotation.Nullable;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.model.payment.PayByAccount;
import ru.lorrevio.client.model.payment.PayBySMS;
import ru.lorrevio.client.model.response.GetVipResponse;
import ru.lorrevio.client.ui.DialogsManager;
import ru.lorrevio.client.ui.activity.PayBySMSActivity;
import ru.lorrevio.client.ui.widget.holo.TextViewHolo;
import ru.lorrevio.client.ui.widget.pay.PayByLayout;
import ru.lorrevio.client.util.SettingsManager;

/**
 * Purchasing VIP frag
 */
public class GetVipFragment extends MambaFragment implements PayByLayout.PayByClickListener {

    @BindView(R.id.pay_by_layout)
    PayByLayout mPayByLayout;

    @BindView(R.id.tv_already_vip)
    TextViewHolo mAlreadyVipTextView;

    @BindView(R.id.ll_get_vip)
    View mGetVipStatus;

    @BindView(R.id.empty_layout)
    View mAlreadyVipLayout;

    /**
     * Treated as optional: each visibility change checks it for null first.
     */
    @BindView(R.id.fl_fragment_subscriptions_container)
    @Nullable
    View mFrameSubsContainer;

    public static final String TAG = GetVipFragment.class.getSimpleName();

    private static final String ARGS_IN_ACTIVITY = "args_in_activity";

    private GetVipResponse response;

    /**
     * The inActivity flag is read back by isInActivity to decide how the purchase dialog ends.
     */
    public static Fragment newInstance(boolean inActivity) {
        Bundle args = new Bundle();
        args.putBoolean(ARGS_IN_ACTIVITY, inActivity);

        GetVipFragment frag = new GetVipFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Restored in onCreate so onResume can draw it without another request.
        if (savedInstanceState != null) {
            response = savedInstanceState.getParcelable("getVipResponse");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return wrapInLayoutSwitcher(inflater.inflate(R.layout.fragment_get_vip, container, false));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Draws a held or restored response. A GET starts only when there is none.
        if (response != null) {
            initLayout();
        } else {
            loadVipStatus();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores null when nothing has been loaded yet, so the next onResume loads again.
        outState.putParcelable("getVipResponse", response);
    }

    @Override
    protected IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter("api.method.getvip.get.action");
        intentFilter.addAction("api.method.getvip.post.action");
        return intentFilter;
    }

    @Override
    protected void onRefreshPressed() {
        loadVipStatus();
    }

    @Override
    public void onResponseReceive(Intent intent) {
        String action = intent.getAction();
        // Replies are told apart by the intent action, and the same string also serves as the
        // extra key of the payload.
        if (action.equals("api.method.getvip.get.action")) {
            response = intent.getParcelableExtra("api.method.getvip.get.action");
            initLayout();
        } else if (action.equals("api.method.getvip.post.action")) {
            String message = intent.getStringExtra("api.method.getvip.post.action");
            postResult(message);
        }
    }

    private void initLayout() {
        // Example: isVip true with vipDaysLeft 12 shows the days-left text formatted with 12 and
        // hides every purchase view.
        if (response.isVip) {
            showAlreadyHaveVipLayout();
        } else {
            initPayByLayout();
        }
    }

    private void showAlreadyHaveVipLayout() {
        if (mFrameSubsContainer != null) {
            mFrameSubsContainer.setVisibility(View.GONE);
        }
        mPayByLayout.setVisibility(View.GONE);
        mGetVipStatus.setVisibility(View.GONE);
        mAlreadyVipLayout.setVisibility(View.VISIBLE);
        mAlreadyVipTextView.setText(getString(R.string.days_left, response.vipDaysLeft));
    }

    private void initPayByLayout() {
        mPayByLayout.setVisibility(View.VISIBLE);
        // The tag lookup keeps a single MarketPurchaseFragment. initLayout runs on every onResume
        // and after each reload, and the child manager may already hold one restored from saved
        // state.
        Fragment billingFrag = getChildFragmentManager().findFragmentByTag(MarketPurchaseFragment.TAG);
        if (billingFrag == null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_fragment_subscriptions_container, MarketPurchaseFragment.newInstance(), MarketPurchaseFragment.TAG)
                    .commit();
        }
        if (mFrameSubsContainer != null) {
            mFrameSubsContainer.setVisibility(View.VISIBLE);
        }

        mGetVipStatus.setVisibility(View.VISIBLE);
        mAlreadyVipLayout.setVisibility(View.GONE);
        // The listener is set here so that clicks reach onPayBySMSClicked and
        // onPayByAccountClicked.
        mPayByLayout.init(response.payType, response.options);
        mPayByLayout.setPayByClickListener(this);
    }

    @Override
    public void hideProgress() {
        // Hiding the progress also switches the layout from loading to content.
        super.hideProgress();
        showNormalView();
    }

    @Override
    public void onPayBySMSClicked(PayBySMS payBySMS) {
        Intent intent = new Intent(getActivity(), PayBySMSActivity.class);
        intent.putExtra("EXTRA_PAY_BY_SMS", payBySMS);
        // The SMS screen gets the orange button background here.
        intent.putExtra("EXTRA_BUTTON_BG_RES_ID", R.drawable.btn_orange_selector);
        startActivity(intent);
    }

    @Override
    public void onPayByAccountClicked(String url, PayByAccount payByAccount) {
        // Only the URL is passed on; the PayByAccount argument is not used.
        buyVipByAccount(url);
    }

    public void loadVipStatus() {
        showLoadingView();
        startProgressActionAnimation();
        startDataService(null, null, "api.method.getvip.get.action");
    }

    private void buyVipByAccount(String url) {
        showLoadingView();
        startProgressActionAnimation();
        Bundle postParams = new Bundle();
        // The POST carries the payment URL supplied by PayByLayout under the key pay.
        postParams.putString("pay", url);
        startDataService(null, postParams, "api.method.getvip.post.action");
    }

    private void postResult(String message) {
        SettingsManager settings = MambaApplication.getSettings();
        // The VIP flag is saved and RESULT_OK is set before the dialog appears, so both hold even
        // if the user leaves without pressing its button.
        settings.setUserIsVIP(true);
        settings.commitUpdates();

        getActivity().setResult(Activity.RESULT_OK);

        DialogsManager.showAlertDialog(getMambaActivity(), message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside an activity the button finishes it with RESULT_OK. When embedded, it
                // reloads the status and draws the server's new answer.
                if (isInActivity()) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                } else {
                    loadVipStatus();
                }
            }
        });
    }

    private boolean isInActivity() {
        // Defaults to true when the flag is absent. It needs arguments to be set, as newInstance
        // does.
        return getArguments().getBoolean(ARGS_IN_ACTIVITY, true);
    }

    public boolean getVipStatus() {
        // Returns false until a response has been loaded or restored.
        boolean status = false;
        if (response != null) {
            status = response.isVip;
        }
        return status;
    }
}

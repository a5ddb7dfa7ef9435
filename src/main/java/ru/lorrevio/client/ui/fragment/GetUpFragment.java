/*
 * Loads a get-up response through startDataService, keeps it in mResponse and draws it into one of
 * two layouts that are inflated only when needed, chosen by whether the place is positive.
 * onResume requests data only when no response is held, including one restored from saved state,
 * and the GET reply leads into the same drawing path. The active layout shows the place, an
 * optional account price and, unless a hint blocks it, a button. Clicking it either posts a paid
 * request by account or opens PayBySMSActivity. The POST reply appears as a toast and, inside
 * GetUpActivity, ends that activity with RESULT_OK.
 */
package ru.lorrevio.client.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;
import android.widget.Toast;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.payment.PayBySMS;
import ru.lorrevio.client.model.payment.PaymentOptions;
import ru.lorrevio.client.model.response.GetUpResponse;
import ru.lorrevio.client.ui.activity.GetUpActivity;
import ru.lorrevio.client.ui.activity.PayBySMSActivity;

public class GetUpFragment extends MambaFragment implements View.OnClickListener {

    /**
     * Each stub is inflated at most once. Its View field stays null until then and is reused
     * afterwards, because a ViewStub cannot be inflated a second time.
     */
    private ViewStub mGetUpActiveStub;
    private View mGetUpActiveView;
    private ViewStub mGetUpPassiveStub;
    private View mGetUpPassiveView;

    private GetUpResponse mResponse;

    public static Fragment newInstance() {
        return new GetUpFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return wrapInLayoutSwitcher(inflater.inflate(R.layout.fragment_get_up, container, false));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mGetUpActiveStub = (ViewStub) view.findViewById(R.id.stub_get_up_active);
        mGetUpPassiveStub = (ViewStub) view.findViewById(R.id.stub_get_up_passive);

        // The loading state stays until onResume draws a restored response or the GET reply
        // arrives.
        showLoadingView();

        // Restored here, before onResume, so a saved response is drawn without a new request.
        if (savedInstanceState != null) {
            mResponse = savedInstanceState.getParcelable("getUpResponse");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mResponse == null) {
            loadData();
        } else {
            showContentBaseOnPlaceInSearch();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores null when nothing was loaded yet. The restore then yields null and onResume
        // fetches again.
        outState.putParcelable("getUpResponse", mResponse);
    }

    @Override
    public void onResponseReceive(Intent intent) {
        // Replies are told apart by which action key is present as an extra, not by the intent's
        // action.
        if (intent.hasExtra("api.method.getup.get.action")) {
            mResponse = intent.getParcelableExtra("api.method.getup.get.action");
            showContentBaseOnPlaceInSearch();
        } else if (intent.hasExtra("api.method.getup.post.action")) {
            updateUIPost(intent.getStringExtra("api.method.getup.post.action"));
        }
    }

    private void showContentBaseOnPlaceInSearch() {
        // For example, place 3 selects the active layout, while 0 or a negative place selects the
        // passive one, which shows only placeHint.
        if (mResponse.place > 0) {
            initUITakePart();
        } else {
            // Hides the other variant in case an earlier response showed it, so only one is ever
            // visible.
            if (mGetUpActiveView != null) {
                mGetUpActiveView.setVisibility(View.GONE);
            }
            if (mGetUpPassiveView == null) {
                mGetUpPassiveView = mGetUpPassiveStub.inflate();
            }
            mGetUpPassiveView.setVisibility(View.VISIBLE);
            TextView tvReason = (TextView) mGetUpPassiveView.findViewById(R.id.tv_search_participate_reason);
            tvReason.setText(mResponse.placeHint);
        }
        showNormalView();
    }

    private void initUITakePart() {

        if (mGetUpPassiveView != null) {
            mGetUpPassiveView.setVisibility(View.GONE);
        }

        if (mGetUpActiveView == null) {
            mGetUpActiveView = mGetUpActiveStub.inflate();
        }
        mGetUpActiveView.setVisibility(View.VISIBLE);
        TextView tvPlaceText = (TextView) mGetUpActiveView.findViewById(R.id.tv_place_text);
        // The place is formatted into the string resource; place 3 fills its placeholder with 3.
        tvPlaceText.setText(getString(R.string.get_up_place_text, mResponse.place));

        TextView tvCost = (TextView) mGetUpActiveView.findViewById(R.id.tv_coins);

        PaymentOptions options = mResponse.options;

        // The price row is filled only for account payment. With SMS alone the cost is hidden.
        if (options.payByAccount != null) {
            TextView tvPriceText = (TextView) mGetUpActiveView.findViewById(R.id.tv_price_text);
            final String titleText = getString(R.string.get_up_anketa_title) + " " + getString(R.string.dash) + " ";
            tvPriceText.setText(titleText);
            tvCost.setText(String.valueOf(options.payByAccount.cost));
            tvCost.setVisibility(View.VISIBLE);
        } else {
            tvCost.setVisibility(View.GONE);
        }

        String placeHint = mResponse.placeHint;
        View btnGetUp = mGetUpActiveView.findViewById(R.id.btn_get_up);
        // A non-empty hint replaces the button, so the user sees the reason and cannot start
        // payment. Otherwise the hint is cleared so that text from an earlier response does not
        // remain.
        if (!TextUtils.isEmpty(placeHint)) {
            TextView tvReason = (TextView) mGetUpActiveView.findViewById(R.id.tv_search_participate_reason);
            tvReason.setText(placeHint);
            btnGetUp.setVisibility(View.GONE);
        } else {
            TextView tvReason = (TextView) mGetUpActiveView.findViewById(R.id.tv_search_participate_reason);
            tvReason.setText(null);
            btnGetUp.setVisibility(View.VISIBLE);
            btnGetUp.setOnClickListener(this);
        }
    }

    @Override
    protected IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter("api.method.getup.get.action");
        intentFilter.addAction("api.method.getup.post.action");
        return intentFilter;
    }

    @Override
    public void onClick(View v) {
        // Account payment wins when both options exist. With neither option, the click does
        // nothing.
        PaymentOptions paymentOptions = mResponse.options;
        if (paymentOptions.payByAccount != null) {
            getUpPayingByAccount();
        } else if (paymentOptions.payBySMS != null){
            payBySMS(paymentOptions.payBySMS);
        }
    }

    @Override
    public void onRefreshPressed() {
        loadData();
    }

    @Override
    public void onRetry() {
        loadData();
    }

    private void payBySMS(PayBySMS payBySMS) {
        Intent intent = new Intent(getActivity(), PayBySMSActivity.class);
        intent.putExtra("EXTRA_PAY_BY_SMS", payBySMS);
        intent.putExtra("EXTRA_BUTTON_BG_RES_ID", R.drawable.btn_green_selector);
        startActivity(intent);
    }

    private void loadData() {
        showLoadingView();
        // Refresh and retry also come here, always as a fresh GET with no parameters.
        startDataService(null, null, "api.method.getup.get.action");
    }

    private void getUpPayingByAccount() {
        startProgressActionAnimation();
        Bundle postParam = new Bundle();
        // The POST carries pay=true, and its reply is handled by updateUIPost.
        postParam.putString("pay", "true");
        startDataService(null, postParam, "api.method.getup.post.action");
    }

    private void updateUIPost(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        // Only a GetUpActivity host is finished with RESULT_OK. Under any other host the fragment
        // stays and keeps showing the earlier response.
        if (getActivity() instanceof GetUpActivity) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

}

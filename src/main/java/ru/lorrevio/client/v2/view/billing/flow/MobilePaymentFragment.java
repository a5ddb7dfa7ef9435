/*
 * Shows a mobile payment screen for one tariff and phone number, with its state driven by
 * MobilePaymentFragmentMediator. newInstance packs tariff, phone, service and payment type into
 * the arguments, and the mediator reads them back. The mediator then calls showAsLoading,
 * showAsPayment or showAsPayed, while the buy button and the toolbar navigation hand control back
 * to it. Payment and error listeners are kept here and reach the mediator whether they are set
 * before or after it exists. The phone is shown inside the description in bold, with its third
 * group masked.
 */
package ru.lorrevio.client.v2.view.billing.flow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.Locale;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.billing.flow.base.IPurchaseFlow;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.Tariff;
import ru.lorrevio.client.v2.view.fragments.ToolbarBaseFragment;
import ru.lorrevio.client.v2.view.support.utility.ViewUtility;

public class MobilePaymentFragment extends ToolbarBaseFragment<MobilePaymentFragmentMediator> {

    public static final String TAG = MobilePaymentFragment.class.getSimpleName();

    /**
     * Bundle keys shared with the mediator's loadArguments, which reads these same four values
     * back.
     */
    public static String ARGS_TARIFF = "args_tariff";
    public static String ARGS_PHONE = "args_phone";
    public static String ARGS_SERVICE = "args_service";
    public static String ARGS_PAYMENT_TYPE = "args_payment_type";

    @BindView(com.facebook.R.id.image)
    public ImageView mImage;
    @BindView(R.id.description)
    public TextView mDescription;
    @BindView(R.id.buy_button)
    public Button mBuyButton;
    @BindView(R.id.loading_view)
    public View mLoadingView;

    public ViewGroup rootView;

    /**
     * Kept here as well as in the mediator so that createMediator can pass on a listener that was
     * set before the mediator existed.
     */
    @Nullable
    public IPurchaseFlow.FlowDataCallback<Boolean> paymentListener;

    @Nullable
    public OnErrorListener errorListener;

    /**
     * The tariff is stored as a Parcelable, so it must survive the Bundle round trip for the
     * mediator to read it back.
     */
    public static MobilePaymentFragment newInstance(@NonNull Tariff tariff, String service, String paymentType, String phone) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARGS_TARIFF, tariff);
        arguments.putString(ARGS_PHONE, phone);
        arguments.putString(ARGS_SERVICE, service);
        arguments.putString(ARGS_PAYMENT_TYPE, paymentType);

        MobilePaymentFragment fragment = new MobilePaymentFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void initToolbar(View rootView) {
        super.initToolbar(rootView);

        // The back arrow does not pop the stack directly; it goes through the mediator's close,
        // which picks between popping and dismissing.
        mToolbar.setBackgroundColor(Color.TRANSPARENT);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                mMediator.close();
            }
        });
    }

    public void initView(LayoutInflater inflater, ViewGroup parent) {
        rootView = (ViewGroup) inflater.inflate(R.layout.universal_fragment_mobile_payment, parent, false);
        ButterKnife.bind(this, rootView);

        mBuyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMediator.onBuyClicked();
            }
        });
    }

    /**
     * Copies whichever listeners were set before creation; the setters below handle the case where
     * they are set afterwards.
     */
    @Override
    public MobilePaymentFragmentMediator createMediator() {
        MobilePaymentFragmentMediator mobilePaymentFragmentMediator = new MobilePaymentFragmentMediator();
        mobilePaymentFragmentMediator.setPaymentListener(paymentListener);
        mobilePaymentFragmentMediator.setOnErrorListener(errorListener);
        return mobilePaymentFragmentMediator;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with the unlock in onDetach, so the orientation stays fixed for as long as the
        // fragment is attached.
        ViewUtility.lockActivityOrientation(getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and the listener fields it holds, across activity recreation.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The order matters: initToolbar receives rootView, which only initView assigns.
        initView(inflater, container);
        initToolbar(rootView);

        return rootView;
    }

    @Override
    public void onDetach() {
        ViewUtility.unlockActivityOrientation(getActivity());
        super.onDetach();
    }

    /**
     * Forwards to the mediator only when it already exists; otherwise createMediator picks up the
     * stored value.
     */
    public void setPaymentListener(@Nullable IPurchaseFlow.FlowDataCallback<Boolean> paymentListener) {
        this.paymentListener = paymentListener;
        if (null != mMediator) {
            mMediator.setPaymentListener(paymentListener);
        }
    }

    public void setOnErrorListener(@Nullable OnErrorListener errorListener) {
        this.errorListener = errorListener;
        if (null != mMediator) {
            mMediator.setOnErrorListener(errorListener);
        }
    }

    public void showAsLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the loading view and fills in the screen for a payment that has not been made yet.
     */
    public void showAsPayment(@NonNull Tariff tariff, String phone) {
        mLoadingView.setVisibility(View.GONE);

        showDescription(R.string.mobile_payment_description_should_be_payed, phone);
        // The currency is appended after the title, and the result is used as a format string for
        // the price. For example, a title "Buy for %s" with currency "RUB" and price 99 gives "Buy
        // for 99 RUB".
        String priceTitle = getString(R.string.mobile_payment_button_title) + " " + tariff.getCurrency();
        mBuyButton.setText(String.format(priceTitle, tariff.getPrice()));
        mImage.setImageResource(R.drawable.promo_stickers);
        setToolbarTitle(tariff.getDescription());
    }

    /**
     * Same layout as the payment view, but the button now reads as a confirmation, so the
     * mediator's onBuyClicked closes the screen.
     */
    public void showAsPayed(String phone) {
        mLoadingView.setVisibility(View.GONE);

        showDescription(R.string.mobile_payment_description_was_payed, phone);
        mBuyButton.setText(R.string.button_agree);
        mImage.setImageResource(R.drawable.promo_filter);
        setToolbarTitle(getString(R.string.mobile_payment_title_sms_sent));
    }

    /**
     * Null is treated as an empty phone before formatting. The resource string must contain a
     * format slot, or the phone never appears in the text.
     */
    public final void showDescription(@StringRes int resourceId, @Nullable String phone) {
        phone = formatPhone(phone == null ? "" : phone);
        String description = String.format(getString(resourceId), phone);

        // The span is set only when the formatted phone is found in the text. An empty phone gives
        // start 0 and end 0, so nothing is bolded. When the phone is not found, start is -1 and
        // the first check fails.
        int phoneStartIndex = description.indexOf(phone);
        int phoneEndIndex = phoneStartIndex + phone.length();
        Spannable spanned = new SpannableString(description);
        if (phoneStartIndex >= 0 && phoneEndIndex >= 0 && phoneStartIndex < phoneEndIndex) {
            spanned.setSpan(new StyleSpan(Typeface.BOLD), phoneStartIndex, phoneEndIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        mDescription.setText(spanned);
    }

    /**
     * Runs four steps in order: locale formatting, dashes turned into spaces, masking of the third
     * space-separated group, then a leading plus. For example, "+7 912 345-67-89" becomes "+7 912
     * 345 67 89", and then "+7 912 *** 67 89".
     */
    @NonNull
    public final String formatPhone(@Nullable String phone) {
        PhoneNumberFormatter formatter = new PhoneNumberFormatter();
        String formattedPhone = formatter.formatNumber(phone);
        LogHelper.v(TAG, "Format number #1:'" + phone + "' to '" + formattedPhone + "'");
        formattedPhone = formatter.replaceDashes(formattedPhone);
        LogHelper.v(TAG, "Format number #2:'" + phone + "'");
        formattedPhone = formatter.maskMiddle(formattedPhone);
        LogHelper.v(TAG, "Format number #3:'" + formattedPhone + "'");
        formattedPhone = formatter.addPlus(formattedPhone);
        LogHelper.v(TAG, "Format number #4:'" + formattedPhone + "'");
        return formattedPhone;
    }

    public interface OnErrorListener {
        void onError();
    }

    private class PhoneNumberFormatter {

        @NonNull
        public String formatNumber(@NonNull String phone) {
            String formattedPhone;
            // The two-argument PhoneNumberUtils.formatNumber exists only from Lollipop on; it
            // formats for the country of the default locale.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                formattedPhone = PhoneNumberUtils.formatNumber(phone);
            } else {
                formattedPhone = PhoneNumberUtils.formatNumber(phone, Locale.getDefault().getCountry());
            }
            // formatNumber returns null or empty for numbers it cannot format; the raw input is
            // then passed on unchanged.
            if (TextUtils.isEmpty(formattedPhone)) {
                LogHelper.e(TAG, "Invalid phone: '" + phone + "', for locale " + Locale.getDefault() + ". Return origin phone number");
                return phone;
            }
            return formattedPhone;
        }

        @NonNull
        public String replaceDashes(@NonNull String phone) {
            // Turns the dashes into spaces so that maskMiddle can split the groups on spaces
            // alone.
            if (phone.indexOf("-") > -1) {
                phone = phone.replaceAll("-", " ");
            }
            return phone;
        }

        @NonNull
        public String maskMiddle(@NonNull String phone) {
            String[] phoneArray = phone.split(" ");
            // Needs at least three groups so that index 2 exists; only that group is replaced,
            // with one '*' per character.
            if (phoneArray.length >= 3) {
                StringBuffer maskedPhone = new StringBuffer();
                for (int i = 0; i < phoneArray.length; i++) {
                    if (i > 0) {
                        maskedPhone.append(" ");
                    }

                    if (i != 2) {
                        maskedPhone.append(phoneArray[i]);
                    } else {
                        char[] mask = new char[phoneArray[i].length()];
                        Arrays.fill(mask, '*');
                        maskedPhone.append(mask);
                    }
                }
                return maskedPhone.toString();
            } else {
                // In the fallback, the three characters around the middle are masked. For example,
                // "12345678" gives start (8-3)/2 = 2, so the result is "12***678".
                // StringBuffer.replace clamps the end to the length, so "12" or "" becomes "***".
                LogHelper.e(TAG, "Unable to format '" + phone + "', with locale " + Locale.getDefault() + "' for showcase.");//NON-NLS
                // fallback: hide only the middle 3 characters
                char[] mask = new char[3];
                Arrays.fill(mask, '*');
                StringBuffer maskedPhone = new StringBuffer(phone);
                int start = Math.max(0, (phone.length() - 3) / 2);
                maskedPhone.replace(start, start + 3, new String(mask));
                LogHelper.v(TAG, "Default format'" + phone + "' to '" + phone + "'");
                return maskedPhone.toString();
            }
        }

        @NonNull
        public String addPlus(@NonNull String phone) {
            // Adds a plus only when the string does not already start with one. A fully masked
            // "***" therefore becomes "+***".
            if (phone.indexOf("+") != 0) {
                phone = "+" + phone;
            }
            return phone;
        }
    }
}

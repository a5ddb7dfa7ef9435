/*
 * Shows how to pay for a service by SMS, using the PayBySMS object passed in the intent. It
 * displays the target number, the message code and a cost, and it lists the cellular operators in
 * a spinner. Picking an operator shows that operator's cost, and the pay button sends the code as
 * an SMS to the number. If the intent has no PayBySMS, the views are never bound and no listeners
 * are attached. The screen neither asks for nor receives broadcasts.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.model.payment.CellularOperator;
import ru.lorrevio.client.model.payment.PayBySMS;
import ru.lorrevio.client.util.MambaUtils;

@ShowActionBar
public class PayBySMSActivity extends MambaActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private PayBySMS mPayBySMS;
    private TextView mTVSMSCost;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_by_sms);

        mPayBySMS = getIntent().getParcelableExtra("EXTRA_PAY_BY_SMS");
        // The caller can restyle the pay button. When no resource id is passed, the orange
        // selector is used.
        int btnBackground = getIntent().getIntExtra("EXTRA_BUTTON_BG_RES_ID", R.drawable.btn_orange_selector);

        // Without the extra, the layout stays empty and the pay button has no click listener.
        if (mPayBySMS != null) {
            initUI(btnBackground);
        }
    }

    @SuppressWarnings("deprecation")
    private void initUI(int payBgResId) {
        View btnSMSPay = findViewById(R.id.btn_sms_pay);
        btnSMSPay.setOnClickListener(this);
        btnSMSPay.setBackgroundResource(payBgResId);
        ((TextView) findViewById(R.id.tv_phone_number)).setText(mPayBySMS.number);
        ((TextView) findViewById(R.id.tv_sms_code)).setText(mPayBySMS.code);
        mTVSMSCost = (TextView) findViewById(R.id.tv_sms_cost);
        // The default cost is shown first. A spinner usually reports its first selection right
        // after layout, which replaces this with the first operator's cost.
        mTVSMSCost.setText(getString(R.string.service_cost, mPayBySMS.costDefault));

        // The names are built in the same order as mPayBySMS.operators, so a spinner position is
        // also an index into that list.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getOperatorsNames());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spOperators = (Spinner) findViewById(R.id.sp_operators);
        spOperators.setAdapter(adapter);
        spOperators.setOnItemSelectedListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sms_pay:
                // The message body is the payment code and the recipient is the payment number.
                MambaUtils.sendSMS(this, mPayBySMS.number, mPayBySMS.code);
                break;

            default: break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Relies on the spinner and operators list sharing order. Position 2 is the third
        // operator.
        CellularOperator operator = mPayBySMS.operators.get(position);
        mTVSMSCost.setText(getString(R.string.service_cost, operator.cost));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // The cost is blanked when no operator is selected.
        mTVSMSCost.setText("");
    }

    @Override
    protected IntentFilter getIntentFilter() {
        // A null filter means the screen listens for no data-service broadcasts, so
        // onResponseReceive is left empty.
        return null;
    }

    @Override
    public void onResponseReceive(Intent intent) {

    }

    private List<String> getOperatorsNames() {
        // Presized to the operator count, with one name per operator in list order.
        List<String> operatorslist = new ArrayList<String>(mPayBySMS.operators.size());
        for (CellularOperator operator : mPayBySMS.operators) {
            operatorslist.add(operator.name);
        }
        return operatorslist;
    }
}

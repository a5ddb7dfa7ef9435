/*
 * Builds a local test notification from rows typed in by hand. Each "add" click appends a
 * horizontal row with a name field and a message field, tagged "Name" and "Message". "Remove"
 * drops the newest row. "Send" turns every row into a JSON payload whose Type comes from the
 * spinner's selected item. The payload is parsed into a PushMessageArray and passed to
 * NotificationUtils to display, with no network request made from this class.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.model.push.PushMessageArray;
import ru.lorrevio.client.ui.ActionBarHomeAction;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.NotificationUtils;

/**
 * Activity for testing push notifications functionality.
 */
@ShowActionBar(
        hideAppMenu = true,
        homeAction = ActionBarHomeAction.GO_BACK
)
public class PushTestActivity extends MambaActivity implements View.OnClickListener {
    private   Spinner      messageTypeSpinner;
    /**
     * Holds the message rows; sendTestPush reads its children in order.
     */
    private   LinearLayout containerLayout;
    /**
     * The newest row. After a removal it is the new last child. It becomes null once the container
     * is empty, because getChildAt returns null for index -1.
     */
    private   LinearLayout lastLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.push_test);

        containerLayout = (LinearLayout) findViewById(R.id.push_container);

        messageTypeSpinner = (Spinner) findViewById(R.id.spn_push_types);

        findViewById(R.id.btn_remove_last).setOnClickListener(this);
        findViewById(R.id.btn_add_new).setOnClickListener(this);
        findViewById(R.id.btn_send_push).setOnClickListener(this);
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void onResponseReceive(Intent intent) {
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_remove_last :
                removeLastMessage();
                break;

            case R.id.btn_add_new :
                addNewMessage();
                break;

            case R.id.btn_send_push :
                try {
                    sendTestPush();
                } catch (JSONException e) {
                    LogHelper.e(TAG, "PushTestActivity::onClick()", e);
                }
                break;
        }
    }


    private void sendTestPush() throws JSONException {

        int childCount = containerLayout.getChildCount();
        // With no rows, nothing is built or shown.
        if (childCount > 0) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Type", String.valueOf(messageTypeSpinner.getSelectedItem()));
            // Both count fields come from the row count; three rows give N_new 3 and Header "3 new
            // messages".
            jsonObject.put("N_new", childCount);
            jsonObject.put("Header", childCount + " new messages");
            jsonObject.put("Photo", "http://203.0.113.26/00/00/00/000000000/0000000000_small.jpg?updated=20130822211840");

            JSONArray jsonArray = new JSONArray();
            View childView;
            for (int i = 0 ; i < childCount ; i++) {
                childView = containerLayout.getChildAt(i);
                JSONObject msgObj = new JSONObject();
                // The row index is used as anketa_id, so rows get ids 0, 1, 2 in screen order.
                msgObj.put("anketa_id", i);
                // The lookups depend on the tags set in addNewMessage. If a tag changed on one
                // side only, findViewWithTag would return null and getText would throw.
                msgObj.put("sender_name", ((EditText)childView.findViewWithTag("Name")).getText().toString());
                msgObj.put("sender_message", ((EditText)childView.findViewWithTag("Message")).getText().toString());
                jsonArray.put(msgObj);
            }
            jsonObject.put("array", jsonArray);

            PushMessageArray pushMessageArray = new PushMessageArray();
            pushMessageArray.extract(jsonObject);
            NotificationUtils.showMessageNotification(this, pushMessageArray);
        }
    }

    private void removeLastMessage() {
        // Removes the tracked row, then points lastLayout at the child that is now last, so
        // repeated clicks keep trimming from the end. With two rows, one click leaves lastLayout
        // on row 0.
        containerLayout.removeView(lastLayout);
        lastLayout = (LinearLayout) containerLayout.getChildAt(containerLayout.getChildCount() - 1);
    }

    private void addNewMessage() {

        LinearLayout newLinearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        newLinearLayout.setLayoutParams(layoutParams);
        // These padding values are raw pixels, not density-independent units.
        newLinearLayout.setPadding(8, 8, 8, 8);
        newLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

        EditText nameEditText = new EditText(this);
        // The name field is a fixed 200 pixels wide, and the message field fills the rest of the
        // row.
        LinearLayout.LayoutParams nameEditTextParams = new LinearLayout.LayoutParams(200, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameEditTextParams.gravity = Gravity.CENTER_VERTICAL;
        nameEditText.setLayoutParams(nameEditTextParams);
        nameEditText.setTag("Name");
        nameEditText.setSingleLine();
        newLinearLayout.addView(nameEditText);

        EditText messageEditText = new EditText(this);
        LinearLayout.LayoutParams messageEditTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageEditTextParams.gravity = Gravity.CENTER_VERTICAL;
        messageEditText.setLayoutParams(messageEditTextParams);
        messageEditText.setTag("Message");
        messageEditText.setSingleLine();
        newLinearLayout.addView(messageEditText);

        // Remembering the row here lets removeLastMessage remove it without searching the
        // container.
        lastLayout = newLinearLayout;
        containerLayout.addView(lastLayout);
    }
}

/*
 * Shows the static get-up layout under an action bar with a refresh action; it handles no
 * responses and supplies no intent filter.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.annotation.ShowRefreshAction;

@ShowActionBar
@ShowRefreshAction
public class GetUpActivity extends MambaActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_up);
    }

    @Override
    public void onResponseReceive(Intent intent) {
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return null;
    }

}

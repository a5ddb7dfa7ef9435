/*
 * Displays a fixed layout and takes no part in any server exchange.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.ui.ActionBarHomeAction;

@ShowActionBar(homeAction = ActionBarHomeAction.GO_BACK)
public class RideOnPhotolineActivity extends MambaActivity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_on_photoline);
    }

    
    @Override
    protected IntentFilter getIntentFilter() {
        // Returns null instead of a filter, and onResponseReceive below is empty, so no service
        // reply ever changes this screen.
        return null;
    }

    @Override
    public void onResponseReceive(Intent data) {

    }

}

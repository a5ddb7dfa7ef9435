/*
 * Runs the invitation screen, which shows either a promo view or a vertical contact list, plus a
 * horizontal row of invitation methods. The mediator from createMediator decides what is shown and
 * supplies the adapters. The activity itself only changes visibility and attaches adapters. The
 * invitation message travels in the launch intent, written by Screen.prepareIntent under
 * EXTRA_INVITATION_MESSAGE, and is kept in the saved-state bundle across recreation.
 */
package ru.lorrevio.client.v2.view.invitation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.navigation.ActivityScreen;
import ru.lorrevio.client.v2.view.activities.BaseActivity;
import ru.lorrevio.client.v2.view.adapters.invitation.ContactsListRecycleAdapter;
import ru.lorrevio.client.v2.view.adapters.invitation.MethodListRecycleAdapter;
import ru.lorrevio.client.v2.view.support.utility.WindowUtility;

public class InvitationActivity extends BaseActivity<InvitationActivityMediator> {

    public static final String TAG = InvitationActivity.class.getSimpleName();

    public static final int REQUEST_CODE = 10023;

    public View promoView;
    public RecyclerView contactsList;
    public RecyclerView methodsList;
    /**
     * Holds the message restored in readInvitationMessage, and is written back to the bundle in
     * onSaveInstanceState.
     */
    public String invitationMessage;

    /**
     * Uses the saved bundle when there is one, so a recreated activity keeps the message it saved.
     * On a first launch the bundle is null and the intent extras written by Screen.prepareIntent
     * are read instead.
     */
    public final void readInvitationMessage(Bundle savedInstanceState) {
        if (null != savedInstanceState) {
            invitationMessage = savedInstanceState.getString(Screen.EXTRA_INVITATION_MESSAGE);
        } else {
            invitationMessage = getIntent().getExtras().getString(Screen.EXTRA_INVITATION_MESSAGE);
        }
    }

    public void hideMethodsList() {
        methodsList.setVisibility(View.GONE);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();

        mToolbar.inflateMenu(R.menu.menu_invitation);
        mToolbar.setOnMenuItemClickListener((menuItem) -> {
            // Only the info item is consumed (true); any other item returns false and falls
            // through to default menu handling.
            if (menuItem.getItemId() == R.id.invitation_info) {
                ((InvitationActivityMediator) mMediator).onInformationButtonClick();
                return true;
            }

            return false;
        });

        setTitle(R.string.invitation_activity_title);
    }

    public final void initView() {
        setContentView(R.layout.activity_v2_invitation);

        WindowUtility.adjustWindowAttributes(this, R.dimen.dialog_max_height, true);

        promoView = findViewById(R.id.invitation_promo);

        contactsList = findViewById(R.id.contacts_list);
        contactsList.setLayoutManager(new LinearLayoutManager(this));

        methodsList = findViewById(R.id.methods_list);
        // Methods scroll horizontally in one row, while contacts use the default vertical layout.
        methodsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the message before the views are built so the field is set for the rest of
        // onCreate.
        readInvitationMessage(savedInstanceState);

        initView();
        initToolbar();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(Screen.EXTRA_INVITATION_MESSAGE, invitationMessage);
    }

    /**
     * The null check skips attaching when called before initView has assigned the list.
     */
    public void setContactsAdapter(ContactsListRecycleAdapter adapter) {
        if (null != contactsList) {
            contactsList.setAdapter(adapter);
        }
    }

    public void setMethodsAdapter(MethodListRecycleAdapter adapter) {
        if (null != methodsList) {
            methodsList.setAdapter(adapter);
        }
    }

    /**
     * showContactList and showPromo toggle the same two views in opposite directions, so exactly
     * one of promo and contacts is visible after either call.
     */
    public void showContactList() {
        promoView.setVisibility(View.GONE);
        contactsList.setVisibility(View.VISIBLE);
    }

    public void showMethodsList(MethodListRecycleAdapter adapter) {
        methodsList.setVisibility(View.VISIBLE);

        if (null != methodsList) {
            methodsList.setAdapter(adapter);
        }
    }

    public void showPromo() {
        promoView.setVisibility(View.VISIBLE);
        contactsList.setVisibility(View.GONE);
    }

    /**
     * Passing null to selectMethod clears the selection; with no adapter attached this does
     * nothing.
     */
    public void unselectActiveMethod() {
        MethodListRecycleAdapter adapter = (MethodListRecycleAdapter) methodsList.getAdapter();

        if (null != adapter) {
            adapter.selectMethod(null);
        }
    }

    /**
     * Reads the message from the launch intent only, not from the saved bundle used by
     * readInvitationMessage.
     */
    @Override
    public InvitationActivityMediator createMediator() {
        return new InvitationActivityMediator(
                this.getIntent().getExtras().getString(Screen.EXTRA_INVITATION_MESSAGE)
        );
    }

    /**
     * Navigation descriptor for this activity: it names the activity class and puts the message
     * into the launching intent.
     */
    public static class Screen extends ActivityScreen {

        /**
         * The key is prefixed with the class's simple name, giving
         * "InvitationActivity_invitation_message".
         */
        public static final String EXTRA_INVITATION_MESSAGE = TAG + "_invitation_message";
        public final String message;


        public Screen(String message) {
            this.message = message;
        }

        @Override
        public Class<? extends Activity> getActivityClass() {
            return InvitationActivity.class;
        }

        @Override
        public void prepareIntent(Intent intent) {
            intent.putExtra(EXTRA_INVITATION_MESSAGE, message);
        }
    }
}

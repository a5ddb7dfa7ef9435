/*
 * Drives the invitation screen: it chooses between a method picker and going straight to phone
 * contacts, then sends the invitation by SMS or through a messenger. representInitData picks the
 * mode from the available methods. In contacts-only mode it hides the method row and calls
 * checkContactsPermission, whose granted path, immediate or via onRequestPermissionsResult, ends
 * in loadContacts. contactsCursor is shared by loadContacts, the contacts adapter and
 * onMediatorDestroy. contactsOnlyMode decides whether backing out, a denied permission or an empty
 * contact list finishes the activity or returns to the promo view.
 */
package ru.lorrevio.client.v2.view.invitation;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;

import ru.lorrevio.client.R;
import ru.lorrevio.client.android.Permissions;
import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.util.MambaUiUtils;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.utils.InvitationUtils;
import ru.lorrevio.client.v2.view.adapters.invitation.ContactsListRecycleAdapter;
import ru.lorrevio.client.v2.view.adapters.invitation.InvitationContact;
import ru.lorrevio.client.v2.view.adapters.invitation.InvitationMethod;
import ru.lorrevio.client.v2.view.adapters.invitation.MethodListRecycleAdapter;
import ru.lorrevio.client.v2.view.mediators.ActivityMediator;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;
import ru.lorrevio.client.v2.view.support.dialog.DialogButtonParameters;
import ru.lorrevio.client.v2.view.support.dialog.DialogManager;
import ru.lorrevio.client.v2.view.support.utility.ViewUtility;

/**
 * Mediator for InvitationActivity.
 */
public class InvitationActivityMediator extends ActivityMediator<InvitationActivity>
        implements
        ContactsListRecycleAdapter.InvitationsListener,
        MethodListRecycleAdapter.InvitationMethodListener,
        ViewMediator.Representer {

    /**
     * Matched in onRequestPermissionsResult to recognise the reply to the contacts permission
     * request.
     */
    private static final int CONTACTS_PERMISSION_REQ_CODE = 10057;

    /**
     * Stays true until representInitData recomputes it from the available methods.
     */
    public boolean contactsOnlyMode = true;

    /**
     * Kept open while the contacts adapter reads from it. It is closed before a reload and in onMediatorDestroy.
     */
    public Cursor contactsCursor;
    /**
     * Used as the SMS body in onInvitationContactClick and passed to messenger sharing in
     * onMethodClick.
     */
    public String invitationMessage;

    @Inject
    public Navigator navigator;

    /**
     * Instantiates a new invitation mediator.
     *
     * @param invitationMessage message sent with the invitation
     */
    public InvitationActivityMediator(String invitationMessage) {
        Injector.getAppComponent().inject(this);
        this.invitationMessage = invitationMessage;
    }

    @Override
    public void onMediatorCreate() {
    }

    @Override
    public void onMediatorStart() {
    }

    @Override
    public void onMediatorStop() {
    }

    public final void finishActivity() {
        if (null != mView) {
            mView.finish();
        }
    }

    public final List<InvitationMethod> loadAvailableMethods() {
        return InvitationUtils.getAvailableMethods(getView());
    }

    public final void loadContacts() {
        if (null == mView) {
            finishActivity();
            return;
        }

        // Closes any earlier cursor before replacing it, so a repeated load does not leave the
        // previous one open.
        if (null != contactsCursor && !contactsCursor.isClosed()) {
            contactsCursor.close();
        }

        // Selects only contacts with at least one phone number, with all columns and the
        // provider's default order.
        contactsCursor = mView.getContentResolver().query(
                ContactsContract.Contacts.CONTENT_URI,
                null,
                ContactsContract.Contacts.HAS_PHONE_NUMBER + ">0",
                null,
                null
        );

        // A null cursor and an empty result are handled alike: promo plus the empty-contacts
        // dialog. A non-null empty cursor stays assigned and is closed later.
        if (null == contactsCursor || 0 >= contactsCursor.getCount()) {
            mView.showPromo();
            showEmptyContactsDialog();
            return;
        }

        mView.showContactList();
        // The adapter reads rows from contactsCursor, which is why the cursor stays open until a
        // reload or destruction.
        mView.setContactsAdapter(new ContactsListRecycleAdapter(mView, contactsCursor, this));
    }

    /**
     * Reached from the empty-contacts dialog. In contacts-only mode there is no method list to go
     * back to, so the activity finishes.
     */
    public final void resetMethodSelection() {
        mView.unselectActiveMethod();

        if (contactsOnlyMode) {
            finishActivity();
        }
    }

    @Override
    public void initData(ViewMediator.DataPresentAdapter dataPresentAdapter) {
        // Nothing is loaded asynchronously here, so completion is reported at once.
        dataPresentAdapter.onDataInitComplete();
    }

    /**
     * Contacts-only mode has no method step to return to and finishes. Otherwise the selection is
     * cleared and the promo replaces the contact list.
     */
    public final void onBackFromMethods() {
        if (contactsOnlyMode) {
            finishActivity();
        } else {
            mView.unselectActiveMethod();
            mView.showPromo();
        }
    }

    public final void checkContactsPermission() {
        // If the permissions are already granted, contacts load at once. Otherwise the system
        // request is made and the answer arrives in onRequestPermissionsResult with
        // CONTACTS_PERMISSION_REQ_CODE.
        if (Permissions.allGranted(getActivityContext(), Permissions.INSTANCE.getContactsPermissions())) {
            loadContacts();
        } else {
            String[] permissions = Permissions.INSTANCE.getContactsPermissions().toArray(new String[0]);
            mView.checkPermissions(permissions, CONTACTS_PERMISSION_REQ_CODE);
        }
    }

    public final void showOpenSettingsSnackbar() {
        ViewUtility.showSnackbar(
                mView,
                mView.getString(R.string.open_settings_contacts),
                R.string.open_settings_ok,
                new ViewUtility.OnSnackbarAppeared() {
                    @Override
                    public boolean couldBeNotified() {
                        // Callbacks are delivered only while a view is attached.
                        return null != mView;
                    }

                    @Override
                    public void onAppear(Snackbar snackbar) {
                    }

                    @Override
                    public void onDisappear(Snackbar snackbar) {
                        // Dismissing the snackbar backs out of the contact step, either finishing
                        // or returning to the promo depending on contactsOnlyMode.
                        onBackFromMethods();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navigator.openAppSettings((NavigationStartPoint) mView);
                    }
                }
        );
    }

    public void onInformationButtonClick() {
        DialogManager.showImageDialog(
                mView,
                mView.getSupportFragmentManager(),
                R.string.invitation_dialog_title,
                R.drawable.invite_promo,
                R.string.invitation_dialog_description,
                null,
                new DialogButtonParameters(
                        R.string.invitation_coins_dialog_button,
                        null,
                        MambaUiUtils.getAttributeColor(mView, R.attr.refControlActivatedColor)
                )
        );
    }

    @Override
    public void onInvitationContactClick(InvitationContact contact) {
        // The sms: URI makes the contact's info the recipient, and the "sms_body" extra pre-fills
        // the invitation text.
        final Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + contact.getContactInfo()));
        smsIntent.putExtra("sms_body", invitationMessage);
        // Starts the intent only if some activity can handle it; otherwise the click does nothing.
        if (!mView.getPackageManager().queryIntentActivities(smsIntent, 0).isEmpty()) {
            mView.startActivity(smsIntent);
        }
    }

    @Override
    public void onMediatorDestroy() {
        if (null != contactsCursor && !contactsCursor.isClosed()) {
            contactsCursor.close();
        }
    }

    @Override
    public boolean onMethodClick(InvitationMethod method) {
        // Id 0 starts the contacts path and returns false. Ids 1 to 3 are passed unchanged, with
        // the message, to sendInviteWithMessengers and return true. Any other id does nothing and
        // returns true.
        switch (method.getMethodId()) {
            case 0:
                checkContactsPermission();
                return false;
            case 1:
                InvitationUtils.sendInviteWithMessengers(getView(), 1, invitationMessage);
                return true;
            case 2:
                InvitationUtils.sendInviteWithMessengers(getView(), 2, invitationMessage);
                return true;
            case 3:
                InvitationUtils.sendInviteWithMessengers(getView(), 3, invitationMessage);
                return true;
            default:
                return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Replies for other request codes are ignored.
        if (requestCode == CONTACTS_PERMISSION_REQ_CODE) {
            if (Permissions.allGrantedFromResults(permissions, grantResults)) {
                loadContacts();
            } else {
                showOpenSettingsSnackbar();
            }
        }
    }

    @Override
    public void representInitData() {
        final List<InvitationMethod> availableMethods = loadAvailableMethods();
        // True only for exactly one method whose id is 0: [0] gives true, [0, 1] gives false. An
        // empty list gives false because the size test fails before get(0) runs.
        contactsOnlyMode = 1 == availableMethods.size()
                && availableMethods.get(0).getMethodId() == 0;

        if (contactsOnlyMode) {
            // The adapter is attached even though the row is hidden, so unselectActiveMethod has
            // an adapter whose selection it can clear.
            mView.setMethodsAdapter(new MethodListRecycleAdapter(mView, availableMethods, this));
            mView.hideMethodsList();
            checkContactsPermission();
        } else {
            mView.showMethodsList(new MethodListRecycleAdapter(mView, availableMethods, this));
        }
    }

    @Override
    public void representInitError(int loadingTaskId) {
    }

    /**
     * Pressing the button and dismissing the dialog both call resetMethodSelection.
     */
    public void showEmptyContactsDialog() {
        DialogManager.showAlertDialog(
                mView,
                mView.getSupportFragmentManager(),
                R.string.invitation_empty_contacts_dialog_title,
                R.string.invitation_empty_contacts_dialog_description,
                new DialogButtonParameters(
                        R.string.button_agree,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                resetMethodSelection();
                            }
                        },
                        MambaUiUtils.getAttributeColor(mView, R.attr.refControlActivatedColor)
                ),
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        resetMethodSelection();
                    }
                }
        );
    }
}

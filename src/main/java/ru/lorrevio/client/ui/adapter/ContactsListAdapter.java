package ru.lorrevio.client.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.HashSet;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.MambaProfile;
import ru.lorrevio.client.model.message.MambaContact;
import ru.lorrevio.client.ui.OpenChatSupplier;
import ru.lorrevio.client.ui.SelectedContactsCountNotifier;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;
import ru.lorrevio.client.ui.widget.ThumbnailImageView;

/**
 * @see ru.lorrevio.client.ui.adapter.MambaBaseAdapter
 */
public class ContactsListAdapter extends MambaBaseAdapter<MambaContact> {

    private final int BLACK_COLOR;
    private final int GREY_LIGHT_COLOR;
    private final int PROFILE_ONLINE_COLOR;
    private final int PROFILE_OFFLINE_COLOR;

    /**
     * @see ru.lorrevio.client.ui.OpenChatSupplier
     */
    private OpenChatSupplier mOpenContactListener;

    /**
     * @see ru.lorrevio.client.ui.adapter.ContactsListAdapter.CheckBoxClickListener
     */
    private CheckBoxClickListener mCheckBoxClickListener = new CheckBoxClickListener();

    /**
     * @see ru.lorrevio.client.ui.SelectedContactsCountNotifier
     */
    private final SelectedContactsCountNotifier mCountNotifier;

    /**
     * Container for checked contacts.
     */
    private HashSet<MambaContact> mCheckedContacts;

    /**
     * Colours are resolved once here so that binding a row does no resource lookups. The contacts
     * list must be non-null; its size only presizes the selection set.
     */
    public ContactsListAdapter(Context context, List<MambaContact> contacts, SelectedContactsCountNotifier countNotifier) {
        super(context, contacts);
        BLACK_COLOR = context.getResources().getColor(R.color.MambaBlack);
        GREY_LIGHT_COLOR = context.getResources().getColor(R.color.GreyLight);
        PROFILE_ONLINE_COLOR = context.getResources().getColor(R.color.ProfileOnline);
        PROFILE_OFFLINE_COLOR = context.getResources().getColor(R.color.ProfileOffline);
        // declaring count notifier
        mCountNotifier = countNotifier;
        // initialization of checked contacts container's capacity
        mCheckedContacts = new HashSet<MambaContact>(contacts.size());
    }

    /**
     * Getting container with contacts which was checked.
     *
     * @return Generated {@link java.util.HashSet} with checked {@link ru.lorrevio.client.model.message.MambaContact}
     */
    public HashSet<MambaContact> getCheckedContacts() {
        // Returns the live selection set, not a copy, so changes made by the caller change what
        // the adapter treats as checked.
        return mCheckedContacts;
    }

    /**
     * Empties the selection and reports a count of 0 to the notifier.
     */
    public void clearCheckedContactsCount() {
        mCheckedContacts.clear();
        mCountNotifier.onSelectedContactsChanged(0);
    }

    /**
     * Generating UI row for adapter.
     *
     * {@inheritDoc}
     * @see ru.lorrevio.client.ui.adapter.MambaBaseAdapter#generateCustomView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View generateCustomView(final int position, View convertView, ViewGroup parent) {
        // getting messages contact from adapter's storage
        MambaContact contact = mItems.get(position);

        ViewHolder holder;
        // initializing custom row's view then caching it for future usage
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.list_item_contact, parent, false);
            initViewHolder(convertView, holder);
            convertView.setTag(holder);
        } else {
            // if some row already exists then just getting it from cache
            holder = (ViewHolder) convertView.getTag();
        }

        // settings CheckBox group controlling
        holder.selectCheckBox.setTag(contact);
        // The one shared listener finds its contact through the checkbox tag set just above. The
        // tag must be refreshed on every bind, or a recycled row would toggle the contact it
        // showed before.
        holder.selectCheckBox.setOnClickListener(mCheckBoxClickListener);
        // Click listeners are recreated on each bind because they capture this row's position and
        // contact. A recycled view would otherwise act on the row it showed earlier.
        holder.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked view decides the action. A LinearLayout or a deleted contact opens
                // the chat; anything else opens the profile.
                rowClicked(view, position, holder.selectCheckBox);
            }
        });

        // Settings row's actions
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rowClicked(view, position, holder.selectCheckBox);
            }
        });

        // contact on long clicked
        holder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                rowLongClicked(view, contact, holder.selectCheckBox);
                // Returning true consumes the long press, so the normal click handler does not
                // also run.
                return true;
            }
        });

        // if profile was deleted or as bot or its have name and age to show
        MambaProfile user = contact.user;
        // Deleted is checked first, so a deleted bot is drawn as deleted. Each branch sets name,
        // colour and status again, so nothing is left over from a recycled row.
        if (user.isDeleted) {
            renderDeletedUser(holder);
        } else if (user.isBot) {
            renderBotUser(user, holder);
        } else {
            renderRealUser(contact, holder);
        }

        renderMessagesCounter(contact, holder);

        // select check box state and current item column background
        boolean isChecked = mCheckedContacts.contains(contact);
        // A recycled checkbox still holds the previous row's state, so it is always reset from the
        // selection set.
        holder.selectCheckBox.setChecked(isChecked);
        setItemBackground(holder.rootView, isChecked, contact);
        return convertView;
    }

    /**
     * Both counters are hidden first, so a recycled row with no messages shows neither. For
     * example, 3 new shows "+3". With 0 new and 12 total it shows "12". With 0 and 0 it shows
     * nothing.
     */
    private void renderMessagesCounter(MambaContact contact, ViewHolder holder) {
        // hiding always message counters
        holder.newCountsView.setVisibility(View.GONE);
        holder.allCountsView.setVisibility(View.GONE);
        int newMessagesCount = contact.newMessagesCount;
        int allMessagesCount = contact.totalMessagesCount;
        // show new messages count as priority otherwise show all messages
        if (newMessagesCount > 0) {
            holder.newCountsView.setText("+" + newMessagesCount);

            holder.newCountsView.setVisibility(View.VISIBLE);
            holder.allCountsView.setVisibility(View.GONE);
        } else if(allMessagesCount > 0) {
            holder.allCountsView.setText(String.valueOf(allMessagesCount));
            holder.allCountsView.setVisibility(View.VISIBLE);
            holder.newCountsView.setVisibility(View.GONE);
        }
    }

    private void renderRealUser(MambaContact contact, ViewHolder vh) {
        MambaProfile user = contact.user;
        // setting default name's color to black
        vh.nameWithAgeView.setTextColor(BLACK_COLOR);

        // setting name to view
        vh.nameWithAgeView.setName(user.name);
        // An age of 0 or below is treated as unknown and no age is shown.
        if (user.age > 0) {
            vh.nameWithAgeView.setAge(String.valueOf(user.age));
        } else {
            vh.nameWithAgeView.setAge(null);
        }

        // setting Status (users online/last visit)
        String status = "";
        // Online status wins over last visit. If both are absent the status is empty and the view
        // is hidden.
        if (user.isOnline) {
            status = user.isOnlineString;
        } else if (user.hasLastVisit()) {
            status = user.lastVisit;
        }

        // showing status if it's not empty
        vh.statusView.setVisibility((TextUtils.isEmpty(status)) ? View.GONE : View.VISIBLE);
        vh.statusView.setText(status);

        // setting color online/offline status
        vh.statusView.setTextColor((user.isOnline) ? PROFILE_ONLINE_COLOR : PROFILE_OFFLINE_COLOR);

        // setting photo to view
        renderUserPhoto(user.squarePhotoUrl, vh.photoView, vh.progress);
    }

    private void renderBotUser(MambaProfile usr, ViewHolder vh) {
        // setting name
        vh.nameWithAgeView.setText(usr.name);
        // setting default color to name
        vh.nameWithAgeView.setTextColor(BLACK_COLOR);
        // hiding status
        vh.statusView.setVisibility(View.GONE);

        // setting photo to view
        renderUserPhoto(usr.squarePhotoUrl, vh.photoView, vh.progress);
    }

    private void renderDeletedUser(ViewHolder vh) {
        // setting name with light grey color
        vh.nameWithAgeView.setText(R.string.anketa_deleted);
        vh.nameWithAgeView.setTextColor(GREY_LIGHT_COLOR);
        // hiding status
        vh.statusView.setVisibility(View.GONE);
        // removing progress with photo
        vh.progress.setVisibility(View.GONE);
        // dropping any photo still loading for a previous row, then setting icon to profile
        Picasso.get().cancelRequest(vh.photoView);
        vh.photoView.setImageResource(R.drawable.ic_contact_deleted);
    }

    private void renderUserPhoto(String url, ThumbnailImageView photoView, View progress) {
        // setting square photo to thumbnail view
        progress.setVisibility(View.VISIBLE);
        Picasso.get()
                .load((TextUtils.isEmpty(url)) ? "http://" : url)
                .resizeDimen(R.dimen.contact_photo_size, R.dimen.contact_photo_size)
                .error(R.drawable.ic_contact_nophoto)
                .into(photoView, (Callback) photoView.getTag());
    }

    /**
     * The checked background takes priority over the unread one. Unread means a newMessagesCount
     * above 0.
     */
    private void setItemBackground(View root, boolean isChecked, MambaContact contact) {
        if (isChecked) {
            root.setBackgroundResource(R.drawable.ContactRowSelected);
        } else {
            root.setBackgroundResource(
                    (contact.newMessagesCount > 0)
                            ? R.drawable.list_item_unread_bg_selector : R.drawable.list_item_bg_selector);
        }
    }

    /**
     * Row click listener.
     */
    private void rowClicked(View view, int position, CheckBox contactCheckBox) {
        // The position is the one captured at bind time and is used as an index into mItems.
        MambaContact contact = mItems.get(position);
        // checks is at list one selected
        boolean isAtLeastOneSelected = !mCheckedContacts.isEmpty();
        // the contact is selected
        boolean isSelected = mCheckedContacts.contains(contact);

        // if there aren't any selected contacts then start the application action
        if (!isAtLeastOneSelected && mOpenContactListener != null) {
            // Clicks act as navigation only while nothing is selected and a listener is set. With
            // no listener, a click toggles selection instead.
            if (contact.user.isDeleted || (view instanceof LinearLayout)) {
                mOpenContactListener.openChatFor(position);
            } else {
                mOpenContactListener.openProfileFromMessage(position);
            }
        } else {
            // at least one contact is selected
            selectContact(view, contact, !isSelected);
            // selectContact changes only the set and the background, so the checkbox is synced
            // here.
            contactCheckBox.setChecked(!isSelected);
        }
    }

    /**
     * Row long click listener.
     */
    private void rowLongClicked(View view, MambaContact contact, CheckBox contactCheckBox) {
        // A long press only starts selection mode. It is ignored once any contact is selected.
        boolean isNotNeedSelectProfile = !mCheckedContacts.isEmpty();
        if (isNotNeedSelectProfile) {
            return;
        }
        selectContact(view, contact, true);
        // nothing was selected yet, so the long-clicked contact becomes selected
        contactCheckBox.setChecked(true);
    }

    /**
     * Toggling contact selecting state.
     *
     * @param isSelect If its true then contact will added to selected list otherwise it will removed from it.
     */
    private void selectContact(View root, MambaContact contact, boolean isSelect) {
        // adding contact to selected list or removing from this
        if (isSelect) {
            // Membership follows MambaContact's equals/hashCode, so adding a contact twice keeps
            // one entry.
            mCheckedContacts.add(contact);
        } else {
            mCheckedContacts.remove(contact);
        }

        // showing selcted contacts count
        mCountNotifier.onSelectedContactsChanged(mCheckedContacts.size());
        // select states settings of current row
        setItemBackground(root, isSelect, contact);
    }

    /**
     * Setting contact open listener
     */
    public void setOpenContactListener(OpenChatSupplier listener) {
        mOpenContactListener = listener;
    }

    /**
     * Initializing View Holder
     */
    private void initViewHolder(View convertView, final ViewHolder holder) {
        holder.rootView = convertView.findViewById(R.id.view_root);
        holder.progress = convertView.findViewById(R.id.progress);
        holder.nameWithAgeView = (NameWithAgeTextView) convertView.findViewById(R.id.tv_name_with_age);
        holder.statusView = (TextView) convertView.findViewById(R.id.tv_status);
        holder.allCountsView = (TextView) convertView.findViewById(R.id.tv_all_counter);
        holder.newCountsView = (TextView) convertView.findViewById(R.id.tv_new_counter);
        holder.selectCheckBox = (CheckBox) convertView.findViewById(R.id.cb_contact_select);
        holder.photoView = (ThumbnailImageView) convertView.findViewById(R.id.iv_photo);

        // declaring progress controlling callback for each thumbnail view
        Callback photoLoadingCallback = new Callback() {
            @Override
            public void onSuccess() {
                holder.progress.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                holder.progress.setVisibility(View.GONE);
            }
        };
        // settings callback to thumbnail view for holding and using if later
        holder.photoView.setTag(photoLoadingCallback);
    }

    /**
     * Android toggles the checkbox before onClick runs, so isChecked is already the new state. The
     * background is applied to the checkbox's direct parent.
     */
    private class CheckBoxClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // getting associated contact with checkbox
            MambaContact contact = (MambaContact) view.getTag();
            // getting current checkbox state
            boolean isChecked = ((CheckBox) view).isChecked();
            // selecting/deselecting contact from parent view
            selectContact((View)view.getParent(), contact, isChecked);
        }
    }

    /**
     * View wrapper class.
     *
     * @see ru.lorrevio.client.ui.adapter.ContactsListAdapter.ViewHolder#progress
     * @see ru.lorrevio.client.ui.adapter.ContactsListAdapter.ViewHolder#nameWithAgeView
     * @see ru.lorrevio.client.ui.adapter.ContactsListAdapter.ViewHolder#statusView
     * @see ru.lorrevio.client.ui.adapter.ContactsListAdapter.ViewHolder#allCountsView
     * @see ru.lorrevio.client.ui.adapter.ContactsListAdapter.ViewHolder#newCountsView
     * @see ru.lorrevio.client.ui.adapter.ContactsListAdapter.ViewHolder#selectCheckBox
     * @see ru.lorrevio.client.ui.adapter.ContactsListAdapter.ViewHolder#photoView
     */
    private class ViewHolder {
        /**
         * Looked up once per inflated row and kept in the row's tag.
         */
        public View rootView;
        public View progress;
        public NameWithAgeTextView nameWithAgeView;
        public TextView statusView;
        public TextView allCountsView;
        public TextView newCountsView;
        public CheckBox selectCheckBox;
        public ThumbnailImageView photoView;
    }
}

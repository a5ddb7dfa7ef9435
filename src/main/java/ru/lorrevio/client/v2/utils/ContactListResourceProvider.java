/*
 * Caches the strings, colours, dimension and drawables used to draw contact list rows, loading all
 * of them once in the constructor from a Context's resources. getInstance shares one instance
 * through a weak reference, so it lives only while some caller holds it and is rebuilt from the
 * next Context passed after it is collected. Most getters return a cached field. The two message
 * background getters load a drawable from the given Context on every call, and
 * getPrivateStreamStartedIncoming builds its text from several cached strings.
 */
package ru.lorrevio.client.v2.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.core.content.res.ResourcesCompat;

import java.lang.ref.WeakReference;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.Gender;

public class ContactListResourceProvider {

    /**
     * Whole pixels, as returned by getDimensionPixelSize.
     */
    public final int contactBadgeTextSize;

    /**
     * Packed ARGB values read once; being final, they keep the values of the Context used at
     * construction.
     */
    @ColorInt
    public final int contactSelectionColor;
    @ColorInt
    public final int mambaTransparent40;
    @ColorInt
    public final int softRed;

    public final String anketaDeletedString;
    public final String anketaDeletedShortString;

    public final String incomingWink;
    public final String outcomingWink;

    public final String incomingGift;
    public final String outcomingGift;

    public final String sticker;
    public final String coordinates;
    public final String photo;
    public final String photoUnVerification;
    public final String answer;
    public final String incognito;
    public final String comment;
    public final String encounters;
    public final String profileLink;

    /**
     * privateStreamStartedIncoming is a format string that getPrivateStreamStartedIncoming fills
     * with one of the three Run texts and the Clickable text.
     */
    public final String privateStreamStartedIncoming;
    public final String privateStreamStartedRunMale;
    public final String privateStreamStartedRunFemale;
    public final String privateStreamStartedRunUni;
    public final String privateStreamStartedClickable;
    public final String privateStreamStartedOutcoming;

    public final String typing;
    public final String messageRemoved;

    public final String wereGivenVip;
    public final String gaveVip;
    public final String wereProlongVip;
    public final String prolongVip;

    /**
     * Each getter returns the same Drawable object every time. Bounds or alpha set by one caller
     * are seen by all callers unless mutate is called first.
     */
    public final Drawable sentMark;
    public final Drawable deliveredMark;
    public final Drawable readMark;

    public final Drawable inFavoriteOffBtn;
    public final Drawable inFavoriteOnBtn;

    public final Drawable profileAnonimRectangle;

    public final Drawable selectionOn;
    public final Drawable selectionOff;
    public final Drawable selectionDisabled;

    public final Drawable ignore;
    public final Drawable unignore;

    /**
     * Weak, so the cached resources can be garbage collected when no caller holds the provider.
     */
    public static WeakReference<ContactListResourceProvider> instanceReference;

    /**
     * Double-checked: the unlocked read covers the common case, and the read is repeated under the
     * class lock so two threads that both see null build only one instance. The Context passed
     * while an instance is alive is ignored.
     */
    public static ContactListResourceProvider getInstance(Context context) {
        ContactListResourceProvider instance = null;
        if (instanceReference != null) {
            instance = instanceReference.get();
        }
        if(instance == null) {
            synchronized (ContactListResourceProvider.class) {
                if(instanceReference != null) {
                    instance = instanceReference.get();
                }

                if (instance == null) {
                    // The local strong reference keeps the new instance reachable until it is
                    // returned, so the weak reference cannot lose it in between.
                    instance = new ContactListResourceProvider(context);
                    instanceReference = new WeakReference<>(instance);
                }
            }
        }

        return instance;
    }

    /**
     * Every value is read eagerly, so a missing resource fails here with
     * Resources.NotFoundException and not later in a getter.
     */
    public ContactListResourceProvider(Context context) {
        final Resources resources = context.getResources();

        anketaDeletedString = resources.getString(R.string.anketa_deleted);
        anketaDeletedShortString = resources.getString(R.string.anketa_deleted_short);

        incomingWink = resources.getString(R.string.contacts_list_last_message_incoming_wink);
        outcomingWink = resources.getString(R.string.contacts_list_last_message_outcoming_wink);

        incomingGift = resources.getString(R.string.contacts_list_last_message_incoming_gift);
        outcomingGift = resources.getString(R.string.contacts_list_last_message_outcoming_gift);

        sticker = resources.getString(R.string.contacts_list_last_message_sticker);
        coordinates = resources.getString(R.string.contacts_list_last_message_coordinates);
        photo = resources.getString(R.string.contacts_list_last_message_photo);
        photoUnVerification = resources.getString(R.string.contacts_list_inverification_photo);
        answer = resources.getString(R.string.contacts_list_last_message_answer);
        incognito = resources.getString(R.string.contacts_list_last_message_incognito);
        comment = resources.getString(R.string.contacts_list_last_message_comment);
        encounters = resources.getString(R.string.contacts_list_last_message_vote_match);
        profileLink = resources.getString(R.string.contacts_list_last_message_profile_link);

        privateStreamStartedIncoming = resources.getString(R.string.private_stream_started_message_incoming);
        privateStreamStartedRunMale = resources.getString(R.string.private_stream_started_message_run_male);
        privateStreamStartedRunFemale = resources.getString(R.string.private_stream_started_message_run_female);
        privateStreamStartedRunUni = resources.getString(R.string.private_stream_started_message_run_uni);
        privateStreamStartedClickable = resources.getString(R.string.private_stream_started_message_clickable);
        privateStreamStartedOutcoming = resources.getString(R.string.private_stream_started_message_outcoming);

        typing = resources.getString(R.string.chat_message_typing);
        messageRemoved = resources.getString(R.string.chat_message_deleted);

        wereGivenVip = resources.getString(R.string.you_were_given_vip);
        gaveVip = resources.getString(R.string.you_gave_vip);
        wereProlongVip = resources.getString(R.string.you_were_prolong_vip);
        prolongVip = resources.getString(R.string.you_prolong_vip);

        contactBadgeTextSize = resources.getDimensionPixelSize(R.dimen.universal_contacts_badge_text_size);

        // These Resources calls take no theme, unlike the ResourcesCompat calls below that pass
        // context.getTheme().
        contactSelectionColor = resources.getColor(R.color.checkbox_light_selection_color);
        mambaTransparent40 = resources.getColor(R.color.MambaBlackTransparent40);
        softRed = resources.getColor(R.color.pinkish);

        sentMark = resources.getDrawable(R.drawable.ic_tagged_sent_x_14);
        deliveredMark = resources.getDrawable(R.drawable.ic_tagged_delivered_x_14);
        readMark = resources.getDrawable(R.drawable.ic_tagged_read_x_14);

        inFavoriteOffBtn = resources.getDrawable(R.drawable.ic_in_favorite_off_btn);
        inFavoriteOnBtn = resources.getDrawable(R.drawable.ic_in_favorite_on_btn);

        // Resolved against the given Context's theme, so theme attributes inside these drawables
        // take that theme's values.
        profileAnonimRectangle = ResourcesCompat.getDrawable(resources, R.drawable.profile_anonim_rectangle, context.getTheme());

        selectionOn = ResourcesCompat.getDrawable(resources, R.drawable.ic_checkbox_on, context.getTheme());
        selectionOff = ResourcesCompat.getDrawable(resources, R.drawable.ic_checkbox_off, context.getTheme());
        selectionDisabled = ResourcesCompat.getDrawable(resources, R.drawable.ic_checkbox_disabled_off, context.getTheme());

        ignore = ResourcesCompat.getDrawable(resources, R.drawable.ic_complaint_normal, context.getTheme());
        unignore = ResourcesCompat.getDrawable(resources, R.drawable.ic_unban_white, context.getTheme());
    }

    public int getContactBadgeTextSize() {
        return contactBadgeTextSize;
    }

    public int getContactSelectionColor() {
        return contactSelectionColor;
    }

    /**
     * Not cached: each call loads a new drawable from the given Context's resources.
     */
    public Drawable getAllMessagesBackground(Context context) {
        return context.getResources().getDrawable(R.drawable.ic_balun_messages_all);
    }

    public Drawable getUnreadMessagesBackground(Context context) {
        return context.getResources().getDrawable(R.drawable.balun_counter_background);
    }

    public Drawable getInFavoriteOffBtn() {
        return inFavoriteOffBtn;
    }

    public Drawable getInFavoriteOnBtn() {
        return inFavoriteOnBtn;
    }

    public String getAnketaDeletedString() {
        return anketaDeletedString;
    }

    public String getAnketaDeletedShortString() {
        return anketaDeletedShortString;
    }

    public String getIncomingWink() {
        return incomingWink;
    }

    public String getOutcomingWink() {
        return outcomingWink;
    }

    public String getIncomingGift() {
        return incomingGift;
    }

    public String getOutcomingGift() {
        return outcomingGift;
    }

    public String getSticker() {
        return sticker;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPhotoUnVerification() {
        return photoUnVerification;
    }

    public String getAnswer() {
        return answer;
    }

    public String getIncognito() {
        return incognito;
    }

    public String getComment() {
        return comment;
    }

    public String getEncounters() {
        return encounters;
    }

    public String getProfileLink() {
        return profileLink;
    }

    /**
     * Picks the Run text for the recipient's gender and inserts it, with the Clickable text, into
     * the incoming format string. For example, FEMALE formats privateStreamStartedIncoming with
     * privateStreamStartedRunFemale and privateStreamStartedClickable. A null gender throws
     * NullPointerException at the switch, and a value outside the three cases passes null as the
     * first argument.
     */
    public String getPrivateStreamStartedIncoming(Gender recipientGender) {
        String runText = null;
        switch (recipientGender) {
            case MALE:
                runText = privateStreamStartedRunMale;
                break;
            case FEMALE:
                runText = privateStreamStartedRunFemale;
                break;
            case UNKNOWN:
                runText = privateStreamStartedRunUni;
                break;
        }
        return String.format(privateStreamStartedIncoming, runText, privateStreamStartedClickable);
    }

    public String getPrivateStreamStartedOutcoming() {
        return privateStreamStartedOutcoming;
    }

    public int getSoftRed() {
        return softRed;
    }

    public String getTyping() {
        return typing;
    }

    public String getMessageRemoved() {
        return messageRemoved;
    }

    public int getMambaTransparent40() {
        return mambaTransparent40;
    }

    public String getWereGivenVip() {
        return wereGivenVip;
    }

    public String getWereProlongVip() {
        return wereProlongVip;
    }

    public String getProlongVip() {
        return prolongVip;
    }

    public String getGaveVip() {
        return gaveVip;
    }

    /**
     * Loaded without a theme and shared, so every row drawing a status mark uses the same three
     * objects.
     */
    public Drawable getSentMark() {
        return sentMark;
    }

    public Drawable getDeliveredMark() {
        return deliveredMark;
    }

    public Drawable getReadMark() {
        return readMark;
    }

    public Drawable getProfileAnonimRectangle() {
        return profileAnonimRectangle;
    }

    /**
     * The selection drawables come from ResourcesCompat with the constructor Context's theme.
     */
    public Drawable getSelectionOn() {
        return selectionOn;
    }

    public Drawable getSelectionOff() {
        return selectionOff;
    }

    public Drawable getSelectionDisabled() {
        return selectionDisabled;
    }

    /**
     * The ignore and unignore icons are themed and shared in the same way as the selection
     * drawables.
     */
    public Drawable getIgnore() {
        return ignore;
    }

    public Drawable getUnignore() {
        return unignore;
    }

}

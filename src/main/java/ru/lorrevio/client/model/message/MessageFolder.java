/*
 * Contact folder model that can be filled three ways: by Gson through the SerializedName fields,
 * by extract from an org.json object, or from a Parcel. It also sorts itself into a FolderType by
 * its icon name and converts into the lighter FolderOptions. Equality and hashing rest on id and
 * name together.
 */
package ru.lorrevio.client.model.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.core_module.contacts.FolderType;
import ru.lorrevio.client.model.MambaModel;

import ru.lorrevio.client.core_module.entities.Folder;
import com.google.gson.annotations.SerializedName;

/**
 * Структура модели объекта - папка контактов
 */
public class MessageFolder implements MambaModel, Folder {

    /**
     * Icon names that getFolderType maps to folder types; the match is exact and case-sensitive.
     */
    private static final String FOLDER_TRAIT_COMMON = "Income";
    private static final String FOLDER_TRAIT_IGNORED = "VipBlocked";
    private static final String FOLDER_TRAIT_CUSTOM = "User";
    private static final String FOLDER_TRAIT_FAVORITE = "Favorite";
    private static final String FOLDER_TRAIT_NEW = "New";

    /**
     * id and name have no SerializedName; they are set by the constructors, extract() or a parcel.
     */
    private int id;
    private String name;

    @SerializedName("unread")
    private int unreadMessages;

    @SerializedName("count")
    private int totalMessages;

    @SerializedName("canClear")
    private boolean isCleanable;

    @SerializedName("canDelete")
    private boolean isDeletable;

    @SerializedName("canEdit")
    private boolean isEditable;

    @SerializedName("iconName")
    private String iconName;

    /**
     * Sets every field directly, without checking any value.
     */
    public MessageFolder(int id, String name, int unreadMessages, int totalMessages, boolean isCleanable,
                         boolean isDeletable, boolean isEditable, String iconName) {
        this.id = id;
        this.name = name;
        this.unreadMessages = unreadMessages;
        this.totalMessages = totalMessages;
        this.isCleanable = isCleanable;
        this.isDeletable = isDeletable;
        this.isEditable = isEditable;
        this.iconName = iconName;
    }

    /**
     * Leaves numbers at 0, flags false and strings null until extract, the setters or Gson fill
     * them.
     */
    public MessageFolder() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof MessageFolder)) return false;

        MessageFolder that = (MessageFolder) o;

        // Folders are equal only when the ids match and this name is non-null and equal to the
        // other name; for example id 5 named Inbox equals another id 5 Inbox but not id 5 inbox.
        if (this.id != that.id) return false;
        if (name == null) return false;
        return name.equals(that.name);
    }

    @Override
    public void extract(JSONObject jsonObject) throws JSONException {
        // The opt getters never throw on a missing key and fall back to 0, false or an empty
        // string. This path reads the keys cleanable and canDeleted, not the SerializedName names.
        id = jsonObject.optInt("id");
        name = jsonObject.optString("name");
        unreadMessages = jsonObject.optInt("unread");
        totalMessages = jsonObject.optInt("count");
        isCleanable = jsonObject.optBoolean("cleanable");
        isDeletable = jsonObject.optBoolean("canDeleted");
        isEditable = jsonObject.optBoolean("canEdit");
        iconName = jsonObject.optString("iconName");
    }

    @Override
    public int getContactsCount() {
        return totalMessages;
    }

    @NotNull
    @Override
    public FolderType getFolderType() {
        // A string switch compares with equals, so the icon name Income yields COMMON, while
        // income or any unlisted name falls through to UNKNOWN.
        switch (iconName) {
            case FOLDER_TRAIT_COMMON:
                return FolderType.COMMON;
            case FOLDER_TRAIT_IGNORED:
                return FolderType.IGNORED;
            case FOLDER_TRAIT_CUSTOM:
                return FolderType.CUSTOM;
            case FOLDER_TRAIT_FAVORITE:
                return FolderType.FAVORITE;
        }
        return FolderType.UNKNOWN;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getUnreadMessages() {
        return unreadMessages;
    }

    public boolean hasUnreadMessages() {
        // True for any positive count; 0 or a negative count means no unread messages.
        return unreadMessages > 0;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal folders hash alike; id 2
        // with name a gives 2*31 + 97 = 159.
        return id * 31 + name.hashCode();
    }

    @Override
    public boolean isCleanable() {
        return isCleanable;
    }

    @Override
    public boolean isDeletable() {
        return isDeletable;
    }

    @Override
    public boolean isEditable() {
        return isEditable;
    }

    public boolean isGeneralFolder() {
        // Unlike getFolderType, this check ignores case, so Income and INCOME both count as the
        // general folder.
        return TextUtils.equals(iconName.toLowerCase(), "income");
    }

    public FolderOptions toFolderOptions() {
        // Copies only the id, name and icon name; counts and permission flags are dropped.
        return new FolderOptions(id, name, iconName);
    }

    @Override
    public String toString() {
        return "MessageFolder{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", unreadMessages=" + unreadMessages +
                ", totalMessages=" + totalMessages +
                ", isCleanable=" + isCleanable +
                ", isDeletable=" + isDeletable +
                ", isEditable=" + isEditable +
                ", iconName='" + iconName + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format that the Parcel constructor reads back; booleans
        // travel as the ints 1 or 0.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(unreadMessages);
        dest.writeInt(totalMessages);
        dest.writeInt(isCleanable ? 1 : 0);
        dest.writeInt(isDeletable ? 1 : 0);
        dest.writeInt(isEditable ? 1 : 0);
        dest.writeString(iconName);
    }

    public MessageFolder(Parcel in) {
        id = in.readInt();
        name = in.readString();
        unreadMessages = in.readInt();
        totalMessages = in.readInt();
        // Only the value 1 turns back into true, matching the 1 or 0 that writeToParcel writes.
        isCleanable = in.readInt() == 1;
        isDeletable = in.readInt() == 1;
        isEditable = in.readInt() == 1;
        iconName = in.readString();
    }

    /**
     * Lets Android rebuild single instances and arrays from a parcel through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<MessageFolder> CREATOR = new Parcelable.Creator<MessageFolder>() {

        @Override
        public MessageFolder createFromParcel(Parcel in) {
            return new MessageFolder(in);
        }

        @Override
        public MessageFolder[] newArray(int size) {
            return new MessageFolder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}

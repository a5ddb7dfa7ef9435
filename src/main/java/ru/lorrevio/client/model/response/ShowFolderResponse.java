/*
 * Turns a message folder reply into counts, the folder's name and deletable flag, its MambaContact
 * list, and the folder and status options sent with it, and passes all of them through a Parcel.
 * extract parses into local lists first and assigns the fields only after every required lookup
 * has succeeded, so a JSONException leaves the object as it was. Parcel order is total, deletable
 * flag, name, unread count, then contacts, statuses and folders, and the constructor reads in
 * exactly that order.
 */
package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.model.StatusOptions;
import ru.lorrevio.client.model.message.FolderOptions;
import ru.lorrevio.client.model.message.MambaContact;

/**
 * Ответ метода API ShowFolder
 *
 */
public class ShowFolderResponse implements MambaModel {
    /**
     * Общее количество сообщений.
     */
    public int totalCount;
    /**
     * Папка может быть удалена
     */
    public boolean canBeDeleted;
    /**
     * Количество непрочитанных сообщений в папке
     */
    public int unreadCount;
    /**
     * Наименование выводимой в ответе папки.
     */
    public String folderName;
    /**
     * Массив контактов
     */
    public ArrayList<MambaContact> contacts = new ArrayList<MambaContact>();
    /**
     * Массив статусов сообщений.
     */
    public ArrayList<StatusOptions> statuses = new ArrayList<StatusOptions>();
    /**
     * Массив папок.
     */
    public ArrayList<FolderOptions> folders = new ArrayList<FolderOptions>();
       
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(totalCount);
        // The boolean is written as 1 or 0, and the constructor treats only 1 as true.
        parcel.writeInt(canBeDeleted ? 1 : 0);
        // The name goes before the unread count here, unlike the field declaration order, and the
        // constructor follows this order.
        parcel.writeString(folderName);
        parcel.writeInt(unreadCount);
        parcel.writeList(contacts);
        parcel.writeList(statuses);
        parcel.writeList(folders);
    }

    /**
     * Конструктор восстанавливает объект из Parcel
     *
     * @param p Parcel
     */
    private ShowFolderResponse(Parcel p) {
        totalCount = p.readInt();
        canBeDeleted = p.readInt() == 1;
        folderName = p.readString();
        unreadCount = p.readInt();
        p.readList(contacts, MambaContact.class.getClassLoader());
        p.readList(statuses, StatusOptions.class.getClassLoader());
        p.readList(folders, FolderOptions.class.getClassLoader());
    }

    public ShowFolderResponse(){
        super();
    }

    @Override
    public void extract(JSONObject o) throws JSONException {

        JSONArray contactsArr;
        // These local lists shadow the fields of the same names and replace them at the end
        // instead of appending, so a repeated extract does not accumulate entries.
        ArrayList<MambaContact> contacts = new ArrayList<MambaContact>();

        JSONObject optionsObj;

        ArrayList<FolderOptions> folders = new ArrayList<FolderOptions>();
        ArrayList<StatusOptions> statuses = new ArrayList<StatusOptions>();

        // contacts and options are both required: getJSONArray and getJSONObject throw when either
        // is missing.
        contactsArr = o.getJSONArray("contacts");

        int chunkLength = contactsArr.length();

        for(int i=0; i<chunkLength; i++){
            MambaContact contact = new MambaContact();
            contact.extract(contactsArr.getJSONObject(i));
            contacts.add(contact);
        }

        optionsObj = o.getJSONObject("options");

        JSONArray foldersArr;
        JSONArray statusesArr;

        // folders is optional inside options, and leaving it out gives an empty list. Each entry
        // becomes a FolderOptions with id 0 or an empty string for any absent key.
        if(optionsObj.has("folders")){
            foldersArr = optionsObj.getJSONArray("folders");
            int optionsCount = foldersArr.length();
            for(int i=0; i<optionsCount; i++){
                JSONObject folderObj = foldersArr.getJSONObject(i);
                folders.add(new FolderOptions(
                                folderObj.optInt("id"),
                                folderObj.optString("name"),
                                folderObj.optString("iconName")
                        )
                );
            }
        }
        // The key is status, singular, while the field is statuses. If the key is absent, statuses
        // stays empty.
        if(optionsObj.has("status")){
            statusesArr = optionsObj.getJSONArray("status");
            final int statusesCount = statusesArr.length();
            for(int i=0; i<statusesCount; i++){
                JSONObject statusObj = statusesArr.getJSONObject(i);
                statuses.add(new StatusOptions(
                                statusObj.optString("key"),
                                statusObj.optString("name")
                        )
                );
            }
        }

        // These lookups cannot throw: absent keys give 0, false and an empty string. The deletable
        // flag comes from the canDeleted key, and the unread count from unread.
        totalCount = o.optInt("totalCount");
        canBeDeleted = o.optBoolean("canDeleted");
        unreadCount = o.optInt("unread");
        folderName = o.optString("name");

        // Runs only after all parsing has succeeded, so the three lists are swapped in together.
        this.contacts = contacts;
        this.folders = folders;
        this.statuses = statuses;
    }

    @Override
    public boolean equals(Object o) {
        // Delegates to Object.equals, so two instances are equal only when they are the same
        // reference.
        return super.equals(o);
    }
    public static final Parcelable.Creator<ShowFolderResponse> CREATOR = new Parcelable.Creator<ShowFolderResponse>() {
        @Override
        public ShowFolderResponse createFromParcel(Parcel parcel) {
            return new ShowFolderResponse(parcel);
        }

        @Override
        public ShowFolderResponse[] newArray(int size) {
            return new ShowFolderResponse[size];
        }
    };
}

/*
 * Parses one block of a server form from JSON and carries it across Android parcels. extract reads
 * the name and VIP flag, then turns each entry of the fields array into a FieldDtoV5. The block
 * counts as being in error when its own error text is set or any of its fields reports one.
 * getFields hands the fields out as IField through a list built on the first call.
 */
package ru.lorrevio.client.v2.formbuilder.model.v5;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.v2.formbuilder.model.IBlock;
import ru.lorrevio.client.v2.formbuilder.model.IField;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class Block implements MambaModel, IBlock {

    @SerializedName("showVipStatus")
    public boolean showVIPStatus = false;
    public String name;
    public List<FieldDtoV5> fields = new ArrayList<>();
    public String field;
    @SerializedName("desc")
    public String description;
    public String error;
    public int selectedCounter;
    /**
     * Cache for getFields, filled from fields on the first call and never rebuilt. Fields added to
     * fields afterwards don't appear in it. It is not parceled.
     */
    private List<IField> mFields;

    public Block() {
    }

    @Override
    public void extract(JSONObject json) throws JSONException {
        this.name = json.optString("name");
        this.showVIPStatus = json.optBoolean("showVipStatus");
        // Returning here skips the rest of the method. Without a fields key, field, description,
        // error and selectedCounter keep their defaults even when the JSON has them.
        if (!json.has("fields")) {
            return;
        }
        // Throws JSONException when fields is present but is not an array.
        JSONArray fieldsJson = json.getJSONArray("fields");
        int size = fieldsJson.length();
        for (int i = 0; i < size; i++) {
            FieldDtoV5 field = new FieldDtoV5();
            // A field with an unknown inputType makes its extract throw, which aborts the whole
            // block.
            field.extract(fieldsJson.getJSONObject(i));
            fields.add(field);
        }
        this.field = json.optString("field");
        this.description = json.optString("desc");
        this.error = json.optString("error");
        this.selectedCounter = json.optInt("selectedCounter");
    }

    @Override
    public String getField() {
        return field;
    }

    @Override
    public List<IField> getFields() {
        if (mFields == null) {
            mFields = new ArrayList<>();
            // Guards against fields having been set to null. The cache then starts as an empty
            // list.
            if (fields != null) {
                mFields.addAll(fields);
            }
        }
        return mFields;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns true for a non-empty block error, or for the first field whose own error is
     * non-empty. hasError, by contrast, looks only at the block's error.
     */
    public boolean getIsInErrorState() {
        if (!TextUtils.isEmpty(error)) {
            return true;
        }
        if (fields != null && fields.size() >= 1) {
            for (FieldDtoV5 field : fields) {
                if (field.getIsInErrorState()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasError() {
        return !TextUtils.isEmpty(error);
    }

    @Override
    public String toString() {
        return "Block{" +
                "name='" + name + '\'' +
                ", showVIPStatus=" + showVIPStatus +
                ", fields=" + fields +
                ", field='" + field + '\'' +
                ", description='" + description + '\'' +
                ", error='" + error + '\'' +
                ", selectedCounter='" + selectedCounter + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel constructor reads these values in this same order, so any change must be made
        // in both places.
        dest.writeString(name);
        dest.writeInt(showVIPStatus ? 1 : 0);
        dest.writeTypedList(fields);
        dest.writeString(field);
        dest.writeString(description);
        dest.writeString(error);
        dest.writeInt(selectedCounter);
    }

    private Block(Parcel source) {
        this.name = source.readString();
        this.showVIPStatus = source.readInt() == 1;
        // Fills the fields list that the field initializer already created. The initializer runs
        // even in this private constructor.
        source.readTypedList(fields, FieldDtoV5.CREATOR);
        this.field = source.readString();
        this.description = source.readString();
        this.error = source.readString();
        this.selectedCounter = source.readInt();
    }

    public static final Parcelable.Creator<Block> CREATOR = new Parcelable.Creator<Block>() {
        @Override
        public Block[] newArray(int size) {
            return new Block[size];
        }

        @Override
        public Block createFromParcel(Parcel source) {
            return new Block(source);
        }
    };
}

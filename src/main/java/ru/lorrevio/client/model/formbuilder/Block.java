/*
 * Describes one named form section: its list of FieldDtoV5 entries plus the form field,
 * description and error strings, read from JSON by extract and passed through a Parcel.
 * FormBuilder creates one Block for each element of its blocks array, and hasError reports whether
 * a non-empty error was received for the section.
 */
package ru.lorrevio.client.model.formbuilder;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.v2.formbuilder.model.v5.FieldDtoV5;

public class Block implements MambaModel {

    public String name;
    public boolean showVIPStatus = false;
    public List<FieldDtoV5> fields;
    public String field;
    public String description;
    public String error;

    public Block() {

        fields = new ArrayList<>();
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(showVIPStatus ? 1 : 0);
        dest.writeList(fields);
        dest.writeString(field);
        dest.writeString(description);
        dest.writeString(error);
    }

    private Block(Parcel source) {
        name = source.readString();
        showVIPStatus = source.readInt() == 1;
        // Unlike the no-arg constructor this does not pre-create fields; the list comes back from
        // readArrayList, which uses FieldDtoV5's class loader to rebuild the elements.
        fields = source.readArrayList(FieldDtoV5.class.getClassLoader());
        field = source.readString();
        description = source.readString();
        error = source.readString();
    }

    @Override
    public void extract(JSONObject block) throws JSONException {

        name = block.optString("name");
        // The JSON key is spelled showVipStatus; a missing key yields false.
        showVIPStatus = block.optBoolean("showVipStatus");

        if (block.has("fields")) {
            JSONArray fieldsArray = block.getJSONArray("fields");
            int count = fieldsArray.length();

            // Each parsed field is appended to the existing list, so extracting twice into one
            // Block keeps the earlier fields as well.
            for (int i = 0; i < count; i++) {
                FieldDtoV5 field = new FieldDtoV5();
                field.extract(fieldsArray.getJSONObject(i));
                fields.add(field);
            }

            // field, desc and error are read only when the fields key is present; otherwise they
            // keep their previous values, which are null on a new Block.
            field = block.optString("field");
            description = block.optString("desc");
            error = block.optString("error");
        }
    }

    public boolean hasError() {
        return !TextUtils.isEmpty(error);
    }

    public static final Parcelable.Creator<Block> CREATOR = new Parcelable.Creator<Block>() {

        @Override
        public Block createFromParcel(Parcel source) {
            return new Block(source);
        }

        @Override
        public Block[] newArray(int size) {
            return new Block[size];
        }
    };
}

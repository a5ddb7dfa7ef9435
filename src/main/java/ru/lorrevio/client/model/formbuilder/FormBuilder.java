/*
 * Parses the top-level description of a server-driven form and records in type which of two shapes
 * was found: a list of menu groups, or a form made of blocks. extract picks the shape, then
 * extractGroups or extractBlocks builds each element through its own extract and appends it. The
 * lists and type are written to and read from a Parcel in one order, and isEmpty checks whether
 * any block holds fields.
 */
package ru.lorrevio.client.model.formbuilder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.v2.formbuilder.model.v5.menu.Group;

public class FormBuilder implements MambaModel {

    private static final String BLOCKS_KEY = "blocks";
    private static final String GROUPS_KEY = "groups";
    public static final String FORM_BUILDER_KEY = "formBuilder";

    /**
     * Tells callers which list is filled: GROUPS_LIST means groups and FORM means blocks.
     */
    public enum FormType {
        GROUPS_LIST,
        FORM
    }

    public List<Group> groups;
    public List<Block> blocks;
    public FormType type = FormType.FORM;

    public FormBuilder() {
        groups = new ArrayList<>();
        blocks = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(blocks);
        dest.writeList(groups);
        dest.writeInt(type.ordinal());
    }

    private FormBuilder(Parcel in) {
        // this() runs first for the defaults, but both lists are then replaced by the ArrayLists
        // read from the parcel.
        this();

        blocks = in.readArrayList(Block.class.getClassLoader());
        groups = in.readArrayList(Group.class.getClassLoader());
        type = FormType.values()[in.readInt()];
    }

    @Override
    public void extract(JSONObject formBuilder) throws JSONException {

        // A groups key takes precedence. Otherwise the nested formBuilder object is required:
        // getJSONObject throws a JSONException if it is missing, and getJSONArray does the same
        // for a missing blocks key.
        if (formBuilder.has(GROUPS_KEY)) {
            type = FormType.GROUPS_LIST;
            extractGroups(formBuilder);
        } else {
            JSONObject fb = formBuilder.getJSONObject(FORM_BUILDER_KEY);
            type = FormType.FORM;
            extractBlocks(fb);
        }
    }

    private void extractGroups(JSONObject jObject) throws JSONException {
        final JSONArray groupsArray = jObject.getJSONArray(GROUPS_KEY);
        final int groupsCount = groupsArray.length();

        for (int i = 0; i < groupsCount; i++) {
            final Group group = new Group();
            group.extract(groupsArray.getJSONObject(i));
            groups.add(group);
        }
    }

    private void extractBlocks(JSONObject jObject) throws JSONException {
        final JSONArray blocksArray = jObject.getJSONArray(BLOCKS_KEY);
        final int blocksCount = blocksArray.length();

        for (int i = 0; i < blocksCount; i++) {
            final Block block = new Block();
            block.extract(blocksArray.getJSONObject(i));
            blocks.add(block);
        }
    }

    public boolean isEmpty() {

        // Returns true when there are no blocks or every block's fields list is null or empty, and
        // the first block that has a field ends the loop. For example, blocks with 0 and 2 fields
        // give false.
        boolean empty = true;

        for (Block block : blocks) {
            if (block.fields == null || block.fields.isEmpty()) {
                empty = true;
            } else {
                empty = false;
                break;
            }
        }


        return empty;
    }

    public static final Parcelable.Creator<FormBuilder> CREATOR = new Parcelable.Creator<FormBuilder>() {
        @Override
        public FormBuilder createFromParcel(Parcel source) {
            return new FormBuilder(source);
        }

        @Override
        public FormBuilder[] newArray(int size) {
            return new FormBuilder[size];
        }
    };
}

/*
 * Wraps the "formBuilder" object of a v5 reply; the login and registration replies extend this
 * class, so they carry the same form alongside their own fields.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder;
import ru.lorrevio.client.v2.network.api.data.IFormBuilder;

import com.google.gson.annotations.SerializedName;

public class FormBuilderResponse extends RetrofitResponseApi5 implements IFormBuilder {

    @SerializedName("formBuilder")
    public FormBuilder mFormBuilder;

    @Override
    public FormBuilder getFormBuilder() {
        return mFormBuilder;
    }

}

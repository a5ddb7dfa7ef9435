/*
 * API response whose only own content is a FormBuilder read by Gson from the "formBuilder" key.
 */
package ru.lorrevio.client.model.response.v5;

import com.google.gson.annotations.SerializedName;

import ru.lorrevio.client.model.response.MambaResponseApi5;
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder;

public class FormBuilderResponse extends MambaResponseApi5 {

    @SerializedName("formBuilder") public FormBuilder formBuilder;
}

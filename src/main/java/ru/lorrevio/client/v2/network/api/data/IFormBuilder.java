package ru.lorrevio.client.v2.network.api.data;

import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder;

/**
 * The data that FormBuilderResponse carries.
 */
public interface IFormBuilder extends IApiData {
    FormBuilder getFormBuilder();
}

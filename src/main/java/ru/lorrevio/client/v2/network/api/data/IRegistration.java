/*
 * Combines the IAuthorization and IFormBuilder contracts and adds access to an IProfile.
 */
package ru.lorrevio.client.v2.network.api.data;

import ru.lorrevio.client.model.api.IProfile;

public interface IRegistration extends IAuthorization, IFormBuilder {

    IProfile getProfile();

}

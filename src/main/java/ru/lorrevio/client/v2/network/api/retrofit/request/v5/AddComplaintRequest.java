/*
 * Request pairing an int anketaId with one Complaint object, plus the inherited fields.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v5;

import ru.lorrevio.client.model.api.v5.Complaint;

public class AddComplaintRequest extends RetrofitRequestApi5 {
    public int anketaId;

    public Complaint complaint;
}

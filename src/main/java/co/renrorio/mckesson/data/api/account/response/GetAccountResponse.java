/*
 * Holds the account and the patient returned together by one account lookup. Gson fills them from
 * the "account" and "patient" JSON keys, and code reads them through the two getters.
 */
package co.renrorio.mckesson.data.api.account.response;

import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.patient.Patient;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

public class GetAccountResponse {

    @SerializedName("account")
    private Account account;

    @SerializedName("patient")
    private Patient patient;

    public Account getAccount() {
        return account;
    }

    public Patient getPatient() {
        return patient;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a subclass instance never equals this one, even when it
        // holds the same two values.
        if (o == null || getClass() != o.getClass()) return false;
        GetAccountResponse that = (GetAccountResponse) o;
        return Objects.equal(account, that.account) && Objects.equal(patient, that.patient);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(account, patient);
    }
}

/*
 * Holds registration wizard values in public mutable fields. toRegisterRequest copies the email,
 * names, password and communications opt-in into a RegisterAccountRequest, and leaves out
 * didOptInTerms.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard;

import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;

public class WizardData {

    public String firstName;
    public String lastName;
    public String email;
    public String password;
    public boolean didOptInCommunications;
    public boolean didOptInTerms;

    public static RegisterAccountRequest toRegisterRequest(WizardData data) {
        return new RegisterAccountRequest(data.email, data.firstName, data.lastName, data.password,
                data.didOptInCommunications);
    }
}

/*
 * Decides whether a pharmacy feature is available to the current user; the account is fetched once
 * from AccountProvider in the constructor and reused by every check.
 */
package co.renrorio.mckesson.data.versioning;

import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.pharmacy.Feature;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.provider.AccountProvider;

import com.google.common.base.Optional;
import com.google.common.collect.Iterables;

public class VersioningControl {
    private final Account account;

    public VersioningControl(AccountProvider accountProvider) {
        account = accountProvider.provide();
    }

    public boolean isFeatureAvailable(Feature.Type type, PatientPharmacy patientPharmacy) {
        if (account == null) return false;
        if (patientPharmacy == null) return false;

        // Takes the first feature in the pharmacy's package whose name equals the requested type's
        // name; no match means the feature is unavailable.
        Optional<Feature> feature = Iterables.tryFind(
                patientPharmacy.getPharmacy().getFeaturePackage().getFeatures(),
                f -> f.getName().equals(type.getName()));

        if (!feature.isPresent()) return false;

        // Opt-in features also need the account to be in the reward program: for example, opt-in
        // required and not opted in gives false, while no opt-in required gives true either way.
        boolean isAllowed = false;
        if (!feature.get().isUserOptingInRequired()) {
            isAllowed = true;
        } else if (feature.get().isUserOptingInRequired() && account.isOptingInRewardProgram()) {
            isAllowed = true;
        }
        return isAllowed;
    }
}

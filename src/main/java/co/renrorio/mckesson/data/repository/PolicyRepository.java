package co.renrorio.mckesson.data.repository;

import co.renrorio.mckesson.data.model.content.Policy;

import javax.annotation.Nonnull;

/**
 * Stores content policies; only the privacy policy can be read back through this interface.
 */
public interface PolicyRepository {

    /**
     * Set a policy.
     *
     * @param policy The policy to set.
     *
     * @return Set policy.
     */
    @Nonnull
    Policy set(@Nonnull Policy policy);

    /**
     * Get a privacy policy.
     *
     * @return Privacy policy.
     */
    Policy getPrivacyPolicy();
}

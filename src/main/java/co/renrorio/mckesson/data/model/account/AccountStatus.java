package co.renrorio.mckesson.data.model.account;

/**
 * Enumeration of the different statuses an account can have
 */
public enum AccountStatus {
    /**
     * Declaration order fixes the ordinals, so reordering changes any stored ordinal.
     */
    ANONYMOUS,
    REGISTERED,
    CONFIRMED
}

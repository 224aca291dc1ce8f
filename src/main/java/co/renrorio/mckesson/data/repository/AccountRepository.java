package co.renrorio.mckesson.data.repository;

import co.renrorio.mckesson.data.model.account.Account;

import com.google.common.base.Optional;

import javax.annotation.Nonnull;

/**
 * API specification for account data persistence storage.
 */
public interface AccountRepository {

    /**
     * Fetch an account for the given patient key.
     *
     * @param patientKey The patient key to search for.
     *
     * @return Holder for the account.
     */
    Optional<Account> get(@Nonnull String patientKey);

    /**
     * Fetch the anonymous account.
     *
     * @return The anonymous account.
     */
    @Nonnull
    Account getAnonymous();

    /**
     * Create or update the given account.
     *
     * @param account The account to persist.
     *
     * @return Persisted account.
     */
    @Nonnull
    Account update(@Nonnull Account account);
}

package co.renrorio.mckesson.data.provider

import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.repository.AccountRepository
import co.renrorio.mckesson.data.repository.SessionRepository
import timber.log.Timber

/**
 * Falls back to the anonymous account in every failure case, so callers always get an Account and
 * never null.
 */
class AccountProvider(
    private val accountRepository: AccountRepository,
    private val sessionRepository: SessionRepository
) {

    fun provide(): Account {
        val session = sessionRepository.getActive()

        if (session == null) {
            Timber.w("No session, returning anonymous account.")
            return accountRepository.getAnonymous()
        }

        // A session whose patientKey has no stored account also yields the anonymous account.
        return accountRepository.get(session.patientKey).or {
            Timber.w("No account with patientKey [%s] found on device, returning anonymous account.", session.patientKey)
            accountRepository.getAnonymous()
        }
    }

    /**
     * Fetch the latest account version. try to locate local account by
     * provided patient id and sync it, and return sync saved value.
     * Returns anonymous if no session. Returns anonymous if no account found locally.
     */
    fun provideFresh(): Account {

        val session = sessionRepository.getActive()

        if (session == null) {
            Timber.w("No session, returning anonymous account.")
            return accountRepository.getAnonymous()
        }

        val account = accountRepository.get(session.patientKey)
        if (account.isPresent) {
            accountRepository.update(account.get())
        }

        // Reads again after update so the result is what the repository stored, not the copy read
        // before it.
        return accountRepository.get(session.patientKey).or {
            Timber.w("No account with patientKey [%s] found on device, returning anonymous account.", session.patientKey)
            accountRepository.getAnonymous()
        }
    }
}

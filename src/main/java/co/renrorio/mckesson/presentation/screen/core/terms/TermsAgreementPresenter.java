/*
 * Loads the terms-of-use policy for TermsAgreementView and records the user's agreement. When the
 * view is created, it runs GetTermsOfUseUseCase, and the subscriber shows the result and stores
 * its update time in preferences. Accepting turns off the show-terms flag before the view closes.
 */
package co.renrorio.mckesson.presentation.screen.core.terms;

import javax.inject.Inject;

import co.renrorio.mckesson.data.interactor.content.GetTermsOfUseUseCase;
import co.renrorio.mckesson.data.model.content.Policy;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

public class TermsAgreementPresenter extends LoadDataBasePresenter<TermsAgreementView> {

    private final GetTermsOfUseUseCase getTermsOfUseUseCase;
    private final TermsOfUsePreferencesRepository termsOfUsePreferencesRepository;

    private Policy termsOfUse;

    @Inject
    public TermsAgreementPresenter(
            GetTermsOfUseUseCase getTermsOfUse,
            TermsOfUsePreferencesRepository termsOfUsePreferencesRepository) {
        super();

        this.getTermsOfUseUseCase = getTermsOfUse;
        this.termsOfUsePreferencesRepository = termsOfUsePreferencesRepository;
    }

    @Override
    public void onViewCreated(TermsAgreementView view) {
        super.onViewCreated(view);

        // The inner subscriber reports back through this presenter instance, so results reach the
        // view attached here.
        execute(getTermsOfUseUseCase.prepare(true), new GetTermsOfUseSubscriber());
    }

    public void onAgreeClicked() {
        // The flag is saved before navigateBack, so the choice is stored even though the activity
        // finishes right after.
        termsOfUsePreferencesRepository.setShowTerms(false);
        getView().navigateBack();
    }

    private class GetTermsOfUseSubscriber extends BaseSubscriber<Policy> {

        @Override
        public BasePresenter<?> getPresenter() {
            return TermsAgreementPresenter.this;
        }

        @Override
        public void onNext(Policy policy) {
            super.onNext(policy);

            getView().showTermsOfUse(policy);
            termsOfUse = policy;

            // Each delivered policy overwrites the stored last-update value with its own
            // updatedAt.
            termsOfUsePreferencesRepository.setLastUpdate(policy.getUpdatedAt());
        }
    }

    @Override
    public String getScreenName() {
        return "TermsOfUse";
    }

}

/*
 * Loads the policy document picked by contentType and passes it to ContentInfoView. setContentType
 * must be called before onViewCreated, which starts the terms-of-use or privacy-policy use case
 * through execute from LoadDataBasePresenter. The matching subscriber then sends each emitted
 * Policy to the view with showContent. The same type also decides the reported screen name.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.content;

import co.renrorio.mckesson.data.interactor.content.GetPrivacyPolicyUseCase;
import co.renrorio.mckesson.data.interactor.content.GetTermsOfUseUseCase;
import co.renrorio.mckesson.data.model.content.Policy;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

public class ContentInfoPresenter extends LoadDataBasePresenter<ContentInfoView> {

    /**
     * Set by the fragment through setContentType; both onViewCreated and getScreenName switch on
     * it.
     */
    Policy.ContentType contentType;

    private final GetTermsOfUseUseCase getTermsOfUseUseCase;
    private GetPrivacyPolicyUseCase getPrivacyPolicyUseCase;

    public ContentInfoPresenter(GetTermsOfUseUseCase getTermsOfUseUseCase, GetPrivacyPolicyUseCase getPrivacyPolicyUseCase) {
        this.getTermsOfUseUseCase = getTermsOfUseUseCase;
        this.getPrivacyPolicyUseCase = getPrivacyPolicyUseCase;
    }

    public void onViewCreated(ContentInfoView view) {
        super.onViewCreated(view);

        // Only TERMS_OF_USE and PRIVACY_POLICY start a load, and any other type loads nothing; a
        // null type throws NullPointerException.
        switch (contentType) {
            case TERMS_OF_USE:
                execute(getTermsOfUseUseCase.prepare(true), new GetTermsOfUseSubscriber());
                break;
            case PRIVACY_POLICY:
                execute(getPrivacyPolicyUseCase.prepare(true), new GetPrivacyPolicySubscriber());
                break;
        }
    }

    public void setContentType(Policy.ContentType contentType) {
        this.contentType = contentType;
    }

    @Override
    public String getScreenName() {
        // Anything other than PRIVACY_POLICY, including TERMS_OF_USE, reports "TermsOfUse".
        switch (contentType) {
            case PRIVACY_POLICY:
                return "PrivacyPolicy";
            default:
                return "TermsOfUse";
        }
    }

    /**
     * getPresenter ties the subscriber to this presenter for BaseSubscriber; onNext runs the base
     * handler first and then shows the content through withView.
     */
    private class GetTermsOfUseSubscriber extends BaseSubscriber<Policy> {

        @Override
        public BasePresenter<?> getPresenter() {
            return ContentInfoPresenter.this;
        }

        @Override
        public void onNext(Policy content) {
            super.onNext(content);
            withView(view -> view.showContent(content));
        }

    }

    /**
     * Same handling as the terms-of-use subscriber, used for the privacy-policy use case.
     */
    private class GetPrivacyPolicySubscriber extends BaseSubscriber<Policy> {

        @Override
        public BasePresenter<?> getPresenter() {
            return ContentInfoPresenter.this;
        }

        @Override
        public void onNext(Policy content) {
            super.onNext(content);
            withView(view -> view.showContent(content));
        }

    }
}

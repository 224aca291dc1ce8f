/*
 * Supplies ContentInfoPresenter to Dagger through constructor injection. It keeps a provider for
 * each of the terms-of-use and privacy-policy use cases and passes one instance of each to the
 * constructor, and no members are injected afterwards.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.content;

import co.renrorio.mckesson.data.interactor.content.GetPrivacyPolicyUseCase;
import co.renrorio.mckesson.data.interactor.content.GetTermsOfUseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentInfoPresenter_Factory implements Factory<ContentInfoPresenter> {
  private final Provider<GetTermsOfUseUseCase> getTermsOfUseUseCaseProvider;

  private final Provider<GetPrivacyPolicyUseCase> getPrivacyPolicyUseCaseProvider;

  public ContentInfoPresenter_Factory(Provider<GetTermsOfUseUseCase> getTermsOfUseUseCaseProvider,
      Provider<GetPrivacyPolicyUseCase> getPrivacyPolicyUseCaseProvider) {
    this.getTermsOfUseUseCaseProvider = getTermsOfUseUseCaseProvider;
    this.getPrivacyPolicyUseCaseProvider = getPrivacyPolicyUseCaseProvider;
  }

  @Override
  public ContentInfoPresenter get() {
    // Both use cases are fetched from their providers on every get(), so each presenter gets
    // whatever instances those providers' scopes yield.
    return newContentInfoPresenter(getTermsOfUseUseCaseProvider.get(), getPrivacyPolicyUseCaseProvider.get());
  }

  /**
   * Builds the presenter from ready instances, with no providers involved.
   */
  public static ContentInfoPresenter newContentInfoPresenter(GetTermsOfUseUseCase getTermsOfUseUseCase, GetPrivacyPolicyUseCase getPrivacyPolicyUseCase) {
    return new ContentInfoPresenter(getTermsOfUseUseCase, getPrivacyPolicyUseCase);
  }
}

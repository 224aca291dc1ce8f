package co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq;

import co.renrorio.mckesson.data.interactor.content.GetFaqUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a FaqPresenter through its constructor, taking the use case from its provider on each
 * get().
 */
public final class FaqPresenter_Factory implements Factory<FaqPresenter> {
  private final Provider<GetFaqUseCase> getFaqUseCaseProvider;

  public FaqPresenter_Factory(Provider<GetFaqUseCase> getFaqUseCaseProvider) {
    this.getFaqUseCaseProvider = getFaqUseCaseProvider;
  }

  @Override
  public FaqPresenter get() {
    return newFaqPresenter(getFaqUseCaseProvider.get());
  }

  public static FaqPresenter newFaqPresenter(GetFaqUseCase getFaqUseCase) {
    return new FaqPresenter(getFaqUseCase);
  }
}

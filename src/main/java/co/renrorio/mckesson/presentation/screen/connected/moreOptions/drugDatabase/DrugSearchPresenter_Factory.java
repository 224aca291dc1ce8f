/*
 * Creates DrugSearchPresenter instances for dependency injection from three use-case providers. A
 * new presenter is built on each get, using whatever instances the providers return at that
 * moment.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import co.renrorio.mckesson.data.interactor.content.DrugSearchUseCase;
import co.renrorio.mckesson.data.interactor.content.GetDrugDetailsUseCase;
import co.renrorio.mckesson.data.interactor.content.GetDrugListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrugSearchPresenter_Factory implements Factory<DrugSearchPresenter> {
  @Override
  public DrugSearchPresenter get() {
    // Each provider is queried again on every call, so whether use cases are shared depends on
    // those providers.
    return newDrugSearchPresenter(getDrugListUseCaseProvider.get(), getDrugDetailsUseCaseProvider.get(), drugSearchUseCaseProvider.get());
  }

  /**
   * Static entry point for building the factory; the constructor itself is private.
   */
  public static DrugSearchPresenter_Factory create(Provider<GetDrugListUseCase> getDrugListUseCaseProvider, Provider<GetDrugDetailsUseCase> getDrugDetailsUseCaseProvider, Provider<DrugSearchUseCase> drugSearchUseCaseProvider) {
    return new DrugSearchPresenter_Factory(getDrugListUseCaseProvider, getDrugDetailsUseCaseProvider, drugSearchUseCaseProvider);
  }

  /**
   * Constructs a presenter directly from given use cases, without any providers.
   */
  public static DrugSearchPresenter newDrugSearchPresenter(GetDrugListUseCase getDrugListUseCase, GetDrugDetailsUseCase getDrugDetailsUseCase, DrugSearchUseCase drugSearchUseCase) {
    return new DrugSearchPresenter(getDrugListUseCase, getDrugDetailsUseCase, drugSearchUseCase);
  }

  private final Provider<GetDrugListUseCase> getDrugListUseCaseProvider;

  private final Provider<GetDrugDetailsUseCase> getDrugDetailsUseCaseProvider;

  private final Provider<DrugSearchUseCase> drugSearchUseCaseProvider;

  private DrugSearchPresenter_Factory(Provider<GetDrugListUseCase> getDrugListUseCaseProvider, Provider<GetDrugDetailsUseCase> getDrugDetailsUseCaseProvider, Provider<DrugSearchUseCase> drugSearchUseCaseProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // only on the first get.
    assert getDrugListUseCaseProvider != null;
    this.getDrugListUseCaseProvider = getDrugListUseCaseProvider;
    assert getDrugDetailsUseCaseProvider != null;
    this.getDrugDetailsUseCaseProvider = getDrugDetailsUseCaseProvider;
    assert drugSearchUseCaseProvider != null;
    this.drugSearchUseCaseProvider = drugSearchUseCaseProvider;
  }
}

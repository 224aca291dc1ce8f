/*
 * Builds ShoppingCatalogPresenter instances in two steps. The categories use case goes through the
 * constructor, and BasePresenter_MembersInjector then sets the event tracker on the new instance.
 * create() wraps both providers in a new factory. Each get() makes a new presenter and queries
 * each provider once.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping;

import co.renrorio.mckesson.data.interactor.shopping.GetShoppingCategoriesUseCase;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCatalogPresenter_Factory implements Factory<ShoppingCatalogPresenter> {
  private final Provider<GetShoppingCategoriesUseCase> getShoppingCategoriesUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public ShoppingCatalogPresenter_Factory(
      Provider<GetShoppingCategoriesUseCase> getShoppingCategoriesUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.getShoppingCategoriesUseCaseProvider = getShoppingCategoriesUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ShoppingCatalogPresenter get() {
    ShoppingCatalogPresenter instance = new ShoppingCatalogPresenter(getShoppingCategoriesUseCaseProvider.get());
    // The tracker is assigned after construction, so the presenter's constructor cannot rely on it
    // being set.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  public static Factory<ShoppingCatalogPresenter> create(
      Provider<GetShoppingCategoriesUseCase> getShoppingCategoriesUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new ShoppingCatalogPresenter_Factory(getShoppingCategoriesUseCaseProvider, eventTrackerProvider);
  }
}

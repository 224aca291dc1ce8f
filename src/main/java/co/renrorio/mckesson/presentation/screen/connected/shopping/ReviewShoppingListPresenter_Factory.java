/*
 * Builds ReviewShoppingListPresenter instances in two steps. The submit use case goes through the
 * constructor, and BasePresenter_MembersInjector then sets the event tracker on the new instance.
 * create() wraps the two providers in a new factory. Each get() makes a new presenter and asks
 * each provider once.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping;

import co.renrorio.mckesson.data.interactor.shopping.SubmitShoppingListUseCase;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewShoppingListPresenter_Factory implements Factory<ReviewShoppingListPresenter> {
  private final Provider<SubmitShoppingListUseCase> submitShoppingListUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public ReviewShoppingListPresenter_Factory(
      Provider<SubmitShoppingListUseCase> submitShoppingListUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.submitShoppingListUseCaseProvider = submitShoppingListUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ReviewShoppingListPresenter get() {
    ReviewShoppingListPresenter instance = new ReviewShoppingListPresenter(submitShoppingListUseCaseProvider.get());
    // The tracker is set only after the constructor returns, so the presenter's constructor cannot
    // use it yet.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  public static Factory<ReviewShoppingListPresenter> create(
      Provider<SubmitShoppingListUseCase> submitShoppingListUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new ReviewShoppingListPresenter_Factory(submitShoppingListUseCaseProvider, eventTrackerProvider);
  }
}

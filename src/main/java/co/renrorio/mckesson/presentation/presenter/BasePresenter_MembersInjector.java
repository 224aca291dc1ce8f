/*
 * Sets the package-private eventTracker field of a BasePresenter after construction; the presenter
 * factories here call it right after creating each presenter.
 */
package co.renrorio.mckesson.presentation.presenter;

import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.view.View;

public final class BasePresenter_MembersInjector<V extends View> {

  public static <V extends View> void injectEventTracker(
      BasePresenter<V> instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

}

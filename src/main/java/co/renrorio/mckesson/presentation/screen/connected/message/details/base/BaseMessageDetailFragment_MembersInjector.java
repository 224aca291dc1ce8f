/*
 * Generic helper that stores a presenter into a message-detail fragment's presenter field, with
 * bounds tying the presenter to a message-detail view type.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.base;

public final class BaseMessageDetailFragment_MembersInjector<P extends BaseMessageDetailPresenter<? extends BaseMessageDetailView>> {
  public static <P extends BaseMessageDetailPresenter<? extends BaseMessageDetailView>> void injectPresenter(BaseMessageDetailFragment<P> instance, P presenter) {
    instance.presenter = presenter;
  }

}

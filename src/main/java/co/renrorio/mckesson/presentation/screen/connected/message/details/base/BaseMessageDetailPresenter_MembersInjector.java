/*
 * Static setters that place the two use cases into a message-detail presenter's fields; the
 * presenter factories in this package tree call both right after constructing a presenter.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.base;

import co.renrorio.mckesson.data.interactor.notification.LogMessageActionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.GetPrescriptionUseCase;

public final class BaseMessageDetailPresenter_MembersInjector<V extends BaseMessageDetailView> {
  /**
   * Writes the field directly, so a null argument leaves the presenter without a logging use case.
   */
  public static <V extends BaseMessageDetailView> void injectLogMessageActionUseCase(BaseMessageDetailPresenter<V> instance, LogMessageActionUseCase logMessageActionUseCase) {
    instance.logMessageActionUseCase = logMessageActionUseCase;
  }

  public static <V extends BaseMessageDetailView> void injectGetPrescriptionUseCase(BaseMessageDetailPresenter<V> instance, GetPrescriptionUseCase getPrescriptionUseCase) {
    instance.getPrescriptionUseCase = getPrescriptionUseCase;
  }

}

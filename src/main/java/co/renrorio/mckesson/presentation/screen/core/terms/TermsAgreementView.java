/*
 * Callbacks the presenter drives: show a loaded policy, and close the screen after agreement.
 */
package co.renrorio.mckesson.presentation.screen.core.terms;

import co.renrorio.mckesson.data.model.content.Policy;
import co.renrorio.mckesson.presentation.view.LoadDataView;

public interface TermsAgreementView extends LoadDataView {

    void navigateBack();

    void showTermsOfUse(Policy topic);
}

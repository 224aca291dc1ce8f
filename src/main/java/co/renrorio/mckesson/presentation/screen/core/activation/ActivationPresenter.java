/*
 * Handles the final skip by telling the attached view to close the screen.
 */
package co.renrorio.mckesson.presentation.screen.core.activation;

import co.renrorio.mckesson.presentation.presenter.BasePresenter;

public class ActivationPresenter extends BasePresenter<ActivationView> {

    void onSkipClicked(){
        getView().navigateBack();
    }
}

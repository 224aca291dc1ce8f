/*
 * View side of ContentInfoPresenter: besides the LoadDataView contract, it receives the loaded
 * Policy through showContent.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.content;

import co.renrorio.mckesson.data.model.content.Policy;
import co.renrorio.mckesson.presentation.view.LoadDataView;

public interface ContentInfoView extends LoadDataView {
    void showContent(Policy content);
}

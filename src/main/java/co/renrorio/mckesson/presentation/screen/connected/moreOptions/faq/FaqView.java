package co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq;

import co.renrorio.mckesson.data.model.content.faq.Faq;
import co.renrorio.mckesson.data.model.content.faq.FaqGroup;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.util.List;

public interface FaqView extends LoadDataView {
    /**
     * faqs holds the questions of faqGroups flattened in group order.
     */
    void showFaq(List<FaqGroup> faqGroups, List<Faq> faqs);
}

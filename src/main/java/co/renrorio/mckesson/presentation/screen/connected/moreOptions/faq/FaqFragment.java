package co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.renrorio.mckesson.data.model.content.faq.Faq;
import co.renrorio.mckesson.data.model.content.faq.FaqGroup;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.view.customview.FaqCollapsibleView;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.google.common.base.Strings;
import com.guardianpharmacy.android.R;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows the FAQ: each group's name as a section title, followed by its questions as collapsible
 * items. At most one answer is open at a time.
 */
public class FaqFragment extends LoadDataBaseFragment<ConnectedComponent, FaqPresenter> implements FaqView {

    static final String TAG = FaqFragment.class.getSimpleName();

    @Inject FaqPresenter presenter;

    private LinearLayout faqContainer;

    /**
     * The item whose answer is open, or null when every item is folded.
     */
    private FaqCollapsibleView openFaqView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_faq, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        faqContainer = view.findViewById(R.id.faq_container);
        // The presenter starts loading the FAQ as soon as it has the view.
        presenter.onViewCreated(this);
    }

    @Override
    protected void inject(ConnectedComponent component) {
        component.inject(this);
    }

    @Override
    protected FaqPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void configureHeader(Header header) {
        header.title(R.string.more_options_faq);
    }

    @Override
    public void showFaq(List<FaqGroup> faqGroups, List<Faq> faqs) {
        // A new load replaces what a previous one showed.
        faqContainer.removeAllViews();
        openFaqView = null;

        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (FaqGroup group : faqGroups) {
            // A group without a name shows its questions without a title.
            if (!Strings.isNullOrEmpty(group.getGroupName())) {
                View titleView = inflater.inflate(R.layout.view_small_section_title, faqContainer, false);
                ((TextView) titleView.findViewById(R.id.small_section_title_text)).setText(group.getGroupName());
                faqContainer.addView(titleView);
            }
            for (Faq faq : group) {
                faqContainer.addView(createFaqView(faq));
            }
        }
    }

    private FaqCollapsibleView createFaqView(Faq faq) {
        FaqCollapsibleView faqView = new FaqCollapsibleView(getContext());
        faqView.setQuestion(faq.getQuestion());
        faqView.setAnswer(faq.getAnswer());
        faqView.setOnViewCollapseListener(isOpen -> {
            onFaqToggled(faqView, isOpen);
            presenter.onFaqClick(faq, isOpen);
        });
        return faqView;
    }

    /**
     * Opening an item folds the one opened before it.
     */
    private void onFaqToggled(FaqCollapsibleView faqView, boolean isOpen) {
        if (isOpen) {
            if (openFaqView != null && openFaqView != faqView) {
                openFaqView.collapseView(false);
            }
            openFaqView = faqView;
        } else if (openFaqView == faqView) {
            openFaqView = null;
        }
    }
}

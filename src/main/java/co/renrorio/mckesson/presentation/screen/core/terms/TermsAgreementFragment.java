/*
 * Shows the terms of use and lets the user accept them, leaving loading and acceptance to
 * TermsAgreementPresenter. Once the view exists, the fragment wires the agree button, sets the
 * fixed title and hands itself to the presenter. The presenter later calls back showTermsOfUse
 * with the loaded policy and navigateBack after agreement.
 */
package co.renrorio.mckesson.presentation.screen.core.terms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.content.Policy;
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.utils.Strings2;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;

import com.guardianpharmacy.android.R;

public class TermsAgreementFragment extends LoadDataBaseFragment<CoreComponent, TermsAgreementPresenter>
        implements TermsAgreementView {

    public static final String TAG = "TermsAgreementFragment";

    @Inject
    TermsAgreementPresenter presenter;

    @BindView(R.id.content_title)
    TextView titleTextView;
    @BindView(R.id.content_message)
    TextView termsOfUse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_content_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The agree click goes straight to the presenter, which saves the choice before asking
        // this view to close.
        onClick(R.id.terms_of_use_agree, presenter::onAgreeClicked);
        titleTextView.setText(getString(R.string.content_info_terms_of_use_title));

        // Runs last so the title and the click handler are in place before loading starts and
        // callbacks arrive.
        presenter.onViewCreated(this);
    }

    @Override
    protected void inject(CoreComponent component) {
        component.inject(this);
    }

    @Override
    protected TermsAgreementPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void navigateBack() {
        // Finishes with RESULT_OK and an empty Intent, so a caller that started this screen for a
        // result sees acceptance.
        getActivity().setResult(Activity.RESULT_OK, new Intent());
        getActivity().finish();
    }

    @Override
    public void showTermsOfUse(Policy topic) {
        termsOfUse.setText(Strings2.fromHtml(topic.getText()));
    }
}

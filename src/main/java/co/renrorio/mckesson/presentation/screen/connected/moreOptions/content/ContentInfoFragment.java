/*
 * Shows one policy document, terms of use or privacy policy, with a title chosen by content type
 * and the text loaded by ContentInfoPresenter. newInstance sets the type on the field and also
 * saves it in the arguments. onViewCreated hands the type to the presenter before attaching the
 * view, so the presenter knows which document to fetch. Loaded text comes back through
 * showContent.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.content.Policy;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.utils.Strings2;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;

import com.guardianpharmacy.android.R;

public class ContentInfoFragment extends LoadDataBaseFragment<ConnectedComponent, ContentInfoPresenter> implements ContentInfoView {

    public static final String TAG = "ContentInfoFragment";

    private static final String ARG_CONTENT_TYPE = "content_type";

    Policy.ContentType contentType;

    @Inject
    ContentInfoPresenter presenter;

    @BindView(R.id.terms_of_use_agree)
    Button agreeButton;

    @BindView(R.id.content_message)
    TextView contentText;

    @BindView(R.id.content_title)
    TextView titleTextView;

    public static ContentInfoFragment newInstance(Policy.ContentType contentType) {

        ContentInfoFragment fragment = new ContentInfoFragment();
        fragment.setContentType(contentType);
        Bundle args = new Bundle();
        args.putSerializable(ARG_CONTENT_TYPE, contentType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_content_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A recreated fragment is built without newInstance, so the field is null and the type is
        // read back from the arguments Bundle.
        if (contentType == null && getArguments() != null) {
            contentType = (Policy.ContentType) getArguments().getSerializable(ARG_CONTENT_TYPE);
        }
        // Order matters: the presenter switches on contentType inside onViewCreated, so the type
        // must be set first, and a null type there throws NullPointerException.
        presenter.setContentType(contentType);
        presenter.onViewCreated(this);

        setupTitle();

        // The agree button is hidden every time; this screen only displays text.
        agreeButton.setVisibility(View.GONE);
    }

    private void setupTitle() {
        // A switch on a null enum throws NullPointerException; any other type matches no case and
        // leaves the title as inflated.
        switch (contentType) {
            case TERMS_OF_USE:
                titleTextView.setText(getString(R.string.content_info_terms_of_use_title));
                break;
            case PRIVACY_POLICY:
                titleTextView.setText(getString(R.string.content_info_privacy_policy_title));
                break;
        }
    }

    @Override
    protected void inject(ConnectedComponent connectedComponent) {
        connectedComponent.inject(this);
    }

    @Override
    protected ContentInfoPresenter getPresenter() {
        return presenter;
    }


    @Override
    public void showContent(Policy content) {
        // The policy text goes through Strings2.fromHtml before it is set on contentText.
        contentText.setText(Strings2.fromHtml(content.getText()));
    }

    public void setContentType(Policy.ContentType contentType) {
        this.contentType = contentType;
    }
}

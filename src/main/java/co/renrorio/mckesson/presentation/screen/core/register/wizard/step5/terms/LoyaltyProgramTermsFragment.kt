/*
 * Shows the loyalty program terms and, when asked, an accept button that closes the host activity
 * with RESULT_OK. The accept flag comes from the newInstance arguments and is read in onCreate,
 * before onViewCreated uses it. The presenter loads the policy once the view is attached and
 * returns it through showContent. Leaving by back sets no result, so the caller gets
 * RESULT_CANCELED, which it treats as not accepted.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup

import co.renrorio.mckesson.data.model.content.Policy
import co.renrorio.mckesson.presentation.databinding.FragmentLoyaltyProgramTermsBinding
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.utils.Strings2
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment

import com.guardianpharmacy.android.R

import javax.inject.Inject

class LoyaltyProgramTermsFragment :
    LoadDataBaseFragment<ConnectedComponent, LoyaltyProgramTermsPresenter>(),
    LoyaltyProgramTermsView {
    private var _binding: FragmentLoyaltyProgramTermsBinding? = null
    private val binding get() = _binding!!

    private var shouldDisplayAcceptButton = false

    @Inject
    protected override lateinit var presenter: LoyaltyProgramTermsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the flag stays false.
        val arguments = arguments
        if (arguments != null) {
            shouldDisplayAcceptButton = arguments.getBoolean(DISPLAY_AGREE_BUTTON_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoyaltyProgramTermsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated(this)
        // Only the true case changes the button's visibility, and the false case keeps whatever
        // visibility the layout gives it.
        if (shouldDisplayAcceptButton) {
            binding.acceptButton.visibility = VISIBLE
        }
        // The click handler is attached even when the button was not made visible.
        onClick(R.id.acceptButton) {
            presenter.onAcceptButtonClick()
        }
    }

    override fun inject(component: ConnectedComponent) {
        component.inject(this)
    }

    override fun finish(result: Int) {
        // The result is set on the host activity before it finishes, because only the activity's
        // result reaches the fragment that started it.
        requireActivity().setResult(result)
        requireActivity().finish()
    }

    override fun showContent(content: Policy) {
        binding.contentText.text = Strings2.fromHtml(content.text)
    }

    companion object {
        /**
         * This is the key under which newInstance stores the flag that onCreate reads back.
         */
        private const val DISPLAY_AGREE_BUTTON_KEY = "DisplayAgreeButton"
        val TAG: String = LoyaltyProgramTermsFragment::class.java.simpleName
        fun newInstance(displayAgreeButton: Boolean): LoyaltyProgramTermsFragment {
            val fragment = LoyaltyProgramTermsFragment()
            val arguments = Bundle()
            arguments.putBoolean(DISPLAY_AGREE_BUTTON_KEY, displayAgreeButton)
            fragment.arguments = arguments
            return fragment
        }
    }
}

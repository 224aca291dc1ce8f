/*
 * Shows an auto-refill message on the shared message detail layout. newInstance stores the wrapped
 * message under the argument key that the base fragment unwraps in its onCreate. After that, this
 * class rejects any detail that is not an AutoRefillDetail. When the view is created, it hides the
 * multiple-prescription list, shows the action button and then hands itself to the presenter,
 * which fills in the pickup dates.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.autoRefill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.message.detail.AutoRefillDetail
import co.renrorio.mckesson.presentation.databinding.FragmentFillDetailsBinding
import co.renrorio.mckesson.presentation.databinding.ViewMultipleRefillNotificationPrescriptionsBinding
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.screen.connected.message.details.base.BaseMessageDetailFragment
import com.guardianpharmacy.android.R
import org.parceler.Parcels
import javax.inject.Inject

class AutoRefillDetailFragment : BaseMessageDetailFragment<AutoRefillDetailPresenter>(), AutoRefillDetailView {

    companion object {
        val TAG: String = AutoRefillDetailFragment::class.java.simpleName

        fun newInstance(message: Message): AutoRefillDetailFragment {
            val fragment = AutoRefillDetailFragment()
            val args = Bundle()
            // This key must match the one BaseMessageDetailFragment.onCreate reads.
            args.putParcelable("NotificationDetailFragment.message", Parcels.wrap(message))
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentFillDetailsBinding? = null
    private val binding get() = _binding!!

    private var _viewMultiple: ViewMultipleRefillNotificationPrescriptionsBinding? = null
    private val viewMultiple get() = _viewMultiple!!

    @Inject
    override lateinit var presenter: AutoRefillDetailPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the base class has set message. If there were no arguments, message is still
        // unset and this read throws instead.
        if (message.detail !is AutoRefillDetail) throw IllegalStateException("Received a detail that isn't " +
                "a Auto Refill Detail")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = super.onCreateView(inflater, container, savedInstanceState)
        // Binds a second handle to the tree the base fragment inflated, because the base class
        // keeps its own bindings private.
        _binding = FragmentFillDetailsBinding.bind(layout)

        _viewMultiple = ViewMultipleRefillNotificationPrescriptionsBinding.bind(layout.findViewById(R.id.multiPharmacyPrescriptionListContainer))
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the bindings after super so the destroyed view tree is not held. The getters
        // throw until the next onCreateView.
        _viewMultiple = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewMultiple.multiPharmacyPrescriptionListContainer.visibility = View.GONE
        binding.refillDetailActionButton.visibility = View.VISIBLE

        // Runs after super.onViewCreated, so presenter.initialize(message) has already been called
        // by this point.
        presenter.onViewCreated(this)
    }

    override fun inject(component: ConnectedComponent) {
        component.inject(this)
    }
}

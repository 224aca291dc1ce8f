/*
 * Shows a multiple-refill message: a list of line items and a total amount due, driven by
 * PrescriptionDetailPresenter. newInstance puts the Message into the arguments. onCreate rejects
 * any detail type other than MultipleRefillDetail. onCreateView binds two view bindings to the
 * single root view that the base fragment inflates. onViewCreated builds the adapter before it
 * hands the view to the presenter, because the presenter calls back into setLineItems and setTotal
 * right away.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.prescriptionDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.message.detail.LineItem
import co.renrorio.mckesson.data.model.message.detail.MultipleRefillDetail
import co.renrorio.mckesson.presentation.databinding.FragmentFillDetailsBinding
import co.renrorio.mckesson.presentation.databinding.ViewMultipleRefillNotificationPrescriptionsBinding
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.screen.connected.message.details.base.BaseMessageDetailFragment
import co.renrorio.mckesson.presentation.utils.DecimalPointFormatter
import org.parceler.Parcels

class PrescriptionDetailFragment : BaseMessageDetailFragment<PrescriptionDetailPresenter>(), PrescriptionDetailView {

    companion object {
        val TAG : String = PrescriptionDetailFragment::class.java.simpleName
        fun newInstance(message : Message) : PrescriptionDetailFragment {
            val fragment = PrescriptionDetailFragment()
            val bundle = Bundle()
            // The message is wrapped with Parceler under this fixed key, so the argument holds a
            // Parcelable wrapper rather than the Message object itself.
            bundle.putParcelable("NotificationDetailFragment.message", Parcels.wrap(message))
            fragment.arguments = bundle
            return fragment
        }
    }

    override lateinit var presenter: PrescriptionDetailPresenter

    //ViewBinding
    private var _binding : FragmentFillDetailsBinding?  = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window `!!` throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    //Views
    private var _viewMultiple : ViewMultipleRefillNotificationPrescriptionsBinding?  = null
    private val viewMultiple get() = _viewMultiple!!

    private lateinit var lineItemsAdapter: LineItemsAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter casts message.detail to MultipleRefillDetail without checking it. Failing
        // here, during creation, stops that cast from throwing later.
        if(message.detail !is MultipleRefillDetail) throw IllegalStateException("Received a detail that isn't a Multiple Refill Detail")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFillDetailsBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        // Both bindings wrap the same root view, so the multiple-refill views must be part of the
        // layout that super.onCreateView returns.
        _viewMultiple = ViewMultipleRefillNotificationPrescriptionsBinding.bind(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Both references are dropped so that the destroyed view hierarchy is not kept alive while
        // the fragment itself survives.
        _viewMultiple = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewMultiple.multiPharmacyPrescriptionListContainer.visibility = View.VISIBLE
        binding.refillDetailActionButton.visibility = View.GONE
        // This must run before presenter.onViewCreated. Otherwise setLineItems would reach
        // lineItemsAdapter before the lateinit is set and throw.
        setupPrescriptionList()
        presenter.onViewCreated(this)
    }

    private fun setupPrescriptionList() {
        viewMultiple.multiPharmacyPrescriptionList.layoutManager = LinearLayoutManager(activity)
        lineItemsAdapter = LineItemsAdapter()
        viewMultiple.multiPharmacyPrescriptionList.adapter = lineItemsAdapter

    }

    override fun inject(component: ConnectedComponent) {
        component.inject(this)
    }

    override fun setLineItems(prescriptions: List<LineItem>, shouldDisplayPrice: Boolean) {
        // The flag is set before the new list is handed over, because the flag is read each time a
        // row is bound.
        lineItemsAdapter.displayPrice = shouldDisplayPrice
        // The list is copied into a new ArrayList, so later changes to the caller's list are not
        // seen by the adapter.
        lineItemsAdapter.elements = ArrayList(prescriptions)
    }

    override fun setTotal(total: Number?) {
        // A total of null or zero hides the block but keeps its space. For example, 0.0 leaves it
        // INVISIBLE, while 12.5 makes it VISIBLE and formats 12.5 with twoPlaces.
        if(total == null || total.toDouble() == 0.0){
            viewMultiple.totalAmountDueLayout.visibility = View.INVISIBLE
        } else {
            viewMultiple.totalAmountDueLayout.visibility = View.VISIBLE
            viewMultiple.multipleRefillTotalAmountDue.text = DecimalPointFormatter.twoPlaces.format(total)
        }
    }

}

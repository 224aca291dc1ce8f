/*
 * Shows a medsync message as HTML in a WebView and forwards taps on the contact button to
 * MedsyncPresenter, which either opens registration or shows an error. The presenter is injected
 * from MessageComponent and gets this fragment as its view once the view exists, and the binding
 * lives only between onCreateView and onDestroyView.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.databinding.FragmentMedsyncBinding
import co.renrorio.mckesson.presentation.internal.di.components.MessageComponent
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment

import com.guardianpharmacy.android.R

import javax.inject.Inject

class MedsyncFragment : LoadDataBaseFragment<MessageComponent, MedsyncPresenter>(),
  MedsyncView {
  @Inject
  override lateinit var presenter: MedsyncPresenter

  private var _binding: FragmentMedsyncBinding? = null
  /**
   * Throws NullPointerException if used outside that window, for example from a callback that
   * arrives after onDestroyView.
   */
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentMedsyncBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // MedsyncPresenter.onViewCreated asks for showMedsync here, which writes through the binding
    // set in onCreateView.
    presenter.onViewCreated(this)

    onClick(R.id.medsyncContactButton) {
      presenter.onMedsyncContactClick()
    }
  }

  override fun inject(component: MessageComponent) {
    component.inject(this)
  }

  override fun showMedsync(html: String) {
    // The content is loaded as text/html and decoded as UTF-8.
    binding.medsyncWebview.loadDataWithBaseURL("", html, "text/html", "UTF-8", "")
  }

  override fun showMedsyncRegistration(
    patient: Patient,
    pharmacy: Pharmacy
  ) {
    navigate { it.gotoMedsyncRegisterActivity().patient(patient).pharmacy(pharmacy).build() }
  }

  companion object {
    val TAG = MedsyncFragment::class.java.simpleName!!
  }
}

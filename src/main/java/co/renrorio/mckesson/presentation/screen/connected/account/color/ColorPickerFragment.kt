/*
 * Shows the picker grid and reports the choice back. The presenter calls configureGridView with
 * the starting color, and each tap updates both the presenter's color and the adapter's flags. The
 * header's Done button makes the presenter call returnColor, which sets the activity result and
 * finishes it.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.color

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import co.renrorio.mckesson.data.model.account.BadgeColor
import co.renrorio.mckesson.presentation.databinding.FragmentColorPickerBinding
import co.renrorio.mckesson.presentation.internal.di.components.ColorComponent
import co.renrorio.mckesson.presentation.view.fragment.BaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header

import com.guardianpharmacy.android.R

import javax.inject.Inject

import timber.log.Timber

class ColorPickerFragment : BaseFragment<ColorComponent, ColorPickerPresenter>(),
    ColorPickerView {
  @Inject override lateinit var presenter: ColorPickerPresenter
  lateinit var adapter: ColorAdapter
  private var _binding: FragmentColorPickerBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView. Reading it outside that span throws
   * NullPointerException.
   */
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentColorPickerBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the binding so the fragment does not keep the destroyed view hierarchy alive.
    _binding = null
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // The presenter calls configureGridView from here, so the binding must already exist.
    presenter.onViewCreated(this)
  }

  override fun configureGridView(selectedColor: String) {
    // Creates one entry per BadgeColor.COLORS value. The entry equal to selectedColor, ignoring
    // case, is marked selected, and none is marked if nothing matches.
    val selectableColors = BadgeColor.COLORS.mapTo(ArrayList()) {
      SelectableColor(it, it.equals(selectedColor, ignoreCase = true))
    }
    adapter = ColorAdapter(requireContext(), selectableColors)
    binding.colorGridView.adapter = adapter
    binding.colorGridView.onItemClickListener =
        AdapterView.OnItemClickListener { _, _, position, _ ->
          val color = binding.colorGridView.getItemAtPosition(position) as SelectableColor
          // Stored on the presenter so that Done returns the last tapped color rather than the
          // starting one.
          presenter.color = color.color
          adapter.select(position)
          // Needed because select only changes flags; the grid rebuilds its views from those flags
          // only after this notification.
          adapter.notifyDataSetChanged()
          Timber.d("Color selected by user [%s]", color.color)
        }
  }

  override fun configureHeader(header: Header) {
    header.title(R.string.profile_customization_title)
        .rightButton(R.string.done) { presenter.onDoneClicked() }
  }

  override fun inject(component: ColorComponent) = component.inject(this)

  override fun returnColor(color: String) {
    requireActivity().apply {
      setResult(Activity.RESULT_OK, prepareIntent(color))
      finish()
    }
  }

  private fun prepareIntent(color: String): Intent =
      Intent().apply {
        putExtra(EXTRA_COLOR_SELECTED, color)
      }

  companion object {
    val EXTRA_COLOR_SELECTED = "color.selected"
    val TAG: String = ColorPickerFragment::class.java.simpleName
  }
}

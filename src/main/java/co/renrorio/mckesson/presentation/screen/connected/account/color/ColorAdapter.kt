/*
 * Supplies the color grid. Each position is inflated into a view with an oval background filled
 * with the item's color, and a check image that shows only when the item is selected. select()
 * changes the selection flags in place, and the caller must then ask for a redraw, because views
 * are built fresh from those flags.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.color

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout

import com.google.common.collect.Lists
import com.guardianpharmacy.android.R

class ColorAdapter(private val context: Context, colors: List<SelectableColor>) : BaseAdapter() {
  /**
   * This list is a new copy, but the SelectableColor objects in it are the caller's own instances,
   * so select() also changes the caller's items.
   */
  private val colors = Lists.newArrayList(colors)

  override fun getCount() = colors.size

  override fun getItem(position: Int): SelectableColor = colors[position]

  override fun getItemId(position: Int) = 0L

  override fun getView(
    position: Int,
    convertView: View?,
    parent: ViewGroup
  ): View {
    val selectableColor = colors[position]
    return generateView(selectableColor)
  }

  /**
   * Inflates a new view on every call, so what is shown always comes from the item's current
   * flags.
   */
  private fun generateView(selectableColor: SelectableColor): View {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val view = inflater.inflate(R.layout.view_color, null)
    val backgroundView = view.findViewById(R.id.color_background) as LinearLayout
    setBackgroundColor(backgroundView, selectableColor.color)
    val selectedView = view.findViewById(R.id.color_selected) as ImageView
    selectedView.visibility =
        if (selectableColor.isSelected) View.VISIBLE else View.GONE
    return view
  }

  // Oval sized from the layout width on both axes, filled with the parsed color.
  private fun setBackgroundColor(linearLayout: LinearLayout, color: String) {
    val width = linearLayout.width
    val height = linearLayout.width
    val drawable = ShapeDrawable(OvalShape())
    drawable.intrinsicHeight = height
    drawable.intrinsicWidth = width
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
    drawable.paint.color = Color.parseColor(color)
    linearLayout.background = drawable
  }

  /**
   * Marks only the item at position as selected and clears all the others. For example, select(2)
   * on four items gives false, false, true, false. An out-of-range position clears every item.
   */
  fun select(position: Int) {
    val count = colors.size
    for (i in 0 until count) {
      val item = colors[i]
      item.select(i == position)
    }
  }
}

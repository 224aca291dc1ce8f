package co.renrorio.mckesson.presentation.view.customview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView

/**
 * A scroll view holding a form, able to bring a field with an error into sight.
 */
class FormScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs) {

    private val margin = (16 * resources.displayMetrics.density).toInt()

    /**
     * Smooth-scrolls so the whole of [view] (a descendant of this scroll view) is visible, with a
     * small margin above it. Does nothing if it is already fully visible.
     */
    fun scrollToViewIfNotVisible(view: View) {
        val visible = Rect()
        getDrawingRect(visible)

        val top = topWithin(view)
        val bottom = top + view.height

        if (top < visible.top || bottom > visible.bottom) {
            smoothScrollTo(0, maxOf(0, top - margin))
        }
    }

    /**
     * The view's top in this scroll view's content coordinates.
     */
    private fun topWithin(view: View): Int {
        var top = view.top
        var parent = view.parent
        while (parent is View && parent !== this) {
            top += parent.top
            parent = parent.parent
        }
        return top
    }
}

/*
 * Draws a header with a title, an optional subtitle and an arrow, and shows or hides the view's
 * second child each time the view is clicked. The constructor inflates the header, binds it, and
 * reads the title and subtitle from XML attributes. Attaching to a window captures the child at
 * index 1 and hides it, because the state starts collapsed. Each click flips the state, swaps the
 * arrow icon, updates that child's visibility, and then passes the new state to the lambda given
 * through setOnClickListener.
 */
package co.renrorio.mckesson.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import co.renrorio.mckesson.presentation.R.styleable
import co.renrorio.mckesson.presentation.databinding.ViewCollapsibleViewBinding
import com.guardianpharmacy.android.R

/**
 * A view that can fold and unfold.
 */
class CollapsibleView : LinearLayout, View.OnClickListener {

    lateinit var binding: ViewCollapsibleViewBinding

    private var innerView: View? = null
    private var isExpanded = false
    private var onClickListener: ((isExpanded: Boolean) -> Unit)? = null

    var title: String
        get() {
            return binding.titleView.text.toString()
        }
        set(value) = binding.titleView.setText(value)

    /**
     * Reading gives an empty string rather than null when no text is set. Setting null leaves the
     * current text and visibility unchanged, while a non-null value also makes the subtitle
     * visible again after initialize hid it.
     */
    var subtitle: String?
        get() {
            return binding.subtitleView.text.toString()
        }
        set(subTitle) {
            subTitle?.let {
                binding.subtitleView.visibility = View.VISIBLE
                binding.subtitleView.text = it
            }
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attributes: AttributeSet?) {
        inflate(context, R.layout.view_collapsible_view, this)
        binding = ViewCollapsibleViewBinding.bind(this)
        // The whole view is its own click target, so a tap anywhere on it toggles; this is
        // separate from the lambda stored by the Boolean overload below.
        setOnClickListener(this)

        val array = context.obtainStyledAttributes(
                attributes,
                styleable.CollapsibleView,
                0,
                0
        )
        val titleText = array.getString(styleable.CollapsibleView_collapsibleTitle)
        val subtitleText = array.getString(styleable.CollapsibleView_collapsibleSubtitle)
        array.recycle()  // clean up
        orientation = VERTICAL

        // Now that we've checked all of our attributes, lets tell our view what to do.
        binding.titleView.text = titleText
        if (subtitleText.isNullOrEmpty()) {
            binding.subtitleView.visibility = View.GONE
        } else {
            binding.subtitleView.text = subtitleText
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The content view is looked up only here, when attached; with fewer than two children it
        // stays null and clicks only swap the arrow.
        innerView = getChildAt(1)
        // Content visibility follows isExpanded, which starts false.
        innerView?.visibility = if (isExpanded) View.VISIBLE else View.GONE
    }

    override fun onClick(ignore: View) {
        isExpanded = !isExpanded

        binding.arrow.setImageResource(
                if (isExpanded) R.drawable.icon_chevron_up_primary
                else R.drawable.icon_chevron_down_primary
        )

        innerView?.visibility = if (isExpanded) View.VISIBLE else View.GONE

        onClickListener?.invoke(isExpanded)
    }

    fun setOnClickListener(onClickListener: (isExpanded: Boolean) -> Unit) {
        this.onClickListener = onClickListener
    }
}

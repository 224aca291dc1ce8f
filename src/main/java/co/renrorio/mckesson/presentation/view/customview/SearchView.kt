package co.renrorio.mckesson.presentation.view.customview

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import co.renrorio.mckesson.presentation.ui.SimpleTextWatcher

/**
 * A search field with a clear button and, when a cancel listener is given, a Cancel button.
 * Every edit by the user is reported to the search listener; text set or cleared from code is not.
 */
class SearchView : LinearLayout {

    fun interface OnSearchTextChangeListener {
        fun onSearchTextChange(searchText: String)
    }

    fun interface OnClearSearchListener {
        fun onClearSearch()
    }

    fun interface OnCancelSearchClickListener {
        fun onCancelSearchClick()
    }

    private var searchListener: OnSearchTextChangeListener? = null
    private var clearSearchListener: OnClearSearchListener? = null
    private var cancelSearchListener: OnCancelSearchClickListener? = null

    private lateinit var searchInput: EditText
    private lateinit var clearButton: ImageButton
    private lateinit var cancelButton: TextView

    /**
     * True while the text is changed from code, so the change is not reported.
     */
    private var isSilent = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(
        context: Context,
        searchListener: OnSearchTextChangeListener?,
        cancelSearchListener: OnCancelSearchClickListener?
    ) : super(context) {
        this.searchListener = searchListener
        this.cancelSearchListener = cancelSearchListener
        initialize()
    }

    private fun initialize() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)

        searchInput = EditText(context).apply {
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            isSingleLine = true
            inputType = InputType.TYPE_CLASS_TEXT
            imeOptions = EditorInfo.IME_ACTION_SEARCH
        }
        clearButton = ImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
            contentDescription = context.getString(android.R.string.cancel)
            visibility = View.GONE
        }
        cancelButton = TextView(context).apply {
            setText(android.R.string.cancel)
            setPadding(padding, padding, 0, padding)
            visibility = View.GONE
        }
        addView(searchInput)
        addView(clearButton)
        addView(cancelButton)

        searchInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateButtons()
                if (!isSilent) {
                    searchListener?.onSearchTextChange(s?.toString().orEmpty())
                }
            }
        })
        searchInput.setOnFocusChangeListener { _, _ -> updateButtons() }
        searchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                true
            } else {
                false
            }
        }

        clearButton.setOnClickListener {
            clearSearch()
            clearSearchListener?.onClearSearch()
        }
        cancelButton.setOnClickListener {
            clearSearch()
            hideKeyboard()
            searchInput.clearFocus()
            updateButtons()
            cancelSearchListener?.onCancelSearchClick()
        }
    }

    fun setHintText(@StringRes hintText: Int) {
        searchInput.setHint(hintText)
    }

    fun setSearchListener(searchListener: OnSearchTextChangeListener?) {
        this.searchListener = searchListener
    }

    fun setClearSearchListener(clearSearchListener: OnClearSearchListener?) {
        this.clearSearchListener = clearSearchListener
    }

    /**
     * Shows the text without reporting it to the search listener.
     */
    fun setSearchText(searchText: String?) {
        setTextSilently(searchText.orEmpty())
        searchInput.setSelection(searchInput.length())
    }

    /**
     * Empties the field without notifying any listener.
     */
    fun clearSearch() {
        setTextSilently("")
    }

    private fun setTextSilently(text: String) {
        isSilent = true
        try {
            searchInput.setText(text)
        } finally {
            isSilent = false
        }
    }

    private fun updateButtons() {
        val hasText = searchInput.length() > 0
        clearButton.visibility = if (hasText) View.VISIBLE else View.GONE
        cancelButton.visibility =
            if (cancelSearchListener != null && (hasText || searchInput.hasFocus())) View.VISIBLE else View.GONE
    }

    private fun hideKeyboard() {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputManager?.hideSoftInputFromWindow(searchInput.windowToken, 0)
    }
}

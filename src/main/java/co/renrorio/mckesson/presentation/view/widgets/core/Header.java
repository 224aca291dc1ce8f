/*
 * Builds a screen header as a custom vertical LinearLayout. It inflates its own layout, binds a
 * title, left and right text buttons, a logo and a search view, then applies an optional title and
 * a title color from XML attributes. Callers configure it through chained methods. Setting a title
 * shows the title in place of the logo. Setting either button shows both buttons. addSearchView
 * reveals and wires the search view.
 */
package co.renrorio.mckesson.presentation.view.widgets.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.presentation.R.styleable;
import co.renrorio.mckesson.presentation.ui.OnClickHandler;
import co.renrorio.mckesson.presentation.view.customview.SearchView;

import com.google.common.base.Preconditions;
import com.guardianpharmacy.android.R;

public class Header extends LinearLayout {
    @BindView(R.id.header_title) TextView title;
    @BindView(R.id.header_button_left) TextView leftButton;
    @BindView(R.id.header_button_right) TextView rightButton;
    @BindView(R.id.header_logo) ImageView logo;
    @BindView(R.id.header_search) SearchView searchView;

    public Header(final Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    private void initialize(final Context context, AttributeSet attrs) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates straight into this layout, so the binding below can find the child views within
        // it.
        View view = inflater.inflate(R.layout.view_header, this, true);
        setOrientation(VERTICAL);
        ButterKnife.bind(this, view);
        // With no XML attributes, the styled title and color are skipped and the title keeps its
        // layout default.
        if (attrs == null) {
            return;
        }
        TypedArray styled = context.obtainStyledAttributes(attrs, styleable.HeaderOptions, 0, 0);
        String title = styled.getString(styleable.HeaderOptions_headerTitle);
        if(title != null){
            title(title);
        }
        // The title color defaults to the white color resource when the attribute is absent.
        setTitleColor(styled.getColor(styleable.HeaderOptions_headerTitleColor, ContextCompat.getColor(getContext(), R.color.white)));
        styled.recycle();
    }

    public Header title(String title) {
        return setTitle(title);
    }

    public Header title(int title) {
        return setTitle(getResources().getString(title));
    }

    public Header rightButton(int title, OnClickHandler onClickHandler) {
        // A color of -1 means keep the button's current text color.
        return rightButton(title, onClickHandler, -1);
    }

    /**
     * color is a color resource id, resolved through ContextCompat, not a packed color value.
     */
    public Header rightButton(int title, OnClickHandler onClickHandler, int color) {
        return setButton(rightButton, title, onClickHandler, color);
    }

    public void setRightButtonEnabled(boolean enable){
        rightButton.setEnabled(enable);
    }

    /**
     * color is a color resource id, applied before the enabled state changes.
     */
    public void setRightButtonEnabled(boolean enable, int color){
        rightButton.setTextColor(ContextCompat.getColor(getContext(), color));
        rightButton.setEnabled(enable);
    }

    public Header leftButton(int title, OnClickHandler onClickHandler) {
        return setButton(leftButton, title, onClickHandler, -1);
    }

    private void setTitleColor(int color){
        title.setTextColor(color);
    }

    private Header setTitle(String title) {
        // A null title is rejected, whether it comes from a caller or a resource.
        Preconditions.checkState(title != null, "Title must be set before calling this method.");
        this.title.setText(title);
        this.title.setVisibility(VISIBLE);
        this.logo.setVisibility(GONE);
        return this;
    }

    private Header setButton(TextView button, int title, OnClickHandler onClickHandler, int color) {
        Preconditions.checkState(button != null, "Title must be set before calling this method.");
        // Both buttons are made visible, whichever one is being set, so setting only the right
        // button also shows the left one.
        this.rightButton.setVisibility(VISIBLE);
        this.leftButton.setVisibility(VISIBLE);
        // A title of -1 means keep the button's current text. Any other value is taken as a string
        // resource id.
        if (title != -1) {
            button.setText(title);
        }
        if (color != -1) {
            button.setTextColor(ContextCompat.getColor(getContext(), color));
        }
        // A null handler leaves any listener the button already has.
        if (onClickHandler != null) {
            button.setOnClickListener(v -> onClickHandler.handle());
        }
        return this;
    }

    /**
     * Reveals the search view. hintText is passed through to it, and both listeners replace any
     * set before.
     */
    public void addSearchView(int hintText, SearchView.OnSearchTextChangeListener textChangeListener, SearchView.OnClearSearchListener clearSearchListener){
        searchView.setVisibility(View.VISIBLE);
        searchView.setHintText(hintText);
        searchView.setSearchListener(textChangeListener);
        searchView.setClearSearchListener(clearSearchListener);
    }

    public void setSearchText(String searchText){
        searchView.setSearchText(searchText);
    }
}

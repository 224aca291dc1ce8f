/*
 * A horizontal bar widget that inflates its own layout into itself, binds its title and image
 * views, then applies the titleText and image attributes from the Input styleable. The image keeps
 * whatever state the layout gives it until a real drawable resource is set, and from then on it is
 * shown.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.guardianpharmacy.android.R;

public class ActionBar extends LinearLayout {

    @BindView(R.id.action_bar_title)
    TextView title;

    @BindView(R.id.action_bar_image)
    ImageView image;

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached to this bar, so its views become children of the bar. Binding has
        // to follow inflation, or the fields would still be null when setStyling uses them.
        View view = inflater.inflate(R.layout.widget_action_bar, this, true);

        ButterKnife.bind(this, view);

        setStyling(context, attrs);
    }

    private void setStyling(Context context, AttributeSet attrs) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.Input, 0, 0);

        String titleText = styledAttributes.getString(R.styleable.Input_titleText);
        // When the attribute is absent this gives -1, which setImage treats as no image.
        int image = styledAttributes.getResourceId(R.styleable.Input_image, -1);

        // The values are already copied into locals, so the TypedArray can be released before the
        // setters run.
        styledAttributes.recycle();

        // Title
        setTitle(titleText);
        setImage(image);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setImage(int resId) {
        // A -1 leaves the image and its visibility as they are. Once a drawable has made the image
        // visible, nothing in this class hides it again.
        if (resId == -1) {
            return;
        }

        this.image.setImageResource(resId);
        this.image.setVisibility(VISIBLE);
    }

}

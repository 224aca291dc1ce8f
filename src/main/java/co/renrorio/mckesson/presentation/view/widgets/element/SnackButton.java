/*
 * Button-style layout with a title and an optional image, both filled through bound fields. The
 * title accepts plain text or a string resource. The image is hidden when given the value -1.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import butterknife.BindView;

import com.guardianpharmacy.android.R;

public class SnackButton extends LinearLayout {

    @BindView(R.id.snack_button_title)
    TextView title;

    @BindView(R.id.snack_button_image)
    ImageView image;

    public void setTitle(String titleValue) {
        title.setText(titleValue);
    }

    public void setTitle(@StringRes int titleValue){
        title.setText(titleValue);
    }

    public void setImage(@DrawableRes int imageValue) {
        // Sentinel value: setImage(-1) hides the image and removes its space. Any other id is
        // loaded and shown.
        if (imageValue == -1) {
            image.setVisibility(GONE);
            return;
        }
        image.setImageResource(imageValue);
        image.setVisibility(VISIBLE);
    }

    protected SnackButton() {
        super(null);
    }
}

/*
 * Pharmacy row view whose setters and getters work on bound children: title, name, address, a
 * divider and an arrow. PharmacyLabel_ViewBinding fills these fields, so the setters only work
 * after binding. The name field also shows validation errors.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;

import com.guardianpharmacy.android.R;

public class PharmacyLabel extends LinearLayout {


    @BindView(R.id.pharmacy_label_address)
    TextView address;

    @BindView(R.id.pharmacy_label_title)
    TextView title;

    @BindView(R.id.pharmacy_label_name)
    TextView name;

    @BindView(R.id.pharmacy_label_divider)
    View divider;

    @BindView(R.id.pharmacy_label_arrow)
    ImageView arrow;


    public void setTitle(String titleValue) {
        title.setText(titleValue);
    }


    public void setName(String nameValue) {
        // A null name leaves the current text in place.
        if (nameValue == null) return;
        name.setText(nameValue);
    }

    public void setAddress(String addressValue) {
        // A null address leaves the current text in place.
        if (addressValue == null) return;
        address.setText(addressValue);
    }

    public void setArrow(Boolean visibility){
        // The Boolean is unboxed, so it must not be null. GONE also removes the arrow's space.
        arrow.setVisibility(visibility ? VISIBLE : GONE);
    }

    public String getName(){
        return this.name.getText().toString();
    }

    public String getAddress(){
        return this.address.getText().toString();
    }

    public void setError(@StringRes int errorMessageId){
        // Resolves the string resource and shows it as the error on the name field.
        name.setError(getContext().getString(errorMessageId));
    }

    public void setDivider(Boolean drawDivider){
        // INVISIBLE, unlike the arrow's GONE, keeps the divider's space when hidden.
        divider.setVisibility(drawDivider ? VISIBLE : INVISIBLE);
    }

    protected PharmacyLabel() {
        super(null);
    }
}

/*
 * A pharmacy label that inflates its own layout, binds its name, address, arrow and banner views,
 * and fills them either from XML attributes or from a Pharmacy object. setStyling and
 * setFromPharmacy both go through the same setters, so the same null handling applies to each. A
 * null name or address leaves the earlier text in place, while the banner is overwritten on every
 * call. The getters read back what the text views currently show.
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

import co.renrorio.mckesson.data.model.pharmacy.Banner;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.presentation.ui.BannerResources;

import com.guardianpharmacy.android.R;

public class BadgedPharmacyLabel extends LinearLayout {

    @BindView(R.id.pharmacy_label_name)
    TextView name;

    @BindView(R.id.pharmacy_label_address)
    TextView address;

    @BindView(R.id.pharmacy_label_arrow)
    ImageView arrow;

    @BindView(R.id.pharmacy_banner)
    ImageView banner;

    public BadgedPharmacyLabel(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.widget_badged_pharmacy_label, this, true);

        // Binding must follow inflation so the setters below find their views.
        ButterKnife.bind(this, view);

        setStyling(context, attrs);
    }

    private void setStyling(Context context, AttributeSet attrs) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.Input, 0, 0);

        String nameText = styledAttributes.getString(R.styleable.Input_name);
        String addressText = styledAttributes.getString(R.styleable.Input_address);
        // Read as a primitive and then boxed. The default of false hides the arrow.
        Boolean showArrow = styledAttributes.getBoolean(R.styleable.Input_showArrow, false);
        int bannerRes = styledAttributes.getInt(R.styleable.Input_bannerTheme, 0);

        styledAttributes.recycle();

        setName(nameText);
        setAddress(addressText);
        setArrow(showArrow);
        // The bannerTheme integer is passed on as a drawable resource; with the default 0 the
        // banner shows no image.
        setBanner(bannerRes);
    }

    public void setName(String name) {
        // Null keeps the existing text rather than clearing it, so a pharmacy with a null name
        // leaves the previous name visible.
        if (name == null) {
            return;
        }

        this.name.setText(name);
    }

    public void setAddress(String address) {
        if (address == null) {
            return;
        }

        this.address.setText(address);
    }

    /**
     * Takes a boxed Boolean, so passing null throws NullPointerException on unboxing. GONE removes
     * the arrow from the layout, which frees its space for the text.
     */
    public void setArrow(Boolean arrow){
        this.arrow.setVisibility(arrow ? VISIBLE : GONE);
    }

    public String getName() {
        return name.getText().toString();
    }

    public String getAddress() {
        return address.getText().toString();
    }

    public void setError(int resId) {
        // The error marker is attached to the name view, not the address.
        name.setError(getContext().getString(resId));
    }

    public void setBanner(int resId) {
        banner.setImageResource(resId);
    }

    /**
     * Initializes view fields based on a Pharmacy instance.
     * @param pharmacy Instance containing pharmacy details to display (such as Name, Address, Banner).
     */
    public void setFromPharmacy(Pharmacy pharmacy) {
        Banner banner = pharmacy.getBanner();
        // A pharmacy without a banner gives 0, which clears any logo left by a previously shown
        // pharmacy instead of keeping it.
        int logoRes = banner != null
                ? BannerResources.Companion.fromModelBanner(banner).getLogoImageResource()
                : 0;
        setBanner(logoRes);
        setName(pharmacy.getName());
        setAddress(pharmacy.getDisplayAddress(false));
    }
}

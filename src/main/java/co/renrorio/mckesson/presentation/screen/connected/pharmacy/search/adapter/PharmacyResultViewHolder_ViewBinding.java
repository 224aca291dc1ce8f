/*
 * Connects a PharmacyResultViewHolder to the views inside its row. Each annotated field is filled
 * by a required lookup in the source view, and the row container gets a debounced click listener
 * that calls onResultClicked. The target and the container view are kept so that unbind can clear
 * the fields and remove the listener. Unbind works only once.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public class PharmacyResultViewHolder_ViewBinding implements Unbinder {
    private PharmacyResultViewHolder target;

    /**
     * Holds the clickable container so that unbind can later remove its listener.
     */
    private View view7f0902e6;

    public PharmacyResultViewHolder_ViewBinding(final PharmacyResultViewHolder target, View source) {
        this.target = target;

        View view;
        // A required lookup fails at once if the id is missing from the layout or has the wrong
        // type. This stops a row from being bound with a null field.
        target.pharmacyResultBanner = Utils.findRequiredViewAsType(source, R.id.pharmacy_result_banner, "field 'pharmacyResultBanner'", ImageView.class);
        target.pharmacyResultDistance = Utils.findRequiredViewAsType(source, R.id.pharmacy_result_distance, "field 'pharmacyResultDistance'", TextView.class);
        target.pharmacyResultName = Utils.findRequiredViewAsType(source, R.id.pharmacy_result_name, "field 'pharmacyResultName'", TextView.class);
        target.pharmacyResultAddress = Utils.findRequiredViewAsType(source, R.id.pharmacy_result_address, "field 'pharmacyResultAddress'", TextView.class);
        target.pharmacyResultImage = Utils.findRequiredViewAsType(source, R.id.pharmacy_result_image, "field 'pharmacyResultImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.pharmacy_result_container, "method 'onResultClicked'");
        view7f0902e6 = view;
        // The debouncing listener drops rapid repeat taps, so one tap reports a single click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onResultClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PharmacyResultViewHolder target = this.target;
        // A second unbind is an error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pharmacyResultBanner = null;
        target.pharmacyResultDistance = null;
        target.pharmacyResultName = null;
        target.pharmacyResultAddress = null;
        target.pharmacyResultImage = null;

        // Removing the listener ends the container's reference to the target.
        view7f0902e6.setOnClickListener(null);
        view7f0902e6 = null;
    }
}

/*
 * Fills the three view fields of a SearchResultViewHolder from its row layout. The lookups are
 * required, and the holder sets its own click handler, so none is registered here. Unbind clears
 * the fields and may run only once.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public class SearchResultViewHolder_ViewBinding implements Unbinder {
  private SearchResultViewHolder target;

  public SearchResultViewHolder_ViewBinding(SearchResultViewHolder target, View source) {
    this.target = target;

    // A missing id or wrong view type fails here, at bind time, rather than later as a null field.
    target.pharmacySearchResultAddress = Utils.findRequiredViewAsType(source, R.id.pharmacy_search_result_address, "field 'pharmacySearchResultAddress'", TextView.class);
    target.pharmacySearchResultDistance = Utils.findRequiredViewAsType(source, R.id.pharmacy_search_result_distance, "field 'pharmacySearchResultDistance'", TextView.class);
    // The layout is looked up as a plain View, since it is only shown or hidden.
    target.pharmacySearchResultLayout = Utils.findRequiredView(source, R.id.pharmacy_search_result_layout, "field 'pharmacySearchResultLayout'");
  }

  @Override
  public void unbind() {
    SearchResultViewHolder target = this.target;
    // A second unbind raises an error instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pharmacySearchResultAddress = null;
    target.pharmacySearchResultDistance = null;
    target.pharmacySearchResultLayout = null;
  }
}

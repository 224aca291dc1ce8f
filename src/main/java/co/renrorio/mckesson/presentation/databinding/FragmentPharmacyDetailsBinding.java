/*
 * Binds the fragment_pharmacy_details layout: a LinearLayout root and twenty children, made up of
 * five LinearLayouts, five CollapsibleViews, six TextViews, a Header, a Button, a FrameLayout and
 * a ScrollView. inflate creates the tree unattached, adds it to the parent if asked, and passes it
 * to bind. bind looks up all twenty ids in a fixed order and calls the private constructor only
 * when every one of them resolved. Otherwise it throws a NullPointerException naming the first id
 * it did not find. The fields are final and stay non-null for the life of the instance.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.customview.CollapsibleView;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.guardianpharmacy.android.R;

public final class FragmentPharmacyDetailsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout rather than as a plain View, so callers can change its visibility or
   * its child views as one group.
   */
  @NonNull
  public final LinearLayout covid19Vaccination;

  @NonNull
  public final Button covid19VaccinationButton;

  @NonNull
  public final TextView covid19VaccinationDisclaimer;

  @NonNull
  public final TextView covid19VaccinationTitle;

  @NonNull
  public final TextView covid19View;

  @NonNull
  public final Header header;

  /**
   * One of five CollapsibleView fields. Each is resolved separately by its own id; bind does not
   * assume any nesting between a section and a list.
   */
  @NonNull
  public final CollapsibleView informationSection;

  @NonNull
  public final TextView license;

  /**
   * This field and the other LinearLayout fields whose names end in List are exposed as containers
   * that callers can fill with rows. Nothing in this class adds rows to them.
   */
  @NonNull
  public final LinearLayout pharmacyDispenseHourList;

  @NonNull
  public final CollapsibleView pharmacyDispenseHoursCollapsibleView;

  /**
   * Only the FrameLayout is kept here; nothing in this class puts a view inside it.
   */
  @NonNull
  public final FrameLayout pharmacyMap;

  @NonNull
  public final LinearLayout pharmacyOpeningHourList;

  @NonNull
  public final CollapsibleView pharmacyOpeningHoursCollapsibleView;

  @NonNull
  public final LinearLayout pharmacyServiceList;

  @NonNull
  public final CollapsibleView pharmacyServiceSection;

  @NonNull
  public final LinearLayout pharmacyStaffList;

  @NonNull
  public final CollapsibleView pharmacyStaffSection;

  @NonNull
  public final TextView poster;

  /**
   * The ScrollView is found by id like every other field, not by its position in the tree, so
   * moving views around in the layout does not affect the lookups.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleView;

  /**
   * Takes twenty-one views in the same order bind resolves them. Because it is private, it can be
   * reached only from bind, so no caller can build a binding with only some of the views filled
   * in.
   */
  private FragmentPharmacyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout covid19Vaccination, @NonNull Button covid19VaccinationButton,
      @NonNull TextView covid19VaccinationDisclaimer, @NonNull TextView covid19VaccinationTitle,
      @NonNull TextView covid19View, @NonNull Header header,
      @NonNull CollapsibleView informationSection, @NonNull TextView license,
      @NonNull LinearLayout pharmacyDispenseHourList,
      @NonNull CollapsibleView pharmacyDispenseHoursCollapsibleView,
      @NonNull FrameLayout pharmacyMap, @NonNull LinearLayout pharmacyOpeningHourList,
      @NonNull CollapsibleView pharmacyOpeningHoursCollapsibleView,
      @NonNull LinearLayout pharmacyServiceList, @NonNull CollapsibleView pharmacyServiceSection,
      @NonNull LinearLayout pharmacyStaffList, @NonNull CollapsibleView pharmacyStaffSection,
      @NonNull TextView poster, @NonNull ScrollView scrollView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.covid19Vaccination = covid19Vaccination;
    this.covid19VaccinationButton = covid19VaccinationButton;
    this.covid19VaccinationDisclaimer = covid19VaccinationDisclaimer;
    this.covid19VaccinationTitle = covid19VaccinationTitle;
    this.covid19View = covid19View;
    this.header = header;
    this.informationSection = informationSection;
    this.license = license;
    this.pharmacyDispenseHourList = pharmacyDispenseHourList;
    this.pharmacyDispenseHoursCollapsibleView = pharmacyDispenseHoursCollapsibleView;
    this.pharmacyMap = pharmacyMap;
    this.pharmacyOpeningHourList = pharmacyOpeningHourList;
    this.pharmacyOpeningHoursCollapsibleView = pharmacyOpeningHoursCollapsibleView;
    this.pharmacyServiceList = pharmacyServiceList;
    this.pharmacyServiceSection = pharmacyServiceSection;
    this.pharmacyStaffList = pharmacyStaffList;
    this.pharmacyStaffSection = pharmacyStaffSection;
    this.poster = poster;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  /**
   * Returns the LinearLayout given to bind. All twenty public fields are views inside it.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPharmacyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout root instead of the parent; the parent is
    // still used to give the root suitable layout params.
    View root = inflater.inflate(R.layout.fragment_pharmacy_details, parent, false);
    // A true attachToParent with a null parent fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPharmacyDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // The id is set before each lookup, so a break leaves it naming the first absent view. If
    // pharmacy_map is missing and every earlier id resolves, id equals R.id.pharmacy_map, and
    // scrollView, titleView and the other later ids are never checked.
    missingId: {
      id = R.id.covid19Vaccination;
      LinearLayout covid19Vaccination = ViewBindings.findChildViewById(rootView, id);
      if (covid19Vaccination == null) {
        break missingId;
      }

      id = R.id.covid19VaccinationButton;
      Button covid19VaccinationButton = ViewBindings.findChildViewById(rootView, id);
      if (covid19VaccinationButton == null) {
        break missingId;
      }

      id = R.id.covid19VaccinationDisclaimer;
      TextView covid19VaccinationDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (covid19VaccinationDisclaimer == null) {
        break missingId;
      }

      id = R.id.covid19VaccinationTitle;
      TextView covid19VaccinationTitle = ViewBindings.findChildViewById(rootView, id);
      if (covid19VaccinationTitle == null) {
        break missingId;
      }

      id = R.id.covid19View;
      TextView covid19View = ViewBindings.findChildViewById(rootView, id);
      if (covid19View == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.informationSection;
      CollapsibleView informationSection = ViewBindings.findChildViewById(rootView, id);
      if (informationSection == null) {
        break missingId;
      }

      id = R.id.license;
      TextView license = ViewBindings.findChildViewById(rootView, id);
      if (license == null) {
        break missingId;
      }

      id = R.id.pharmacyDispenseHourList;
      LinearLayout pharmacyDispenseHourList = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyDispenseHourList == null) {
        break missingId;
      }

      id = R.id.pharmacyDispenseHoursCollapsibleView;
      CollapsibleView pharmacyDispenseHoursCollapsibleView = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyDispenseHoursCollapsibleView == null) {
        break missingId;
      }

      // This id is written in snake case while the field uses camel case; the lookup must match
      // the id as it is declared in the layout, and the field name does not need to match it.
      id = R.id.pharmacy_map;
      FrameLayout pharmacyMap = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyMap == null) {
        break missingId;
      }

      id = R.id.pharmacyOpeningHourList;
      LinearLayout pharmacyOpeningHourList = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyOpeningHourList == null) {
        break missingId;
      }

      id = R.id.pharmacyOpeningHoursCollapsibleView;
      CollapsibleView pharmacyOpeningHoursCollapsibleView = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyOpeningHoursCollapsibleView == null) {
        break missingId;
      }

      id = R.id.pharmacyServiceList;
      LinearLayout pharmacyServiceList = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyServiceList == null) {
        break missingId;
      }

      id = R.id.pharmacyServiceSection;
      CollapsibleView pharmacyServiceSection = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyServiceSection == null) {
        break missingId;
      }

      id = R.id.pharmacyStaffList;
      LinearLayout pharmacyStaffList = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyStaffList == null) {
        break missingId;
      }

      id = R.id.pharmacyStaffSection;
      CollapsibleView pharmacyStaffSection = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyStaffSection == null) {
        break missingId;
      }

      id = R.id.poster;
      TextView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast then requires the root to be a
      // LinearLayout, or a ClassCastException is thrown instead of the missing-view error.
      return new FragmentPharmacyDetailsBinding((LinearLayout) rootView, covid19Vaccination,
          covid19VaccinationButton, covid19VaccinationDisclaimer, covid19VaccinationTitle,
          covid19View, header, informationSection, license, pharmacyDispenseHourList,
          pharmacyDispenseHoursCollapsibleView, pharmacyMap, pharmacyOpeningHourList,
          pharmacyOpeningHoursCollapsibleView, pharmacyServiceList, pharmacyServiceSection,
          pharmacyStaffList, pharmacyStaffSection, poster, scrollView, titleView);
    }
    // getResourceName expands the failing id into its package:type/entry form, so the exception
    // message shows the id as it is declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

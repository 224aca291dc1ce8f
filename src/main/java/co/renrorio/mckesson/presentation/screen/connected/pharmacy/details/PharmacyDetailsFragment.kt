/*
 * Shows one pharmacy's details: a contact block with call, directions, flyer, email, website and
 * appointment actions, a non-interactive map with a banner pin, staff and service lists, opening
 * and dispense hours with holiday overrides, and accreditation and concern-poster entries. The
 * pharmacy and isMyPharmacy extras are injected first. onViewCreated wires the banner-dependent
 * buttons, then passes the pharmacy to the presenter and starts it. From then on the presenter
 * drives the screen by calling the view methods here. The map is added on demand as a child
 * fragment and loaded asynchronously, and both view bindings exist only between onCreateView and
 * onDestroyView.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.details

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import butterknife.OnClick

import co.renrorio.mckesson.data.helper.Lists2
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule
import co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule
import co.renrorio.mckesson.data.model.pharmacy.PharmacyService
import co.renrorio.mckesson.data.model.pharmacy.PharmacyStaff
import co.renrorio.mckesson.data.model.schedule.DayOfWeek
import co.renrorio.mckesson.presentation.databinding.FragmentPharmacyDetailsBinding
import co.renrorio.mckesson.presentation.databinding.ViewPharmacyListItemBinding
import co.renrorio.mckesson.presentation.databinding.ViewPharmacyOpenHourListItemBinding
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.ui.BannerResources.Companion.fromModelBanner
import co.renrorio.mckesson.presentation.ui.DateFormatters.hour
import co.renrorio.mckesson.presentation.ui.DateFormatters.openHour
import co.renrorio.mckesson.presentation.ui.DayFormatter
import co.renrorio.mckesson.presentation.utils.Urls
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header

import com.f2prateek.dart.InjectExtra
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.MapsInitializer.Renderer.LATEST
import com.google.android.gms.maps.MapsInitializer.Renderer.LEGACY
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.common.base.Joiner
import com.google.common.collect.ArrayListMultimap
import com.google.common.collect.Iterables
import com.guardianpharmacy.android.R
import com.tbruyelle.rxpermissions.RxPermissions

import java.io.File
import java.util.Locale

import javax.inject.Inject

import org.parceler.Parcels
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

import timber.log.Timber

/**
 * Implements both the presenter's view contract and the Maps SDK initialization callback that
 * onCreateView passes in.
 */
class PharmacyDetailsFragment : LoadDataBaseFragment<ConnectedComponent, PharmacyDetailsPresenter>(), PharmacyDetailsView,
    OnMapsSdkInitializedCallback {

    /**
     * Set by the extra injector from the "pharmacy" argument, which newInstance fills with
     * Parcels.wrap; reading it before injection throws UninitializedPropertyAccessException.
     */
    @InjectExtra
    internal lateinit var pharmacy: Pharmacy

    /**
     * Stays false unless injected; while it is false, displayPharmacy hides the inline title and
     * shows the header instead.
     */
    @JvmField
    @InjectExtra
    var isMyPharmacy: Boolean = false

    /**
     * Filled from the ConnectedComponent through inject(component).
     */
    @Inject
    override lateinit var presenter: PharmacyDetailsPresenter

    /**
     * Null until the getMapAsync callback in setUpPharmacyMap runs; addPharmacyMarker checks it
     * and drops any marker requested earlier.
     */
    private var pharmacyMap: GoogleMap? = null

    /**
     * Holds the inflated layout from onCreateView until onDestroyView clears it.
     */
    private var _binding: FragmentPharmacyDetailsBinding? = null

    /**
     * Non-null view of _binding; using it before onCreateView or after onDestroyView throws
     * NullPointerException.
     */
    private val binding: FragmentPharmacyDetailsBinding
        get() = _binding!!

    /**
     * Bound against the same root view as binding, so its widgets are looked up inside the
     * fragment's own layout.
     */
    private var _pharmacyListItem: ViewPharmacyListItemBinding? = null

    private val pharmacyListItem: ViewPharmacyListItemBinding
        get() = _pharmacyListItem!!

    //region Initialization

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root itself.
        _binding = FragmentPharmacyDetailsBinding.inflate(inflater, container, false)
        val view = binding.root

        // Has to come after the main inflation because it binds to the root view just created.
        _pharmacyListItem = ViewPharmacyListItemBinding.bind(view)
        // Requests the latest map renderer; the SDK reports the renderer it actually uses through
        // onMapsSdkInitialized.
        MapsInitializer.initialize(context(), LATEST, this)

        return view
    }

    override fun onDestroyView() {
        // Clearing both references lets the old view hierarchy be released while the fragment
        // instance lives on; after this, the binding getters throw.
        super.onDestroyView()
        _pharmacyListItem = null
        _binding = null
    }

    /**
     * The button setup reads only the injected pharmacy, so it runs before the presenter starts.
     * setPharmacy is called before onViewCreated, so the presenter already holds the pharmacy when
     * it begins calling back.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupShowPharmacyFlyerButton()

        setupBookAppointmentButton()

        setupCovid19Vaccination()

        // Both hour sections show the same subtitle string.
        binding.pharmacyOpeningHoursCollapsibleView.subtitle = getString(R.string.covid19_hours)
        binding.pharmacyDispenseHoursCollapsibleView.subtitle = getString(R.string.covid19_hours)

        presenter.setPharmacy(pharmacy)
        presenter.onViewCreated(this)
    }

    /**
     * A banner without a flyer leaves the flyer button disabled at half opacity; the listener that
     * displayPharmacy attaches later does not fire on a disabled view.
     */
    private fun setupShowPharmacyFlyerButton() {
        if (!fromModelBanner(pharmacy.banner).hasFlyer()) {
            pharmacyListItem.flyerButton.isEnabled = false
            pharmacyListItem.flyerButton.alpha = 0.5f
        }
    }

    /**
     * The appointment button is made visible and wired only when appointmentUrl is non-null;
     * otherwise it keeps the visibility set in the layout.
     */
    private fun setupBookAppointmentButton() {
        if (pharmacy.appointmentUrl != null) {
            pharmacyListItem.bookAppointmentButton.visibility = View.VISIBLE

            pharmacyListItem.bookAppointmentButton
                .setOnClickListener { _ -> presenter.onBookAppointmentClicked() }
        }
    }

    /**
     * Comparing with true treats a null result like false, which leaves the vaccination section as
     * the layout defines it.
     */
    private fun setupCovid19Vaccination() {
        if (pharmacy.hasCovidVaccination() == true) {
            binding.covid19Vaccination.visibility = View.VISIBLE

            binding.covid19VaccinationButton
                .setOnClickListener { presenter.onCovid19VaccineButtonClicked() }
        }
    }

    /**
     * Markers requested before the map has loaded are logged and discarded, not queued, so this
     * has to be called only after the presenter receives onMapLoaded.
     */
    override fun addPharmacyMarker(latitude: Float, longitude: Float) {
        if (pharmacyMap == null) {
            Timber.e("Tried to invoke a map manipulating method without having the map loaded, discarding.")
            return
        }

        pharmacyMap?.addMarker(createMarker(latitude, longitude))
    }

    /**
     * Called when Google maps SDK is initialized.
     * Note: this is not the same as displaying the map.
     */
    //region MapsSDK
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        // Only logs the renderer; nothing else in this class waits on this callback.
        when (renderer) {
            LATEST -> Timber.d("The latest version of the renderer is used.")
            LEGACY -> Timber.d("The legacy version of the renderer is used.")
        }
    }

    /**
     * Converts the Float coordinates to the Double values LatLng takes and uses the banner's small
     * pin image as the marker icon.
     */
    private fun createMarker(latitude: Float, longitude: Float): MarkerOptions {
        return MarkerOptions()
            .position(LatLng(latitude.toDouble(), longitude.toDouble()))
            .icon(BitmapDescriptorFactory.fromResource(fromModelBanner(pharmacy.banner).smallPinImageResource))
    }

    /**
     * The parameter shadows the injected field. Name and address come from the parameter, while
     * setupPhone, setupFax, setupEmail and setupWebLink read the injected field. The directions
     * and flyer buttons always get listeners here, even if the flyer button was disabled earlier.
     */
    override fun displayPharmacy(pharmacy: Pharmacy) {
        // Outside the user's own pharmacy, the inline title gives way to the header, which is
        // shown only when the base class provides one.
        if (!isMyPharmacy) {
            binding.titleView.visibility = View.GONE
            if (header != null) {
                header!!.visibility = View.VISIBLE
            }
        }
        // The logo is set only when the pharmacy has a banner; otherwise the layout's image stays.
        pharmacy.banner?.let {
            pharmacyListItem.pharmacyIcon.setImageResource(fromModelBanner(it).vectorLogoWithBackgroundImageResource)
        }

        pharmacyListItem.pharmacyNameLabel.text = pharmacy.name
        pharmacyListItem.pharmacyAddressLabel.text = pharmacy.getDisplayAddress()

        setupPhone()
        setupFax()
        setupEmail()
        setupWebLink()
        // Drops whatever background the main info layout has from its XML.
        pharmacyListItem.pharmacyMainInfoLayout.background = null

        pharmacyListItem.directionsButton
            .setOnClickListener { _ -> presenter.onGetPharmacyDirectionsClicked() }

        pharmacyListItem.flyerButton.setOnClickListener { presenter.onShowPharmacyFlyerClicked() }
    }

    /**
     * TextUtils.isEmpty treats null and an empty string alike, so a missing fax hides the label.
     * Otherwise the number is formatted for country "CA" (Locale.CANADA.country) and shown after
     * the pharmacy_fax string and a colon.
     */
    private fun setupFax() {
        val faxNumber = pharmacy.faxNumber
        if (TextUtils.isEmpty(faxNumber)) {
            pharmacyListItem.pharmacyFaxLabel.visibility = View.GONE
            return
        }

        val formattedNumber = PhoneNumberUtils.formatNumber(faxNumber, Locale.CANADA.country)
        pharmacyListItem.pharmacyFaxLabel.text = String.format("%s: %s", getString(R.string.pharmacy_fax), formattedNumber)
    }

    /**
     * Uses the same hiding rule as the fax. The call button gets its listener only when a number
     * exists.
     */
    private fun setupPhone() {
        val phoneNumber = pharmacy.phoneNumber
        if (TextUtils.isEmpty(phoneNumber)) {
            pharmacyListItem.pharmacyPhoneLabel.visibility = View.GONE
            return
        }

        val formattedNumber = PhoneNumberUtils.formatNumber(phoneNumber, Locale.CANADA.country)
        pharmacyListItem.pharmacyPhoneLabel.text = String.format("%s: %s", getString(R.string.pharmacy_phone), formattedNumber)
        pharmacyListItem.callPharmacyButton
            .setOnClickListener { _ -> presenter.onCallPharmacyClicked() }
    }

    /**
     * Urls.styleLink receives the raw address as the link part, the full labelled text and the
     * primary color. Taps on the whole label, not just the link part, go to the presenter.
     */
    private fun setupEmail() {
        if (TextUtils.isEmpty(pharmacy.email)) {
            pharmacyListItem.pharmacyEmailLabel.visibility = View.GONE
            return
        }
        val email = String.format("%s: %s", getString(R.string.pharmacy_email), pharmacy.email)
        pharmacyListItem.pharmacyEmailLabel.text = Urls.styleLink(
            pharmacy.email,
            email,
            ContextCompat.getColor(requireContext(), R.color.primary)
        )
        pharmacyListItem.pharmacyEmailLabel
            .setOnClickListener { presenter.onPharmacyEmailClicked() }
    }

    /**
     * isEmpty is true for null, so websiteUri is non-null past this check and the !! below cannot
     * throw.
     */
    private fun setupWebLink() {
        val websiteUri = pharmacy.websiteUri
        if (TextUtils.isEmpty(websiteUri)) {
            pharmacyListItem.pharmacyWebsiteLabel.visibility = View.GONE
            return
        }

        // The prettified form is passed as the link part and also appears inside text.
        val displayUri = Urls.prettifyUrl(websiteUri!!)
        val text = String.format("%s: %s", getString(R.string.pharmacy_website), displayUri)
        pharmacyListItem.pharmacyWebsiteLabel.text = Urls.styleLink(
            displayUri,
            text,
            ContextCompat.getColor(requireContext(), R.color.primary)
        )

        pharmacyListItem.pharmacyWebsiteLabel
            .setOnClickListener { presenter.onWebsiteClicked() }
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps, and the address
     * travels in EXTRA_EMAIL as a one-element array. With no email app, the failure is only
     * logged.
     */
    override fun sendEmail(email: String) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        try {
            startActivity(emailIntent)
        } catch (startException: ActivityNotFoundException) {
            Timber.e(startException, "No activity found to send email.")
        }
    }

    /**
     * Unlike sendEmail, this checks for a handler up front; with none, the tap is silently
     * ignored.
     */
    override fun openUrl(websiteUri: String) {
        val uri = Uri.parse(websiteUri)
        val intent = Intent(Intent.ACTION_VIEW, uri)

        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Returns true as soon as one slot for today contains the current time strictly: start before
     * now, end after now, and start before end. For a 09:00 to 17:00 slot, 12:00 gives true, while
     * exactly 09:00 or 17:00 gives false. An empty list gives false.
     */
    private fun isPharmacyOpen(
        openSchedule: List<PharmacySchedule>
    ): Boolean {

        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; both this value and each
        // slot's day are mapped to DayOfWeek before they are compared.
        val today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK)
        val now: LocalTime = LocalTime.now()

        openSchedule.forEach { schedule ->
            if ((DayOfWeek.fromDayOfWeek(schedule.day.dayOfWeek) == DayOfWeek.fromId(today)) &&
                (schedule.startTime.isBefore(now) && (schedule.endTime.isAfter(now) && schedule.startTime.isBefore(
                    schedule.endTime
                )))
            ) {
                return true
            }
        }

        return false
    }

    /**
     * A null or empty list hides the whole staff section. Otherwise each staff member gets one row
     * appended to the list; existing rows are not cleared first, so a second call adds to the
     * first.
     */
    @SuppressLint("InflateParams")
    override fun displayPharmacyStaffs(pharmacyStaffs: List<PharmacyStaff>) {
        if (Lists2.isNullOrEmpty(pharmacyStaffs)) {
            binding.pharmacyStaffSection.visibility = View.GONE
            return
        }

        for (model in pharmacyStaffs) {
            // Passing the parent with attachToRoot false gives the row the list's layout params
            // without attaching it; addView attaches it below.
            val view = LayoutInflater.from(activity).inflate(R.layout.view_pharmacy_staff_list_item, binding.pharmacyStaffList, false)
            val name = view.findViewById<TextView>(R.id.pharmacy_staff_name)
            val title = view.findViewById<TextView>(R.id.pharmacy_staff_title)
            name.text = model.getName()
            title.text = model.getTitle()
            binding.pharmacyStaffList.addView(view)
        }
    }

    /**
     * Creates and attaches the map fragment first, then asks for the map. The callback disables
     * all gestures and notifies the presenter, and only from that point does addPharmacyMarker
     * draw anything.
     */
    override fun setUpPharmacyMap(zoomLevel: Float, location: Location) {
        Timber.d("About to set up Google Map fragment.")
        val mapFragment = setUpPharmacyMapFragment(zoomLevel, location)

        Timber.d("About to asynchronously load Google Map.")
        // The callback runs later on the main thread, so pharmacyMap is still null when this
        // method returns.
        mapFragment.getMapAsync { map ->
            pharmacyMap = map
            pharmacyMap?.uiSettings?.setAllGesturesEnabled(false)
            presenter.onMapLoaded()
        }
    }

    /**
     * The flyer URL comes from the injected pharmacy's banner and the store code from its number;
     * the flyer button is enabled only when that banner has a flyer.
     */
    override fun showPharmacyFlyer() {
        navigate {
            it.gotoPharmacyFlyerActivity()
                .flyerUrl(fromModelBanner(pharmacy.banner).flyerUrl)
                .storeCode(pharmacy.number)
                .build()
        }
    }

    /**
     * The title is always the pharmacy name; the banner color is applied only when a banner is
     * present.
     */
    override fun configureHeader(header: Header) {
        header.title(pharmacy.name)
        pharmacy.banner?.let {
            header.setBackgroundColor(ContextCompat.getColor(requireContext(), fromModelBanner(it).color))
        }
    }

    /**
     * commitNowAllowingStateLoss attaches the fragment synchronously, so it is in place before
     * getMapAsync is called, and it does not throw if state was already saved. Each call adds
     * another map fragment to R.id.pharmacy_map.
     */
    @SuppressLint("CommitTransaction")
    private fun setUpPharmacyMapFragment(zoomLevel: Float, location: Location): SupportMapFragment {
        val fragmentManager = childFragmentManager

        val mapFragment = SupportMapFragment.newInstance(createPharmacyMapOptions(location, zoomLevel))
        Timber.d("About to attach Google Map fragment to layout.")
        fragmentManager.beginTransaction().add(R.id.pharmacy_map, mapFragment).commitNowAllowingStateLoss()
        return mapFragment
    }

    /**
     * The camera starts centered on the given location at the given zoom, so no camera move is
     * needed after the map loads.
     */
    private fun createPharmacyMapOptions(location: Location, zoom: Float): GoogleMapOptions {
        Timber.d("Initializing map with location [%s] and zoom level [%.1f].", location, zoom)

        val options = GoogleMapOptions()
        options.camera(CameraPosition.fromLatLngZoom(LatLng(location.latitude, location.longitude), zoom))
        return options
    }
    //endregion

    override fun navigateToCallPharmacy(phoneNumber: String) {
        // A device whose phone type is PHONE_TYPE_NONE gets an error message instead. Otherwise
        // ACTION_DIAL opens the dialer with the number filled in. It does not place the call, so
        // no call permission is involved.
        val phoneService = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (phoneService.phoneType == TelephonyManager.PHONE_TYPE_NONE) {
            showError(R.string.error_phone_call_not_supported)
        } else {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)))
        }
    }

    /**
     * Builds a navigation URI; for example, 45.5 and -73.6 give google.navigation:q=45.5,-73.6.
     * The intent is restricted to the Google Maps package, and if that app is missing the failure
     * is only logged.
     */
    override fun navigateToPharmacyDirections(latitude: Float, longitude: Float) {
        val navigationUri = Uri.parse(String.format("google.navigation:q=%s,%s", latitude, longitude))
        val intent = Intent(Intent.ACTION_VIEW, navigationUri)
        intent.setPackage("com.google.android.apps.maps")
        try {
            startActivity(intent)
        } catch (startException: ActivityNotFoundException) {
            Timber.e(startException, "No activity found to show directions.")
        }
    }

    override fun inject(component: ConnectedComponent) {
        component.inject(this)
    }

    /**
     * Gives the loading dialog the set-pharmacy title and message whatever the tag.
     */
    protected override fun configureLoadingDialog(tag: String, progressDialog: ProgressDialog) {
        progressDialog.setTitle(R.string.pharmacy_set_pharmacy_dialog_title)
        progressDialog.setMessage(getString(R.string.pharmacy_set_pharmacy_dialog_message))
    }

    /**
     * Builds one row per weekday, starting from today. Regular slots are grouped by weekday.
     * Holidays from today through the next six days are grouped by their weekday and override that
     * day's hours. Today's row sets the section title and turns bold when open. Rows are appended
     * without clearing the list.
     */
    override fun displayPharmacyOpenHours(
        days: List<DayOfWeek>,
        pharmacySchedules: List<PharmacySchedule>,
        holidayPharmacySchedules: List<PharmacyHolidaySchedule>
    ) {

        // Calendar day number from 1 (Sunday) to 7 (Saturday), used both to order the rows and to
        // find today's row.
        val today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK)

        /* In order to display global state related to holidays, we have to keep DayOfWeek of holiday in this variable
           This mechanism is used in order to display holiday status only 1 week prior to it */
        val displayHolidays = mutableListOf<DayOfWeek>()

        /* Here we reindex schedules with DayOfWeek. This data structure behave like a Map<DayOfWeek, List<PharmacySchedule>> */
        val schedules = ArrayListMultimap.create<DayOfWeek, PharmacySchedule>()
        // ArrayListMultimap.get returns an empty list, never null, for a day with no slots, so the
        // formatting helpers below can test isEmpty directly.
        pharmacySchedules.forEach { schedule ->
            schedules.put(schedule.day, schedule)
        }

        /* In order to take into account if holiday are in schedules , we have to remap holidaySchedule
         * in a map of <DayOfWeek, List<HolidaySchedule> */
        val holidaysSchedules = ArrayListMultimap.create<DayOfWeek, PharmacyHolidaySchedule>()
        holidayPharmacySchedules.forEach { holiday ->

            // This check is used to determine if holiday is in the range of 7 days from now before appending it to display schedule
            val holidayDate: LocalDate? = holiday.day?.toLocalDate()
            val now = LocalDateTime.now().toLocalDate()

            if (holidayDate != null) {
                // Accepts today and the next six days. With today on the 10th, holidays from the
                // 10th through the 16th pass, while the 17th and any past date are skipped.
                if (holidayDate.equals(now) || (holidayDate.isBefore(now.plusDays(7)) && holidayDate.isAfter(now))) {
                    // The ISO day value (Monday 1 to Sunday 7) is mapped to DayOfWeek; if the
                    // mapping returns null, the holiday is dropped.
                    DayOfWeek.fromDayOfWeek(holidayDate.dayOfWeek.value)?.let { day ->
                        holidaysSchedules.put(day, holiday)
                        displayHolidays.add(day)
                    }
                }
            }
        }

        /* Here we normalize days order using the current day of week for today*/
        val resortedDays = mutableListOf<DayOfWeek>()

        // Rotates the week so today comes first. With today = 4 (Wednesday), the order is 4, 5, 6,
        // 7, 1, 2, 3.
        for (i in today..7) {
            resortedDays.add(DayOfWeek.fromId(i))
        }

        for (i in 1 until today) {
            resortedDays.add(DayOfWeek.fromId(i))
        }

        /* Here we iterate on the previously created resortedDays and create a line of schedule for each */
        for (day in resortedDays) {

            // Each row is inflated without a parent and added to the list at the end of the loop
            // body.
            val pharmacySchedule = ViewPharmacyOpenHourListItemBinding.inflate(LayoutInflater.from(activity))
            val root = pharmacySchedule.root

            val daySchedule = schedules[day]
            pharmacySchedule.openWeekday.text = DayFormatter.toString(day, activity)

            pharmacySchedule.openHour.text = getOpeningHours(daySchedule)

            // Here we take care about display logic of today
            if (DayOfWeek.fromDayOfWeek(day.dayOfWeek) == DayOfWeek.fromId(today)) {

                // Only today's row sets the collapsible title; getOpenStatusViewTitle reads the
                // clock again on its own.
                binding.pharmacyOpeningHoursCollapsibleView.title = getOpenStatusViewTitle(resortedDays, schedules, holidaysSchedules)

                // Font style display logic
                if (isPharmacyOpen(daySchedule)) {
                    // Bold depends only on regular slots containing the current time; holiday
                    // hours for today do not affect the style.
                    pharmacySchedule.openWeekday.setTypeface(null, Typeface.BOLD)
                    pharmacySchedule.openHour.setTypeface(null, Typeface.BOLD)
                }
            }

            // Display holiday in in each line
            val displayDays = displayHolidays.find { it.dayOfWeek == day.dayOfWeek }

            // A day listed as an upcoming holiday shows the holiday sign and swaps its regular
            // hours for the holiday hours.
            displayDays?.let { v ->

                pharmacySchedule.holidaySign.visibility = View.VISIBLE

                pharmacySchedule.openWeekday.text = DayFormatter.toString(v, activity)

                val holidaySchedules = holidaysSchedules[DayOfWeek.fromDayOfWeek(v.dayOfWeek)]
                pharmacySchedule.openHour.text = getHolidayOpeningHours(holidaySchedules)
            }

            binding.pharmacyOpeningHourList.addView(root)
        }
    }

    /**
     * Formatting hours for display
     */
    private fun getOpeningHours(schedules: Collection<PharmacySchedule>): String {
        // An empty list gives the unavailable text. Otherwise each slot becomes one line, and a
        // slot whose start is not before its end shows the closed text. For 09:00 to 13:00 and
        // 14:00 to 18:00 the result is two openHour lines, while a 00:00 to 00:00 slot yields the
        // closed text.
        return if (schedules.isEmpty()) {
            getString(R.string.pharmacy_unavailable)
        } else {
            Joiner.on("\n").join(Iterables.transform(schedules) { schedule ->
                if (schedule!!.startTime.isBefore(schedule.endTime)) {
                    openHour(schedule.startTime, schedule.endTime)
                } else {
                    getString(R.string.pharmacy_closed)
                }
            })
        }
    }

    /**
     * Applies the same rules as getOpeningHours to holiday slots.
     */
    private fun getHolidayOpeningHours(schedules: Collection<PharmacyHolidaySchedule>): String {
        return if (schedules.isEmpty()) {
            getString(R.string.pharmacy_unavailable)
        } else {
            Joiner.on("\n").join(Iterables.transform(schedules) { schedule ->
                if (schedule!!.startTime.isBefore(schedule.endTime)) {
                    openHour(schedule.startTime, schedule.endTime)
                } else {
                    getString(R.string.pharmacy_closed)
                }
            })
        }
    }

    /**
     * Mirrors displayPharmacyOpenHours for dispensing hours, writing to the dispense list and
     * asking for the dispense wording of the title; the bold check uses isPharmacyOpen on these
     * dispense slots.
     */
    override fun displayPharmacyDispenseHours(
        days: List<DayOfWeek>,
        pharmacySchedules: List<PharmacySchedule>,
        holidayDispenseSchedules: List<PharmacyHolidaySchedule>
    ) {

        val today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK)

        val displayHolidays = mutableListOf<DayOfWeek>()

        val schedules = ArrayListMultimap.create<DayOfWeek, PharmacySchedule>()
        pharmacySchedules.forEach { schedule ->
            schedules.put(schedule.day, schedule)
        }

        /* In order to take into account if holiday are in schedules , we have to remap holidaySchedule
        * in a map of <DayOfWeek, List<HolidaySchedule> */
        val holidays = ArrayListMultimap.create<DayOfWeek, PharmacyHolidaySchedule>()
        holidayDispenseSchedules.forEach { holiday ->

            val holidayDate: LocalDate? = holiday.day?.toLocalDate()
            val now = LocalDateTime.now().toLocalDate()

            if (holidayDate != null) {
                // Uses the same window as the opening hours: today plus the following six days.
                if (holidayDate.equals(now) || (holidayDate.isBefore(now.plusDays(7)) && holidayDate.isAfter(now))) {
                    DayOfWeek.fromDayOfWeek(holidayDate.dayOfWeek.value)?.let { day ->
                        holidays.put(day, holiday)
                        displayHolidays.add(day)
                    }
                }
            }
        }

        /* Here we normalize days order using $today value*/
        val resortedDays = mutableListOf<DayOfWeek>()

        // Uses the same rotation as the opening hours, so both lists start at today.
        for (i in today..7) {
            resortedDays.add(DayOfWeek.fromId(i))
        }

        for (i in 1 until today) {
            resortedDays.add(DayOfWeek.fromId(i))
        }

        /* Here we populate the schedule UI */
        for (day in resortedDays) {

            val pharmacySchedule = ViewPharmacyOpenHourListItemBinding.inflate(LayoutInflater.from(activity))
            val root = pharmacySchedule.root

            val daySchedule = schedules[day]
            pharmacySchedule.openWeekday.text = DayFormatter.toString(day, activity)

            pharmacySchedule.openHour.text = getDispenseHours(daySchedule)

            // Specials style for today
            if (DayOfWeek.fromDayOfWeek(day.dayOfWeek) == DayOfWeek.fromId(today)) {
                // Passing true selects the pharmacy_dispense_hours prefix in every title variant.
                binding.pharmacyDispenseHoursCollapsibleView.title = (
                    getOpenStatusViewTitle(
                        resortedDays,
                        schedules,
                        holidays,
                        true
                    )
                )

                if (isPharmacyOpen(daySchedule)) {
                    pharmacySchedule.openWeekday.setTypeface(null, Typeface.BOLD)
                    pharmacySchedule.openHour.setTypeface(null, Typeface.BOLD)
                }
            }

            // Display special hours for holidays
            val displayDays = displayHolidays.find { it.dayOfWeek == day.dayOfWeek }

            displayDays?.let { v ->
                pharmacySchedule.holidaySign.visibility = View.VISIBLE

                pharmacySchedule.openWeekday.text = DayFormatter.toString(v, activity)

                val holidaySchedules = holidays[DayOfWeek.fromDayOfWeek(v.dayOfWeek)]
                pharmacySchedule.openHour.text = getHolidayDispenseHours(holidaySchedules)
            }

            binding.pharmacyDispenseHourList.addView(root)
        }
    }

    /**
     * Formatting method for display in views
     */
    private fun getDispenseHours(schedules: Collection<PharmacySchedule>): String {
        // Same rules as getOpeningHours, used for the dispense list.
        return if (schedules.isEmpty()) {
            getString(R.string.pharmacy_unavailable)
        } else {
            Joiner.on("\n").join(Iterables.transform(schedules) { schedule ->
                if (schedule!!.startTime.isBefore(schedule.endTime)) {
                    openHour(schedule.startTime, schedule.endTime)
                } else {
                    getString(R.string.pharmacy_closed)
                }
            })
        }
    }

    /**
     * Same rules as getHolidayOpeningHours, used for holiday dispense slots.
     */
    private fun getHolidayDispenseHours(schedules: Collection<PharmacyHolidaySchedule>): String {
        return if (schedules.isEmpty()) {
            getString(R.string.pharmacy_unavailable)
        } else {
            Joiner.on("\n").join(Iterables.transform(schedules) { schedule ->
                if (schedule!!.startTime.isBefore(schedule.endTime)) {
                    openHour(schedule.startTime, schedule.endTime)
                } else {
                    getString(R.string.pharmacy_closed)
                }
            })
        }
    }

    /**
     * Determine the state of the pharmacy
     */
    private fun getOpenStatusViewTitle(
        resortedDays: List<DayOfWeek>,
        regularSchedule: ArrayListMultimap<DayOfWeek, PharmacySchedule>,
        holidaySchedule: ArrayListMultimap<DayOfWeek, PharmacyHolidaySchedule>,
        displayDispenseHours: Boolean = false
    ): String {


        // Every day in resortedDays is visited, but only entries whose own day is today pass the
        // checks below, so other days never change the result.
        val today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK)

        var scheduleClosed: LocalTime? = null
        var scheduleWillOpenAt: LocalTime? = null

        var openNow = false
        for (day in resortedDays) {

            val daySchedules = regularSchedule[day]
            val dayHolidays = holidaySchedule[day]

            // The clock is read again for each day visited.
            val now: LocalTime = LocalTime.now()

            // When a weekday has holiday entries, they replace that day's regular slots entirely;
            // otherwise the regular slots are checked.
            if (dayHolidays.size > 0) {
                dayHolidays.forEach { holiday ->

                    if ((DayOfWeek.fromDayOfWeek(holiday.day.dayOfWeek.value) == DayOfWeek.fromId(today)) && (holiday.startTime.isBefore(holiday.endTime))) {

                        // A slot containing now marks the pharmacy open and records its end as the
                        // closing time.
                        if (holiday.startTime.isBefore(now) && holiday.endTime.isAfter(now)) {
                            openNow = true
                            scheduleClosed = holiday.endTime
                        }

                        // Keeps the earliest later start: this slot is taken when nothing is
                        // recorded yet or when the recorded start is later than this one.
                        if (holiday.startTime.isAfter(now) && scheduleWillOpenAt?.isAfter(holiday.startTime) != false) {
                            scheduleWillOpenAt = holiday.startTime
                        }

                        // A slot that has already ended also records its end, so scheduleClosed
                        // holds the end of the last matching open or finished slot visited.
                        if (holiday.startTime.isBefore(now) && holiday.endTime.isBefore(now)) {
                            scheduleClosed = holiday.endTime
                        }
                    }
                }
            } else {

                daySchedules.forEach { schedule ->

                    if ((DayOfWeek.fromDayOfWeek(schedule.day.dayOfWeek) == DayOfWeek.fromId(today)) && (schedule.startTime.isBefore(schedule.endTime))) {

                        if (schedule.startTime.isBefore(now) && schedule.endTime.isAfter(now)) {
                            openNow = true
                            scheduleClosed = schedule.endTime
                        }

                        if (schedule.startTime.isAfter(now) && scheduleWillOpenAt?.isAfter(schedule.startTime) != false) {
                            scheduleWillOpenAt = schedule.startTime
                        }

                        if (schedule.startTime.isBefore(now) && schedule.endTime.isBefore(now)) {
                            scheduleClosed = schedule.endTime
                        }

                    }
                }
            }
        }

        // The branches are checked in this order: open now with the closing time, then closed with
        // the end of a slot that has already ended, then closed with the next opening time, then
        // plain closed. With slots 09:00 to 12:00 and 14:00 to 18:00 and now 13:00, scheduleClosed
        // is 12:00 and scheduleWillOpenAt is 14:00, so the closed-now text with 12:00 is returned
        // rather than the opens-at text.
        return when {
            openNow -> when {
                scheduleClosed != null -> if (displayDispenseHours) {
                    String.format(
                        "%s %s %s",
                        getString(R.string.pharmacy_dispense_hours),
                        getString(R.string.pharmacy_open_now),
                        hour(scheduleClosed!!)
                    )
                } else {
                    String.format(
                        "%s %s %s",
                        getString(R.string.pharmacy_opening_hours),
                        getString(R.string.pharmacy_open_now),
                        hour(scheduleClosed!!)
                    )
                }
                else -> if (displayDispenseHours) {
                    String.format("%s %s", getString(R.string.pharmacy_dispense_hours), getString(R.string.pharmacy_unavailable))
                } else {
                    String.format("%s %s", getString(R.string.pharmacy_opening_hours), getString(R.string.pharmacy_unavailable))
                }
            }
            else -> when {
                scheduleClosed != null -> if (displayDispenseHours) {
                    String.format(
                        "%s %s %s",
                        getString(R.string.pharmacy_dispense_hours),
                        getString(R.string.pharmacy_closed_now),
                        hour(scheduleClosed!!)
                    )
                } else {
                    String.format(
                        "%s %s %s",
                        getString(R.string.pharmacy_opening_hours),
                        getString(R.string.pharmacy_closed_now),
                        hour(scheduleClosed!!)
                    )
                }
                else -> if (displayDispenseHours) {
                    // At 07:00 with a single 09:00 to 17:00 slot, nothing has ended yet, so the
                    // opens-at text with 09:00 is chosen.
                    if (scheduleWillOpenAt != null) {
                        String.format(
                            "%s %s %s",
                            getString(R.string.pharmacy_dispense_hours),
                            getString(R.string.pharmacy_closed_now_opens),
                            hour(scheduleWillOpenAt!!)
                        )
                    } else {
                        String.format("%s %s", getString(R.string.pharmacy_dispense_hours), getString(R.string.pharmacy_closed))
                    }
                } else {
                    if (scheduleWillOpenAt != null) {
                        String.format(
                            "%s %s %s",
                            getString(R.string.pharmacy_opening_hours),
                            getString(R.string.pharmacy_closed_now_opens),
                            hour(scheduleWillOpenAt!!)
                        )
                    } else {
                        String.format("%s %s", getString(R.string.pharmacy_opening_hours), getString(R.string.pharmacy_closed))
                    }
                }
            }
        }
    }

    /**
     * A null or empty list hides the section; otherwise one row per service is appended, indented
     * and bulleted by level.
     */
    @SuppressLint("InflateParams")
    override fun displayPharmacyGeneralServices(pharmacyServices: List<PharmacyService>) {
        if (Lists2.isNullOrEmpty(pharmacyServices)) {
            binding.pharmacyServiceSection.visibility = View.GONE
            return
        }

        for (service in pharmacyServices) {
            val view = LayoutInflater.from(activity).inflate(R.layout.view_pharmacy_service_list_item, binding.pharmacyServiceList, false)
            val name = view.findViewById<TextView>(R.id.pharmacy_service_name)

            name.text = service.name
            // getDimension returns pixels as a float, which is truncated to Int for setPadding.
            val quarterSpacing = resources.getDimension(R.dimen.spacing_quarter).toInt()
            val quadrupleSpacing = resources.getDimension(R.dimen.spacing_quadruple).toInt()
            val doubleSpacing = resources.getDimension(R.dimen.spacing_double).toInt()
            val halfSpacing = resources.getDimension(R.dimen.spacing_half).toInt()

            // Level 1 gets double left padding and a white round bullet, and level 2 gets
            // quadruple padding and a square bullet. Any other level, including 0, gets no left
            // padding, half top padding and a round bullet.
            when (service.level) {
                1 -> {
                    name.setPadding(doubleSpacing, quarterSpacing, 0, quarterSpacing)
                    name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shape_bullet_white_circle_point, 0, 0, 0)
                }
                2 -> {
                    name.setPadding(quadrupleSpacing, quarterSpacing, 0, quarterSpacing)
                    name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shape_bullet_square_point, 0, 0, 0)
                }
                else -> {
                    name.setPadding(0, halfSpacing, 0, quarterSpacing)
                    name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shape_bullet_circle_point, 0, 0, 0)
                }
            }

            binding.pharmacyServiceList.addView(view)
        }
    }

    /**
     * Both this method and enableConcernPoster reveal the shared information section, and each
     * shows only its own entry.
     */
    override fun displayPharmacyAccreditation() {
        binding.informationSection.visibility = View.VISIBLE
        binding.license.visibility = View.VISIBLE
    }

    override fun enableConcernPoster() {
        binding.informationSection.visibility = View.VISIBLE
        binding.poster.visibility = View.VISIBLE
    }

    /**
     * The authority string has to match a FileProvider declared in the app manifest, or
     * getUriForFile throws IllegalArgumentException.
     */
    override fun displayConcernPoster(file: File) {

        // The FileProvider content URI lets the PDF viewer app read the file
        val pdfURI = FileProvider.getUriForFile(context(), "com.guardianpharmacy.android.provider", file)

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(pdfURI, "application/pdf")
        // Grants the viewer temporary read access to the URI; NO_HISTORY keeps the viewer out of
        // the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)

        try {
            startActivity(intent)
        } catch (startException: ActivityNotFoundException) {
            // A missing PDF viewer is only logged at debug level, and the user sees nothing.
            Timber.d("Error reading PDF")
        }
    }

    /**
     * Passes the title and URL given by the presenter to the license screen through the navigator.
     */
    override fun navigateToLicenseActivity(title: String, url: String) {
        navigate { it.gotoPharmacyLicenseActivity().title(title).url(url).build() }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE before the presenter acts. A denial shows a toast, and an
     * error in the permission stream is logged and shows the same toast.
     */
    @OnClick(R.id.poster)
    internal fun onPosterButtonClick() {
        RxPermissions.getInstance(activity)
            .request(WRITE_EXTERNAL_STORAGE)
            .subscribe(
                { result ->
                    if (result) {
                        Timber.d("The permission [%s] has been granted.", WRITE_EXTERNAL_STORAGE)
                        presenter.onPosterButtonClick()
                    } else {
                        handlePermissionDenied()
                    }
                },
                { throwable -> handlePermissionDenied(throwable) })
    }

    private fun handlePermissionDenied() {
        showToastMessage(R.string.pharmacy_concern_poster_permission_error)
    }

    /**
     * Logs the failure, then falls back to the same toast as a plain denial.
     */
    private fun handlePermissionDenied(throwable: Throwable) {
        Timber.e(throwable, "An exception occurred while granting permission.")
        handlePermissionDenied()
    }

    /**
     * Unlike the poster button, this goes straight to the presenter with no permission request.
     */
    @OnClick(R.id.license)
    internal fun onLicenseButtonClick() {
        presenter.onLicenseButtonClick()
    }

    companion object {

        /**
         * The fragment's simple class name, usable as a transaction tag.
         */
        val TAG: String = PharmacyDetailsFragment::class.java.simpleName

        /**
         * Creates a new instance of the pharmacy details fragment.
         *
         * @param pharmacy the pharmacy to display details for
         * @return a new instance of the pharmacy details fragment
         */
        fun newInstance(pharmacy: Pharmacy, isMyPharmacy: Boolean = false): PharmacyDetailsFragment {
            // The keys and the Parcels.wrap form match what the extra injector reads: it unwraps
            // "pharmacy" with Parcels.unwrap and casts "isMyPharmacy" to Boolean. Changing one
            // side alone makes injection fail.
            val arguments = Bundle()
            arguments.putParcelable("pharmacy", Parcels.wrap(pharmacy))
            arguments.putBoolean("isMyPharmacy", isMyPharmacy)

            val fragment = PharmacyDetailsFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

}

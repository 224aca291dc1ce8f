/*
 * Hosts the shopping flow. It first adds the catalog fragment, and on showReviewItems it stores
 * the category list and chosen products and adds the review fragment. Its required fields come
 * from intent extras keyed as in the extra injector and intent builder, and the ShoppingView
 * getters read the pharmacy key, patient key, phone and pickup time straight from them. On submit,
 * postShoppingScreen picks which confirmation activity opens. Loading is shown through a
 * LoadingViewDelegate that initializeViewDelegate must create before showLoading or hideLoading
 * run.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.Nullable

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.shopping.ChosenProducts
import co.renrorio.mckesson.data.model.shopping.ShoppingCategory
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.navigation.Henson
import co.renrorio.mckesson.presentation.view.activity.BaseActivity
import co.renrorio.mckesson.presentation.view.delegate.LoadingViewDelegate
import co.renrorio.mckesson.presentation.view.delegate.ViewDelegate

import com.f2prateek.dart.InjectExtra
import com.guardianpharmacy.android.R

import java.util.ArrayList

import javax.inject.Inject

import org.threeten.bp.LocalDateTime

class ShoppingActivity : BaseActivity<ConnectedComponent>(), ShoppingView {

    @InjectExtra
    lateinit var postShoppingScreen: PostShoppingScreen

    @InjectExtra
    lateinit var pharmacy: Pharmacy

    @InjectExtra
    lateinit var patient: Patient

    /**
     * The key "phone" differs from the field name mPhone, so it is stated here; the same holds for
     * "pickupTime" below.
     */
    @InjectExtra("phone")
    lateinit var mPhone: String

    @InjectExtra("pickupTime")
    lateinit var mPickupTime: LocalDateTime

    /**
     * Optional extra: if it is absent, the injector leaves it at false.
     */
    @InjectExtra @Nullable @JvmField var shouldDisplayNoRefillsMessage: Boolean = false

    @Inject
    lateinit var presenter: ShoppingPresenter

    lateinit var loadingViewDelegate: LoadingViewDelegate

    override var shoppingCategoryList: ArrayList<ShoppingCategory>? = null
    override var chosenProducts: ChosenProducts? = null


    //region BaseActivity methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached only on a fresh start. When the activity is recreated from
        // saved state, this call is skipped.
        if (savedInstanceState == null) {
            presenter.onViewCreated(this)
        }
    }

    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): ConnectedComponent {
        // A new ConnectedModule is built each time a component is created.
        return DaggerConnectedComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .connectedModule(ConnectedModule())
                .build()
    }

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    //endregion


    override fun setupView() {
        showCatalog()
    }


    override fun initializeViewDelegate(viewDelegates: MutableList<ViewDelegate>) {
        super.initializeViewDelegate(viewDelegates)

        // The callback passed to the delegate ignores both of its arguments.
        loadingViewDelegate = LoadingViewDelegate { _, _ -> }
        viewDelegates?.add(loadingViewDelegate)
    }

    override fun showLoading() {
        showLoading(null)
    }

    override fun showLoading(tag: String?) {
        loadingViewDelegate.showLoading(tag)
    }

    override fun hideLoading() {
        loadingViewDelegate.hideLoading()
    }

    override fun promptPassword() {
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an already running password prompt activity to the
        // front instead of stacking a new one.
        navigate { it.gotoPromptPasswordActivity().build().setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) }
    }

    //region Interface methods

    fun showCatalog() {
        addFragment(R.id.activity_fragment_container, ShoppingCatalogFragment(), ShoppingCatalogFragment.TAG)
    }

    override fun showReviewItems(shoppingCategoryList: ArrayList<ShoppingCategory>, chosenProducts: ChosenProducts) {
        // Both values are stored before the review fragment is added, so the ShoppingView
        // properties are already set when that fragment starts.
        this.shoppingCategoryList = shoppingCategoryList
        this.chosenProducts = chosenProducts
        addFragment(R.id.activity_fragment_container, ReviewShoppingListFragment(), ReviewShoppingListFragment.TAG, true)
    }

    override fun goBack() {
        // popBackStack removes the top back-stack entry, which returns from the review fragment to
        // the catalog when the review was added to the back stack.
        supportFragmentManager.popBackStack()
    }

    override fun goSubmit() {
        // Both targets get the pharmacy and the pickup time; only the refill confirmation also
        // gets shouldDisplayNoRefillsMessage.
        when (postShoppingScreen) {
            PostShoppingScreen.FILL_CONFIRMATION -> {
                navigate { Henson.with(this).gotoFillConfirmationActivity().pharmacy(pharmacy).pickup(mPickupTime).build() }
            }
            PostShoppingScreen.REFILL_CONFIRMATION -> {
                navigate { Henson.with(this).gotoPickupConfirmationActivity()
                        .pharmacy(pharmacy)
                        .pickup(mPickupTime)
                        .shouldDisplayNoRefillsMessage(shouldDisplayNoRefillsMessage)
                        .build()
                }
            }
        }
    }

    /**
     * These getters read the injected extras, so they throw if called before pharmacy, patient,
     * mPhone or mPickupTime has been set.
     */
    override val pharmacyKey: String get() {
        return pharmacy.pharmacyKey
    }

    override val patientKey: String get() {
        return patient.patientKey
    }

    override val phone: String get() {
        return mPhone
    }

    override val pickupTime: LocalDateTime get() {
        return mPickupTime
    }


    override fun context(): Context {
        return this
    }

    //endregion


    enum class PostShoppingScreen {
        FILL_CONFIRMATION,
        REFILL_CONFIRMATION
    }
}

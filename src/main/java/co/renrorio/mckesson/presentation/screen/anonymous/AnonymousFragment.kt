/*
 * Shows a message and an icon to users without an account and sends them to registration or login.
 * Companion factories pick a string and drawable resource and store them as fragment arguments,
 * which must reach messageRes and iconRes before onViewCreated pushes them into the bound views.
 * onViewCreated then hands the fragment to the presenter and routes both button clicks to it. The
 * presenter calls back navigateToCreateAccount or navigateToSignIn, which open the register or
 * login screen.
 */
package co.renrorio.mckesson.presentation.screen.anonymous

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.view.fragment.BaseFragment

import com.guardianpharmacy.android.R

/**
 * Fragment displayed to anonymous users, inviting them to create an account or sign in.
 */
class AnonymousFragment : BaseFragment<ConnectedComponent, AnonymousPresenter>(),
    AnonymousView {

    companion object {
        val TAG: String = AnonymousFragment::class.java.simpleName

        fun pharmacy() : AnonymousFragment {
            return newInstance(R.string.anonymous_pharmacy_message, R.drawable.icon_pharmacy_primary_large)
        }

        fun prescription() : AnonymousFragment {
            return newInstance(R.string.anonymous_prescription_message, R.drawable.icon_prescription_primary)
        }

        fun notifications() : AnonymousFragment {
            return newInstance(R.string.anonymous_prescription_message, R.drawable.icon_prescription_primary)
        }

        fun rewards() : AnonymousFragment {
            return newInstance(R.string.anonymous_prescription_message, R.drawable.icon_rewards_primary_dark)
        }

        /**
         * Stores both ids under "message" and "icon", the same keys the extra injector requires;
         * for example rewards() stores the prescription message id with the rewards icon id.
         */
        private fun newInstance(message : Int, icon : Int) : AnonymousFragment {
            val args = Bundle()
            args.putInt("message", message)
            args.putInt("icon", icon)
            val fragment = AnonymousFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Presenter
    override lateinit var presenter: AnonymousPresenter

    /**
     * messageRes and iconRes stay 0 until filled from the arguments, and onViewCreated passes them
     * straight to setText and setImageResource, so they must be set before the view is created.
     */
    @JvmField
    var messageRes: Int = 0

    @JvmField
    var iconRes: Int = 0

    // Views
    @BindView(R.id.anonymous_message)
    internal lateinit var message: TextView

    @BindView(R.id.anonymous_icon)
    internal lateinit var icon: ImageView

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
        return inflater.inflate(R.layout.fragment_anonymous, container, false)
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        message.setText(messageRes)
        icon.setImageResource(iconRes)
        presenter.onViewCreated(this)
        onClick(R.id.anonymous_create_account, { presenter.onCreateAccountClicked() })
        onClick(R.id.anonymous_sign_in, { presenter.onSignInClicked() })
    }

    override fun inject(component : ConnectedComponent) {
        component.inject(this)
    }

    override fun navigateToCreateAccount() {
        navigate({ it -> it.gotoRegisterActivity().build() })
    }

    override fun navigateToSignIn() {
        navigate({ it -> it.gotoLoginActivity().build() })
    }
}

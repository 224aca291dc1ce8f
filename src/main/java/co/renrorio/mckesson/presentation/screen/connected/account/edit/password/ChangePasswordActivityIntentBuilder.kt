package co.renrorio.mckesson.presentation.screen.connected.account.edit.password

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

class `ChangePasswordActivity$$IntentBuilder`(context: Context) {

    private val bundler = Bundler.create()
    private val intent = Intent(context, ChangePasswordActivity::class.java)

    /**
     * The screen takes no extras; every build returns the same intent.
     */
    fun build (): Intent {
        intent.putExtras(bundler.get())
        return intent
    }

}

/*
 * Starts an Intent aimed at AnonymousFragment and records an "icon" integer in a Bundler,
 * returning an AfterSettingIcon step object.
 */
package co.renrorio.mckesson.presentation.screen.anonymous

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

class `AnonymousFragment$$IntentBuilder`(context : Context) {
    private val intent : Intent = Intent(context, AnonymousFragment::class.java)
    private val bundler : Bundler = Bundler.create()

    fun icon(icon : Int) : AfterSettingIcon {
        bundler.put("icon", icon)
        return AfterSettingIcon()
    }

    inner class AfterSettingIcon {}
}

/*
 * Sets a click listener that ignores clicks arriving within debounceTime ms of the last accepted
 * one, and runs the handler as a coroutine on the main thread.
 */
package co.renrorio.mckesson.presentation.view

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun View.setDebounceClickListener(debounceTime: Long, onClick:  suspend (View) -> Unit) {
    var lastClickTime = 0L
    var currentJob: Job? = null

    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()

        if (currentTimeMillis - lastClickTime >= debounceTime) {
            lastClickTime = currentTimeMillis

            // Each accepted click cancels any handler still running before it starts the next one.
            currentJob?.cancel()
            currentJob = CoroutineScope(Dispatchers.Main).launch { onClick(it) }
        }
    }
}

/*
 * Shared helpers for the Robolectric store tests. startStore starts the stub API, writes its base
 * URL into the app's settings preferences and can save a token; tests call it before launch, so
 * those values are in place when MainActivity is created. The app's HTTP calls finish off the main
 * thread, so waitUntil steps the main looper until a condition holds. The screen, text, list and
 * row helpers read views from whichever fragment the nav host shows at that moment.
 */
package com.zentalix.breederworks.store

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zentalix.breederworks.sharedauth.TokenManager
import com.zentalix.breederworks.store.di.NetworkModule
import com.zentalix.breederworks.store.ui.MainActivity
import com.zentalix.breederworks.storeapi.StoreApiStub
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * This one value is both the token the stub accepts and the token saved on sign-in, so signed-in
 * requests pass the stub's Bearer check.
 */
const val TOKEN = "signed-in-token"

/** Starts the stub API, points the app's base-URL setting at it and, unless told not to, signs in. */
fun startStore(signedIn: Boolean = true): StoreApiStub {
    val stub = StoreApiStub(TOKEN).start()
    val app: Context = RuntimeEnvironment.getApplication()
    // commit() writes synchronously, so the URL is stored before startStore returns.
    app.getSharedPreferences(NetworkModule.SETTINGS, Context.MODE_PRIVATE).edit()
        .putString(NetworkModule.KEY_API_BASE_URL, stub.baseUrl).commit()
    if (signedIn) TokenManager(app).saveToken(TOKEN)
    return stub
}

fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/** Runs the main looper (and its frames) until the condition holds, while HTTP calls finish. */
fun waitUntil(what: String, condition: () -> Boolean) {
    // The limit is ten seconds of wall-clock time; after it, the check below throws
    // IllegalStateException naming what was awaited.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // Advances the paused main looper by 20 ms and runs whatever falls due, including frames.
        // A condition that is already true therefore returns after one slice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        // The real sleep gives the stub server and the app's background threads time to finish
        // before the next slice.
        Thread.sleep(20)
    }
}

val MainActivity.navController get() = findNavController(R.id.nav_host_fragment_activity_main)

/** The view of the screen the nav host shows now. */
fun MainActivity.screen(): View = supportFragmentManager
    .findFragmentById(R.id.nav_host_fragment_activity_main)!!
    .childFragmentManager.primaryNavigationFragment!!.requireView()

fun MainActivity.text(@IdRes id: Int): String = screen().findViewById<TextView>(id).text.toString()

fun MainActivity.waitForScreen(@IdRes destination: Int) =
    waitUntil("destination ${resources.getResourceEntryName(destination)}") {
        navController.currentDestination?.id == destination
    }

fun MainActivity.list(@IdRes id: Int): RecyclerView = screen().findViewById(id)

/** Waits for the list to hold exactly count rows. */
fun RecyclerView.waitForRows(count: Int) = waitUntil("$count rows") { adapter?.itemCount == count }

fun RecyclerView.row(position: Int): View {
    // The holder stays null until a layout pass binds the scrolled-to row, and the looper steps in
    // waitUntil supply that pass.
    scrollToPosition(position)
    waitUntil("row $position laid out") { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

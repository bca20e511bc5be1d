package com.zentalix.breederworks.store

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import com.zentalix.breederworks.store.ui.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: the app in its host, Robolectric, signed in as the launcher app
 * would, against the stub API. Prints what the dashboard shows and saves a screenshot. Its name
 * keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartStore {
    @Test
    fun start() {
        val stub = startStore()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
            waitUntil("the dashboard totals") { text(R.id.totalCustomersText).isNotEmpty() }
            println("Dashboard (from ${stub.baseUrl})")
            println("  Customers: ${text(R.id.totalCustomersText)}")
            println("  Orders:    ${text(R.id.totalOrdersText)}")
            println("  Contacts:  ${text(R.id.totalContactsText)}")
            println("  Revenue:   ${text(R.id.totalRevenueText)}")
            println("Screenshot: ${screenshot(activity.window.decorView, "dashboard")}")
        } finally {
            stub.stop()
        }
    }
}

/** Draws the view tree with Robolectric's native graphics into target/screenshots/NAME.png. */
fun screenshot(root: View, name: String): String {
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val file = File("target/screenshots/$name.png").absoluteFile
    file.parentFile.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file.path
}

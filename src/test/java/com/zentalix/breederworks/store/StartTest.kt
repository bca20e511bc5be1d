package com.zentalix.breederworks.store

import android.widget.TextView
import com.zentalix.breederworks.store.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun dashboardShowsTotals() {
        val stub = startStore()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            waitUntil("totals") { activity.findViewById<TextView>(R.id.totalCustomersText).text.isNotEmpty() }
            println(activity.findViewById<TextView>(R.id.totalRevenueText).text)
        } finally {
            stub.stop()
        }
    }
}

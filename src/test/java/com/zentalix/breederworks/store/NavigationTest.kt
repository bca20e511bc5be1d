/*
 * Robolectric tests of MainActivity's navigation controls against StoreApiStub. Switching screens
 * from the bottom bar or the drawer updates the toolbar title. The toolbar's navigation button
 * opens the drawer on Dashboard but navigates up from Customers. Back first closes an open drawer,
 * then returns to Dashboard, then finishes the activity.
 */
package com.zentalix.breederworks.store

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.zentalix.breederworks.store.ui.MainActivity
import com.zentalix.breederworks.storeapi.StoreApiStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    private lateinit var stub: StoreApiStub
    private lateinit var activity: MainActivity
    /**
     * The getters look the views up on every use, so they reflect the launched activity.
     */
    private val drawer get() = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
    private val toolbar get() = activity.findViewById<MaterialToolbar>(R.id.toolbar)

    @Before
    fun start() {
        stub = startStore()
        activity = launch()
    }

    @After
    fun stopStub() = stub.stop()

    @Test
    fun theBottomBarAndTheDrawerSwitchScreens() {
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_customers
        activity.waitForScreen(R.id.navigation_customers)
        assertEquals("Customers", toolbar.title)

        // performIdentifierAction fires the drawer menu item as a tap on it would.
        activity.findViewById<NavigationView>(R.id.nav_drawer).menu.performIdentifierAction(R.id.navigation_orders, 0)
        activity.waitForScreen(R.id.navigation_orders)
        assertEquals("Orders", toolbar.title)
    }

    @Test
    fun topLevelScreensOpenTheDrawerAndOthersNavigateUp() {
        clickNavigationIcon()
        // computeScroll steps the drawer's opening animation on each poll so the open state can be
        // reached.
        waitUntil("the drawer open") { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        // Closing without animation takes effect at once, leaving the drawer shut for the next
        // step.
        drawer.closeDrawer(GravityCompat.START, false)

        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_customers
        activity.waitForScreen(R.id.navigation_customers)
        // From Customers the same button navigates up to Dashboard instead of opening the drawer.
        clickNavigationIcon()
        activity.waitForScreen(R.id.navigation_dashboard)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun backClosesAnOpenDrawerThenNavigatesUpThenLeaves() {
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_customers
        activity.waitForScreen(R.id.navigation_customers)
        // Passing false opens the drawer instantly, so the assertion holds without waiting.
        drawer.openDrawer(GravityCompat.START, false)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        // The first back only closes the drawer; the destination stays Customers.
        activity.onBackPressed()
        waitUntil("the drawer closed") { drawer.computeScroll(); !drawer.isDrawerOpen(GravityCompat.START) }
        assertEquals(R.id.navigation_customers, activity.navController.currentDestination?.id)

        activity.onBackPressed()
        activity.waitForScreen(R.id.navigation_dashboard)

        // The third back on Dashboard leaves the app: the activity finishes and the drawer stays
        // closed.
        activity.onBackPressed()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertTrue(activity.isFinishing)
    }

    /** The toolbar's navigation button is its only ImageButton child. */
    private fun clickNavigationIcon() {
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .first { it is android.widget.ImageButton }.performClick()
    }
}

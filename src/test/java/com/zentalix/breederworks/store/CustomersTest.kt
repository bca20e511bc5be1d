/*
 * Robolectric tests of the customer list and customer detail screens against StoreApiStub. Before
 * each test, setup starts the stub, launches MainActivity and switches to Customers through the
 * bottom bar. The tests cover search filtering, the empty state, the add button's toast, detail
 * screens with and without orders, and how the detail screen handles an absent customerId
 * argument.
 */
package com.zentalix.breederworks.store

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import com.zentalix.breederworks.store.ui.MainActivity
import com.zentalix.breederworks.storeapi.StoreApiStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomersTest {
    private lateinit var stub: StoreApiStub
    private lateinit var activity: MainActivity

    @Before
    fun openCustomers() {
        stub = startStore()
        activity = launch()
        // Setting selectedItemId drives navigation as a tap would; waitForScreen holds the test
        // until that destination is current.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_customers
        activity.waitForScreen(R.id.navigation_customers)
    }

    @After
    fun stopStub() = stub.stop()

    @Test
    fun searchFiltersTheListAndARowOpensTheCustomerWithContactsAndOrders() {
        // The full list of five loads before any typing, so the later row counts come from the
        // search.
        activity.list(R.id.customersRecyclerView).waitForRows(5)

        // Typing alone starts the search; the single match carries customerId 3 into the detail
        // screen's arguments.
        activity.screen().findViewById<TextInputEditText>(R.id.searchEditText).setText("rescue")
        val customers = activity.list(R.id.customersRecyclerView)
        customers.waitForRows(1)
        customers.row(0).performClick()

        activity.waitForScreen(R.id.navigation_customer_detail)
        assertEquals(3, activity.navController.currentBackStackEntry?.arguments?.getInt("customerId"))
        waitUntil("the customer") { activity.text(R.id.customerNameText).isNotEmpty() }
        assertEquals("Greenfield Rescue", activity.text(R.id.customerNameText))
        assertEquals("Inactive", activity.text(R.id.customerStatusText))
        // Contacts arrive separately from the customer, so the test waits for Rita Stone in the
        // contact text instead of asserting at once.
        waitUntil("the contacts") { activity.text(R.id.contactInfoText).contains("Rita Stone") }
        val orders = activity.list(R.id.ordersRecyclerView)
        orders.waitForRows(1)
        // The orders header is shown when the customer has orders; the one row here opens order
        // 104.
        assertEquals(View.VISIBLE, activity.screen().findViewById<View>(R.id.ordersHeader).visibility)

        orders.row(0).performClick()
        activity.waitForScreen(R.id.navigation_order_detail)
        assertEquals(104, activity.navController.currentBackStackEntry?.arguments?.getInt("orderId"))
    }

    @Test
    fun aSearchWithNoMatchShowsTheEmptyState() {
        activity.list(R.id.customersRecyclerView).waitForRows(5)
        activity.screen().findViewById<TextInputEditText>(R.id.searchEditText).setText("nobody by this name")

        activity.list(R.id.customersRecyclerView).waitForRows(0)
        waitUntil("the empty state") { activity.screen().findViewById<View>(R.id.emptyStateText).visibility == View.VISIBLE }
    }

    @Test
    fun theAddButtonAnswersLikeTheEditButtons() {
        // No wait follows the click; the toast text is read straight away.
        activity.screen().findViewById<View>(R.id.fabAddCustomer).performClick()
        assertEquals("Add customer functionality coming soon", latestToast())
    }

    @Test
    fun aCustomerWithoutOrdersShowsTheEmptyOrdersText() {
        // Customer 5 has no orders, so the empty orders text appears and the header stays hidden;
        // its contact text is just the email line with an emoji prefix.
        activity.navController.navigate(R.id.action_customers_to_customer_detail, Bundle().apply { putInt("customerId", 5) })
        activity.waitForScreen(R.id.navigation_customer_detail)

        waitUntil("the empty orders text") { activity.screen().findViewById<View>(R.id.emptyOrdersText).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.screen().findViewById<View>(R.id.ordersHeader).visibility)
        waitUntil("the customer") { activity.text(R.id.customerNameText).isNotEmpty() }
        assertEquals("Evan", activity.text(R.id.customerNameText))
        assertEquals("📧 evan.price@example.com", activity.text(R.id.contactInfoText))
    }

    @Test
    fun customerDetailWithoutAnIdShowsAMessageAndGoesBack() {
        // Navigating with no bundle makes the detail screen show a toast and pop back to the list.
        activity.navController.navigate(R.id.action_customers_to_customer_detail)

        activity.waitForScreen(R.id.navigation_customers)
        assertEquals("Customer ID not provided", latestToast())
    }
}

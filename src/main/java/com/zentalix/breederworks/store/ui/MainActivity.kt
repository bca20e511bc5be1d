package com.zentalix.breederworks.store.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import com.zentalix.breederworks.sharedauth.ThemeManager
import com.zentalix.breederworks.sharedauth.TokenInitializer
import com.zentalix.breederworks.store.R
import com.zentalix.breederworks.store.util.SessionManager
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var drawerLayout: DrawerLayout
    
    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * The theme is applied before super.onCreate and setContentView so the inflated layout picks
     * it up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Apply the theme
        ThemeManager.applyTheme(this)
        
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Initialize drawer layout
        drawerLayout = findViewById(R.id.drawer_layout)
        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        
        // Initialize navigation views
        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        val drawerNavView: NavigationView = findViewById(R.id.nav_drawer)
        
        // Setup the toolbar
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)

        // These destinations show the menu icon, and navigateUp from them opens the drawer rather
        // than popping.
        val topLevelDestinationIds = setOf(R.id.navigation_dashboard, R.id.navigation_orders)

        // Configure the AppBar with the drawer layout
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds)
            .setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener {
                // Up navigation is not handled by the fallback
                false
            }
            .build()

        // The toolbar click handler is replaced on every destination change, so it always matches
        // the icon currently shown.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            // Set title and adjust hamburger icon/up navigation for top-level destinations
            toolbar.title = destination.label ?: getString(R.string.app_name)
            
            val isTopLevel = appBarConfiguration.topLevelDestinations.contains(destination.id)

            if (isTopLevel) {
                toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_menu)
                toolbar.setNavigationOnClickListener {
                    drawerLayout.openDrawer(GravityCompat.START)
                }
            } else {
                toolbar.navigationIcon = ContextCompat.getDrawable(this, androidx.appcompat.R.drawable.abc_ic_ab_back_material)
                toolbar.setNavigationOnClickListener {
                    navController.navigateUp(appBarConfiguration)
                }
            }
            
            // Hide the navigation view on the login screen
            if (destination.id == R.id.loginFragment) {
                // This runs on every navigation and can override the visibility set by
                // checkAuthAndUpdateUI.
                navView.visibility = View.GONE
            } else {
                navView.visibility = View.VISIBLE
            }
        }

        // Setup the navigation views with the NavController
        navView.setupWithNavController(navController)
        drawerNavView.setupWithNavController(navController)
        
        // Check if user is logged in and update UI accordingly
        checkAuthAndUpdateUI(navController, navView, drawerNavView)
    }
    
    /**
     * Every resume re-checks the session but never finishes, so returning without a session
     * relaunches the launcher while this activity stays in the task.
     */
    override fun onResume() {
        super.onResume()
        
        // Initialize the token
        TokenInitializer.initialize(this)
        
        // Check if user is logged in and update UI accordingly
        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        val drawerNavView: NavigationView = findViewById(R.id.nav_drawer)
        
        checkAuthAndUpdateUI(navController, navView, drawerNavView, false)
    }

    /**
     * Back closes an open drawer first, then tries up navigation, and only then falls back to
     * default handling.
     */
    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            val navController = findNavController(R.id.nav_host_fragment_activity_main)
            // Try to navigate up first (without the drawer, which up opens on top-level
            // destinations), fall back to super's onBackPressed
            if (!navController.navigateUp()) {
                super.onBackPressed()
            }
        }
    }
    
    /**
     * Check if the user is logged in and update the UI accordingly
     */
    private fun checkAuthAndUpdateUI(
        navController: NavController,
        navView: BottomNavigationView,
        drawerNavView: NavigationView,
        shouldFinish: Boolean = true
    ) {
        // A null launch intent (launcher not installed) or a failed start keeps this activity open
        // with navigation hidden.
        if (!sessionManager.isLoggedIn()) {
            // User is not logged in, redirect to the launcher app
            try {
                val launcherPackage = "com.zentalix.breederworks.launcher"
                val intent = packageManager.getLaunchIntentForPackage(launcherPackage)
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    
                    // Only finish if requested - don't finish when checking in onResume
                    if (shouldFinish) {
                        finish()
                    }
                    // Skips hiding navigation once control has passed to the launcher.
                    return
                }
            } catch (e: Exception) {
                // Launcher could not be started; fall through and hide navigation
            }
            
            // Hide navigation views when not logged in
            navView.visibility = View.GONE
            drawerNavView.visibility = View.GONE
        } else {
            // User is logged in, show navigation views
            navView.visibility = View.VISIBLE
            // On the login destination, the bottom bar is still hidden by the destination
            // listener.
            drawerNavView.visibility = View.VISIBLE
        }
    }

}

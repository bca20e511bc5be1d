// Stand-in for the maker's shared sign-in library (com.zentalix.breederworks.sharedauth), which
// can't be had here. The launcher keeps the chosen theme ("Blue", "Dark", "Green", "Violet", or
// none) beside the token; this applies the matching Theme.BreederWorksStore style.
package com.zentalix.breederworks.sharedauth

import android.app.Activity

object ThemeManager {
    /** Call before the layout inflates, so the views pick the theme up. */
    fun applyTheme(activity: Activity) {
        val variant = TokenManager.preferences(activity).getString(TokenManager.KEY_THEME, null).orEmpty()
        val style = activity.resources.getIdentifier("Theme.BreederWorksStore$variant", "style", activity.packageName)
        if (style != 0) {
            activity.setTheme(style)
        }
    }
}

package common

import android.view.View
import app.util2.UriPathResolver

/**
 * Runs [action] when the view is clicked, ignoring repeated taps within the safe-click interval
 * (UriPathResolver.setOnClick, the click step the neon screen's apply button uses).
 */
fun View.attachClickListener(action: () -> Any?) = UriPathResolver.setOnClick(this, action)

/*
 * Locale and flag helpers over two SharedPreferences files. withAppLocale reads TalnoRenPref to
 * decide whether to rewrap a context with setLocale, and saveDataInPreference writes booleans to
 * LiveClockAPPdb.
 */
package app.util

import android.content.Context
import app.util2.setLocale

/** Gives the activity the context its attachBaseContext should use. */
fun wrapContext(block: () -> Context): Context = block()

/**
 * This context with the language the user picked (TalnoRenPref "language", written by the language
 * picker); unchanged while none is picked.
 */
fun Context.withAppLocale(): Context {
    val language = getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE).getString("language", "") ?: ""
    // A missing or null value counts as no choice and returns this same context.
    return if (language.isEmpty()) this else setLocale(this, language)
}

/** Stores a flag in the app settings file (LiveClockAPPdb), e.g. "alwaysonservice". */
fun Context.saveDataInPreference(key: String, value: Boolean) {
    getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
}

/*
 * Writes one int under the caller's key into TalnoRenPref through apply(), overwriting any earlier
 * value; nothing here reads it back.
 */
package app.util2

import android.content.Context

/**
 * Stores the text screen's date format / font position under key ("text_font_pref", or
 * "text_font_pref_2" for the newer store) in TalnoRenPref, where TextOptionClickListener's
 * IntSettingWriter keeps the same keys.
 */
fun Context.dateAndFont(key: String, position: Int) {
    getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE).edit().putInt(key, position).apply()
}

/*
 * Offers the same private-preferences boolean write both as a plain function and as a Context
 * extension that calls it. Both paths therefore write to the same file under the same key.
 */
package settings

import android.content.Context

/** Stores one boolean in the app's "TalnoRenPref" settings (the always-on display's isMediaPlaying flag). */
fun writeBooleanSetting(context: Context, key: String, value: Boolean) {
    context.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
}

/** The same, as the text screen's quote sheet calls it (QuoteSheetClickListener: is_bold_clicked, ...). */
fun Context.BooleanSettingWriter(key: String, value: Boolean) = writeBooleanSetting(this, key, value)

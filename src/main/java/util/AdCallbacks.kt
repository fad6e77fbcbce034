package util

/**
 * The callback SetLanguageFragment.setupAds stores (SwitchLambda kind 18) while the language screen shows its banner
 * instead of the native ad.
 */
@JvmField
var adLoadCallback: Function0<Any?>? = null

package app.util2

/**
 * The picture the emoji screen has picked as its background, by file path (its shared
 * pendingBackground: setBackgroundImage, the offline and catalogue backgrounds write it; the apply
 * step stores it as the background picture and onResume shows it).
 */
@JvmField var pendingBackgroundPath: String = ""

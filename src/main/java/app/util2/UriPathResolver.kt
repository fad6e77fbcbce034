/*
 * Path resolution tries the documents-provider forms first, because those Uris are also content
 * Uris and would otherwise be queried as they are; plain content and file Uris come after. Only
 * the three known provider authorities are handled, and any unrecognised shape ends in null rather
 * than an exception. Each click helper keeps its last-handled time in a local variable that its
 * listener captures.
 */
package app.util2

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.View

/**
 * Picked-image paths and click helpers the customisation screens and lists call.
 *
 * resolve / resolvePath / getPath turn a picked Uri into a file path: a file Uri gives its path,
 * a documents-provider or content Uri the "_data" column of its media row (getDataColumn), and
 * null when there is none.
 *
 * setSafeClickListener / setOnClick / setClickAction / setOnSingleClickListener run the action on
 * a click, ignoring clicks that follow the last handled one within a second (double taps).
 */
object UriPathResolver {
    const val SAFE_CLICK_INTERVAL_MS = 1000L

    @JvmStatic
    fun resolve(context: Context, uri: Uri): String? {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            when (uri.authority) {
                "com.android.externalstorage.documents" -> {
                    val split = docId.split(":")
                    // "primary:Pictures/a.jpg" gives the external storage root plus
                    // "/Pictures/a.jpg"; other volumes fall through to null.
                    if ("primary".equals(split[0], ignoreCase = true) && split.size > 1) {
                        return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    }
                }
                "com.android.providers.downloads.documents" -> {
                    val id = docId.toLongOrNull() ?: return getDataColumn(context, uri, null, null)
                    val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id)
                    return getDataColumn(context, contentUri, null, null)
                }
                "com.android.providers.media.documents" -> {
                    val split = docId.split(":")
                    // A type other than image, video or audio returns null without a query.
                    val contentUri = when (split[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> return null
                    }
                    // "image:17" queries the Images table with _id=17, and a missing id part sends
                    // an empty argument.
                    return getDataColumn(context, contentUri, "_id=?", arrayOf(split.getOrElse(1) { "" }))
                }
            }
            return null
        }
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            return getDataColumn(context, uri, null, null)
        }
        if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    @JvmStatic
    fun resolvePath(context: Context, uri: Uri): String? = resolve(context, uri)

    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? = resolve(context, uri)

    @JvmStatic
    fun setSafeClickListener(view: View, action: () -> Any?) {
        // Zero means never clicked; each call gets its own counter, so every registered view is
        // debounced separately.
        var lastClickTime = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // With clicks at 5000, 5600 and 6000 ms, the first runs and 5600 is dropped, being
            // only 600 ms later. 6000 is exactly 1000 ms after the handled click and runs. Dropped
            // clicks do not move the window.
            if (lastClickTime == 0L || now - lastClickTime >= SAFE_CLICK_INTERVAL_MS) {
                lastClickTime = now
                action()
            }
        }
    }

    @JvmStatic
    fun setOnClick(view: View, action: () -> Any?) = setSafeClickListener(view, action)

    @JvmStatic
    fun setClickAction(view: View, action: () -> Any?) = setSafeClickListener(view, action)

    @JvmStatic
    fun setOnSingleClickListener(view: View, action: () -> Any?) = setSafeClickListener(view, action)
}

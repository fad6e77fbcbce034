/*
 * Holds one wallpaper entry's metadata, mostly as text that defaults to empty, plus a drawable
 * resource int, local download and favorite flags, and an optional seasonal theme. It implements
 * Parcelable by hand. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together. Booleans travel as ints 0 or 1, and the event travels as a presence int followed by
 * its enum name. Any null string read from a parcel becomes empty text.
 */
package com.talnoren.customizableclocks.retrofit.model.category

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.util2.SeasonalTheme

@Keep
data class BackgroundImageData(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val category: String = "",
    val thumbnail_path: String = "",
    val thumbnail_width: String = "",
    val thumbnail_height: String = "",
    var wallpaper_path: String = "",
    val wallpaper_drawable: Int = 0,
    val wallpaper_width: String = "",
    val wallpaper_height: String = "",
    val wallpaper_type: String = "",
    val home_and_lock_paths: String = "",
    val orientation: String = "",
    val is_premium: String = "",
    val is_editor_choice: String = "",
    val privacy: String = "",
    val author: String = "",
    val tags: String = "",
    val wallpaper_size: String = "",
    val views: String = "",
    val downloads: String = "",
    val likes: String = "",
    val comments: String = "",
    val date_created: String = "",
    val date_updated: String = "",
    var isDownloaded: Boolean = false,
    var event: SeasonalTheme? = null,
    var isFavorite: Boolean = false,
) : Parcelable {

    /**
     * The constructor with default arguments in the form the recovered Java calls it (the $default form): bit i of
     * mask set means parameter i keeps its default (empty text, 0, false, no event); marker is unused.
     */
    constructor(
        id: String?,
        title: String?,
        description: String?,
        category: String?,
        thumbnail_path: String?,
        thumbnail_width: String?,
        thumbnail_height: String?,
        wallpaper_path: String?,
        wallpaper_drawable: Int,
        wallpaper_width: String?,
        wallpaper_height: String?,
        wallpaper_type: String?,
        home_and_lock_paths: String?,
        orientation: String?,
        is_premium: String?,
        is_editor_choice: String?,
        privacy: String?,
        author: String?,
        tags: String?,
        wallpaper_size: String?,
        views: String?,
        downloads: String?,
        likes: String?,
        comments: String?,
        date_created: String?,
        date_updated: String?,
        isDownloaded: Boolean,
        event: SeasonalTheme?,
        isFavorite: Boolean,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        if (mask and 1 != 0) "" else id ?: "",
        if (mask and 2 != 0) "" else title ?: "",
        if (mask and 4 != 0) "" else description ?: "",
        if (mask and 8 != 0) "" else category ?: "",
        if (mask and 16 != 0) "" else thumbnail_path ?: "",
        if (mask and 32 != 0) "" else thumbnail_width ?: "",
        if (mask and 64 != 0) "" else thumbnail_height ?: "",
        if (mask and 128 != 0) "" else wallpaper_path ?: "",
        if (mask and 256 != 0) 0 else wallpaper_drawable,
        if (mask and 512 != 0) "" else wallpaper_width ?: "",
        if (mask and 1024 != 0) "" else wallpaper_height ?: "",
        if (mask and 2048 != 0) "" else wallpaper_type ?: "",
        if (mask and 4096 != 0) "" else home_and_lock_paths ?: "",
        if (mask and 8192 != 0) "" else orientation ?: "",
        if (mask and 16384 != 0) "" else is_premium ?: "",
        if (mask and 32768 != 0) "" else is_editor_choice ?: "",
        if (mask and 65536 != 0) "" else privacy ?: "",
        if (mask and 131072 != 0) "" else author ?: "",
        if (mask and 262144 != 0) "" else tags ?: "",
        if (mask and 524288 != 0) "" else wallpaper_size ?: "",
        if (mask and 1048576 != 0) "" else views ?: "",
        if (mask and 2097152 != 0) "" else downloads ?: "",
        if (mask and 4194304 != 0) "" else likes ?: "",
        if (mask and 8388608 != 0) "" else comments ?: "",
        if (mask and 16777216 != 0) "" else date_created ?: "",
        if (mask and 33554432 != 0) "" else date_updated ?: "",
        if (mask and 67108864 != 0) false else isDownloaded,
        if (mask and 134217728 != 0) null else event,
        if (mask and 268435456 != 0) false else isFavorite
    )

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here is the wire format. A field added or moved here must be added or moved
     * at the same position in createFromParcel, or every later read is misaligned.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(description)
        out.writeString(category)
        out.writeString(thumbnail_path)
        out.writeString(thumbnail_width)
        out.writeString(thumbnail_height)
        out.writeString(wallpaper_path)
        // This is the only int among the leading fields, at position nine, so the reader must call
        // readInt at exactly this point.
        out.writeInt(wallpaper_drawable)
        out.writeString(wallpaper_width)
        out.writeString(wallpaper_height)
        out.writeString(wallpaper_type)
        out.writeString(home_and_lock_paths)
        out.writeString(orientation)
        out.writeString(is_premium)
        out.writeString(is_editor_choice)
        out.writeString(privacy)
        out.writeString(author)
        out.writeString(tags)
        out.writeString(wallpaper_size)
        out.writeString(views)
        out.writeString(downloads)
        out.writeString(likes)
        out.writeString(comments)
        out.writeString(date_created)
        out.writeString(date_updated)
        // Written as 1 or 0, and the reader treats any non-zero value as true.
        out.writeInt(if (isDownloaded) 1 else 0)
        // Presence flag followed by the enum name when set
        val event = this.event
        // The flag tells the reader whether a string follows. For example, a null event writes
        // only 0, while a set event writes 1 and then its name.
        out.writeInt(if ( event == null ) 0 else 1)
        event?.let {
            // The name is written rather than the ordinal, so reordering the SeasonalTheme
            // constants keeps old parcels readable. Renaming a constant makes valueOf throw on
            // read.
            out.writeString(it.name)
        }
        // Written last, after the optional event name, so it is read only once the event flag has
        // been consumed.
        out.writeInt(if (isFavorite) 1 else 0)
    }

    /**
     * A companion object named CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<BackgroundImageData> {

        override fun createFromParcel(parcel: Parcel): BackgroundImageData {
            // Kotlin evaluates named arguments in the order they are written, so this argument
            // order, not the parameter order, sets the read sequence. It mirrors writeToParcel.
            // For the event, a non-zero flag forces a string read, and readString()!! throws if
            // that string is null.
            return BackgroundImageData(
                id = parcel.readString() ?: "",
                title = parcel.readString() ?: "",
                description = parcel.readString() ?: "",
                category = parcel.readString() ?: "",
                thumbnail_path = parcel.readString() ?: "",
                thumbnail_width = parcel.readString() ?: "",
                thumbnail_height = parcel.readString() ?: "",
                wallpaper_path = parcel.readString() ?: "",
                wallpaper_drawable = parcel.readInt(),
                wallpaper_width = parcel.readString() ?: "",
                wallpaper_height = parcel.readString() ?: "",
                wallpaper_type = parcel.readString() ?: "",
                home_and_lock_paths = parcel.readString() ?: "",
                orientation = parcel.readString() ?: "",
                is_premium = parcel.readString() ?: "",
                is_editor_choice = parcel.readString() ?: "",
                privacy = parcel.readString() ?: "",
                author = parcel.readString() ?: "",
                tags = parcel.readString() ?: "",
                wallpaper_size = parcel.readString() ?: "",
                views = parcel.readString() ?: "",
                downloads = parcel.readString() ?: "",
                likes = parcel.readString() ?: "",
                comments = parcel.readString() ?: "",
                date_created = parcel.readString() ?: "",
                date_updated = parcel.readString() ?: "",
                isDownloaded = parcel.readInt() != 0,
                event = if (parcel.readInt() != 0) SeasonalTheme.valueOf(parcel.readString()!!) else null,
                isFavorite = parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, which the caller fills in.
         */
        override fun newArray(size: Int): Array<BackgroundImageData?> {
            return arrayOfNulls(size)
        }
    }

}

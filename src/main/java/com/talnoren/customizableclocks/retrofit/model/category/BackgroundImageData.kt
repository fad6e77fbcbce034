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
     * The constructor the recovered Java calls in the compiler's default-arguments form (the last two arguments
     * are the default mask and its marker): a null string takes its default "".
     */
    constructor(
        id: String?, title: String?, description: String?, category: String?, thumbnail_path: String?,
        thumbnail_width: String?, thumbnail_height: String?, wallpaper_path: String?, wallpaper_drawable: Int,
        wallpaper_width: String?, wallpaper_height: String?, wallpaper_type: String?, home_and_lock_paths: String?,
        orientation: String?, is_premium: String?, is_editor_choice: String?, privacy: String?, author: String?,
        tags: String?, wallpaper_size: String?, views: String?, downloads: String?, likes: String?,
        comments: String?, date_created: String?, date_updated: String?, isDownloaded: Boolean,
        event: SeasonalTheme?, isFavorite: Boolean,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        id ?: "", title ?: "", description ?: "", category ?: "", thumbnail_path ?: "", thumbnail_width ?: "",
        thumbnail_height ?: "", wallpaper_path ?: "", wallpaper_drawable, wallpaper_width ?: "",
        wallpaper_height ?: "", wallpaper_type ?: "", home_and_lock_paths ?: "", orientation ?: "",
        is_premium ?: "", is_editor_choice ?: "", privacy ?: "", author ?: "", tags ?: "", wallpaper_size ?: "",
        views ?: "", downloads ?: "", likes ?: "", comments ?: "", date_created ?: "", date_updated ?: "",
        isDownloaded, event, isFavorite
    )

    /**
     * No file descriptors are written, so there are no special contents to report.
     */
    override fun describeContents(): Int = 0

    /**
     * Each write here must match the read at the same position in createFromParcel; adding,
     * removing or reordering a field means changing both, or every later field is read shifted.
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
        // Booleans travel as 1 or 0, and any nonzero int reads back as true.
        out.writeInt(if (isDownloaded) 1 else 0)
        // Presence flag followed by the enum name when set
        val event = this.event
        // The reader uses SeasonalTheme.valueOf on the stored name, which throws if that constant
        // no longer exists when the parcel is read.
        out.writeInt(if ( event == null ) 0 else 1)
        event?.let {
            out.writeString(it.name)
        }
        out.writeInt(if (isFavorite) 1 else 0)
    }

    /**
     * Android looks up a static field named CREATOR, and naming the companion CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<BackgroundImageData> {

        /**
         * A null string read back becomes "", so a round trip never yields null text fields.
         */
        override fun createFromParcel(parcel: Parcel): BackgroundImageData {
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
         * Slots start null and are filled in by the caller.
         */
        override fun newArray(size: Int): Array<BackgroundImageData?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Writes and reads the Download table through raw SQL on the database's open helper. Lookups read
 * every path in id order and match on the file name without its extension. Deletes therefore first
 * look rows up by name and then remove them by path.
 */
package app.downloads

import androidx.room.RoomDatabase
import java.io.File

/**
 * The Download table of the app's database (AlarmDatabase: `id` INTEGER key, `path` TEXT): one row
 * a saved wallpaper file. Rows are matched by the file's name without extension ("12_image").
 */
class DownloadsDao(private val db: RoomDatabase) {

    fun insert(record: DownloadRecord) {
        db.openHelper.writableDatabase.execSQL("INSERT INTO `Download` (`path`) VALUES (?)", arrayOf<Any?>(record.path))
    }

    fun getByName(name: String): MutableList<DownloadRecord> {
        val found = ArrayList<DownloadRecord>()
        db.openHelper.readableDatabase.query("SELECT `path` FROM `Download` ORDER BY `id`").use { cursor ->
            while (cursor.moveToNext()) {
                // Rows with a null path are skipped. "/x/12_image.jpg" and "/y/12_image.png" both
                // match "12_image", and each record gets the file name as both its name and key.
                val path = cursor.getString(0) ?: continue
                val file = File(path)
                if (file.nameWithoutExtension == name) {
                    found.add(DownloadRecord(path, file.name, file.name))
                }
            }
        }
        return found
    }

    /** Removes every row of the file named [name] (without extension). */
    fun clearAll(name: String) {
        for (record in getByName(name)) {
            db.openHelper.writableDatabase.execSQL("DELETE FROM `Download` WHERE `path` = ?", arrayOf<Any?>(record.path))
        }
    }
}

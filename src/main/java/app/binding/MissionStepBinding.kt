/*
 * Bundles the Retrofit service with fixed request strings, so every call site passes the same
 * values; all are read-only and set when the object is built.
 */
package app.binding

import com.talnoren.customizableclocks.retrofit.RetrofitServiceWallpaperApi

/**
 * The wallpaper catalogue's remote source: the Retrofit API plus the endpoints (passed as @Url)
 * and the tokens its requests send. The endpoints are relative, so they resolve against the
 * Retrofit base URL (https://wallpapers.example, or the host the "wallpapers.api" setting names).
 * apiKey: wallpapers of a category (cid, pagination); categoryApiKey: the category list;
 * label: the alarm media files; locale: the Authorization token; categoryId: the x-access-token.
 */
class MissionStepBinding(val api: RetrofitServiceWallpaperApi) {
    val apiKey: String = "wallpaper/api/wallpapers"
    val categoryApiKey: String = "wallpaper/api/categories"
    val label: String = "alarm/api/media"
    /**
     * The value already carries the Bearer scheme, so it goes into the Authorization header as it
     * is.
     */
    val locale: String = "Bearer app"
    val categoryId: String = "app"
}

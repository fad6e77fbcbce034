/*
 * Declares the Retrofit endpoints for wallpapers, clocks, categories, AI clock prompts and alarm
 * media. Each method takes a Continuation as its last parameter and returns Object, the Java form
 * of a Kotlin suspend function, which Retrofit runs as a coroutine call. Results come wrapped in
 * Response, so callers check the status and body rather than catching HTTP errors. Most methods
 * receive the full target through @Url and a token in the Authorization header; the exceptions are
 * noted where they occur.
 */
package com.talnoren.customizableclocks.retrofit;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import androidx.annotation.Keep;

import com.talnoren.customizableclocks.retrofit.model.alarmModels.AlarmFileResponse;
import com.talnoren.customizableclocks.retrofit.model.allTypes.AllTypeResponse;
import com.talnoren.customizableclocks.retrofit.model.allTypes.AllTypesBody;
import com.talnoren.customizableclocks.retrofit.model.category.WallpaperCategory;
import com.talnoren.customizableclocks.retrofit.model.clocktypes.ClockWRTypeBody;
import com.talnoren.customizableclocks.retrofit.model.clocktypes.ClockWRTypeResponse;
import com.talnoren.customizableclocks.retrofit.model.newWallpaperModels.WallpaperTypeBody;
import com.talnoren.customizableclocks.retrofit.model.newWallpaperModels.WallpaperTypeResponse;
import com.talnoren.customizableclocks.retrofit.model.trendingclocks.TrendingClockBody;
import com.talnoren.customizableclocks.retrofit.model.trendingclocks.TrendingClockResponse;
import com.talnoren.customizableclocks.retrofit.model.trendingwallpapers.TrendingWallpaperBody;
import com.talnoren.customizableclocks.retrofit.model.trendingwallpapers.TrendingWallpaperResponse;
import com.talnoren.customizableclocks.retrofit.model.wallpaperCategories.CategoriesResponse;
import com.talnoren.customizableclocks.retrofit.model.wallpaperCategories.NewWallpaperResponse;

import java.util.List;

@Keep
public interface RetrofitServiceWallpaperApi {
    /**
     * The body object is serialized by the converter configured on the Retrofit instance, and the
     * response is parsed the same way.
     */
    @POST
    public abstract Object getAllTrendingWallpapers(
            @Url String url,
            @Header("Authorization") String token,
            @Body TrendingWallpaperBody body,
            Continuation<? super Response<TrendingWallpaperResponse>> $completion);

    @POST
    public abstract Object getAllTrendingClocks(
            @Url String url,
            @Header("Authorization") String token,
            @Body TrendingClockBody body,
            Continuation<? super Response<TrendingClockResponse>> $completion);

    /**
     * A GET with no body; only the url and the Authorization token are sent.
     */
    @GET
    public abstract Object getAllWallpaperCategories(
            @Url String url,
            @Header("Authorization") String token,
            Continuation<? super Response<NewWallpaperResponse>> $completion);

    /**
     * Both ints are appended as query parameters; for example, categoryId 4 and pagination 2 add
     * cid=4&pagination=2 to the given url.
     */
    @GET
    public abstract Object getAllWallpaperByCategories(
            @Url String url,
            @Query("cid") int categoryId,
            @Query("pagination") int pagination,
            @Header("Authorization") String token,
            Continuation<? super Response<CategoriesResponse>> $completion);

    @POST
    public abstract Object getAllTypes(
            @Url String url,
            @Header("Authorization") String token,
            @Body AllTypesBody body,
            Continuation<? super Response<AllTypeResponse>> $completion);

    /**
     * Takes no token argument. Its target, fixed in the published build to a LAN address, is the
     * url the caller builds from the "aiclock.host" setting (AiClocksWithPromptRequest). The body
     * is a plain String.
     */
    @POST
    public abstract Object getAIClocksWithPrompt(
            @Url String url,
            @Body String body,
            Continuation<? super Response<List<String>>> $completion);

    /**
     * The same url-plus-Authorization pattern as the trending calls, with WallpaperTypeBody as the
     * POST body.
     */
    @POST
    Object getWallpaperType(
            @Url String wallpaperApi,
            @Header("Authorization") String wallpaperAPIKey,
            @Body WallpaperTypeBody wallpaperTypeBody,
            Continuation<? super Response<WallpaperTypeResponse>> continuation
    );

    /**
     * Unlike the others, this path is relative and resolved against the Retrofit base URL, with
     * categoryId substituted for {id}, and the token goes in x-access-token instead of
     * Authorization.
     */
    @GET("wallpaper/api/wallpaper/category/{id}")
    Object getWallpapersByCategory(
            @Header("x-access-token") String token,
            @Path("id") String categoryId,
            Continuation<? super Response<WallpaperCategory>> continuation
    );

    /** Clock With Wallpapar Types **/

    @POST
    Object getAllClocksWRTypes(
            @Url String wallpaperApi,
            @Header("Authorization") String wallpaperAPIKey,
            @Body ClockWRTypeBody clockWRTypeBody,
            Continuation<? super Response<ClockWRTypeResponse>> continuation
    );

    /**
     * Sends no auth header; mediaLink is requested as given and its response parsed into
     * AlarmFileResponse.
     */
    @GET
    Object getAllAlarmMediaFiles(
            @Url String mediaLink,
            Continuation<? super Response<AlarmFileResponse>> continuation
    );
}

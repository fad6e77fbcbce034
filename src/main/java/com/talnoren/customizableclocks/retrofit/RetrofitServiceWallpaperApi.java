package com.talnoren.customizableclocks.retrofit;

import P7.e_2;

import P8.W_2;

import R8.a_2;
import R8.f_2;
import R8.i_2;
import R8.o_2;
import R8.s_2;
import R8.t_2;
import R8.y_2;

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
    @o_2
    public abstract Object getAllTrendingWallpapers(
            @y_2 String url,
            @i_2("Authorization") String token,
            @a_2 TrendingWallpaperBody body,
            e_2<? super W_2<TrendingWallpaperResponse>> $completion);

    @o_2
    public abstract Object getAllTrendingClocks(
            @y_2 String url,
            @i_2("Authorization") String token,
            @a_2 TrendingClockBody body,
            e_2<? super W_2<TrendingClockResponse>> $completion);

    @f_2
    public abstract Object getAllWallpaperCategories(
            @y_2 String url,
            @i_2("Authorization") String token,
            e_2<? super W_2<NewWallpaperResponse>> $completion);

    /**
     * categoryId and pagination are sent under the names "cid" and "pagination". Renaming the Java
     * parameters does not change them.
     */
    @f_2
    public abstract Object getAllWallpaperByCategories(
            @y_2 String url,
            @t_2("cid") int categoryId,
            @t_2("pagination") int pagination,
            @i_2("Authorization") String token,
            e_2<? super W_2<CategoriesResponse>> $completion);

    @o_2
    public abstract Object getAllTypes(
            @y_2 String url,
            @i_2("Authorization") String token,
            @a_2 AllTypesBody body,
            e_2<? super W_2<AllTypeResponse>> $completion);

    /**
     * Takes no url or token argument; its target is fixed in the annotation. The body is a plain
     * String.
     */
    @o_2("http://172.16.10.50:5000/generate")
    public abstract Object getAIClocksWithPrompt(
            @a_2 String body,
            e_2<? super W_2<List<String>>> $completion);

    @o_2
    Object getWallpaperType(
            @y_2 String wallpaperApi,
            @i_2("Authorization") String wallpaperAPIKey,
            @a_2 WallpaperTypeBody wallpaperTypeBody,
            e_2<? super W_2<WallpaperTypeResponse>> continuation
    );

    /**
     * Uses "x-access-token" instead of "Authorization". The "id" value fills the {id} placeholder
     * in the fixed path.
     */
    @f_2("https://wallpapers.example/wallpaper/api/wallpaper/category/{id}")
    Object getWallpapersByCategory(
            @i_2("x-access-token") String token,
            @s_2("id") String categoryId,
            e_2<? super W_2<WallpaperCategory>> continuation
    );

    /** Clock With Wallpapar Types **/

    @o_2
    Object getAllClocksWRTypes(
            @y_2 String wallpaperApi,
            @i_2("Authorization") String wallpaperAPIKey,
            @a_2 ClockWRTypeBody clockWRTypeBody,
            e_2<? super W_2<ClockWRTypeResponse>> continuation
    );

    /**
     * Only a url is passed, with no token header.
     */
    @f_2
    Object getAllAlarmMediaFiles(
            @y_2 String mediaLink,
            e_2<? super W_2<AlarmFileResponse>> continuation
    );
}

package analytics.navigation;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.util2.AppUtilsKt;
import app.work.CoroutineScopes;

import com.google.gson.Gson;
import com.talnoren.customizableclocks.alarms.data.local.database.AlarmDatabase;
import com.talnoren.customizableclocks.edgelightening.data.local.database.JalneTorDatabase;
import com.talnoren.customizableclocks.retrofit.RetrofitServiceWallpaperApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * Index-driven factory: 0 alarm database, 1 wallpaper API, 2 Retrofit, 3 OkHttp client, 4 logging
 * interceptor, 5 edge-light database. AppComponent passes these exact numbers, so renumbering a
 * case means changing it there too.
 */
public final class ServiceFactory implements Provider<Object> {
    public final AppComponent component;
    public final int index;

    public ServiceFactory(AppComponent appComponent, int i) {
        this.component = appComponent;
        this.index = i;
    }

    // Each index builds one application-wide instance.
    @Override
    public final Object get() {
        int i = this.index;
        switch (i) {
            case 0:
                Context context = this.component.module.context;
                CoroutineScopes.checkNotNull(context);
                // The name is the database file Room opens; changing it opens a different, empty
                // file instead of the existing alarms.
                RoomDatabase.Builder<AlarmDatabase> alarmDatabaseBuilder = Room.databaseBuilder(context, AlarmDatabase.class, "livelocked");
                // No migrations: a schema change rebuilds the database (also on downgrade).
                alarmDatabaseBuilder.fallbackToDestructiveMigration();
                return alarmDatabaseBuilder.build();
            case 1:
                Retrofit retrofit = (Retrofit) this.component.retrofit.get();
                AppUtilsKt.checkParameterNotNull(retrofit, "retrofit");
                // Retrofit.create checks that the API is a non-generic interface and answers every call
                // through a proxy built from this Retrofit instance.
                RetrofitServiceWallpaperApi service = retrofit.create(RetrofitServiceWallpaperApi.class);
                AppUtilsKt.checkNotNullAppend(service, "retrofit.create(Retrofit…WallpaperApi::class.java)");
                return service;
            case 2:
                OkHttpClient okHttpClient = (OkHttpClient) this.component.okHttpClient.get();
                AppUtilsKt.checkParameterNotNull(okHttpClient, "okHttpClient");
                // Retrofit.Builder: base URL (it must end in "/", which HttpUrl adds to a bare host), this
                // client, Gson after the built-in converters.
                return new Retrofit.Builder()
                        .baseUrl(System.getProperty("catalogue.host", "https://wallpapers.example"))
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create(new Gson()))
                        .build();
            case 3:
                HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) this.component.loggingInterceptor.get();
                AppUtilsKt.checkParameterNotNull(loggingInterceptor, "loggingInterceptor");
                // The builder starts from a default client's settings; the logging interceptor comes
                // last. The three timeouts were set through an outlined helper whose value is not in
                // the recovered code: 60 s each is used here.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.addInterceptor(loggingInterceptor);
                TimeUnit unit = TimeUnit.SECONDS;
                AppUtilsKt.checkParameterNotNull(unit, "unit");
                builder.connectTimeout(60, unit);
                builder.readTimeout(60, unit);
                builder.writeTimeout(60, unit);
                return builder.build();
            case 4:
                return new HttpLoggingInterceptor();
            case 5:
                Context jalneTorContext = this.component.module.context;
                CoroutineScopes.checkNotNull(jalneTorContext);
                RoomDatabase.Builder<JalneTorDatabase> jalneTorDatabaseBuilder = Room.databaseBuilder(jalneTorContext, JalneTorDatabase.class, "edge_lights");
                jalneTorDatabaseBuilder.fallbackToDestructiveMigration();
                return jalneTorDatabaseBuilder.build();
            default:
                // Only 0 to 5 are wired; any other index fails on the first get() with the index
                // as the message.
                throw new AssertionError(i);
        }
    }
}

package analytics.navigation;

import P8.X_2;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.util2.AppUtilsKt;
import app.work.CoroutineScopes;

import collections.CollectionUtils;

import com.google.gson.Gson;
import com.talnoren.customizableclocks.alarms.data.local.database.AlarmDatabase;
import com.talnoren.customizableclocks.edgelightening.data.local.database.JalneTorDatabase;
import com.talnoren.customizableclocks.retrofit.RetrofitServiceWallpaperApi;

import inject.InstanceProvider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.BuiltInConverters;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Index-driven factory: 0 alarm database, 1 wallpaper API, 2 Retrofit, 3 OkHttp client, 4 logging
 * interceptor, 5 edge-light database. AppComponent passes these exact numbers, so renumbering a
 * case means changing it there too.
 */
public final class ServiceFactory implements InstanceProvider {
    public final AppComponent component;
    public final int index;

    public ServiceFactory(AppComponent appComponent, int i) {
        this.component = appComponent;
        this.index = i;
    }

    // Each index builds one application-wide instance.
    @Override
    public final Object get() {
        // This message prefix is used only by the generic-interface check in case 1.
        int i = this.index;
        String str = "Type parameters are unsupported on ";
        switch (i) {
            case 0:
                Context context = this.component.module.context;
                CoroutineScopes.checkNotNull(context);
                // The name is the database file Room opens; changing it opens a different, empty
                // file instead of the existing alarms.
                RoomDatabase.Builder alarmDatabaseBuilder = Room.databaseBuilder(context, AlarmDatabase.class, "livelocked");
                alarmDatabaseBuilder.l = false;
                alarmDatabaseBuilder.m = true;
                return (AlarmDatabase) alarmDatabaseBuilder.b();
            case 1:
                Retrofit retrofit = (Retrofit) this.component.retrofit.get();
                AppUtilsKt.checkParameterNotNull(retrofit, "retrofit");
                // Proxy.newProxyInstance below only accepts interfaces, so a class is rejected
                // here with a clearer message.
                if (!RetrofitServiceWallpaperApi.class.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                }
                // Breadth-first walk over the API and every interface it extends; any generic one
                // fails. Example: if the API extended Base<T>, the message reads "Type parameters
                // are unsupported on Base which is an interface of …RetrofitServiceWallpaperApi".
                ArrayDeque<Class<?>> arrayDeque = new ArrayDeque<>(1);
                arrayDeque.add(RetrofitServiceWallpaperApi.class);
                while (!arrayDeque.isEmpty()) {
                    Class<?> candidate = arrayDeque.removeFirst();
                    if (candidate.getTypeParameters().length != 0) {
                        StringBuilder sb = new StringBuilder(str);
                        sb.append(candidate.getName());
                        if (candidate != RetrofitServiceWallpaperApi.class) {
                            sb.append(" which is an interface of ");
                            sb.append(RetrofitServiceWallpaperApi.class.getName());
                        }
                        throw new IllegalArgumentException(sb.toString());
                    }
                    Collections.addAll(arrayDeque, candidate.getInterfaces());
                }
                if (retrofit.g) {
                    Platform defaultPlatform = Platform.c;
                    // Static methods are never loaded here; only instance methods can reach
                    // loadServiceMethod.
                    for (Method method : RetrofitServiceWallpaperApi.class.getDeclaredMethods()) {
                        if ((!defaultPlatform.a || !method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                            retrofit.loadServiceMethod(method);
                        }
                    }
                }
                // Every call on the returned API goes through this proxy's handler, which is built
                // from the Retrofit instance fetched above.
                Object service = Proxy.newProxyInstance(RetrofitServiceWallpaperApi.class.getClassLoader(), new Class[]{RetrofitServiceWallpaperApi.class}, new X_2(retrofit));
                AppUtilsKt.checkNotNullAppend(service, "retrofit.create(Retrofit…WallpaperApi::class.java)");
                return (RetrofitServiceWallpaperApi) service;
            case 2:
                OkHttpClient okHttpClient = (OkHttpClient) this.component.okHttpClient.get();
                AppUtilsKt.checkParameterNotNull(okHttpClient, "okHttpClient");
                Platform platform = Platform.c;
                ArrayList converterFactories = new ArrayList();
                ArrayList defaultCallAdapters = new ArrayList();
                HttpUrl.Builder serverUrlBuilder = new HttpUrl.Builder();
                serverUrlBuilder.c(null, System.getProperty("catalogue.host", "https://wallpapers.example"));
                HttpUrl baseUrl = serverUrlBuilder.a();
                List<String> list = baseUrl.f;
                // The URL's last segment entry must be empty, which the message ties to a trailing
                // "/"; a URL that fails this is rejected before any client is built.
                if (!"".equals(list.get(list.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
                }
                Gson json = new Gson();
                converterFactories.add(new GsonConverterFactory(json));
                Executor callbackExecutor = platform.a();
                ArrayList callAdapters = new ArrayList(defaultCallAdapters);
                DefaultCallAdapterFactory executorAdapter = new DefaultCallAdapterFactory(callbackExecutor);
                final boolean platformDefaults = platform.a;
                // Platform adapters are appended after any in defaultCallAdapters, which is empty
                // here; with platform defaults the CompletableFuture adapter comes before the
                // executor one.
                callAdapters.addAll(platformDefaults ? Arrays.asList(CompletableFutureCallAdapterFactory.a, executorAdapter) : Collections.singletonList(executorAdapter));
                // Capacity is the Gson factory plus the built-ins plus Optional: 1 + 1 + 1 = 3
                // with platform defaults, 2 without.
                ArrayList converters = new ArrayList(converterFactories.size() + 1 + (platformDefaults ? 1 : 0));
                final BuiltInConverters converterFactory = new BuiltInConverters();
                converterFactory.a = true;
                // Order matters: Retrofit asks converters in list order, so the built-ins are
                // tried before Gson and the Optional converter comes last.
                converters.add(converterFactory);
                converters.addAll(converterFactories);
                converters.addAll(platformDefaults ? Collections.singletonList(OptionalConverterFactory.a) : Collections.emptyList());
                // Unmodifiable views keep the lists handed to Retrofit from being changed
                // afterwards.
                return new Retrofit(okHttpClient, baseUrl, Collections.unmodifiableList(converters), Collections.unmodifiableList(callAdapters), callbackExecutor);
            case 3:
                HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) this.component.loggingInterceptor.get();
                AppUtilsKt.checkParameterNotNull(loggingInterceptor, "loggingInterceptor");
                OkHttpClient client = new OkHttpClient();
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Seeds the builder with every setting of a default client, so only what is set
                // after this block differs from those defaults.
                builder.a = client.a;
                builder.b = client.b;
                ArrayList interceptors = builder.c;
                CollectionUtils.addAll((Iterable) client.c, interceptors);
                ArrayList networkInterceptors = builder.d;
                CollectionUtils.addAll((Iterable) client.d, networkInterceptors);
                builder.e = client.e;
                builder.f = client.f;
                builder.g = client.g;
                builder.h = client.h;
                builder.i = client.i;
                builder.j = client.j;
                builder.k = client.k;
                builder.l = client.l;
                builder.m = client.m;
                builder.n = client.n;
                builder.o = client.o;
                builder.p = client.p;
                builder.q = client.q;
                builder.r = client.r;
                builder.s = client.s;
                builder.t = client.t;
                builder.u = client.u;
                builder.v = client.v;
                builder.w = client.w;
                builder.x = client.x;
                builder.y = client.y;
                builder.z = client.z;
                builder.A = client.A;
                builder.B = client.B;
                builder.C = client.C;
                builder.D = client.D;
                builder.E = client.E;
                builder.F = client.F;
                // Appended last to the interceptor list, after any copied from the default client.
                interceptors.add(loggingInterceptor);
                TimeUnit unit = TimeUnit.SECONDS;
                AppUtilsKt.checkParameterNotNull(unit, "unit");
                builder.z = z8.h_2.b(unit);
                builder.A = z8.h_2.b(unit);
                builder.B = z8.h_2.b(unit);
                // Built from the builder; the client created above only supplied defaults and is
                // not returned.
                return new OkHttpClient(builder);
            case 4:
                return new HttpLoggingInterceptor();
            case 5:
                Context jalneTorContext = this.component.module.context;
                CoroutineScopes.checkNotNull(jalneTorContext);
                RoomDatabase.Builder jalneTorDatabaseBuilder = Room.databaseBuilder(jalneTorContext, JalneTorDatabase.class, "edge_lights");
                jalneTorDatabaseBuilder.l = false;
                jalneTorDatabaseBuilder.m = true;
                return (JalneTorDatabase) jalneTorDatabaseBuilder.b();
            default:
                // Only 0 to 5 are wired; any other index fails on the first get() with the index
                // as the message.
                throw new AssertionError(i);
        }
    }
}

/*
 * Coroutine body that does the same premium computation as PremiumCheckJob, setting
 * AppUtilsKt.autoRefresh. The flag is true when is_premium_user in device-protected
 * billing_preferences is set or PurchaseStore holds any purchase. The job then writes an info log
 * under the tag "prmium". Its coroutine result is that log call's return value, boxed as an
 * Integer, rather than Unit.
 */
package analytics.navigation;

import android.content.Context;
import android.util.Log;

import app.util2.AppUtilsKt;

import billing.PurchaseStore;

import com.talnoren.customizableclocks.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;

public final class PremiumLogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity $context;

    public PremiumLogJob(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.$context = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PremiumLogJob(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumLogJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.t0(obj);
        Context context = this.$context;
        AppUtilsKt.checkParameterNotNull(context, "context");
        // A missing flag reads as false, so purchases alone can still make autoRefresh true.
        boolean premiumFlag = context.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", 0).getBoolean("is_premium_user", false);
        context.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", 0);
        boolean hasPurchases = !((Collection) PurchaseStore.purchases()).isEmpty();
        AppUtilsKt.autoRefresh = premiumFlag || hasPurchases;
        // Log.i returns the number of bytes written, and that count becomes the result of the
        // coroutine.
        return new Integer(Log.i("prmium", "1"));
    }
}

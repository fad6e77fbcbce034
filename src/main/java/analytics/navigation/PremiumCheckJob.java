/*
 * Coroutine body that sets AppUtilsKt.autoRefresh to reflect premium status. The flag becomes true
 * when the is_premium_user flag in device-protected billing_preferences is set, or when
 * PurchaseStore reports at least one purchase, and false otherwise. Each run recomputes the value
 * from scratch, so a later run can turn it back off.
 */
package analytics.navigation;

import android.content.Context;

import app.util2.AppUtilsKt;

import billing.PurchaseStore;

import com.talnoren.customizableclocks.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;

public final class PremiumCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity $context;

    public PremiumCheckJob(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.$context = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PremiumCheckJob(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumCheckJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.t0(obj);
        Context context = this.$context;
        AppUtilsKt.checkParameterNotNull(context, "context");
        // Device-protected storage is read through a context made from the activity. A missing key
        // counts as not premium.
        boolean premiumFlag = context.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", 0).getBoolean("is_premium_user", false);
        context.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", 0);
        // The purchases are viewed as a Collection, and an empty one means none.
        boolean hasPurchases = !((Collection) PurchaseStore.purchases()).isEmpty();
        // The stored flag is read first. Both sources are always queried before the OR is taken.
        AppUtilsKt.autoRefresh = premiumFlag || hasPurchases;
        return Unit.INSTANCE;
    }
}

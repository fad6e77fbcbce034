/*
 * Coroutine body that lists installed applications for selection. It asks the attached activity's
 * PackageManager for all installed apps and keeps those without the system flag bit whose package
 * is not this app's own. It wraps each one as a LocalApp with a running index, label, package name
 * and icon. The resulting list is returned sorted with SortComparator(10). The work runs inside
 * invokeSuspend without suspending, and a fragment with no activity makes it return null.
 */
package app.alarms.onboarding;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import sorting.SortComparator;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SelectAppsFragment;

import java.util.ArrayList;
import java.util.List;

public final class InstalledAppsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectAppsFragment fragment;

    public InstalledAppsLoader(SelectAppsFragment selectAppsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = selectAppsFragment;
    }

    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new InstalledAppsLoader(this.fragment, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        // Unlike AppsAdapterSetter, the body's result (the sorted list, or null) is passed back to
        // the caller.
        return ((InstalledAppsLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SelectAppsFragment selectAppsFragment = this.fragment;
        Context activity = selectAppsFragment.getActivity();
        PackageManager packageManager = activity != null ? activity.getPackageManager() : null;
        // This is null when the fragment is detached, which leads to the null return at the end.
        List<ApplicationInfo> installedApplications = packageManager != null ? packageManager.getInstalledApplications(PackageManager.GET_META_DATA) : null;
        Context currentActivity = selectAppsFragment.getActivity();
        // If the activity is gone by now, packageName is null, and no app is excluded as being
        // this app.
        String packageName = currentActivity != null ? currentActivity.getPackageName() : null;
        if (installedApplications != null) {
            // Keep only non-system apps other than this one.
            ArrayList userApps = new ArrayList();
            for (Object app : installedApplications) {
                ApplicationInfo applicationInfo = (ApplicationInfo) app;
                if ((applicationInfo.flags & 1) == 0) {
                    if (!AppUtilsKt.areEqual(applicationInfo.packageName, packageName)) {
                        userApps.add(app);
                    }
                }
            }
            ArrayList localApps = new ArrayList(CollectionsKt.collectionSizeOrDefault(userApps, 10));
            int i = 0;
            for (Object app : userApps) {
                // appId is the position among the filtered apps before sorting, so it does not
                // follow the sorted order. For example, the third kept app gets appId 2 wherever
                // the sort places it.
                int next = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ApplicationInfo appInfo = (ApplicationInfo) app;
                // packageManager is non-null here, because installedApplications could only be
                // non-null through it.
                String label = packageManager.getApplicationLabel(appInfo).toString();
                String appPackage = appInfo.packageName;
                AppUtilsKt.checkNotNullAppend(appPackage, "appInfo.packageName");
                Drawable applicationIcon = packageManager.getApplicationIcon(appInfo);
                AppUtilsKt.checkNotNullAppend(applicationIcon, "pm.getApplicationIcon(appInfo)");
                localApps.add(new LocalApp(i, label, appPackage, applicationIcon));
                i = next;
            }
            return CollectionsKt.sortedWith(localApps, new SortComparator(10));
        }
        return null;
    }
}

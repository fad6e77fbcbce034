/*
 * Value holder for one installed app: its index from the loader, its display label, its package
 * name and its icon. The label is also written to the inherited name field of AppEntry, and equals
 * and hashCode cover all four fields.
 */
package app.alarms.onboarding;

import android.graphics.drawable.Drawable;

import app.util2.AppUtilsKt;
import app.util2.ValueNames;

public final class LocalApp extends app.model.AppEntry {
    public final int appId;
    public final String appName;
    public final String appPackage;
    public final Drawable appIcon;

    public LocalApp(int appId, String appName, String appPackage, Drawable appIcon) {
        AppUtilsKt.checkParameterNotNull(appName, "appName");
        this.appId = appId;
        this.appName = appName;
        // Copies the label into AppEntry's name so that code working with the base type sees it.
        this.name = appName;
        this.appPackage = appPackage;
        this.appIcon = appIcon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalApp)) {
            return false;
        }
        LocalApp that = (LocalApp) other;
        if (this.appId != that.appId) {
            return false;
        }
        if (!AppUtilsKt.areEqual(this.appName, that.appName)) {
            return false;
        }
        if (!AppUtilsKt.areEqual(this.appPackage, that.appPackage)) {
            return false;
        }
        if (!AppUtilsKt.areEqual(this.appIcon, that.appIcon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the id times 31, then folds in the remaining fields in the same order that
        // equals checks them.
        int result = Integer.hashCode(appId) * 31;
        result = ValueNames.hashCombine(appName, result, 31);
        result = ValueNames.hashCombine(appPackage, result, 31);
        // appIcon is dereferenced directly, so the icon must be non-null; InstalledAppsLoader
        // checks it before construction.
        result = appIcon.hashCode() + result;
        return result;
    }

    @Override
    public final String toString() {
        return "LocalApps(appId=" + appId + ", appName=" + appName + ", appPackage=" + appPackage + ", appIcon=" + appIcon + ")";
    }
}

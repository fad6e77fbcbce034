/*
 * Immutable pairing of an Icon with a package name string, compared and hashed by both.
 */
package app.gartavo.model;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Icon;


public final class NotificationModel {
    public final Icon notification;
    public final String packageName;

    /**
     * Neither argument is checked, so null values are stored as given.
     */
    public NotificationModel(Icon notification, String packageName) {
        this.notification = notification;
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotificationModel)) return false;
        NotificationModel that = (NotificationModel) o;
        return AppUtils.areEqual(this.notification, that.notification) && AppUtils.areEqual(this.packageName, that.packageName);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so this throws NullPointerException when either one is
        // null, even though equals is called on the same fields.
        return this.notification.hashCode() * 31 + this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationModel(notification=" + this.notification + ", packageName=" + this.packageName + ")";
    }
}

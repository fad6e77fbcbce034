// Stand-in for androidx.core's AccessibilityNodeInfoCompat as the node-provider methods of app/messaging/SharedDelegate
// return it (they return null: no virtual view tree).
package access;

public class TaskStatus {
}

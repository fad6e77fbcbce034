/*
 * A marker element type, which MERGE_FOLD fetches under AddAlarmBinding.INSTANCE.
 */
package app.context;

public interface ContinuationInterceptor extends ContextElement {

}

/*
 * Two fold operations are chosen by kind. TO_STRING_FOLD joins element strings with commas.
 * MERGE_FOLD adds one element to a context and moves any ContinuationInterceptor out to be the
 * first argument of the outermost CombinedContext.
 */
package app.context;

import app.functions.Function2;
import app.internal.Lambda;
import app.util2.AppUtilsKt;

public final class AlarmLabelBinding extends Lambda implements Function2 {
    public static final AlarmLabelBinding TO_STRING_FOLD = new AlarmLabelBinding(0);
    public static final AlarmLabelBinding MERGE_FOLD = new AlarmLabelBinding(1);
    public final int kind;

    public AlarmLabelBinding(int i) {
        super(2);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                ContextElement contextElement = (ContextElement) obj2;
                AppUtilsKt.checkParameterNotNull(str, "acc");
                AppUtilsKt.checkParameterNotNull(contextElement, "element");
                // An empty accumulator means this is the first element, so no leading separator is
                // added: folding A then B over "" gives "A", then "A, B".
                if (str.length() == 0) {
                    return contextElement.toString();
                }
                return str + ", " + contextElement;
            default:
                EmptyLabelDialogLambda emptyLabelDialogLambda = (EmptyLabelDialogLambda) obj;
                ContextElement contextElement2 = (ContextElement) obj2;
                AppUtilsKt.checkParameterNotNull(emptyLabelDialogLambda, "acc");
                AppUtilsKt.checkParameterNotNull(contextElement2, "element");
                // Removing the element's key first makes a new element replace an old one with the
                // same key instead of appearing twice.
                EmptyLabelDialogLambda minusKey = emptyLabelDialogLambda.minusKey(contextElement2.getKey());
                AlarmStore alarmStore = AlarmStore.INSTANCE;
                // Nothing else remains, so the element alone is the whole context.
                if (minusKey == alarmStore) {
                    return contextElement2;
                }
                AddAlarmBinding addAlarmBinding = AddAlarmBinding.INSTANCE;
                ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) minusKey.get(addAlarmBinding);
                if (continuationInterceptor == null) {
                    return new CombinedContext(contextElement2, minusKey);
                }
                // The interceptor is pulled out of the rest so it can be re-added at the outermost
                // level.
                EmptyLabelDialogLambda minusKey2 = minusKey.minusKey(addAlarmBinding);
                // The interceptor was the only other element, so just the two are paired.
                if (minusKey2 == alarmStore) {
                    return new CombinedContext(continuationInterceptor, contextElement2);
                }
                return new CombinedContext(continuationInterceptor, new CombinedContext(contextElement2, minusKey2));
        }
    }
}

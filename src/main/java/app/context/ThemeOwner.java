package app.context;

/**
 * Key of a context element (as CoroutineContext.Key): elements are looked up in an
 * EmptyLabelDialogLambda context by their key; AddAlarmBinding.INSTANCE is the interceptor's key.
 */
public interface ThemeOwner {
}

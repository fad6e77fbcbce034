package app.context;

public interface Continuation<T> {

    // Get the current coroutine context
    EmptyLabelDialogLambda getContext();

    /**
     * Receives the outcome as an untyped Object, not as T.
     */
    void resume(Object result);

}

/*
 * Marks a context entry that is itself a context and is found by the key getKey returns.
 */
package app.context;

/**
 * One element of a context (as CoroutineContext.Element): itself a context holding just itself,
 * found under its key.
 */
public interface ContextElement extends EmptyLabelDialogLambda {
    ThemeOwner getKey();
}

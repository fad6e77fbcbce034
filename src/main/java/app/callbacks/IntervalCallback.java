package app.callbacks;

import kotlin.jvm.functions.Function2;

/**
 * The option lists' pick callback (OptionAdapter's interval/sound lists): IntervalClickListener invokes it with the
 * picked text and its index, so it is a two-argument Kotlin function; the sound lists pass a FragmentCallbackLambda.
 */
public interface IntervalCallback extends Function2 {
}

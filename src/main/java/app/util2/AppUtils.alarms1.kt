@file:JvmMultifileClass
@file:JvmName("AppUtilsKt")

package app.util2

// Smallest part of AppUtilsKt the alarm part needs until the START helper's AppUtils lands (the lead unions them).
import kotlin.jvm.internal.Intrinsics

fun checkParameterNotNull(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

fun areEqual(first: Any?, second: Any?): Boolean = first == second

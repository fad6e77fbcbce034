/*
 * Wraps one type string in an object with a single field.
 */
package com.talnoren.customizableclocks.retrofit.model.allTypes

import androidx.annotation.Keep

@Keep
data class AllTypesBody(
    val type: String
)

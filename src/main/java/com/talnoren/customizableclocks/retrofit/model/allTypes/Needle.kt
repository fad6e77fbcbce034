/*
 * One needle with an id, an image string, and active and deleted flags.
 */
package com.talnoren.customizableclocks.retrofit.model.allTypes

import androidx.annotation.Keep

@Keep
data class Needle(
    val id: Int,
    val image: String,
    val is_active: Boolean,
    val is_deleted: Boolean
)

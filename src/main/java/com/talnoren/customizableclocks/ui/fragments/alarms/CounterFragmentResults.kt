package com.talnoren.customizableclocks.ui.fragments.alarms

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import app.alarms.onboarding.PermissionResultCallback2

/**
 * registerForActivityResult for the merged PermissionResultCallback2 (a raw ActivityResultCallback
 * whose kind decides what result it reads): the result goes to it unchanged.
 */
fun <I, O> Fragment.registerForActivityResult(
    contract: ActivityResultContract<I, O>,
    callback: PermissionResultCallback2,
): ActivityResultLauncher<I> =
    registerForActivityResult(contract, ActivityResultCallback<O> { result -> callback.onActivityResult(result) })

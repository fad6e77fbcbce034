package activities

/** The Hilt context wrapper a fragment's views get (the analog screen hands it to its background touch listener). */
typealias HostActivity = dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

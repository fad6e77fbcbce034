package viewmodel

import androidx.lifecycle.ViewModel

/**
 * The activity-scoped view model the add-alarm and picture-clock screens obtain (by
 * ViewModelLazy / ViewModelProvider on the activity's store) so it exists while they are shown;
 * neither reads a member of it.
 */
class SharedViewModel : ViewModel()

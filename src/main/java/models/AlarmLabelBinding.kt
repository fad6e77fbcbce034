package models

/**
 * One bottom-navigation entry of HomeFragment: its icon and the icon shown while it is selected
 * (drawable ids, as HomeFragment.bottomNavItems lists them).
 */
data class AlarmLabelBinding(val icon: Int, val selectedIcon: Int)

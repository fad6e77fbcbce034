package androidx.fragment.app

/** The emoji screen's back-press callback: the screens' merged back callback X_2 (kind 21). */
typealias FragmentBackCallback = X_2

package com.mineto.android.utils

object Constants {
    /**
     * Offers list mode shared by HomeFragment and OffersFragment (0..3).
     */
    var filter: Int = 0
}

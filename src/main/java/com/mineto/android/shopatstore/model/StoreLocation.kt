/*
 * Mutable store position whose fields all default to null, so callers must set the coordinates
 * before use.
 */
package com.mineto.android.shopatstore.model

data class StoreLocation (

        var id: Int? = null,
        var latitude: Double? = null,
        var longitude: Double? = null
)

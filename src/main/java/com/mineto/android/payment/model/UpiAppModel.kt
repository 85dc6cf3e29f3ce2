/*
 * Describes one UPI app by its package name, app name and icon string.
 */
package com.mineto.android.payment.model

data class UpiAppModel(
    var packageName: String,
    var appName: String,
    var appIcon: String
)

/*
 * Supplies the catalogue screen's navigation actions: an argument-free move to the detail screen,
 * and order history with a code, delegated to the home graph.
 */
package com.mineto.android.catalogue

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mineto.android.HomeNavigationGraphDirections
import com.mineto.android.R

class CatalogueFragmentDirections private constructor() {
  companion object {
    fun actionCatalogDetail(): NavDirections = ActionOnlyNavDirections(R.id.action_catalog_detail)

    fun actionOrderHistory1(code: String): NavDirections =
        HomeNavigationGraphDirections.actionOrderHistory1(code)
  }
}

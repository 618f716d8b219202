/*
 * Sets the contributions adapter's items to the given accounts, replacing the list it held instead
 * of merging with it.
 */
package com.zenrador.fismobile.fragment.profile

import app.click.HsaContributionsAdapter
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount

/** Replaces the adapter's accounts; the caller notifies the change. */
fun HsaContributionsAdapter.setData(accounts: List<HsaContributionAccount>) {
    items = accounts
}

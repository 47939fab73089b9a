// Stand-in for Play Billing's PurchasesResponseListener: called back by the BillingClient stand-in.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {

	void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}

// Stand-in for Play Billing's SkuDetails: only names the product it was asked for.
package com.android.billingclient.api;

public class SkuDetails {

	private final String sku;

	SkuDetails(String sku) {
		this.sku = sku;
	}
}

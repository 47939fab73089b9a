// Stand-in for Play Billing's BillingClientStateListener: called back by the BillingClient stand-in.
package com.android.billingclient.api;

public interface BillingClientStateListener {

	void onBillingSetupFinished(BillingResult billingResult);

	void onBillingServiceDisconnected();
}

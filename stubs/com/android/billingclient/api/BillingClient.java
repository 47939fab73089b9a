// Stand-in for Play Billing's BillingClient: answers as if nothing was ever paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

	public interface BillingResponseCode {
		int OK = 0;
		int USER_CANCELED = 1;
	}

	public interface SkuType {
		String INAPP = "inapp";
	}

	public static class Builder {
		private PurchasesUpdatedListener listener;

		public Builder setListener(PurchasesUpdatedListener listener) {
			this.listener = listener;
			return this;
		}

		public Builder enablePendingPurchases() {
			return this;
		}

		public BillingClient build() {
			return new BillingClient(listener);
		}
	}

	private final PurchasesUpdatedListener listener;

	private BillingClient(PurchasesUpdatedListener listener) {
		this.listener = listener;
	}

	public static Builder newBuilder(Context context) {
		return new Builder();
	}

	/**
	 * Setup finishes at once, inside this call, with OK; the real client connects to the Play
	 * service and reports back later.
	 */
	public void startConnection(BillingClientStateListener stateListener) {
		stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
	}

	public void endConnection() {
	}

	public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
		List<SkuDetails> list = new ArrayList<>();
		for (String sku : params.skusList) {
			list.add(new SkuDetails(sku));
		}
		responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), list);
	}

	// The flow starts: Play's purchase sheet lies over the game, which waits, until the player
	// leaves it (cancel); it offers no way to pay.
	public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
		new AlertDialog.Builder(activity).setMessage("Google Play purchase (stand-in): nothing can be paid here").setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
			}
		}).show();
		return new BillingResult(BillingResponseCode.OK);
	}

	/**
	 * Always reports no owned purchases, whatever the account actually holds.
	 */
	public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
		responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<Purchase>());
	}

	public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
		responseListener.onConsumeResponse(new BillingResult(BillingResponseCode.OK), params.purchaseToken);
	}
}

// Stand-in for Play Billing's Purchase: the billing stand-in never makes one; only a test builds one from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

	public interface PurchaseState {
		int PURCHASED = 1;
	}

	private final JSONObject json;

	// The signature is taken and not checked.
	public Purchase(String json, String signature) throws JSONException {
		this.json = new JSONObject(json);
	}

	public String getPurchaseToken() {
		return json.optString("purchaseToken");
	}

	public int getPurchaseState() {
		return json.optInt("purchaseState");
	}

	public String getOrderId() {
		return json.optString("orderId");
	}

	public String getPackageName() {
		return json.optString("packageName");
	}

	public long getPurchaseTime() {
		return json.optLong("purchaseTime");
	}

	public int getQuantity() {
		return json.optInt("quantity");
	}
}

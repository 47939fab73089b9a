// Stand-in for AndEngine's Callback: called back with a result.
package org.andengine.util.call;

public interface Callback<T> {
	void onCallback(T result);
}

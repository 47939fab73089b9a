// Stand-in for AndEngine's RatioResolutionPolicy: a resolution policy that keeps a width:height ratio.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {
	public RatioResolutionPolicy(float width, float height) {
	}
}

// Stand-in for AndEngine's IResolutionPolicy: how the view would be sized.
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}

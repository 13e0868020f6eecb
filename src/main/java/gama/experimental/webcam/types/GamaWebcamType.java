/*
 * Casts a number to a webcam by using its integer value as the camera index.
 */
package gama.experimental.webcam.types;

import gama.core.runtime.IScope;
import gama.gaml.types.GamaType;

public class GamaWebcamType extends GamaType<GamaWebcam> {
	@Override
	public GamaWebcam cast(IScope scope, Object obj, Object param, boolean copy) {
		return new GamaWebcam(((Number) obj).intValue());
	}
}

/*
 * Registers a "webcam" type with GAML, two readable attributes on it, and the open_webcam,
 * close_webcam and cam_shot operators, binding each GAML name to a static method of
 * WebcamOperators. initialize runs three steps in order: the type, then the attributes on
 * GamaWebcam, then the operators. Each operator entry pairs a reflective Method lookup with a
 * lambda that unpacks the argument array by position. Inside each lambda the webcam and pair are
 * cast, flags go through Cast.asBool, and strings are cast directly.
 */
package gaml.additions.webcam;

import gama.core.runtime.IScope;
import gama.core.util.GamaPair;
import gama.experimental.webcam.operators.WebcamOperators;
import gama.experimental.webcam.types.GamaWebcam;
import gama.experimental.webcam.types.GamaWebcamType;
import gama.gaml.compilation.AbstractGamlAdditions;
import gama.gaml.operators.Cast;

public class GamlAdditions extends AbstractGamlAdditions{

	@Override
	public void initialize() throws SecurityException, NoSuchMethodException {
		initializeType();
		initializeVars();
		initializeOperator();
	}

	public void initializeType() {
		_type("webcam", new GamaWebcamType(), 4532673, 104,GamaWebcam.class);
		
	}

	public void initializeVars() {
		// Each accessor lambda treats args[0] as the owning GamaWebcam and returns the matching
		// getter's value.
		_field(GamaWebcam.class, "id",  (scope, args) -> ((GamaWebcam) args[0]).getId(), 1, GamaWebcam.class, 1, 0, 0);
		_field(GamaWebcam.class, "resolutions",  (scope, args) -> ((GamaWebcam) args[0]).getResolutions(), 5, GamaWebcam.class, 5, 0, 0);
		
	}

	public void initializeOperator() throws SecurityException, NoSuchMethodException {
		// cam_shot is registered eight times under one name, told apart only by parameter lists,
		// so each getMethod class list must match both a real WebcamOperators overload and the
		// indexes its lambda reads.
		_operator(S(new String[] { "cam_shot" }), WebcamOperators.class.getMethod("cam_shot", IScope.class,GamaWebcam.class, GamaPair.class,Boolean.TYPE), null,AI, IM,
				false, -13, -13, -13, -13,
				(scope, args) -> WebcamOperators.cam_shot(scope, (GamaWebcam) args[0], (GamaPair) args[1],Cast.asBool(scope, args[2])), false);
		// open_webcam and close_webcam take only the webcam and are declared with b where the
		// cam_shot entries use IM.
		_operator(S(new String[] { "open_webcam" }), WebcamOperators.class.getMethod("openWebcam", IScope.class,GamaWebcam.class), null,AI, b,
				false, -13, -13, -13, -13,
				(scope, args) -> WebcamOperators.openWebcam(scope, (GamaWebcam) args[0]), false);
		_operator(S(new String[] { "cam_shot" }), WebcamOperators.class.getMethod("cam_shot", IScope.class,GamaWebcam.class,  GamaPair.class,  Boolean.TYPE,  Boolean.TYPE,  String.class,  Boolean.TYPE), null ,AI, IM
				,false, -13, -13, -13, -13,
				(scope, args) -> WebcamOperators.cam_shot(scope, (GamaWebcam) args[0], (GamaPair) args[1],Cast.asBool(scope, args[2]),Cast.asBool(scope, args[3]),(String) args[4],Cast.asBool(scope, args[5])), false);
		_operator(S(new String[] { "cam_shot" }), WebcamOperators.class.getMethod("cam_shot", IScope.class,GamaWebcam.class,Boolean.TYPE,Boolean.TYPE,Boolean.TYPE), null,AI , IM
				,false, -13, -13, -13, -13,
				(scope, args) -> WebcamOperators.cam_shot(scope, (GamaWebcam) args[0],Cast.asBool(scope, args[1]),Cast.asBool(scope, args[2]),Cast.asBool(scope, args[3])), false);
		_operator(S(new String[] { "cam_shot" }), WebcamOperators.class.getMethod("cam_shot", IScope.class,GamaWebcam.class,Boolean.TYPE), null ,AI , IM
				,false, -13, -13, -13, -13,
				(scope, args) -> WebcamOperators.cam_shot(scope, (GamaWebcam) args[0],Cast.asBool(scope, args[1])), false);
		_operator(S(new String[] { "close_webcam" }), WebcamOperators.class.getMethod("closeWebcam", IScope.class,GamaWebcam.class), null,AI, b,
				false, -13, -13, -13, -13,
				(scope, args) -> WebcamOperators.closeWebcam(scope, (GamaWebcam) args[0]), false);
		
		_operator(S(new String[] { "cam_shot" }), WebcamOperators.class.getMethod("cam_shot", IScope.class,GamaWebcam.class,  GamaPair.class, Boolean.TYPE,  Boolean.TYPE,  Boolean.TYPE), null ,AI, IM
				,false, -13, -13, -13, -13,
				(scope, args) -> WebcamOperators.cam_shot(scope, (GamaWebcam) args[0], (GamaPair) args[1],Cast.asBool(scope, args[2]),Cast.asBool(scope, args[3]),Cast.asBool(scope, args[4])), false);
		_operator(S(new String[] { "cam_shot" }), WebcamOperators.class.getMethod("cam_shot", IScope.class,GamaWebcam.class, GamaPair.class,  String.class,  Boolean.TYPE), null ,AI, IM
				,false, -13, -13, -13, -13,
				(scope, args) -> WebcamOperators.cam_shot(scope, (GamaWebcam) args[0], (GamaPair) args[1],(String) args[2],Cast.asBool(scope, args[3])), false);
		
		_operator(S(new String[] { "cam_shot" }), WebcamOperators.class.getMethod("cam_shot", IScope.class,GamaWebcam.class, Boolean.TYPE,  Boolean.TYPE,  String.class,  Boolean.TYPE), null ,AI, IM
				,false, -13, -13, -13, -13,
				(scope, args) -> WebcamOperators.cam_shot(scope, (GamaWebcam) args[0],Cast.asBool(scope, args[1]),Cast.asBool(scope, args[2]),(String) args[3],Cast.asBool(scope, args[4])), false);
		// Shortest string form: webcam, then a string, then one flag.
		_operator(S(new String[] { "cam_shot" }), WebcamOperators.class.getMethod("cam_shot", IScope.class,GamaWebcam.class, String.class,  Boolean.TYPE), null ,AI, IM
				,false, -13, -13, -13, -13,
				(scope, args) -> WebcamOperators.cam_shot(scope, (GamaWebcam) args[0], (String) args[1],Cast.asBool(scope, args[2])), false);
	}
	
}

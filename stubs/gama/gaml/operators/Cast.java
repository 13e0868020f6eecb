// Stand-in for the host platform's casts.
package gama.gaml.operators;

import gama.core.runtime.IScope;

public class Cast {
	public static boolean asBool(IScope scope, Object value) {
		return (Boolean) value;
	}
}

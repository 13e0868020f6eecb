// Stand-in for the host platform's base of a type.
package gama.gaml.types;

import gama.core.runtime.IScope;

public abstract class GamaType<T> {
	public abstract T cast(IScope scope, Object obj, Object param, boolean copy);
}

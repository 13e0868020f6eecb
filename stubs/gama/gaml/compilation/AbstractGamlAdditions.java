// Stand-in for the host platform: keeps each addition by name and runs a model's call.
package gama.gaml.compilation;

import gama.core.runtime.IScope;
import gama.gaml.types.GamaType;
import java.awt.image.BufferedImage;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.*;

public abstract class AbstractGamlAdditions {
	public static final int[] AI = {};
	public static final Class<?> IM = BufferedImage.class, b = Boolean.class;
	private static final Map<String, Helper> ADDITIONS = new HashMap<>();

	public interface Helper {
		Object run(IScope scope, Object[] args);
	}

	public abstract void initialize() throws NoSuchMethodException;

	protected static String[] S(String... names) {
		return names;
	}

	protected void _type(String name, GamaType<?> type, int id, int kind, Class<?> support) {
		ADDITIONS.put(name, (scope, args) -> type.cast(scope, args[0], null, false));
	}

	protected void _field(Class<?> owner, String name, Helper getter, int type, Class<?> declaring, int returnType, int contentType, int keyType) {
		ADDITIONS.put(name, getter);
	}

	protected void _operator(String[] names, Method method, Object keys, int[] types, Class<?> returns, boolean flag, int type, int contentType, int index, int contentIndex, Helper helper, boolean lazy) {
		ADDITIONS.put(names[0] + Arrays.stream(method.getParameterTypes()).skip(1).map(c -> MethodType.methodType(c).wrap().returnType()).toList(), helper);
	}

	public static Object run(String name, Object... args) {
		return ADDITIONS.getOrDefault(name, ADDITIONS.get(name + Arrays.stream(args).map(Object::getClass).toList())).run(new IScope() {}, args);
	}
}

// Stand-in for JetpackMvvm (not served): finds the ViewModel/ViewBinding classes a screen names as the type arguments of its base class.
package me.hgj.jetpackmvvm.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeArguments {
    private TypeArguments() {}

    /** The first type argument of a generic superclass of {@code start} that is a subclass of {@code bound}. */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> find(Class<?> start, Class<? super T> bound) {
        for (Class<?> c = start; c != null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (!(t instanceof ParameterizedType)) continue;
            for (Type a : ((ParameterizedType) t).getActualTypeArguments()) {
                if (a instanceof Class && bound.isAssignableFrom((Class<?>) a)) return (Class<T>) a;
            }
        }
        throw new IllegalStateException(start.getName() + " names no " + bound.getSimpleName() + " type argument");
    }
}

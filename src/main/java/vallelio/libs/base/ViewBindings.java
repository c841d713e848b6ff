/*
 * Finds the binding class by reflection and calls its static inflate(LayoutInflater, ViewGroup,
 * boolean) and its getRoot method, so the base classes need no code for each screen.
 */
package vallelio.libs.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Inflates the view binding class that a subclass names as the first type argument of its base. */
public final class ViewBindings {
    private ViewBindings() {}

    public static Object inflate(Object owner, LayoutInflater inflater, ViewGroup parent) {
        Type type = owner.getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) type = ((Class<?>) type).getGenericSuperclass();
        // Climbs the owner's superclasses to the first parameterized base and takes its first type
        // argument. Any reflection failure on that class's inflate method comes back as an
        // IllegalStateException.
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            return bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass, e);
        }
    }

    public static View root(Object binding) {
        try {
            return (View) binding.getClass().getMethod("getRoot").invoke(binding);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

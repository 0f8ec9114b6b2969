package _3s.codesys.webvisu.__generated.__predefined;

import _3s.codesys.convertedieccode.IGlobalContext;
import java.lang.reflect.Array;

// IEC assignment of a whole array: copies the elements of source into target. A string or structure element is a
// value, so target gets a copy of it (its own __getDeepCopy), and a nested array is copied element-wise into
// target's; numbers, references (interface elements) and elements that have no copy of their own stay as they are.
public class __ArrayCopy {

    public static void __MOVE(Object source, Object target, IGlobalContext context) {
        // Only the shorter of the two lengths is copied; target elements past the end of source
        // keep their values.
        int length = Math.min(Array.getLength(source), Array.getLength(target));
        Class<?> type = source.getClass().getComponentType();
        // Primitive and interface elements are values or references already, so one block copy is
        // enough.
        if (type.isPrimitive() || type.isInterface()) {
            System.arraycopy(source, 0, target, 0, length);
            return;
        }
        try {
            for (int i = 0; i < length; i++) {
                Object element = Array.get(source, i);
                if (type.isArray()) {
                    // The target keeps its own inner arrays and only their elements are
                    // overwritten.
                    __MOVE(element, Array.get(target, i), context);
                } else if (element instanceof __IecString) {
                    Array.set(target, i, ((__IecString) element).__getDeepCopy());
                } else {
                    // A null element stays null; otherwise the component type's __getDeepCopy
                    // gives the target its own copy.
                    Array.set(target, i, element == null ? null
                            : type.getMethod("__getDeepCopy", IGlobalContext.class).invoke(element, context));
                }
            }
        } catch (NoSuchMethodException e) {
            // With no __getDeepCopy on the component type, every element from index 0 is copied as
            // a reference.
            System.arraycopy(source, 0, target, 0, length);
        } catch (ReflectiveOperationException e) {
            // Any other reflective failure, such as an exception thrown inside __getDeepCopy, is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}

package _3s.codesys.webvisu.__generated.__predefined;

import _3s.codesys.convertedieccode.IGlobalContext;

// IEC assignment of a whole array: copies the elements of source into target.
public class __ArrayCopy {

    public static void __MOVE(Object source, Object target, IGlobalContext context) {
        System.arraycopy(source, 0, target, 0, Math.min(java.lang.reflect.Array.getLength(source),
                java.lang.reflect.Array.getLength(target)));
    }
}

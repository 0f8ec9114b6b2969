package _3s.codesys.webvisu.__generated.__predefined;

// A reference passed by reference (VAR_IN_OUT of an interface or pointer type).
public class __GenericWrapper {
    public Object value;

    public __GenericWrapper() {
    }

    public __GenericWrapper(Object value) {
        this.value = value;
    }
}

// Stand-in for the CODESYS runtime API: a float passed by reference (VAR_IN_OUT / VAR_OUTPUT).
package _3s.codesys.convertedieccode;

public class FloatWrapper {
    public float value;

    public FloatWrapper(float value) {
        this.value = value;
    }
}

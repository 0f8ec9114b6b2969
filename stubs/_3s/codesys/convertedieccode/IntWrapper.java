// Stand-in for the CODESYS runtime API: a int passed by reference (VAR_IN_OUT / VAR_OUTPUT).
package _3s.codesys.convertedieccode;

public class IntWrapper {
    public int value;

    public IntWrapper(int value) {
        this.value = value;
    }
}

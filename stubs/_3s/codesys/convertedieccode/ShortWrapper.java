// Stand-in for the CODESYS runtime API: a short passed by reference (VAR_IN_OUT / VAR_OUTPUT).
package _3s.codesys.convertedieccode;

public class ShortWrapper {
    public short value;

    public ShortWrapper(short value) {
        this.value = value;
    }
}

// Stand-in for the CODESYS runtime API: a long passed by reference (VAR_IN_OUT / VAR_OUTPUT).
package _3s.codesys.convertedieccode;

public class LongWrapper {
    public long value;

    public LongWrapper(long value) {
        this.value = value;
    }
}

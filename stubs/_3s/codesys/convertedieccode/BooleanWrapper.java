// Stand-in for the CODESYS runtime API: a boolean passed by reference (VAR_IN_OUT / VAR_OUTPUT).
package _3s.codesys.convertedieccode;

public class BooleanWrapper {
    public boolean value;

    public BooleanWrapper(boolean value) {
        this.value = value;
    }
}

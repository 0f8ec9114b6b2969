// Stand-in for the CODESYS runtime API: marks an object that owns IEC variables the runtime reads and
// writes by path.
package _3s.codesys.convertedieccode;

public interface IVariableOwner {
    double GetValueAsDouble(String path, IGlobalContext context);

    void WriteValueAsDouble(String path, double value, IGlobalContext context);
}

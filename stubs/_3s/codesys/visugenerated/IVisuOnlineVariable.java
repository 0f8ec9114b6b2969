// Stand-in for the CODESYS runtime API: the handle of a PLC variable of the application (its IEC type and value).
package _3s.codesys.visugenerated;

public interface IVisuOnlineVariable {
    String GetTypeName();

    Object GetValue();

    void SetValue(Object value);
}

// Stand-in for the CODESYS runtime API: the handle of a PLC variable of the application (name, IEC type, value).
package _3s.codesys.visugenerated;

public interface IVisuOnlineVariable {
    String GetName();

    String GetTypeName();

    Object GetValue();

    void SetValue(Object value);
}

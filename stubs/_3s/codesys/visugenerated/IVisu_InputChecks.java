// Stand-in for the CODESYS runtime API: the limits an input is checked against before it is written (minimum, maximum).
package _3s.codesys.visugenerated;

public interface IVisu_InputChecks {
    double GetMinimum();

    double GetMaximum();
}

// Stand-in for the CODESYS runtime API: the global context of a converted IEC application,
// passed as the last argument of every generated method.
package _3s.codesys.convertedieccode;

public interface IGlobalContext {
}

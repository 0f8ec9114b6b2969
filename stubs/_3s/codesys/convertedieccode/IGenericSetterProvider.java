// Stand-in for the CODESYS runtime API: marks an object (an element of a dynamic array) whose members
// the runtime sets.
package _3s.codesys.convertedieccode;

public interface IGenericSetterProvider {
}

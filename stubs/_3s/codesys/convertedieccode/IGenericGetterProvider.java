// Stand-in for the CODESYS runtime API: marks an object whose members the runtime reads by name.
package _3s.codesys.convertedieccode;

public interface IGenericGetterProvider {
    // the member of the given name (case-insensitive), null when there is none
    Object GetValueGeneric(String name);
}

// Stand-in for the CODESYS runtime API: an element that hands out the entries of its dynamic arrays for the runtime to configure.
package _3s.codesys.visugenerated;

public interface IDynamicArrayElementGetterProvider {
}

// Stand-in for the CODESYS runtime API: the interface of an open dialog, as the runtime hands it out for a dialog visualization.
package _3s.codesys.visugenerated;

public interface IDialogInterface {
}

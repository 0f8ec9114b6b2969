// Stand-in for the CODESYS runtime API: a visualization opened as a dialog.
package _3s.codesys.visugenerated;

public interface IVisualisationDialogIEC extends IVisualElementIEC {
}

// Stand-in for the CODESYS runtime API: the text properties of an element (VisuStructTextProperties).
package _3s.codesys.visugenerated;

public interface IVisuStructTextProperties {
}

// Stand-in for the CODESYS runtime API: a font description (VisuStructFont).
package _3s.codesys.visugenerated;

public interface IVisuStructFont {
}

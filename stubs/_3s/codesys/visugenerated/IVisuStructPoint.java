// Stand-in for the CODESYS runtime API: a point (VisuStructPoint).
package _3s.codesys.visugenerated;

public interface IVisuStructPoint {
}

// Stand-in for the CODESYS runtime API: a rectangle given by two corners (VisuStructSimpleRectangle).
package _3s.codesys.visugenerated;

public interface IVisuStructSimpleRectangle {
}

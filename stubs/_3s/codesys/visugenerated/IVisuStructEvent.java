// Stand-in for the CODESYS runtime API: an input event of a client (VisuStructEvent).
package _3s.codesys.visugenerated;

public interface IVisuStructEvent {
}

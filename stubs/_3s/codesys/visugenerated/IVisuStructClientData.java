// Stand-in for the CODESYS runtime API: the client data of one visualization client (VisuStructClientData), as the runtime hands it to the elements.
package _3s.codesys.visugenerated;

public interface IVisuStructClientData {
}

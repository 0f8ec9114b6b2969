package _3s.codesys.webvisu.__generated.visuinterfaces;

// An element that keeps its own state (WebVisuElement); nothing is called through it.
public interface Stateful {
}

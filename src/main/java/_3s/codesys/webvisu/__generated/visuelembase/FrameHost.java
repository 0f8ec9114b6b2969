package _3s.codesys.webvisu.__generated.visuelembase;

// A frame registered under its name (FrameNameRegistry); nothing is called through it.
public interface FrameHost {
}

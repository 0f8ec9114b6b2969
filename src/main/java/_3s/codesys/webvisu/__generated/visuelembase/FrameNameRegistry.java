/*
 * Maps frame names to their hosts through a singly linked list of NameEntry objects, compared
 * without regard to case. New names go in at the head. register refuses to give a name that
 * another host owns unless recording is on, and flush switches recording off again. register and
 * unregister report their outcome as ElementInfoServices codes.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.dataserver_interfaces_2.NameEntry;

// The frames by their full names (frame path); results are ElementInfoServices codes. While recording
// (a frame switches its visualisation), a name taken by another frame is handed over to the new one.
public class FrameNameRegistry {
	public NameEntry first;
	public boolean recording;

	public FrameNameRegistry(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.first = (NameEntry) null;
		this.recording = false;
	}

	/**
	 * Walks the list from the head and returns the first entry whose name matches, or
	 * VisuConstants.nullValue if none does.
	 */
	public NameEntry lookup(__IecString name, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		NameEntry entry = this.first;
		while (entry != ctx.Visuelembase.VisuConstants.nullValue
				&& ctx.Visuelembase.compareIgnoreCase(entry.name, name, g) != 0) {
			entry = entry.next;
		}
		return entry;
	}

	/**
	 * There are three cases. An unknown name gets a new entry at the head. A name already owned by
	 * the same host simply succeeds again. A name owned by another host returns serviceFailed
	 * while recording is off; while recording is on, the name moves to the new host.
	 */
	public short register(__IecString name, FrameHost host, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		NameEntry entry = this.lookup(name, g);
		if (entry == ctx.Visuelembase.VisuConstants.nullValue) {
			entry = new NameEntry(g);
			entry.name.__MOVE(name);
			entry.next = this.first;
			this.first = entry;
		} else if (entry.host != host && !this.recording) {
			return ctx.Visuelembase.ElementInfoServices.serviceFailed;
		}
		entry.host = host;
		return ctx.Visuelembase.ElementInfoServices.serviceHandledOk;
	}

	/**
	 * Removes only the first matching entry, keeping track of the previous node so it can unlink
	 * that entry. When the match is the head, first moves on to the next entry. Returns
	 * serviceFailed if no entry matches.
	 */
	public short unregister(__IecString name, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		NameEntry previous = (NameEntry) null;
		NameEntry entry = this.first;
		while (entry != ctx.Visuelembase.VisuConstants.nullValue) {
			if (ctx.Visuelembase.compareIgnoreCase(entry.name, name, g) == 0) {
				if (previous == ctx.Visuelembase.VisuConstants.nullValue) {
					this.first = entry.next;
				} else {
					previous.next = entry.next;
				}
				return ctx.Visuelembase.ElementInfoServices.serviceHandledOk;
			}
			previous = entry;
			entry = entry.next;
		}
		return ctx.Visuelembase.ElementInfoServices.serviceFailed;
	}

	public void setRecording(boolean on, IGlobalContext g) {
		this.recording = on;
	}

	// Ends the recording started for a switch
	public void flush(IGlobalContext g) {
		this.recording = false;
	}
}

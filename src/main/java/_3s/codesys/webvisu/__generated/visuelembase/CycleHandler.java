/*
 * run is the entry point for each cycle. On the first call with settings present it sets up the
 * globals and numbers the elements. It then frees the slots whose client the runtime no longer
 * lists, claims a free slot for each new client, and hands each client's next event to
 * handleClientConfiguration and processClient. clients and clientIds are parallel arrays: a slot
 * is in use while clients[slot] is non-null. Plc_prg.stateIndex goes up and down with each claimed
 * or freed slot.
 */
package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.ShortWrapper;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.visugenerated.IVisualisationIEC;
import _3s.codesys.webvisu.__generated.Plc_prg;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.__publicaccess.__VisualizationInstanceClass;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.EventData;

// Visu_PRG.DoVisualization, run by Plc_prg each cycle: initialises the visualization once (settings, element
// counts, element numbers), then keeps one ClientData per client of the runtime (16 slots, Plc_prg.stateIndex
// of them used) and runs each client's cycle with its next event.
public class CycleHandler {
	/**
	 * clients[slot] and clientIds[slot] describe the same client. A null client marks a free slot,
	 * whatever id stays stored there.
	 */
	public ClientData[] clients;
	public long[] clientIds;

	public CycleHandler(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.clients = new ClientData[16];
		this.clientIds = new long[16];
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		CycleHandler __result = new CycleHandler(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		CycleHandler __from = (CycleHandler) section;
		// This copies the references, so both handlers share the same ClientData objects; a copy
		// from __getDeepCopy therefore aliases the original's clients.
		System.arraycopy(__from.clients, 0, this.clients, 0, this.clients.length);
		System.arraycopy(__from.clientIds, 0, this.clientIds, 0, this.clientIds.length);
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	// Releases the client specific data of the slot: each client's update record of the slot starts anew
	public void releaseSlot(int slot, IGlobalContext g) {
		for (int i = 0; i < this.clients.length; i++) {
			// slot is checked against each client's records array, so a slot out of range is
			// skipped and does not fail.
			if (this.clients[i] != null && slot >= 0 && slot < this.clients[i].updateInfo.records.length) {
				this.clients[i].updateInfo.records[slot].resetState(false, false, g);
			}
		}
	}

	public boolean log(__IecString text, long clientId, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		// This logs at LOG_ERROR and returns false; run returns that false when the settings are
		// missing.
		ctx.Cmplog.logMessage(ctx.Cmplog.LogConstants.stdLogger, __GlobalContext.__lit16,
				ctx.Cmplog.LogConstants.LOG_ERROR, 0, (int) clientId, text, g);
		return false;
	}

	// The client data of a client of the runtime; null when the client has none (yet).
	public ClientData getClientData(long clientId) {
		for (int slot = 0; slot < this.clients.length; slot++) {
			// A freed slot keeps its old id; the null check makes the search go past it.
			if (this.clients[slot] != null && this.clientIds[slot] == clientId) {
				return this.clients[slot];
			}
		}
		return null;
	}

	public boolean run(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		Plc_prg prg = ctx.Plc_prg;
		if (!prg.ready) {
			// Without settings, run logs and returns false. ready stays false, so the setup is
			// tried again next cycle.
			if (prg.visuSettings == ctx.Visuelembase.VisuConstants.nullValue) {
				return log(__GlobalContext.__lit18, 0L, g);
			}
			ctx.Visuelembase.VisuGlobals.settings = prg.visuSettings;
			ctx.Visuelembase.calculateMaxElements(g);
			// Room for 201 entries; the loop below reads only the first visuCount of them.
			IVisualisationIEC[] visualizations = new IVisualisationIEC[201];
			short visuCount = ctx.Visuelembase.VisuGlobals.visuManager.getVisualizations(visualizations,
					ctx.Visuelembase.VisuLimits.maxVisualizations, g);
			for (short i = 0; i <= visuCount - 1; i++) {
				ShortWrapper elementCount = new ShortWrapper((short) 0);
				IVisualElementIEC[] elements = visualizations[i].GetElementArray(elementCount, g);
				ctx.Visuelembase.Visu_FctAssignElemNumbers(elements, elementCount.value, 0, g);
			}
			// ready is set only after every visualisation's elements are numbered, so the setup
			// runs once.
			prg.ready = true;
		}
		__VisualizationInstanceClass runtime = ctx.__theglobalvisualizationinstance__;
		int clientCount = runtime.GetClientCount();
		for (int slot = 0; slot < this.clients.length; slot++) {
			if (this.clients[slot] != null) {
				boolean known = false;
				for (int i = 0; i < clientCount; i++) {
					// The OR builds up over all runtime clients: a slot stays when any listed id
					// equals its stored id.
					known = known || runtime.GetClientId(i) == this.clientIds[slot];
				}
				if (!known) {
					log(__GlobalContext.__lit17, this.clientIds[slot], g);
					ctx.Visuelembase.VisuGlobals.visuManager.mainVisus.remove(this.clients[slot]);
					this.clients[slot] = null;
					// stateIndex follows the number of occupied slots; it is lowered here and
					// raised on each claim below.
					prg.stateIndex--;
				}
			}
		}
		for (int i = 0; i < clientCount; i++) {
			long clientId = runtime.GetClientId(i);
			ClientData clientData = getClientData(clientId);
			if (clientData == null) {
				// The loop stops at the first free slot, because clientData becomes non-null
				// there. With all 16 slots taken, the client is logged and skipped for this cycle.
				for (int slot = 0; slot < this.clients.length && clientData == null; slot++) {
					if (this.clients[slot] == null) {
						clientData = new ClientData(g);
						this.clients[slot] = clientData;
						this.clientIds[slot] = clientId;
						prg.stateIndex++;
					}
				}
				if (clientData == null) {
					log(__GlobalContext.__lit19, clientId, g);
					continue;
				}
			}
			// processClient runs even when eventData equals nullValue; only the configuration step
			// needs an event.
			EventData eventData = runtime.GetNextEvent(clientId);
			if (eventData != ctx.Visuelembase.VisuConstants.nullValue) {
				ctx.Visuelembase.handleClientConfiguration(clientData, eventData, g);
			}
			ctx.Visuelembase.processClient(ctx.Visuelembase.VisuGlobals.visuManager.getMainVisu(clientData, g),
					clientData, eventData, g);
		}
		// Returns true once setup is done, also in cycles where some clients were skipped.
		return prg.ready;
	}
}

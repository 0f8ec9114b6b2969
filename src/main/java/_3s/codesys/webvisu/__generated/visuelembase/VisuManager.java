package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.visugenerated.IVisualisationIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;

import java.util.Hashtable;

// The visualizations of the application (Plc_prg holds the elements of the one there is), the main
// visualization each client shows, and the dialog manager.
public class VisuManager {
	public IVisualisationIEC[] visualizations;
	public short count;
	public Hashtable<ClientData, IVisualisationIEC> mainVisus;
	public DialogManager dialogManager;

	public VisuManager(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.visualizations = new IVisualisationIEC[201];
		this.count = (short) 0;
		this.mainVisus = new Hashtable<ClientData, IVisualisationIEC>();
		this.dialogManager = new DialogManager(g);
	}

	public Object __getDeepCopy(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		VisuManager __result = new VisuManager(g);
		__result.__MOVE(this, g);
		return __result;
	}

	public void __MOVE(Object section, IGlobalContext g) {
		VisuManager __from = (VisuManager) section;
		System.arraycopy(__from.visualizations, 0, this.visualizations, 0, this.visualizations.length);
		this.count = __from.count;
		this.mainVisus = new Hashtable<ClientData, IVisualisationIEC>(__from.mainVisus);
		this.dialogManager = __from.dialogManager;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	public boolean refreshVisualizations(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.count = (short) 0;
		if (ctx.Plc_prg != ctx.Visuelembase.VisuConstants.nullValue) {
			this.visualizations[this.count] = ctx.Plc_prg;
			this.count++;
		}
		return true;
	}

	public short getVisualizations(IVisualisationIEC[] visualizations, short maxCount, IGlobalContext g) {
		short copied = (short) Math.min(this.count, maxCount);
		System.arraycopy(this.visualizations, 0, visualizations, 0, copied);
		return copied;
	}

	public DialogManager getDialogManager(IGlobalContext g) {
		return this.dialogManager;
	}

	// The client starts with the visualization of this name (qualified or not); false when there is none.
	public boolean SetMainVisu(ClientData clientData, String name, IGlobalContext g) {
		if (this.count == 0) {
			refreshVisualizations(g);
		}
		for (short i = 0; i <= this.count - 1; i++) {
			if (this.visualizations[i].GetName(false, g).equalsIgnoreCase(name)
					|| this.visualizations[i].GetName(true, g).equalsIgnoreCase(name)) {
				this.mainVisus.put(clientData, this.visualizations[i]);
				return true;
			}
		}
		return false;
	}

	// The client's main visualization: the one it asked for, else the first of the application (the list is read
	// when it is first needed).
	public IVisualisationIEC getMainVisu(ClientData clientData, IGlobalContext g) {
		IVisualisationIEC visualization = clientData == null ? null : this.mainVisus.get(clientData);
		if (this.count == 0) {
			refreshVisualizations(g);
		}
		if (visualization == null && this.count > 0) {
			visualization = this.visualizations[0];
		}
		return visualization;
	}
}

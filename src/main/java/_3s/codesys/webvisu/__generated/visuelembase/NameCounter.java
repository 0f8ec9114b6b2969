package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

// A value per name (how often a child name occurred), kept in the slots given to Initialize
public class NameCounter {
	public NameSlot[] slots;
	public short size;

	public NameCounter(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.slots = (NameSlot[]) null;
		this.size = (short) 0;
	}

	public boolean Initialize(NameSlot[] slots, short size, IGlobalContext g) {
		this.slots = slots;
		this.size = size;
		for (short i = 0; i <= size - 1; i++) {
			slots[i].resetState(false, false, g);
		}
		return true;
	}

	// The slot holding name, or -1
	public short find(__IecString name, IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		for (short i = 0; i <= this.size - 1; i++) {
			if (__IecString.__LEN(this.slots[i].name) > 0
					&& ctx.Visuelembase.compareIgnoreCase(this.slots[i].name, name, g) == 0) {
				return i;
			}
		}
		return (short) -1;
	}

	public boolean contains(__IecString name, IGlobalContext g) {
		return this.find(name, g) >= 0;
	}

	public long GetValue(__IecString name, IGlobalContext g) {
		short index = this.find(name, g);
		return index >= 0 ? this.slots[index].value : 0L;
	}

	// Sets the value of name, taking a free slot for a new name; false when all slots are taken
	public boolean put(__IecString name, long value, IGlobalContext g) {
		short index = this.find(name, g);
		for (short i = 0; index < 0 && i <= this.size - 1; i++) {
			if (__IecString.__LEN(this.slots[i].name) == 0) {
				index = i;
				this.slots[i].name.__MOVE(name);
			}
		}
		if (index < 0) {
			return false;
		}
		this.slots[index].value = value;
		return true;
	}
}

package _3s.codesys.webvisu.__generated.visuelembase;

import _3s.codesys.convertedieccode.BooleanWrapper;
import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;

// Reads words, double words and strings from the data of an event. byteOrder 1: the data is little
// endian (least significant byte first), 0: big endian.
public class BufferReader {
	public byte[] data;
	public long size;
	public long position;
	public boolean littleEndian;

	public BufferReader(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		resetState(false, false, g);
	}

	public void __init(IGlobalContext g) {
		__GlobalContext ctx = (__GlobalContext) g;
		this.data = (byte[]) null;
		this.size = 0L;
		this.position = 0L;
		this.littleEndian = false;
	}

	public boolean resetState(boolean includeRetain, boolean recursive, IGlobalContext g) {
		__init(g);
		return false;
	}

	public void Initialize(byte[] data, long size, short byteOrder, IGlobalContext g) {
		this.data = data;
		this.size = size;
		this.position = 0L;
		this.littleEndian = byteOrder == 1;
	}

	// The next count bytes as a number in the byte order of the data
	private long readNumber(int count, BooleanWrapper error) {
		if (this.position + count > this.size) {
			error.value = true;
			return 0L;
		}
		long lowFirst = 0L;
		long highFirst = 0L;
		for (int i = 0; i < count; i++) {
			long value = this.data[(int) this.position + i] & 0xffL;
			lowFirst |= value << (8 * i);
			highFirst = (highFirst << 8) | value;
		}
		this.position += count;
		error.value = false;
		return this.littleEndian ? lowFirst : highFirst;
	}

	public int readWord(BooleanWrapper error, IGlobalContext g) {
		return (int) readNumber(2, error);
	}

	public long readDword(BooleanWrapper error, IGlobalContext g) {
		return readNumber(4, error);
	}

	// Reads a NUL-terminated string (one byte per character) into target, at most maxLength - 1 characters
	public boolean readString(char[] target, int maxLength, BooleanWrapper error, IGlobalContext g) {
		if (this.position >= this.size) {
			error.value = true;
			return false;
		}
		int length = 0;
		for (; this.position < this.size && this.data[(int) this.position] != 0; this.position++) {
			if (length < maxLength - 1 && length < target.length - 1) {
				target[length] = (char) (this.data[(int) this.position] & 0xff);
				length++;
			}
		}
		target[length] = '\0';
		if (this.position < this.size) {
			this.position++;
		}
		error.value = false;
		return true;
	}
}

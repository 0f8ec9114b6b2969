/*
 * Holds a character buffer and an IEC string value. The constructor and reset both create a fresh
 * __IecString for value, while buffer stays as assigned.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;

public class TextHolder
{

	public TextHolder(IGlobalContext rootContext)
	{
		__GlobalContext __gctx = (__GlobalContext)rootContext;
		reset(false,false,rootContext);
	}
	public void __init(IGlobalContext rootContext)
	{
		__GlobalContext __gctx = (__GlobalContext)rootContext;
		value = new __IecString();
	}
	/**
	 * Builds a new holder through the constructor, then moves this one's state into it. The buffer
	 * array is shared by reference, and value is filled through __IecString.__MOVE.
	 */
	public Object __getDeepCopy(IGlobalContext rootContext)
	{
		__GlobalContext __gctx = (__GlobalContext)rootContext;
		TextHolder __instance = new TextHolder(rootContext);
		__instance.__MOVE(this,rootContext);
		return __instance;
	}
	/**
	 * value must already exist on the target, which the constructor ensures, because the source
	 * string is moved into it rather than assigned.
	 */
	public void __MOVE(Object __from,IGlobalContext rootContext)
	{
		TextHolder __f = (TextHolder)__from;
		buffer = __f.buffer;
		value.__MOVE(__f.value);
	}
	/**
	 * Both display-error flags are ignored: reset only rebuilds value and always returns false.
	 */
	public boolean reset(boolean inputDisplayError,boolean outputDisplayError,IGlobalContext rootContext)
	{
		__init(rootContext);
		return false;
	}
	public char[] buffer;
	public __IecString value;
}

/*
 * Implements a visual element that draws a shape with text, adds a sunken or raised frame, and can
 * take focus and input through an attached input handler. Configuration arrives as a table keyed
 * by numeric ids. CreateMultipleUsageInstances and CreateAnimationInstances first give the element
 * its own font-style, caption, format and font objects, and SetValuesGeneric then writes values
 * into them. Initialize stores the visualisation, SetClientData supplies the renderer and update
 * records, Update resolves texts and fonts, and Paint draws from position, displayState,
 * frameStyle and textProperties. GetUpdateRects compares getChangeMask with a stored checksum to
 * invalidate regions, while findFocus, ElementInfo and HandleInput defer to inputHandler when
 * elementIndex is non-negative.
 */
package _3s.codesys.webvisu.__generated.visuelemswincontrols;

import _3s.codesys.convertedieccode.IGlobalContext;
import _3s.codesys.convertedieccode.IntWrapper;
import _3s.codesys.convertedieccode.LongWrapper;
import _3s.codesys.visugenerated.IVisuStructClientData;
import _3s.codesys.visugenerated.IVisuStructEvent;
import _3s.codesys.visugenerated.IVisuStructFont;
import _3s.codesys.visugenerated.IVisuStructPoint;
import _3s.codesys.visugenerated.IVisuStructSimpleRectangle;
import _3s.codesys.visugenerated.IVisu_StructElementInfo;
import _3s.codesys.visugenerated.IVisualElementIEC;
import _3s.codesys.visugenerated.IVisualElementIECGenericAccess;
import _3s.codesys.visugenerated.IVisualisationIEC;
import _3s.codesys.webvisu.__generated.__GlobalContext;
import _3s.codesys.webvisu.__generated.__predefined.__ConversionFunctions;
import _3s.codesys.webvisu.__generated.__predefined.__IecString;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.EventData;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Rect;
import _3s.codesys.webvisu.__generated.cmpvisuhandler.Point;
import _3s.codesys.webvisu.__generated.visuelembase.FontData;
import _3s.codesys.webvisu.__generated.visuelembase.Bounds;
import _3s.codesys.webvisu.__generated.visuelembase.ClientData;
import _3s.codesys.webvisu.__generated.visuelembase.Renderer;
import _3s.codesys.webvisu.__generated.visuelembase.DrawContext;
import _3s.codesys.webvisu.__generated.visuelembase.DrawParams;
import _3s.codesys.webvisu.__generated.visuelembase.ColorSettings;
import _3s.codesys.webvisu.__generated.visuelembase.HitInfo;
import _3s.codesys.webvisu.__generated.visuelembase.ElementHandler;
import _3s.codesys.webvisu.__generated.visuelembase.ElementInfoStruct;
import _3s.codesys.webvisu.__generated.visuelembase.FontStyle;
import _3s.codesys.webvisu.__generated.visuelembase.CaptionBinding;
import _3s.codesys.webvisu.__generated.visuelembase.ClickAnim;
import _3s.codesys.webvisu.__generated.visuelembase.ElementState;
import _3s.codesys.webvisu.__generated.visuelembase.ElementBounds;
import _3s.codesys.webvisu.__generated.visuelembase.SizeHolder;
import _3s.codesys.webvisu.__generated.visuelembase.DrawStyle;
import _3s.codesys.webvisu.__generated.visuelembase.TextData;
import _3s.codesys.webvisu.__generated.visuelembase.FontSpec;
import _3s.codesys.webvisu.__generated.visuelembase.RangeState;
import _3s.codesys.webvisu.__generated.visuelembase.UpdateRecord;
import _3s.codesys.webvisu.__generated.visuelembase.TooltipData;
import _3s.codesys.webvisu.__generated.visuinputs.InputHandler;

import java.util.Hashtable;

/**
 * State is kept in public fields. SetValuesGeneric writes them by id, and the drawing, focus and
 * update methods below read them.
 */
public class SwinControlElement
    implements IVisualElementIEC, ElementHandler, IVisualElementIECGenericAccess {


	/**
	 * Resolved caption and tooltip read by GetText, GetTooltip, Paint and drawFocus. Update
	 * refills it from textSource and the translator, and drawFocus may replace it with the
	 * formatted copy.
	 */
	public TextData textData ;
	/**
	 * Working font and alignment flags used for drawing. Update rebuilds it as a deep copy of
	 * propertiesSource, optionally adjusted by fontSpec, so direct edits here are lost on the next
	 * Update.
	 */
	public FontStyle textProperties ;
	/**
	 * Pen color for the inner right and bottom edges of the raised frame. paintRaisedFrame uses it
	 * only once setOverride has set overrideEnabled.
	 */
	public long overrideValue ;
	public boolean overrideEnabled ;
	/**
	 * Shape code passed unchanged to renderer.drawShape by Paint and drawFocus.
	 */
	public short shape ;
	public ElementState dataBlock ;
	/**
	 * Null until SetClientData runs. Paint, ContainsPoint, drawFocus, GetUpdateRects and
	 * isFocusable with a handler all dereference it or pass it on.
	 */
	public ClientData clientData ;
	/**
	 * Filled by Initialize from position with an exclusive lower-right corner. The drawing and
	 * hit-test paths recompute inclusive bounds with computeBounds instead.
	 */
	public Bounds bounds ;
	/**
	 * Set by SetStaticState. When true, Update skips translation and font animation, and
	 * GetUpdateRects returns without doing anything.
	 */
	public boolean isStatic ;
	public IVisualisationIEC visualisation ;
	/**
	 * Starts at -1, and ElementInfo writes back whatever handleElementInfo leaves in the wrapper.
	 * Input handlers are consulted only while it is non-negative.
	 */
	public int elementIndex ;
	/**
	 * Both start as this instance. findFocus compares selfElement with the origin element when
	 * searching for the first focusable element.
	 */
	public IVisualElementIEC selfElement ;
	public ElementHandler ownerRef ;
	/**
	 * Origin and size in element coordinates, written by SetValuesGeneric. computeBounds and
	 * Initialize derive every rectangle from x, y, width and height.
	 */
	public ElementBounds position ;
	/**
	 * Holds the normal and alarm fill and frame colors. Paint copies only the normal pair, and
	 * paintRaisedFrame derives its shades from normal.frameColor.
	 */
	public SizeHolder displayState ;
	/**
	 * Line width, fill style and line style that Paint copies into its draw parameters.
	 * GetUpdateRects also widens the update rectangle by this line width.
	 */
	public DrawStyle frameStyle ;
	/**
	 * Frame selector in Paint: 2 draws a raised frame, 0 draws a sunken one, and any other value
	 * draws no frame. It is also folded into the change mask.
	 */
	public short drawMode ;
	/**
	 * textKey and textDefault are passed to the translator as key and fallback when Update
	 * resolves language text. __init does not reset them.
	 */
	public char[] textKey ;
	public char[] textDefault ;
	/**
	 * Unresolved text and tooltip written by SetValuesGeneric. Update copies its array references,
	 * not the characters, into textData.
	 */
	public TextData textSource ;
	/**
	 * Starts as the shared global default text style. CreateMultipleUsageInstances swaps in a
	 * private FontStyle before SetValuesGeneric writes to it, so those writes do not reach the
	 * shared object.
	 */
	public FontStyle propertiesSource ;
	/**
	 * Format state for text and tooltip. It stays null unless CreateAnimationInstances creates it,
	 * and SetValuesGeneric writes to it without a null check.
	 */
	public TooltipData animation ;
	/**
	 * Starts as the shared global default caption binding. CreateMultipleUsageInstances replaces
	 * it with a private instance whenever any caption id is present.
	 */
	public CaptionBinding textBinding ;
	/**
	 * Optional font animation. When present, Update lets it rewrite textProperties, and
	 * getChangeMask includes its change key.
	 */
	public FontSpec fontSpec ;
	/**
	 * Null unless SetValuesGeneric assigns it. isFocusable, ElementInfo, HandleInput and, through
	 * isFocusable, findFocus all depend on it.
	 */
	public InputHandler inputHandler ;
	public ClickAnim clickAnim ;


  /**
   * Runs initElement, which calls __init. Neither flag reaches __init, so construction always
   * resets the fields __init covers.
   */
  public SwinControlElement( IGlobalContext context)
  {
    //
    // initialize the struct
    //    
    __GlobalContext __globalContext =((__GlobalContext)context);
  	initElement(false, false, context);
  }
  
  /**
   * Sets every working field except textKey and textDefault. selfElement and ownerRef point to
   * this instance, while propertiesSource and textBinding point at global objects until
   * CreateMultipleUsageInstances replaces them.
   */
  public void __init(IGlobalContext context)
  {
    //
    // initialize the instances
	  //
  	__GlobalContext __globalContext =((__GlobalContext)context);    		  	
		textData = new TextData(context);
		textProperties = new FontStyle(context);
		overrideValue = 0;
		overrideEnabled = false;
		shape = 0;
		dataBlock = new ElementState(context);
		clientData = null;
		bounds = new Bounds(context);
		isStatic = false;
		visualisation = null;
		elementIndex = -1;
		selfElement = this;
		ownerRef = this;
		position = new ElementBounds(context);
		displayState = new SizeHolder(context);
		frameStyle = new DrawStyle(context);
		drawMode = 0;
		textSource = new TextData(context);
		// This is a shared reference, not a copy. Writing through propertiesSource before it is
		// replaced changes the global default style for every holder of that reference.
		propertiesSource = 	__globalContext.Visuelembase.ElemBaseSettings.defaultTextStyle;
		animation = null;
		textBinding =  __globalContext.Visuelembase.ElemBaseSettings.defaultCaption;
		fontSpec =  null;
		inputHandler =  null;
		clickAnim =  null;

	}
  
  /**
   * Builds a freshly initialised instance and lets __MOVE overwrite it. errorCode and errorText
   * are not copied, so the copy starts with 0 and the default text.
   */
  public Object __getDeepCopy(IGlobalContext context)
  {  
    //
    // this method creates a new instance (deep copy) of the function block
    //  
  	__GlobalContext __globalContext =((__GlobalContext)context);
    SwinControlElement __sharedObject;
    __sharedObject = new  SwinControlElement( context);
    //__MOVE will handle the old values of the copy:
    __sharedObject.__MOVE(this, context);
    return __sharedObject;
    
  }

  /* copies all values of the given instance into this one */
  public void __MOVE(Object movedDataFBi, IGlobalContext context)
  {
	  // The cast fails for anything but a SwinControlElement. Struct fields (textData,
	  // textProperties, dataBlock, bounds, position, displayState, frameStyle, textSource) are
	  // deep-copied. All other fields, including clientData, the text arrays, propertiesSource,
	  // animation, textBinding, fontSpec and inputHandler, are shared with the source by
	  // reference.
	  SwinControlElement movedData = (SwinControlElement) movedDataFBi;
	  textData= (TextData) movedData.textData.__getDeepCopy(context);
	  textProperties= (FontStyle) movedData.textProperties.__getDeepCopy(context);
	  overrideValue= movedData.overrideValue;
	  overrideEnabled= movedData.overrideEnabled;
	  shape= movedData.shape;
	  dataBlock= (ElementState) movedData.dataBlock.__getDeepCopy(context);
	  clientData= movedData.clientData;
	  bounds= (Bounds) movedData.bounds.__getDeepCopy(context);
	  isStatic= movedData.isStatic;
	  visualisation= movedData.visualisation;
	  elementIndex= movedData.elementIndex;
	  // Copied from the source, so after __getDeepCopy the copy's selfElement and ownerRef still
	  // refer to the original element. findFocus on the copy therefore compares origin against the
	  // original.
	  selfElement= movedData.selfElement;
	  ownerRef= movedData.ownerRef;
	  position= (ElementBounds) movedData.position.__getDeepCopy(context);
	  displayState= (SizeHolder) movedData.displayState.__getDeepCopy(context);
	  frameStyle= (DrawStyle) movedData.frameStyle.__getDeepCopy(context);
	  drawMode= movedData.drawMode;
	  textKey= movedData.textKey;
	  textDefault= movedData.textDefault;
	  textSource= (TextData) movedData.textSource.__getDeepCopy(context);
	  propertiesSource= movedData.propertiesSource;
	  animation= movedData.animation;
	  textBinding= movedData.textBinding;
	  fontSpec= movedData.fontSpec;
	  inputHandler= movedData.inputHandler;
	  clickAnim= movedData.clickAnim;

  }
  
  
  
  /**
   * Each known id is looked up and, if present, cast and stored; absent ids leave fields
   * unchanged. Keys must be Long objects, because an Integer key with the same value is not equal
   * and is skipped. The first failing cast or null dereference aborts all later assignments, while
   * earlier ones stay applied and the catch prints the id and value.
   */
  public void SetValuesGeneric( Hashtable values ) {
  
    Long id = null;
    Object value = null;
  
    try { 
  
       
  				  				
			id = new Long(1649127785L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				// Integer values are narrowed to short, so 70000 is stored as 4464 and 40000 as
				// -25536.
				position.x = ((Integer)value).shortValue();
			}  
				  				
			id = new Long(357335551L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				position.y = ((Integer)value).shortValue();
			}  
				  				
			id = new Long(2422045748L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				position.width = ((Integer)value).shortValue();
			}  
				  				
			id = new Long(2134141914L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				position.height = ((Integer)value).shortValue();
			}  
				  				
			id = new Long(3719097617L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				position.angle = ((Integer)value).shortValue();
			}  
				  				
			id = new Long(494569607L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				// Color values must arrive as Long instances. An Integer here throws
				// ClassCastException and stops the remaining assignments.
				displayState.normal.fillColor = (Long) value;
			}  
				  				
			id = new Long(2812299069L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				displayState.normal.frameColor = (Long) value;
			}  
				  				
			id = new Long(135947015L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				displayState.alarm.fillColor = (Long) value;
			}  
				  				
			id = new Long(493260384L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				displayState.alarm.frameColor = (Long) value;
			}  
				  				
			id = new Long(2678395525L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				frameStyle.lineWidth = ((Integer)value).shortValue();
			}  
				  				
			id = new Long(1782330054L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				frameStyle.fillStyle = ((Integer)value).shortValue();
			}  
				  				
			id = new Long(2827249010L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				frameStyle.lineStyle = ((Integer)value).shortValue();
			}  
				  				
			id = new Long(1337389588L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				drawMode = ((Integer)value).shortValue();
			}  
				  				
			id = new Long(823443203L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				// The value must be a String; __IecString.__toCharArray turns it into the char
				// array that the translator later receives.
				textKey = __IecString.__toCharArray((String) value);
			}  
				  				
			id = new Long(3438453433L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				textDefault = __IecString.__toCharArray((String) value);
			}  
				  				
			id = new Long(390574330L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				// Only textSource changes here, and textData sees the new text after the next
				// Update.
				textSource.text = __IecString.__toCharArray((String) value);
			}  
				  				
			id = new Long(571893170L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				textSource.tooltip = __IecString.__toCharArray((String) value);
			}  
				  				
			id = new Long(2340015797L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				// Writes into whatever propertiesSource currently references. This is the shared
				// default style unless CreateMultipleUsageInstances ran first with one of these
				// ids.
				propertiesSource .horizontalFlags = ((Integer)value).shortValue();
			}  
				  				
			id = new Long(2565699834L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				propertiesSource .verticalFlags = ((Integer)value).shortValue();
			}  
				  				
			id = new Long(1603690730L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				 // The font name is stored as a new __IecString wrapping the given String.
				 propertiesSource .font.Name = new __IecString((String)value);
			}  
				  				
			id = new Long(4253639993L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				 propertiesSource .font.size = ((Integer)value).shortValue();
			}  
				  				
			id = new Long(2729990903L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				 propertiesSource .font.color = (Long) value;
			}  
				  				
			id = new Long(1213979116L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				 propertiesSource .font.style = (Long) value;
			}  
				  				
			id = new Long(3488306084L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				 propertiesSource .font.charSet = (Long) value;
			}  
				  				
			id = new Long(2477733581L);
			if ( values.containsKey( id ) )
			{
			    value = values.get( id );
			    // animation is dereferenced directly, so CreateAnimationInstances must have
			    // created it for this id first, or the NullPointerException aborts the method.
			    // Each format change also sets owner to this element and clears resolved.
			    animation.textFormat = (String) value;
			    animation.owner = this;
			    animation.resolved = false;
			}  
				  				
			id = new Long(4168582468L);
			if ( values.containsKey( id ) )
			{
			    value = values.get( id );
			    animation.tooltipFormat = (String) value;
			    animation.owner = this;
			    animation.resolved = false;
			}  
				  				
			id = new Long(2589246937L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				animation.flags = ((Integer)value);
			}  
				  				
			id = new Long(2114174855L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				 // Writes into textBinding, which is the shared default caption until
				 // CreateMultipleUsageInstances replaces it.
				 textBinding .textList = new __IecString((String)value);
			}  
				  				
			id = new Long(3774423699L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				 textBinding .textId = new __IecString((String)value);
			}  
				  				
			id = new Long(1759708742L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				 textBinding .tooltipId = new __IecString((String)value);
			}  
				  				
			id = new Long(1965383614L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				textBinding .index = ((Integer)value);
			}  
				  				
			id = new Long(3913753950L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				 // fontSpec starts as null, and CreateAnimationInstances creates it when this id
				 // or any other font id is present. It must run before this method.
				 fontSpec .font.Name = new __IecString((String)value);
			}  
				  				
			id = new Long(2073431371L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				 fontSpec .font.size = ((Integer)value).shortValue();
			}  
				  				
			id = new Long(1845689383L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				 fontSpec .font.color = (Long) value;
			}  
				  				
			id = new Long(4141274772L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				 fontSpec .font.style = (Long) value;
			}  
				  				
			id = new Long(55702900L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				 fontSpec .font.charSet = (Long) value;
			}  
				  				
			id = new Long(518523764L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				fontSpec .fontIndex = ((Integer)value);
			}  
				  				
			id = new Long(2831247615L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				// Two ids can assign inputHandler. The later check wins, so when both are present
				// the second value is kept.
				inputHandler = (InputHandler) value;
			}  
				  				
			{
			id = new Long(9223372036854775793L);
			if ( values.containsKey( id ) )
			{
				value = values.get( id );
				inputHandler = (InputHandler) value;
			}  
			}
							  
	    }  
	    catch ( Exception e ) 
	    {
	      System.out.println( "Invalid assignment: id = " + id + ", value = " + value  );
	      e.printStackTrace();
	    }
	   
	} 
 	  
  
  
  /**
   * Creates each optional helper only when one of its ids is present and the field is still null,
   * so existing instances survive repeated calls. It must run before SetValuesGeneric, which
   * writes into animation and fontSpec without null checks. Exceptions are printed and swallowed.
   */
  public void CreateAnimationInstances( Hashtable values, IGlobalContext context ) {

    Long id = null;

    try { 
 

      id = new Long(2477733581L);
      // Any one of the format or flag ids is enough, and later ids see a non-null animation and
      // skip creation.
      if ( values.containsKey( id ) && animation == null )
      {
        animation = new TooltipData(context);  
      }  
            
      id = new Long(4168582468L);
      if ( values.containsKey( id ) && animation == null )
      {
        animation = new TooltipData(context);  
      } 
      
      id = new Long(2029024410L);
      if ( values.containsKey( id ) && animation == null )
      {
        animation = new TooltipData(context);  
      } 
          
      id = new Long(1154294896L);
      if ( values.containsKey( id ) && animation == null )
      {
        animation = new TooltipData(context);  
      } 
          
      id = new Long(2589246937L);
      if ( values.containsKey( id ) && animation == null )
      {
        animation = new TooltipData(context);  
      } 
          
      id = new Long(2114174855L);
      // __init already sets textBinding to the shared default, so this branch creates an instance
      // only if something has set it to null.
      if ( values.containsKey( id ) && textBinding == null )
      {
        textBinding = new CaptionBinding(context);  
      }   
      
      id = new Long(3774423699L);
      if ( values.containsKey( id ) && textBinding == null )
      {
        textBinding = new CaptionBinding(context);  
      }      
      
      id = new Long(1759708742L);
      if ( values.containsKey( id ) && textBinding == null )
      {
        textBinding = new CaptionBinding(context);  
      }   
      
      id = new Long(1965383614L);
      if ( values.containsKey( id ) && textBinding == null )
      {
        textBinding = new CaptionBinding(context);  
      }   
      
      
      // Any font id creates one FontSpec, and the remaining font ids then find it non-null.
      id = new Long(3913753950L);
      if ( values.containsKey( id ) && fontSpec == null )
      {
        fontSpec = new FontSpec(context);  
      }    
      
      id = new Long(2073431371L);
      if ( values.containsKey( id ) && fontSpec == null )
      {
        fontSpec = new FontSpec(context);  
      }    
       
      id = new Long(1845689383L);
      if ( values.containsKey( id ) && fontSpec == null )
      {
        fontSpec = new FontSpec(context);  
      }    
      
      id = new Long(4141274772L);
      if ( values.containsKey( id ) && fontSpec == null )
      {
        fontSpec = new FontSpec(context);  
      }    
      
      id = new Long(55702900L);
      if ( values.containsKey( id ) && fontSpec == null )
      {
        fontSpec = new FontSpec(context);  
      }    
      
      id = new Long(518523764L);
      if ( values.containsKey( id ) && fontSpec == null )
      {
        fontSpec = new FontSpec(context);  
      }    
   

    }  
    catch ( Exception e ) 
    {
      e.printStackTrace();
    }

  } 
  
  /**
   * Unlike CreateAnimationInstances, this replaces the objects whenever a matching id is present,
   * discarding the shared defaults and any earlier instance. With several matching ids, extra
   * instances are made and dropped and the last one stays. Values already written into a replaced
   * object are lost, so this must run before SetValuesGeneric.
   */
  public void CreateMultipleUsageInstances( Hashtable values, IGlobalContext context ) {

    Long id = null;

    try { 
 

      id = new Long(2340015797L);
      if ( values.containsKey( id ))
      {
        // A fresh FontStyle starts from its own defaults, not from a copy of the shared default
        // style.
        propertiesSource = new FontStyle(context);  
      }
      id = new Long(2565699834L);
      if ( values.containsKey( id ))
      {
        propertiesSource = new FontStyle(context);  
      }
      id = new Long(1603690730L);
      if ( values.containsKey( id ))
      {
        propertiesSource = new FontStyle(context);  
      }
      id = new Long(4253639993L);
      if ( values.containsKey( id ))
      {
        propertiesSource = new FontStyle(context);  
      }
      id = new Long(2729990903L);
      if ( values.containsKey( id ))
      {
        propertiesSource = new FontStyle(context);  
      }
      id = new Long(1213979116L);
      if ( values.containsKey( id ))
      {
        propertiesSource = new FontStyle(context);  
      }
      id = new Long(3488306084L);
      if ( values.containsKey( id ))
      {
        propertiesSource = new FontStyle(context);  
      }
      
      id = new Long(2114174855L);
      if ( values.containsKey( id ))
      {
        textBinding = new CaptionBinding(context);  
      }  
      id = new Long(3774423699L);
      if ( values.containsKey( id ))
      {
        textBinding = new CaptionBinding(context);  
      }
      id = new Long(1759708742L);
      if ( values.containsKey( id ))
      {
        textBinding = new CaptionBinding(context);  
      }
      id = new Long(1965383614L);
      if ( values.containsKey( id ))
      {
        textBinding = new CaptionBinding(context);  
      }
      

    }  
    catch ( Exception e ) 
    {
      e.printStackTrace();
    }

  }  
  
  /**
   * Any non-zero value makes GetTooltip return error text, and Paint also draws errorText unless
   * bit 31 is set. It is folded into the change mask, so changing it invalidates the element in
   * GetUpdateRects.
   */
  protected long errorCode = 0;
  /**
   * Replaced by SetErrorText and drawn by Paint when errorCode qualifies.
   */
  protected String errorText = "???";
  
  public void SetErrorState(long errorFlags)
  {
    errorCode = errorFlags;
  }
  

  public void SetErrorText(String errText)
  {
    errorText = errText;
  }

	 //
	 // Initializes the element.
	 //
	  public boolean initElement(
		boolean clearState,
		boolean keepState, IGlobalContext context)
	    {
  					 // clearState and keepState are not passed on. Every call resets the element
  					 // through __init and returns false.
  					 __init(context);
	       return false;
	    } 
 
	 //
	 // Returns the client data of the element.
	 //
	  public IVisuStructClientData GetClientData(IGlobalContext context)
	    {
					// Returns null until SetClientData has run.
					return clientData;
	    } 
 
	 //
	 // Sets a fixed pen style for the raised frame.
	 //
	  public boolean setOverride(
		long newOverride, IGlobalContext context)
	    {
					// Always returns false. Only __init clears overrideEnabled again, so once set
					// the override lasts until reinitialisation.
					boolean functionReturn =false;
		  
		  //Begin Methodcode
							 		 
				 overrideEnabled =  true ;
				 overrideValue =  newOverride ;
		  
		  //End Methodcode
		return functionReturn;
	    } 
 
	 //
	 // Check if the element is associated with an input.
	 //
	 // Retval: BOOL 		FALSE, if the element has no associated input.
	 //
	  public boolean isFocusable(IGlobalContext context)
	    {
					// Without a handler the element is not focusable. With a handler and
					// elementIndex >= 0, the handler decides, and any answer other than the
					// inactive constant counts as focusable. With a handler but a negative index,
					// the element counts as focusable without asking the handler.
					boolean hasInput =false;
		  
					InputHandler inputObj;
		  
		  //Begin Methodcode
			
		__GlobalContext __globalContext =((__GlobalContext)context);
			
				 hasInput =  false ;
				 inputObj =  inputHandler ;
				 if (inputHandler != __globalContext.Visuelembase.VisuConstants.nullValue)
				 { 
				 	 if (inputObj != __globalContext.Visuelembase.VisuConstants.nullValue && elementIndex >= 0 )
				 	  { 
				 	  	 hasInput =  inputObj.GetElementInfo(clientData, this, elementIndex, context) != __globalContext.Visuinputs.InputsConstants.inactive ;
				  			 
				 	  } 
				 	  else {
				 	  	 hasInput =  true ;
				 	  } 
				  			 
				 } 
		  
		  //End Methodcode
		return hasInput;
	    } 
 
	  /**
	   * textFont must be a FontData, because the current font is moved into it. textFlags receives
	   * the OR of both alignment flag sets, for example 1 | 4 = 5. The return value is always
	   * false.
	   */
	  public boolean GetTextProperties(
		  IVisuStructFont textFont,
		  LongWrapper textFlags,
		  LongWrapper textColors, IGlobalContext context)
	    {
					boolean functionReturn =false;
		  
		  //Begin Methodcode
							 		 
				 ((FontData)textFont).__MOVE( textProperties.font, context);
				 textFlags.value =  textProperties.horizontalFlags  | textProperties.verticalFlags ;
		  
		  //End Methodcode
		return functionReturn;
	    } 
 
	  /**
	   * handled becomes true only when the handler reports the inactive state. The base helper is
	   * then told the element has input only if a handler exists and is not inactive. The index it
	   * leaves in the IntWrapper is written back to elementIndex, and its result is returned
	   * unchanged.
	   */
	  public short ElementInfo(
		  IVisu_StructElementInfo info, IGlobalContext context)
	    {
					short functionReturn =0;
		  
		  //Begin Methodcode
			
		__GlobalContext __globalContext =((__GlobalContext)context);
			
					short result;
					boolean handled;
					InputHandler inputObj;
					IntWrapper elemIndex;
					ElementBounds elemPosition;
		  
				 handled =  false ;
				 inputObj =  inputHandler ;
				 if (inputObj != __globalContext.Visuelembase.VisuConstants.nullValue && elementIndex >= 0 )
				 {
				  	 // Give input handlers a chance to process this event, too...
				 	 if (inputObj.GetElementInfo(clientData, this, elementIndex, context) == __globalContext.Visuinputs.InputsConstants.inactive )
				 	  {
				 	  	 handled =  true ;
				  			 
				 	  } 
				  		 
				 } 
				  	
				 // The wrapper lets handleElementInfo return an index. Without copying
				 // elemIndex.value back, elementIndex would stay -1 and handlers would never be
				 // consulted.
				 elemIndex =  new IntWrapper(elementIndex) ;
				 elemPosition =  position ;
				 result =  __globalContext.Visuelembase.handleElementInfo((ElementInfoStruct) info, false, false, inputHandler != __globalContext.Visuelembase.VisuConstants.nullValue && !handled , elemIndex, elemPosition, context);
				 elementIndex =  elemIndex.value ;
		functionReturn =  result;
		  
		  //End Methodcode
		return functionReturn;
	    } 
 
	 //
	 // Retval: BOOL 		TRUE, if the point is located within the bounds of the visual element.
	 //
	  public boolean ContainsPoint(
		  IVisuStructPoint point, IGlobalContext context)
	    {
					// The test runs in client window coordinates: the inclusive element bounds are
					// transformed by the renderer before pointInBounds is called. point must be a
					// Point, and clientData must already be set.
					boolean result =false;
		  
		  //Begin Methodcode
			
		__GlobalContext __globalContext =((__GlobalContext)context);
			
				 Point pt;
					Bounds t = new  Bounds(context);
				 Bounds b = new  Bounds(context);
		  
				 // The deep copy keeps the caller's Point from being affected by the test.
				 pt =  (Point) ((Point) point).__getDeepCopy(context);
				 result =  false ;
				 computeBounds(position, b, context);
				 t =  clientData.context.renderer.transformBounds(b, context);
				 result =  __globalContext.Visuelembase.pointInBounds( pt, t, context);
		  
		  //End Methodcode
		return result;
	    } 
 
	 //
	 // Stores the parent visualization and computes the element bounds.
	 //
	  public boolean Initialize(
		  IVisualisationIEC pVisualization, IGlobalContext context)
	    {
					boolean result =false;
		  
		  //Begin Methodcode
			
		__GlobalContext __globalContext =((__GlobalContext)context);
			
					Point pt0;
					Point pt1;
				 pt1 = new  Point(context);
				 pt0 = new  Point(context);
		  
				 visualisation =  pVisualization ;
				 pt0.x =  position.x ;
				 pt0.y =  position.y ;
				 pt1.x =  (short) (position.x  + position.width) ;
				 pt1.y =  (short) (position.y  + position.height) ;
				  		
				 __globalContext.Visuelembase.setBoundsFromCorners( pt0, pt1, bounds, context);
		  
		  //End Methodcode
		return result;
	    } 
 
	 //
	 // Draws the border and the text of the element with the given settings.
	 //
	  public boolean drawFocus(
		  HitInfo info,
		  ColorSettings colors,
		  DrawParams lineParams,
		  short offset,
		  short depth,
		  long flags, IGlobalContext context)
	    {
					// colors and lineParams are reassigned to deep copies first, so the caller's
					// objects stay unchanged. Visibility is tested on bounds inflated for the line
					// width. The shape is drawn into the rectangle produced by shrinkBounds with
					// -offset on all four sides. The result is always false.
					boolean result =false;
		  
				 colors =  (ColorSettings) colors.__getDeepCopy(context);
				 lineParams =  (DrawParams)lineParams.__getDeepCopy(context);
					Bounds text;
					Bounds border;
		  
		  //Begin Methodcode
			
		__GlobalContext __globalContext =((__GlobalContext)context);
			
				 result =  false ;
				 border = new  Bounds(context);
				 text = new  Bounds(context);
				 computeBounds(position, border, context);
				 text =  (Bounds) border.__getDeepCopy(context);
				  			
				 __globalContext.Visuelembase.inflateBoundsForLineWidth( border, lineParams.lineWidth, context);
				 __globalContext.Visuelembase.shrinkBounds( text, (short) -offset, (short) -offset, (short) -offset, (short) -offset, context);
					
				 if (clientData.context.renderer.isVisible( border, clientData, context))
				 { 
				 	 clientData.context.renderer.drawShape( text, shape, lineParams, colors, true, clientData, clientData.drawContext, context);
				  		
				 	 // Text is drawn only when fillStyle is not 1 and textData holds a non-empty
				 	 // string.
				 	 if ( lineParams.fillStyle  != __ConversionFunctions.DINT_TO_DWORD(1) && __globalContext.Visuelembase.getStringLength(textData.text, context) > 0)
				 	  { 
				  								
				  								if (animation != __globalContext.Visuelembase.VisuConstants.nullValue)
				  								 { 
				  								 	 // animation formats textData in the shared global
				  								 	 // format buffer. Its result is then deep-copied back
				  								 	 // into the element's own textData, so the formatted
				  								 	 // text persists after drawing.
				  								 	 animation.textData = textData;
				  								 	 animation.buffer = __globalContext.Visuelembase.VisuGlobals.formatBuffer;
				  								 	 animation.bufferSize = __globalContext.Visuelembase.VisuConstants.formatBufferSize;
				  								 	 animation.format(context);
				  								 	 textData = (TextData) animation.textData.__getDeepCopy(context);
				  								 } 
				 	 	  		
				 	 	// Now, for a text...
				 	 	 clientData.context.renderer.drawText( border, textProperties.font, textData.text, __globalContext.Visuelembase.VisuGlobals.bWString, textProperties.horizontalFlags  | textProperties.verticalFlags , true, clientData, clientData.drawContext, context);
				 	  } 
				  		
				 } 
		  
		  //End Methodcode
		return result;
	    } 
 
	  /**
	   * Returns the inclusive element bounds in element coordinates, without the renderer
	   * transform that ContainsPoint applies. findFocus casts the result to Rect.
	   */
	  public IVisuStructSimpleRectangle GetSurroundingRect(IGlobalContext context)
	    {
					IVisuStructSimpleRectangle functionReturn =null;
		  
		  //Begin Methodcode
			
		__GlobalContext __globalContext =((__GlobalContext)context);
			
				 Bounds bounds = new  Bounds(context);
		  
				 computeBounds(position, bounds, context);
		functionReturn =  __globalContext.Visuelembase.getBoundsRect(bounds, context);
		  
		  //End Methodcode
		return functionReturn;
	    } 
 
	 //
	 // Copies the fill settings of the size holder into the given color settings.
	 //
	  public boolean copyDisplayState(
		  SizeHolder sizeholder,
		  ColorSettings settings, IGlobalContext context)
	    {
					// Copies only the normal frame and fill colors, so alarm colors never reach
					// the settings here. The deep copy of sizeholder leaves the caller's object
					// untouched, and the result is always false.
					boolean result =false;
		  
		  //Begin Methodcode
							 		 
				 sizeholder =  (SizeHolder) sizeholder.__getDeepCopy(context);
				 settings.frameColor =  sizeholder.normal.frameColor ;
				 settings.fillColor =  sizeholder.normal.fillColor ;
		  
		  //End Methodcode
		return result;
	    } 
 
	 //
	 // Refreshes text properties and texts.
	 //
	  public boolean Update(IGlobalContext context)
	    {
					// Paint and drawFocus read the textData and textProperties produced here. Text
					// arrays are shared with textSource rather than copied, and the translator may
					// then overwrite textData. For a non-static element, visualisation must
					// already be set by Initialize. The result is always false.
					boolean result =false;
		  
		  //Begin Methodcode
			
			__GlobalContext __globalContext =((__GlobalContext)context);
					
					/* Reload text properties and text. */
			 textProperties = (FontStyle) propertiesSource.__getDeepCopy(context);
			 textData.text =  textSource.text;
			 textData.tooltip =  textSource.tooltip;
				if (!isStatic)
				{
				 	// The translator receives textBinding, the namespace, textKey and textDefault,
				 	// and writes the language text into textData.
				 	visualisation.GetTranslator(context).GetLanguageText(textData, textBinding, visualisation.GetNamespace(context), textKey, textDefault, context);
					
					//If a font animation is attached to this element, let it update the text properties
					if (fontSpec != __globalContext.Visuelembase.VisuConstants.nullValue)
					{					 	
						// fontSpec works on the freshly copied textProperties, and a deep copy of
						// its adjusted style becomes the new textProperties.
						fontSpec.fontStyle = textProperties;
						fontSpec.apply(context);
						textProperties = (FontStyle) fontSpec.fontStyle.__getDeepCopy(context);
					}			
			 	}
				
		 result =  false ;
		  
		  //End Methodcode
		return result;
	    } 
 
	  /**
	   * Always returns false and releases nothing.
	   */
	  public boolean Destruct(IGlobalContext context)
	    {
					boolean functionReturn =false;
		  
		  //Begin Methodcode
						
	functionReturn =  false ;
				 //No action required
		  
		  //End Methodcode
		return functionReturn;
	    } 
 
	  public void refresh(IGlobalContext context)
	    {
	    } 
 
	 //
	 // Draws the element content.
	 //  changeMask	: IN	Identifies the values changed.
	 //
	  public boolean Paint(
		  long changeMask, IGlobalContext context)
	    {
					// Drawing happens only when matchesFlags accepts changeMask for the element's
					// static state. The text rectangle is shrunk with 1 on its last two sides
					// before the shape and text are drawn, then restored for the frame. drawMode
					// picks the frame, and the result is always false.
					boolean result =false;
		  
		  //Begin Methodcode
			
		__GlobalContext __globalContext =((__GlobalContext)context);
			
					DrawContext drawContext;
					Renderer renderer;
				 Bounds border = new  Bounds(context);
					Bounds text = new  Bounds(context);
					ColorSettings colors = new  ColorSettings(context);
					DrawParams drawParams = new  DrawParams(context);
					char[] buffer;
				 renderer = null;
				 drawContext = null;
		  
				 result =  false ;
					
					/* Skip drawing, if no update is needed. */
				 if (__globalContext.Visuelembase.matchesFlags(changeMask, isStatic, context))
				 { 
				  	
				 /* Transform the bounds into client window coordinates. */
				 drawContext =  clientData.drawContext;
				 computeBounds(position, border, context);
				 text =  (Bounds) border.__getDeepCopy(context);
				 // The frame settings come from frameStyle, and the border is inflated by that
				 // line width before the renderer's visibility test.
				 drawParams.lineWidth =  frameStyle.lineWidth ;
				 drawParams.fillStyle =  frameStyle.fillStyle ;
				 drawParams.lineStyle =  frameStyle.lineStyle ;
				 __globalContext.Visuelembase.inflateBoundsForLineWidth( border, drawParams.lineWidth, context);
				 renderer =  clientData.context.renderer;
				 if (renderer.isVisible( border, clientData, context))
				 { 
				 	// Apply fill and line settings to the drawing context.
				 	 copyDisplayState(displayState, colors, context);
				 	// Cut off line width and paint the border.	
				 	 __globalContext.Visuelembase.shrinkBounds( text, (short) 0, (short) 0, (short) 1, (short) 1, context);
				 	 renderer.drawShape( text, shape, drawParams, colors, true, clientData, drawContext, context);
				 	
				 	 // Unlike drawFocus, formatting goes into a separate buffer here, so textData
				 	 // is left unchanged.
				 	 if (__globalContext.Visuelembase.getStringLength(textData.text, context) > 0)
				 	  { 
				 	  	 buffer = __globalContext.Visuelembase.formatText(animation, textData, 
				 	  	 context);
				  								
				 	 	// Now, for a text...
				 	 	 renderer.drawText( text, textProperties.font, buffer, __globalContext.Visuelembase.VisuGlobals.bWString, textProperties.horizontalFlags  | textProperties.verticalFlags , true, clientData, drawContext, context);
				 	  } 
				  		
				 	 // Undoes the earlier shrink, so the raised or sunken frame is drawn on the
				 	 // full inclusive bounds.
				 	 __globalContext.Visuelembase.shrinkBounds( text, (short) 0, (short) 0, (short) -1, (short) -1, context);
				 	 if (drawMode == 2 )
					  {
				 	 	 paintRaisedFrame( text, renderer, clientData, context);
				 	  }else if (drawMode == 0 )
					  {
				 	 	 paintSunkenFrame( text, renderer, clientData, context);
				   } 
						
				 } 
				 } 
				  	
				// Runs even when the drawing branch was skipped; text then still holds the freshly
				// constructed Bounds. Bit 31 suppresses the text: 0x00000005 shows it, 0x80000005
				// does not.
				if (errorCode != 0 && (errorCode & 0x80000000) == 0)
				{
				 	 __globalContext.Visuelembase.drawErrorText( clientData, text, errorText, context);
				}
		  
		  //End Methodcode
		return result;
	    } 
 
	  /**
	   * The argument must be a ClientData. Drawing, hit testing, update rectangles and handler
	   * calls all read clientData, so this must run before them.
	   */
	  public boolean SetClientData(
		  IVisuStructClientData pData_, IGlobalContext context)
	    {
					boolean result =false;
		  
			 ClientData pData = (ClientData)pData_;
  		
		  //Begin Methodcode
							 		 
				 clientData =  pData;
		  
		  //End Methodcode
		return result;
	    } 
	 
	 //
	 // Draws a sunken frame with fixed frame colors.
	 //
	public boolean paintSunkenFrame(Bounds aktBounds,
		     Renderer renderer,
		     ClientData  clientData,
		     IGlobalContext context )
		  {
			// Works on a deep copy, so the caller's bounds stay as they are. The outer ring,
			// extended by one to the right and bottom, has light left and top edges and mid-color
			// right and bottom edges. The inner ring, one pixel in, has shadow right and bottom
			// edges and dark top and left edges. For corners (0,0) and (9,9) the outer ring runs
			// to (10,10) and the inner ring spans (1,1) to (9,9).
			__GlobalContext __globalContext =((__GlobalContext)context);
			Bounds aBounds= (Bounds) aktBounds.__getDeepCopy(context);
		  	
		  	DrawParams drawParams;
		  	LineDrawer painter;
		  	ColorSettings colors;
		  	Bounds border;
		  	
		  	drawParams = new DrawParams(context);
		  	painter = new LineDrawer(context);
			colors = new ColorSettings(context);
		  	border = new Bounds(context);
		  				
		  	/* Special frame style and colors. */
		  	aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0].x = (short) (aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0].x + 1);
		  	aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomRight - 0].x = (short) (aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomRight - 0].x + 1);
		  	aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomLeft - 0].y = (short) (aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomLeft - 0].y + 1);
		  	aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomRight - 0].y = (short) (aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomRight - 0].y + 1);
		  	// These four assignments leave their coordinates as they were.
		  	aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topLeft - 0].x = aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topLeft - 0].x;
		  	aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomLeft - 0].x = aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomLeft - 0].x;
		  	aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topLeft - 0].y = aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topLeft - 0].y;
		  	aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0].y = aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0].y;
		  	// border aliases aBounds, so the later corner edits also move border.
		  	border = aBounds;
		  	colors.fillColor = __globalContext.Visuelemswincontrols.WinControlsGlobals.lightColor;
		  	painter.drawLine(border.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topLeft - 0], border.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomLeft - 0], colors, drawParams, renderer, clientData, context );
		  	painter.drawLine(border.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topLeft - 0], border.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0], colors, drawParams, renderer, clientData, context );
		  	colors.fillColor = __globalContext.Visuelemswincontrols.WinControlsGlobals.midColor;
		  	painter.drawLine(border.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0], border.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomRight - 0], colors, drawParams, renderer, clientData, context );
		  	painter.drawLine(border.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomLeft - 0], border.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomRight - 0], colors, drawParams, renderer, clientData, context );
		  	
		  	// Moves every corner one step inward, so the second ring lies inside the first.
		  	aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomLeft - 0].y = (short)(aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomLeft - 0].y -1);
		  	aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomLeft - 0].x = (short)(aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomLeft - 0].x+1);
		  	aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomRight - 0].y = (short)(aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomRight - 0].y -1);
		  	aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomRight - 0].x = (short)(aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomRight - 0].x-1);
		  	aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0].y = (short)(aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0].y+1);
		  	aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0].x = (short)(aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0].x-1);
		  	aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topLeft - 0].y = (short)(aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topLeft - 0].y+1);
		  	aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topLeft - 0].x = (short)(aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topLeft - 0].x+1); 	
		  	border = aBounds;
		  	
		    colors.fillColor = __globalContext.Visuelemswincontrols.WinControlsGlobals.shadowColor;
		    painter.drawLine(border.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0], border.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomRight - 0], colors, drawParams, renderer, clientData, context );
		    painter.drawLine(border.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomLeft - 0], border.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomRight - 0], colors, drawParams, renderer, clientData, context );
		    colors.fillColor = __globalContext.Visuelemswincontrols.WinControlsGlobals.darkColor;
		    painter.drawLine(border.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topLeft - 0], border.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0], colors, drawParams, renderer, clientData, context );
		    painter.drawLine(border.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topLeft - 0], border.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomLeft - 0], colors, drawParams, renderer, clientData, context );
	
		    return false;
		  }

	  /**
	   * Returns the array itself, not a copy, so changes made by the caller alter textData.
	   */
	  public char[] GetText(IGlobalContext context)
	    {
					char[] functionReturn =null;
		  
		  //Begin Methodcode
							
					/* Return resolved text. */
				 functionReturn =  textData.text;
		  
		  //End Methodcode
		return functionReturn;
	    } 
 
	 //
	 // Draws a raised frame; the inner edge uses the override style, if set.
	 //
	public boolean paintRaisedFrame( Bounds aktBounds,
		     Renderer renderer,
		     ClientData  clientData,
		     IGlobalContext context )
		  {
			// Deep-copies the bounds and derives shades from the normal frame color through
			// RangeState. The inner edge pen is overrideValue after setOverride, otherwise the
			// computed shadow. Outer left and top edges use midColor and outer right and bottom
			// edges use lineColor, on bounds extended by one to the right and bottom. The inner
			// right and bottom edges are drawn one pixel in with the chosen pen, and the result is
			// always false.
			__GlobalContext __globalContext =((__GlobalContext)context);
			Bounds aBounds= (Bounds) aktBounds.__getDeepCopy(context);
		  	
		  	LineDrawer painter;
		  	RangeState rangeState;
		  	ColorSettings penSet;
		  	
		  	painter = new LineDrawer(context);
		  	rangeState = new RangeState(context);
		  	penSet = new ColorSettings(context);
		  	rangeState.baseColor = displayState.normal.frameColor;
		  	rangeState.computeShades(context);
		  	if (overrideEnabled)
		  		penSet.frameColor = overrideValue;
		  	else	
		  	  	penSet.frameColor = rangeState.shadowColor;
		  	
		  	/* Special frame style and colors. */
		  	aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0].x = (short) (aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0].x + 1);
		  	aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomRight - 0].x = (short) (aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomRight - 0].x + 1);
		  	aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomLeft - 0].y = (short) (aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomLeft - 0].y + 1);
		  	aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomRight - 0].y = (short) (aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomRight - 0].y + 1);
		  	aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topLeft - 0].x = aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topLeft - 0].x;
		  	aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomLeft - 0].x = aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomLeft - 0].x;
		  	aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topLeft - 0].y = aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topLeft - 0].y;
		  	aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0].y = aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0].y;
		  	
		  	// The left edge ends at bottomLeft.y + 1. For corners (0,0) and (9,9) that is 11,
		  	// after the bottom was extended to 10.
		  	painter.drawVerticalLine( renderer, clientData, aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topLeft - 0].x, aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topLeft - 0].y, (short) (aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomLeft - 0].y + 1), __globalContext.Visuelemswincontrols.WinControlsGlobals.midColor, context  );
		  	painter.drawHorizontalLine( renderer, clientData, aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topLeft - 0].y, aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topLeft - 0].x, aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0].x, __globalContext.Visuelemswincontrols.WinControlsGlobals.midColor, context  );
		  	painter.drawVerticalLine( renderer, clientData, aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0].x, aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0].y, aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomRight - 0].y, 
		  	__globalContext.Visuelemswincontrols.WinControlsGlobals.lineColor, context  );
		  	painter.drawHorizontalLine( renderer, clientData, aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomLeft - 0].y, aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomLeft - 0].x, aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomRight - 0].x, 
		  	__globalContext.Visuelemswincontrols.WinControlsGlobals.lineColor, context  );		  	
	
		  	 // For the (0,0)-(9,9) example, this pulls the inner right edge to x=9 and the bottom
		  	 // edge to y=9, and starts the right edge at y=1. bottomLeft.x stays 0, so the inner
		  	 // bottom edge runs from x 0 to bottomRight.x + 1 = 10.
		  	 aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomRight - 0].x = (short)(aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomRight - 0].x -1); 
		  	 aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0].x= (short)(aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0].x -1); 
		  	 aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomLeft - 0].y =(short)( aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomLeft - 0].y -1); 
		  	 aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomRight - 0].y =(short)( aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomRight - 0].y -1); 
			 aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0].y = (short)(aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0].y +1); 	
			 painter.drawVerticalLine( renderer, clientData, aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0].x, aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.topRight - 0].y, aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomRight - 0].y, penSet.frameColor, context  );
		  	 painter.drawHorizontalLine( renderer, clientData, aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomLeft - 0].y, aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomLeft - 0].x, (short)( aBounds.points[__globalContext.Visuelemswincontrols.WinControlsGlobals.bottomRight - 0].x+1), penSet.frameColor, context  );  	
	
		    return false;
		  }

	 //
	 //  pData0	: IN	Pointer to the client data.
	 //  currentHit	: IN	Pointer to the current visu event.
	 //  resultHit	: IN	Pointer to a visu event.
	 //  direction	: IN	Identifies the direction of the focus move.
	 //
	 // Retval: DWORD		A bit mask representing the region to update.
	 //
	  public long findFocus(
		  ClientData pData0,
		  HitInfo currentHit,
		  HitInfo resultHit,
		  long direction,
		  long source,
		  short[] idPath,
		  IVisualElementIEC origin,
		  short index,
		  short id,
		  short depth, IGlobalContext context)
	  {
		  // There are three search modes. byId matches when idPath at depth equals id, so idPath
		  // needs at least depth+1 entries. first matches only when origin is this element. Any
		  // other direction uses hitPathMatches. Every match must also pass isFocusable before
		  // setHitInfo records this element as target and computes the changed region; without
		  // that, the result stays notFound.
		  long result=0;
		  
		  boolean found =false;
		  
		  //Begin Methodcode
								
			__GlobalContext __globalContext =((__GlobalContext)context);
			
		  long changes= __globalContext.Visuelembase.FocusNavigation.notFound;

				 found =  false ;
				
				 if (direction == __globalContext.Visuelembase.FocusNavigation.byId)
				  { 
				 	 if (idPath[depth - 0] == id)
				 	 { 
				 	 	 found =  true ;
				 	 } 
				 }else if (direction == __globalContext.Visuelembase.FocusNavigation.first)
				  { 
				 	 if (origin == selfElement && isFocusable(context))
				 	  { 
				 	  	 found =  true ;
				 	  } 
				 }else if (__globalContext.Visuelembase.hitPathMatches(currentHit, resultHit, index, id, depth, context))
				  { 
				 	 if (isFocusable(context))
				 	  { 
				 	  	 found =  true ;
				 	  } 
				 } 
	    
				 /* Now check, if we have a region at all. */
				 if (isFocusable(context) && found)
				 { 
				 	//Save owner reference.
				 	 resultHit.target = this;
				  				
				 	//Calculate the changed region.
				 	 changes =  __globalContext.Visuelembase.setHitInfo(clientData, resultHit,
				 	 (Rect) GetSurroundingRect(context), index, id, depth, context);
				 } 
				
				result =  changes;
			return result;
	  }
    
	 //
	 //  index	: IN	Index of the element state record.
	 //
	  public boolean GetUpdateRects(
		  short index, IGlobalContext context)
	    {
					// Static elements and indexes rejected by checkElemIndexAccess return at once.
					// Otherwise getChangeMask is compared with the checksum in this element's
					// update record. Only on a difference is the transformed, line-width-inflated
					// rectangle invalidated and the checksum stored. The result is always false.
					boolean result =false;
		  
					boolean hasDirty;
					long mask;
		  
		  //Begin Methodcode
			
			__GlobalContext __globalContext =((__GlobalContext)context);
			
				 UpdateRecord state;
				 Bounds border = new  Bounds(context);
					Rect rect;
				 rect = new  Rect(context);
					Rect dirty = new  Rect(context);
		  
				 hasDirty =  false ;
				 result =  false ;
				 mask = 0;
								
					/* Nothing to do for a static element. */
				 if (!isStatic)
				 { 
				 	 if (!__globalContext.Visuelembase.checkElemIndexAccess(index, __globalContext.Visuelembase.VisuGlobals.maxElements, context))
				 	 { 
				 	 	 return result;
				 	 } 
				  	
				 	/* Now, if this control has changed, we may have mask changes... */
				 	 mask =  getChangeMask(context);
				 	 state =  clientData.updateInfo.records[index - 0];
				 	 if (mask != state.checksum)
				 	 { 
				 	 	 // The rectangle is clipped to the renderer's clip rectangle only when
				 	 	 // getClipRect reports one.
				 	 	 if (clientData.context.renderer.getClipRect( dirty, context))
				 	 	 { 
				 	 	 	 hasDirty =  true ;
				 	 	 } 
				 	 	
				 	 	/* Transform the bounds into window coordinates. */
				 	 	 computeBounds(position, border, context);
				 	 	
				 	 	 rect =  __globalContext.Visuelembase.getBoundsRect( clientData.context.renderer.transformBounds(border, context), context);
				 	 	
				 	 	 __globalContext.Visuelembase.inflateRectForLineWidth( rect, frameStyle.lineWidth, context);
						
						 if ( hasDirty )
						 { 
						 	 rect =  __globalContext.Visuelembase.intersectRects(rect, dirty, context);
						 } 
						 clientData.context.invalidRegion.addRect( rect, context);
				 	 	
				 	 	/* Apply changes. */
				 	 	 state.checksum =  mask;
				 	 	
				 	 	 if ( state.lastRect  != __globalContext.Visuelembase.VisuConstants.nullValue)
				 	 	 { 
				 	 	 	 // If the stored rectangle differs from the new one, it is invalidated
				 	 	 	 // too, so the area the element left is also repainted.
				 	 	 	 if (!__globalContext.Visuelembase.rectsEqual( state.lastRect, rect, context))
				 	 	 	 { 
				 	 	 	 	 clientData.context.invalidRegion.addRect( state.lastRect, context);
				 	 	 	 } 
				 	 	 	  	
				 	 	 	 // lastRect is refreshed only when one was already stored; a null
				 	 	 	 // lastRect stays null here.
				 	 	 	 state.lastRect = (Rect) rect.__getDeepCopy(context);
				 	 	 } 
				 	 } 
				 } 
		  
		  //End Methodcode
		return result;
	    } 
 
	  /**
	   * The formatted tooltip is computed first and then replaced by error text for any non-zero
	   * errorCode. This includes values with bit 31 set, which Paint does not show.
	   */
	  public char[] GetTooltip(IGlobalContext context)
	    {
					char[] functionReturn =null;
		  
		  //Begin Methodcode
			
		__GlobalContext __globalContext =((__GlobalContext)context);
			
					/* Return resolved text. */
				 functionReturn =  __globalContext.Visuelembase.applyFormat(animation, textData.tooltip, context);
				 if (errorCode != 0)
				 { 
				 	// errors override everything
					functionReturn = __globalContext.Visuelembase.Visu_FctGetErrorTextConverted(errorCode, context);
				 } 
		  
		  //End Methodcode
		return functionReturn;
	    } 
	 
	/**
	 * Corners are inclusive: x=10 and width=20 give 10 to 29, while Initialize would give 30. A
	 * width of 0 places the corner one before the origin. The source is deep-copied, and the
	 * result is always false.
	 */
	public boolean computeBounds( ElementBounds source, Bounds result, IGlobalContext context )
	{
		__GlobalContext __globalContext =((__GlobalContext)context);
	   ElementBounds rcSource;
	   boolean result_ = false;

	   Point pt0;
	   Point pt1;
	   rcSource = (ElementBounds) source.__getDeepCopy(context);
	      pt1 = new Point(context);
	      pt0 = new Point(context);	   
	   // Compute the corner points (inclusive).
	   
	   pt0.x = rcSource.x;
	   pt0.y = rcSource.y;
	   pt1.x = (short) (rcSource.x + rcSource.width - 1);
	   pt1.y = (short) (rcSource.y + rcSource.height - 1);
	   	   
	   __globalContext.Visuelembase.setBoundsFromCorners( pt0, pt1, result, context);
	   
	   return result_;
	}

	  /**
	   * Folds the font animation key, the format animation key, the caption text hash, drawMode
	   * and errorCode, in that order, through combineHash. GetUpdateRects compares the result with
	   * the stored checksum, so only changes to these inputs invalidate the element; position and
	   * colors are not part of the mask.
	   */
	  public long getChangeMask(IGlobalContext context)
	    {
		__GlobalContext __globalContext =((__GlobalContext)context);
				  	long result=0;

		long captionChanges;
  		
		  //Begin Methodcode

			result =  0 ;
			captionChanges =  0 ;
			 
			 if ( fontSpec != __globalContext.Visuelembase.VisuConstants.nullValue)
			 { 
			 	 result =  __globalContext.Visuelembase.combineHash( result, fontSpec.computeChangeKey(context), context);
			 } 
			
			 if ( animation  != __globalContext.Visuelembase.VisuConstants.nullValue)
			 { 
			 	 result =  __globalContext.Visuelembase.combineHash( result, animation.computeChangeKey(context), context);
			 } 

			captionChanges =  __globalContext.Visuelembase.getTextHash(textBinding, textData, context);
			result =  __globalContext.Visuelembase.combineHash(result, captionChanges, context);
			result =  __globalContext.Visuelembase.combineHash(result, drawMode, context);
			result =  __globalContext.Visuelembase.combineHash(result, errorCode, context);
		  
	      //End Methodcode
		
				return result;
	    }

	 //
	 //  pEvent	: IN	Pointer to dedicated event record.
	 //
	 // Retval: BOOL		TRUE:		Input has been processed by associated input
	 //
	 //		FALSE:		Input has not been processed.
	 //
	  public boolean HandleInput(
		  IVisuStructEvent event, IGlobalContext context)
	    {
					// The event must be an EventData. It is forwarded only when a handler is set
					// and elementIndex is non-negative; otherwise the method reports not handled.
					boolean handled =false;
		  
					InputHandler inputObj;
		  
		  //Begin Methodcode
			
		 __GlobalContext __globalContext =((__GlobalContext)context);
			
				 handled =  false ;
				 inputObj =  inputHandler ;
				 if ( inputHandler  != __globalContext.Visuelembase.VisuConstants.nullValue && elementIndex >= 0 )
				 { 
				 	 handled =  inputObj.handleEvent((EventData) event, clientData, this, elementIndex, context);
				 } 
		  
		  //End Methodcode
		return handled;
	    } 
 
	 //
	 // Retval: BOOL		RESERVED
	 //
	  public boolean SetStaticState(IGlobalContext context)
	    {
					// The element is static only when animation, fontSpec and textBinding are all
					// null, and __init sets textBinding to the shared default caption. The return
					// value is false in every case.
					boolean change =false;

		  //Begin Methodcode
			
			__GlobalContext __globalContext =((__GlobalContext)context);
			 change =  false;
			 if (  animation  ==  __globalContext.Visuelembase.VisuConstants.nullValue && fontSpec == __globalContext.Visuelembase.VisuConstants.nullValue && textBinding  == __globalContext.Visuelembase.VisuConstants.nullValue ) 
			 { 
			 	 isStatic =  true;
				 
			 } else { 
			 	 isStatic =  false;
			 } 
		  
		  //End Methodcode
					return change;
	    } 

}

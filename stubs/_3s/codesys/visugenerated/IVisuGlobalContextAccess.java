// Stand-in for the CODESYS runtime API: the constants and global values of the visualization that the runtime reads from the application.
package _3s.codesys.visugenerated;

public interface IVisuGlobalContextAccess {
    long GetVisuDbfFixedValue();

    long GetVisuDbfNoBgColorValue();

    long GetVisuVfSetFullRRepaintValue();

    long GetVisuComplexInitValue();

    long GetVisuComplexUpdateValue();

    short GetEditboxSuccessValue();

    short GetEditboxFailedValue();

    short GetVisuEleminfoMaxSubelementCountValue();

    short GetVisuEleminfoSetFramePathValue();

    short GetVisuEleminfoVisuVisibilityValue();

    short GetVisuEleminfoServiceHandledOkValue();

    short GetVisuEleminfoServiceUnknownValue();

    short GetVisuItcTagExecuteapplicationClientValue();

    short GetVisuItcTagPrintcommandValue();

    IVisuStructTextProperties GetVisuDummyTextProperties();

    boolean GetVisuGlobalsVisualizationOnline();

    boolean GetVisuGlobalsbWString();

    IVisuTextTranslator GetDynamicTextTranslator();
}

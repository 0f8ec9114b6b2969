// Stand-in for the CODESYS runtime API: an element the runtime configures by member id (member id -> value).
package _3s.codesys.visugenerated;

import _3s.codesys.convertedieccode.IGlobalContext;
import java.util.Hashtable;

public interface IVisualElementIECGenericAccess {
    void SetValuesGeneric(Hashtable values);

    void CreateAnimationInstances(Hashtable values, IGlobalContext context);

    void CreateMultipleUsageInstances(Hashtable values, IGlobalContext context);
}

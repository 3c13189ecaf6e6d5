/*
 * Holds a version string and a license string as public fields; newInstance fills both in one
 * step, storing whatever references are given, null included.
 */
package jp.co.dravaria.eap.example.app.ui.version;

@SuppressWarnings({"WeakerAccess", "unused"})
public class VersionViewModel {

    public String version;
    public String license;

    public static VersionViewModel newInstance(String version, String license) {
        VersionViewModel model = new VersionViewModel();
        model.version = version;
        model.license = license;
        return model;
    }
}

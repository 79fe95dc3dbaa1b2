/*
 * On construction, lazily creates one shared ExtensionVersionImpl, asks it for the API version of
 * the default extension type's mode, and keeps the parsed result only when its id equals that
 * mode's id. Otherwise version stays null and getVersion returns null.
 */
package unnamed;

import androidx.camera.extensions.impl.ExtensionVersionImpl;

import java.util.Objects;

public final class ExtenderVersionProvider extends DatabaseInitializer {
    public ExtensionVersion version;
    public static ExtensionVersionImpl extensionVersion;

    public ExtenderVersionProvider() {
        super(0);
        if (extensionVersion == null) {
            extensionVersion = new ExtensionVersionImpl();
        }
        ExtensionVersionImpl extensionVersionImpl = extensionVersion;
        ExtensionType extensionType = ExtensionType.DEFAULT_TYPE;
        ExtensionVersion versionFromName = ExtensionVersion.parse(extensionVersionImpl.checkApiVersion(extensionType.mode.toString()));
        ExtensionVersion result = versionFromName;
        if (result != null && extensionType.mode.id == result.id) {
            this.version = result;
        }
        Objects.toString(this.version);
        Logger3.debug("ExtenderVersion");
    }

    @Override
    public final ExtensionVersion getVersion() {
        return this.version;
    }
}

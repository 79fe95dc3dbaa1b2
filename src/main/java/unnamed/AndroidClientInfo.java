/*
 * Immutable value holder for twelve nullable client attributes, such as SDK version, device model,
 * locale and application build, supplied once through the constructor. equals, hashCode and
 * toString walk the fields in the same declared order. Two instances with identical field values
 * therefore compare equal, hash alike and print alike. Null is treated as an ordinary value in
 * every comparison and hash step rather than as an error.
 */
package unnamed;

/**
 * Declared final, so equals needs only an instanceof check; no subclass can add fields that the
 * comparison would miss.
 */
public final class AndroidClientInfo extends ClientInfoBase {
    /**
     * Boxed rather than int so that an unknown SDK version can be null; equals and hashCode handle
     * that case the same way as the String fields.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Stores each argument as given with no checks; any argument may be null, and this constructor
     * is the only place the fields are set.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early, so an instance compared with itself skips all twelve
        // field comparisons.
        if (obj == this) {
            return true;
        }
        // Any object that is not an AndroidClientInfo, including null, skips the whole chain and
        // reaches return false; the cast through ClientInfoBase and back adds no check beyond
        // instanceof.
        if (obj instanceof AndroidClientInfo) {
            ClientInfoBase clientInfoBase = (ClientInfoBase) obj;
            Integer sdkVersion = this.sdkVersion;
            // Each nested level compares one field: both null counts as equal, otherwise the local
            // value's equals decides. The first mismatch drops out of every enclosing block to
            // return false, so true is reached only when all twelve fields match.
            if (sdkVersion == null ? ((AndroidClientInfo) clientInfoBase).sdkVersion == null : sdkVersion.equals(((AndroidClientInfo) clientInfoBase).sdkVersion)) {
                String model = this.model;
                if (model == null ? ((AndroidClientInfo) clientInfoBase).model == null : model.equals(((AndroidClientInfo) clientInfoBase).model)) {
                    String hardware = this.hardware;
                    if (hardware == null ? ((AndroidClientInfo) clientInfoBase).hardware == null : hardware.equals(((AndroidClientInfo) clientInfoBase).hardware)) {
                        String device = this.device;
                        if (device == null ? ((AndroidClientInfo) clientInfoBase).device == null : device.equals(((AndroidClientInfo) clientInfoBase).device)) {
                            String product = this.product;
                            if (product == null ? ((AndroidClientInfo) clientInfoBase).product == null : product.equals(((AndroidClientInfo) clientInfoBase).product)) {
                                String osBuild = this.osBuild;
                                if (osBuild == null ? ((AndroidClientInfo) clientInfoBase).osBuild == null : osBuild.equals(((AndroidClientInfo) clientInfoBase).osBuild)) {
                                    String manufacturer = this.manufacturer;
                                    if (manufacturer == null ? ((AndroidClientInfo) clientInfoBase).manufacturer == null : manufacturer.equals(((AndroidClientInfo) clientInfoBase).manufacturer)) {
                                        String fingerprint = this.fingerprint;
                                        if (fingerprint == null ? ((AndroidClientInfo) clientInfoBase).fingerprint == null : fingerprint.equals(((AndroidClientInfo) clientInfoBase).fingerprint)) {
                                            String locale = this.locale;
                                            if (locale == null ? ((AndroidClientInfo) clientInfoBase).locale == null : locale.equals(((AndroidClientInfo) clientInfoBase).locale)) {
                                                String country = this.country;
                                                if (country == null ? ((AndroidClientInfo) clientInfoBase).country == null : country.equals(((AndroidClientInfo) clientInfoBase).country)) {
                                                    String mccMnc = this.mccMnc;
                                                    if (mccMnc == null ? ((AndroidClientInfo) clientInfoBase).mccMnc == null : mccMnc.equals(((AndroidClientInfo) clientInfoBase).mccMnc)) {
                                                        String applicationBuild = this.applicationBuild;
                                                        if (applicationBuild == null ? ((AndroidClientInfo) clientInfoBase).applicationBuild == null : applicationBuild.equals(((AndroidClientInfo) clientInfoBase).applicationBuild)) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer sdkVersion = this.sdkVersion;
        // Multiply-and-XOR scheme with 1000003: start from the sdkVersion hash XOR 1000003 and
        // multiply by 1000003, then for each later field XOR in its hash and multiply again. Null
        // fields contribute 0, and int overflow simply wraps around.
        int hashCode = ((sdkVersion == null ? 0 : sdkVersion.hashCode()) ^ 1000003) * 1000003;
        String model = this.model;
        int hashCode2 = (hashCode ^ (model == null ? 0 : model.hashCode())) * 1000003;
        String hardware = this.hardware;
        int hashCode3 = (hashCode2 ^ (hardware == null ? 0 : hardware.hashCode())) * 1000003;
        String device = this.device;
        int hashCode4 = (hashCode3 ^ (device == null ? 0 : device.hashCode())) * 1000003;
        String product = this.product;
        int hashCode5 = (hashCode4 ^ (product == null ? 0 : product.hashCode())) * 1000003;
        String osBuild = this.osBuild;
        int hashCode6 = (hashCode5 ^ (osBuild == null ? 0 : osBuild.hashCode())) * 1000003;
        String manufacturer = this.manufacturer;
        int hashCode7 = (hashCode6 ^ (manufacturer == null ? 0 : manufacturer.hashCode())) * 1000003;
        String fingerprint = this.fingerprint;
        int hashCode8 = (hashCode7 ^ (fingerprint == null ? 0 : fingerprint.hashCode())) * 1000003;
        String locale = this.locale;
        int hashCode9 = (hashCode8 ^ (locale == null ? 0 : locale.hashCode())) * 1000003;
        String country = this.country;
        int hashCode10 = (hashCode9 ^ (country == null ? 0 : country.hashCode())) * 1000003;
        String mccMnc = this.mccMnc;
        int hashCode11 = (hashCode10 ^ (mccMnc == null ? 0 : mccMnc.hashCode())) * 1000003;
        String applicationBuild = this.applicationBuild;
        // The last field is XORed in without a final multiply. Because fields are folded in
        // declared order, swapping the values of model and device generally changes the hash,
        // while instances that are equal always give the same one.
        return hashCode11 ^ (applicationBuild != null ? applicationBuild.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds AndroidClientInfo{sdkVersion=..., model=..., ...}; a null field prints as "null"
        // because StringBuilder.append renders null that way.
        StringBuilder sb = new StringBuilder("AndroidClientInfo{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", mccMnc=");
        sb.append(this.mccMnc);
        sb.append(", applicationBuild=");
        // The builder, the final field and the closing brace are handed to HashUtils.appendTwo,
        // and its return value is the method's result.
        return HashUtils.appendTwo(sb, this.applicationBuild, "}");
    }
}

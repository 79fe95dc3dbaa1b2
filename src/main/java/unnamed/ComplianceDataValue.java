/*
 * Value object pairing a privacy context with a product-id origin that is EVENT_OVERRIDE in every
 * method, so equality, hashing and text vary only with the context.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ComplianceData$ProductIdOrigin;

public final class ComplianceDataValue extends qu {

	 public final PrivacyContext privacyContext;

	 public ComplianceDataValue(PrivacyContext privacyContext) {
		 super();
		 final ComplianceData$ProductIdOrigin productIdOrigin = ComplianceData$ProductIdOrigin.EVENT_OVERRIDE;
		 this.privacyContext = privacyContext;
	 }

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof qu) {
			qu other = (qu) o;
			if (this.privacyContext.equals(((ComplianceDataValue) other).privacyContext)) {
				// Both sides are the same constant, so once the contexts match this check passes.
				ComplianceData$ProductIdOrigin pido1 = ComplianceData$ProductIdOrigin.EVENT_OVERRIDE;
				ComplianceData$ProductIdOrigin pido2 = ComplianceData$ProductIdOrigin.EVENT_OVERRIDE;
				if (pido1.equals(pido2)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Uses the multiply-and-xor scheme with 1000003; the origin term is the same for every
		// instance.
		return ((this.privacyContext.hashCode() ^ 1000003) * 1000003) ^ ComplianceData$ProductIdOrigin.EVENT_OVERRIDE
				.hashCode();
	}

	@Override
	public String toString() {
		// Prints the fixed origin, so two values differ in text only by their context.
		return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + ComplianceData$ProductIdOrigin.EVENT_OVERRIDE + "}";
	}
}

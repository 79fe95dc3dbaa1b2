/*
 * BaseStore subclass that holds one Payload, created by CaptureSessionUtils.newPayload when the
 * store is constructed.
 */
package unnamed;

public final class DefaultViewModelStore extends BaseStore {
	public final Payload store = CaptureSessionUtils.newPayload();
}

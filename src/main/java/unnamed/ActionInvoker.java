/*
 * Adapts a one-argument callback into a no-argument action: each invoke passes one of three fixed
 * analytics action singletons, picked by type, to the callback and returns the Kotlin unit value.
 */
package unnamed;

public final class ActionInvoker implements uX {

	public final int type;

	public final Callback1 callback;

	public ActionInvoker(Callback1 callback, int type) {
		this.type = type;
		this.callback = callback;
	}

	@Override
	public final Object invoke() {
		int type = this.type;
		KotlinUnit unit = KotlinUnit.instance;
		Callback1 callback = this.callback;
		// Types 0 and 1 select their own action; any other value, negative ones included, takes
		// the fallback action.
		switch (type) {
			case 0:
				PrimaryAnalyticsAction analyticsAction = PrimaryAnalyticsAction.INSTANCE;
				callback.invoke(analyticsAction);
				return unit;
			case 1:
				SecondaryAnalyticsAction analyticsAction2 = SecondaryAnalyticsAction.INSTANCE;
				callback.invoke(analyticsAction2);
				return unit;
			default:
				FallbackAnalyticsAction analyticsAction3 = FallbackAnalyticsAction.INSTANCE;
				callback.invoke(analyticsAction3);
				return unit;
		}
	}
}

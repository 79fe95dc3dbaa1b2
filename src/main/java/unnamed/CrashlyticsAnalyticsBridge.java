/*
 * Exposes one AnalyticsDeferredProxy through three Crashlytics interfaces: deferred provider
 * handling, analytics event logging and breadcrumb handler registration. Each method forwards its
 * arguments, together with the proxy, to a static method on the proxy class, so the behaviour
 * itself lives there.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class CrashlyticsAnalyticsBridge implements BreadcrumbSource, AnalyticsEventLogger, Deferred.DeferredHandler
{
	/**
	 * This single proxy is shared by all three entry points.
	 */
	public final AnalyticsDeferredProxy proxy;

	public CrashlyticsAnalyticsBridge(AnalyticsDeferredProxy proxy) {
		this.proxy = proxy;
	}

	@Override
	public void handle(final Provider provider) {
		AnalyticsDeferredProxy.a(this.proxy, provider);
	}

	@Override
	public void logEvent(final String s, final Bundle bundle) {
		AnalyticsDeferredProxy.b(this.proxy, s, bundle);
	}

	@Override
	public void registerBreadcrumbHandler(final BreadcrumbHandler breadcrumbHandler) {
		AnalyticsDeferredProxy.c(this.proxy, breadcrumbHandler);
	}
}

/*
 * Dispatches one of 29 numbered function bodies on a single argument, chosen by the id given at
 * construction. Ids 0, 12, 18, 22 and 28 act as view-model initializers that build and return a
 * new view model. Id 23 fills in tooltip balloon settings, ids 1 and 27 log a paywall analytics
 * event, and ids 20 and 21 map their argument to a text source. The other numbered cases only
 * check or cast the argument and return the shared unit value. Any other id falls through to a
 * cast to ItemMeasure.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import cars.ship.epod.mobile.R;

import com.google.android.gms.maps.model.LatLng;
import com.zaltatia.epod.module_data.model.AcceptOfferResponse;
import com.zaltatia.epod.module_data.model.ClaimOfferRequest;
import com.zaltatia.epod.module_data.model.Posting;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout.LoadboardLoadScoutFragment;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout.LoadboardLoadScoutViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.negotiations.LoadboardNegotiationsViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.LoadboardPostingDetailsViewModel;
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.searchnearme.SearchNearMeViewModel;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.BalloonAnimation;

import java.util.HashMap;

public final class InitializerLambda implements UnaryFunction {
	// Selects which lambda body invoke() runs.
	public final int dispatchId;

	public InitializerLambda(int i) {
		this.dispatchId = i;
	}

	@Override
	public final Object invoke(Object obj) {
		KotlinUnit kotlinUnit2 = KotlinUnit.instance;
		Object it = obj;
		// Every case gets the same argument, so a wrong argument type fails at the cast before any
		// side effect.
		switch(this.dispatchId) {
			case 0:
				ParamChecks.checkNotNull((LinkedRegistry)it, "$this$initializer");
				ScopeWrapper scopeWrapper = AppProviders.appScope;
				final OrderApi orderApi = OrderApi.INSTANCE;
				String str = LoadboardLoadScoutFragment.logTag;
				if(str == null) {
					str = "Button";
				}
				LoadboardLoadScoutViewModel viewModel = new LoadboardLoadScoutViewModel(AppProviders.provideAuthManager(), str);
				// Clearing the static tag after use means a later creation without a freshly set
				// tag gets "Button" instead of reusing the old one.
				LoadboardLoadScoutFragment.logTag = null;
				return viewModel;
			case 1:
				ParamChecks.checkNotNull((Posting)it, "it");
				// The event carries a single From property naming this entry point; case 27 sends
				// the same event with a different source.
				final HashMap map = new HashMap();
				map.put("From", "Mobile Load Scout");
				// The tracker is read from the shared handler's target on each call, so it must be
				// set before this case runs.
				AnalyticsTracker analyticsTracker = (AnalyticsTracker)DelegatingHandler.getInstance().target;
				analyticsTracker.trackEvent("M Exclusive Load Paywall", map);
				return kotlinUnit2;
			case 2:
				// Cases like this one only validate the argument and return unit, so the callback
				// has no other effect.
				ParamChecks.checkNotNull((LatLng)it, "it");
				return kotlinUnit2;
			case 3:
				ParamChecks.checkNotNull(it, "it");
				return kotlinUnit2;
			case 4:
				ParamChecks.checkNotNull(it, "it");
				return kotlinUnit2;
			case 5:
				ParamChecks.checkNotNull(it, "it");
				return kotlinUnit2;
			case 6:
				ParamChecks.checkNotNull(it, "it");
				return kotlinUnit2;
			case 7:
				ParamChecks.checkNotNull(it, "it");
				return kotlinUnit2;
			case 8:
				ParamChecks.checkNotNull(it, "it");
				return kotlinUnit2;
			case 9:
				ParamChecks.checkNotNull(it, "it");
				return kotlinUnit2;
			case 10:
				ParamChecks.checkNotNull(it, "it");
				return kotlinUnit2;
			case 11:
				ParamChecks.checkNotNull(it, "it");
				return kotlinUnit2;
			case 12:
				ParamChecks.checkNotNull((LinkedRegistry)it, "$this$initializer");
				ScopeWrapper scopeWrapper2 = AppProviders.appScope;
				final OrderApi orderApi2 = OrderApi.INSTANCE;
				return new LoadboardNegotiationsViewModel();
			case 13:
				ParamChecks.checkNotNull((ClaimOfferRequest)it, "it");
				return kotlinUnit2;
			case 14:
				ParamChecks.checkNotNull(it, "it");
				return kotlinUnit2;
			case 15:
				ParamChecks.checkNotNull(it, "it");
				return kotlinUnit2;
			case 16:
				ParamChecks.checkNotNull(it, "it");
				return kotlinUnit2;
			case 17:
				ParamChecks.checkNotNull(it, "it");
				return kotlinUnit2;
			case 18:
				ParamChecks.checkNotNull((LinkedRegistry)it, "$this$initializer");
				ScopeWrapper scopeWrapper3 = AppProviders.appScope;
				final OrderApi orderApi3 = OrderApi.INSTANCE;
				return new LoadboardPostingDetailsViewModel();
			case 19:
				ParamChecks.checkNotNull((Posting)it, "it");
				return kotlinUnit2;
			case 20:
				// There is no null check here, so a null response fails at the getter, and the
				// order id goes straight into the new text source.
				String order_id = ((AcceptOfferResponse)it).getOrder_id();
				return new AltTextSource(order_id);
			case 21:
				Posting posting = (Posting)it;
				// Any posting yields the same shared default source; the outcome only changes when
				// the argument is not a Posting, because the cast then fails.
				return DefaultTextSource.INSTANCE;
			case 22:
				ParamChecks.checkNotNull((LinkedRegistry)it, "$this$initializer");
				ScopeWrapper scopeWrapper4 = AppProviders.appScope;
				final OrderApi orderApi4 = OrderApi.INSTANCE;
				return new LoadboardViewModel();
			case 23:
				final BalloonParams balloonParams = (BalloonParams)it;
				ParamChecks.checkNotNull(balloonParams, "$this$rememberBalloonBuilder");
				// Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the density comes from the system
				// resources rather than the balloon's context; at density 2, 10 dp gives 20.0
				// before Logger2.toInt.
				balloonParams.paddingDefault = Logger2.toInt(TypedValue.applyDimension(1, 10, Resources.getSystem().getDisplayMetrics()));
				balloonParams.arrowPositionRatio = 0.5f;
				balloonParams.arrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR;
				final int md = Integer.MIN_VALUE;
				balloonParams.anchorXOffset = Logger2.toInt(TypedValue.applyDimension(1, (float)md, Resources.getSystem().getDisplayMetrics()));
				balloonParams.anchorYOffset = Logger2.toInt(TypedValue.applyDimension(1, (float)md, Resources.getSystem().getDisplayMetrics()));
				final int n = 12;

				// All six margin and default spacing values share this 12 dp conversion; at
				// density 3 each becomes 36.0 before Logger2.toInt.
				balloonParams.marginStart = Logger2.toInt(TypedValue.applyDimension(1, (float)n, Resources.getSystem().getDisplayMetrics()));
				balloonParams.marginTop = Logger2.toInt(TypedValue.applyDimension(1, (float)n, Resources.getSystem().getDisplayMetrics()));
				balloonParams.marginEnd = Logger2.toInt(TypedValue.applyDimension(1, (float)n, Resources.getSystem().getDisplayMetrics()));
				balloonParams.marginBottom = Logger2.toInt(TypedValue.applyDimension(1, (float)n, Resources.getSystem().getDisplayMetrics()));
				balloonParams.defaultMargin = Logger2.toInt(TypedValue.applyDimension(1, (float)n, Resources.getSystem().getDisplayMetrics()));
				balloonParams.defaultOffset = Logger2.toInt(TypedValue.applyDimension(1, (float)n, Resources.getSystem().getDisplayMetrics()));
				// The arrow size stays a float, so 8 dp is kept unrounded, for example 21.0 at
				// density 2.625.
				balloonParams.arrowSize = TypedValue.applyDimension(1, 8.0f, Resources.getSystem().getDisplayMetrics());
				final Context context = balloonParams.context;
				// The color lookup needs the balloon's own context, checked non-null here, to
				// resolve the softBlue resource.
				ParamChecks.checkNotNull(context, "<this>");
				balloonParams.backgroundColor = ContextColors.getColor(context, R.color.softBlue);
				balloonParams.balloonAnimation = BalloonAnimation.NONE;
				balloonParams.currentAlpha = 0;
				return kotlinUnit2;
			case 24:
				ParamChecks.checkNotNull(it, "it");
				return kotlinUnit2;
			case 25:
				ParamChecks.checkNotNull(it, "it");
				return kotlinUnit2;
			case 26:
				ParamChecks.checkNotNull(it, "it");
				return kotlinUnit2;
			case 27:
				ParamChecks.checkNotNull((Posting)it, "it");
				final HashMap map2 = new HashMap();
				map2.put("From", "Mobile LB");
				AnalyticsTracker analyticsTracker2 = (AnalyticsTracker)DelegatingHandler.getInstance().target;
				analyticsTracker2.trackEvent("M Exclusive Load Paywall", map2);
				return kotlinUnit2;
			case 28:
				ParamChecks.checkNotNull((LinkedRegistry)it, "$this$initializer");
				ScopeWrapper scopeWrapper5 = AppProviders.appScope;
				final OrderApi orderApi5 = OrderApi.INSTANCE;
				// As with id 0, the auth manager is fetched from the app providers each time a
				// view model is created.
				return new SearchNearMeViewModel(AppProviders.provideAuthManager());
		}
		// Any id outside 0 to 28 ends here: the argument is cast to ItemMeasure, so a non-null
		// value of another type throws ClassCastException, and unit is returned.
		ItemMeasure r2 = (ItemMeasure)it;
		return kotlinUnit2;
	}
}

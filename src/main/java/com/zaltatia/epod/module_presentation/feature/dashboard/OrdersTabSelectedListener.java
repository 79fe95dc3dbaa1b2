/*
 * Reacts to a tab tap on the orders screen. It switches the pager without smooth scrolling and
 * restyles every tab so only the tapped one looks selected. It shows the status filter bar only on
 * MY ORDERS, after passing the presenter the not-verified message for that tab. On TO DELIVER or
 * PICKED UP it may also open the feedback survey, gated by remote config, the hours since the
 * survey was last shown, and a stored entry per user.
 */
package com.zaltatia.epod.module_presentation.feature.dashboard;

import android.content.Intent;
import android.transition.TransitionManager;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import cars.ship.epod.mobile.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.feature.survey.feedbacksurvey.FeedbackSurveyIntroActivity;

import org.threeten.bp.Clock;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.ChronoUnit;

import unnamed.AppProviders;
import unnamed.DatabaseInitializer;
import java.util.Objects;
import unnamed.SessionManager;
import com.google.android.material.tabs.TabLayout;
import unnamed.UserRoles;
import unnamed.ViewVisibility;

public final class OrdersTabSelectedListener extends TabLayout.ViewPagerOnTabSelectedListener {
	public final OrdersActivity activity;

	public OrdersTabSelectedListener(OrdersActivity activity, ViewPager viewPager) {
		super(viewPager);
		this.activity = activity;
	}

	/**
	 * Overrides the superclass without calling it, so the pager move here, with smooth scrolling
	 * off, takes the place of the default tab-to-page switch.
	 */
	@Override public final void onTabSelected(TabLayout.Tab tab) {
		OrdersActivity activity = this.activity;

		activity.ordersViewPager.setCurrentItem(tab.getPosition(), false);
		for (int i = 0; i < activity.tabLayout.getTabCount(); i++) {
			TabLayout.Tab t = activity.tabLayout.getTabAt(i);
			if (t != null) {
				// Tabs are compared by identity, so only the tapped tab object gets the selected
				// style; null slots are skipped.
				OrdersActivity.updateTabStyle(t, tab == t);
			}
		}
		if (tab.getText() != null &&
				tab.getText().toString().equalsIgnoreCase("MY ORDERS")) {
			activity.presenter.showNotVerifiedDialog(
					activity.getString(R.string.user_not_verified_message_my_orders_tab));

			// beginDelayedTransition on the filter's parent animates the show or hide that follows
			// it.
			TransitionManager.beginDelayedTransition((ViewGroup) activity.myOrdersFilterView.getParent());
			ViewVisibility.show(activity.myOrdersFilterView);
		}
		else {
			TransitionManager.beginDelayedTransition((ViewGroup) activity.myOrdersFilterView.getParent());
			ViewVisibility.hide(activity.myOrdersFilterView);
		}

		// Titles are matched ignoring case; a tab with no text matches neither title.
		boolean isToDeliverTab = tab.getText() != null && tab.getText().toString().equalsIgnoreCase("TO DELIVER");
		boolean isPickedUpTab = tab.getText() != null && tab.getText().toString().equalsIgnoreCase("PICKED UP");
		int state = FeedbackSurveyIntroActivity.DEFAULT_STATE;

		if ((isToDeliverTab || isPickedUpTab) && FirebaseRemoteConfig.getInstance().getBoolean("survey_enabled")) {
			// The preference defaults to 0, the epoch, so a survey never shown before gives a very
			// large hour count and passes the retry check.
			Instant oldDate = Instant.ofEpochMilli(AppProviders.provideLogger().prefs.getLong("PREF_LAST_TIME_FEEDBACK_SURVEY_SHOWN", 0L));
			ZoneId zone = ZoneId.systemDefault();
			LocalDateTime bound = LocalDateTime.MIN;
			Objects.requireNonNull(oldDate, "instant");
			Objects.requireNonNull(zone, "zone");
			// Each instant becomes a local date-time using its own zone offset, so both sides are
			// wall-clock times. For example, last shown at 09:30 and now 12:10 on the same day
			// gives 2, because until counts only whole hours.
			ZoneOffset offset = zone.getRules().getOffset(oldDate);
			LocalDateTime oldDateInHours = LocalDateTime.ofEpochSecond(oldDate.getEpochSecond(), oldDate.getNano(), offset);
			ChronoUnit unit = ChronoUnit.HOURS;
			Clock clock = Clock.systemDefaultZone();
			Instant now = clock.instant();
			ZoneOffset nowOffset = clock.getZone().getRules().getOffset(now);
			LocalDateTime nowInHours = LocalDateTime.ofEpochSecond(now.getEpochSecond(), now.getNano(), nowOffset);
			long hoursDiff = oldDateInHours.until(nowInHours, unit);

			// survey_retry_timeframe is compared as a number of hours, and reaching it exactly is
			// enough.
			if (hoursDiff >= FirebaseRemoteConfig.getInstance().getLong("survey_retry_timeframe")) {
				AppProviders.provideAnalytics();
				User user = SessionManager.getCurrentUser();

				// Because && binds tighter than ||, PICKED UP qualifies for any signed-in user,
				// while TO DELIVER needs a driver-only user. Both also need no stored survey entry
				// for this user's id.
				if (user != null &&
						!DatabaseInitializer.hasEntry(0, "TAG_FEEDBACK_SURVEY" + user.getId(), null) &&
						(UserRoles.isDriverOnly(user) && isToDeliverTab || isPickedUpTab)) {
					AppProviders.provideSessionStore();
					// Tells the survey which tab started it.
					String comingFrom = isToDeliverTab ? "To Deliver" : "Picked Up";
					Intent i = new Intent(activity, FeedbackSurveyIntroActivity.class);
					i.putExtra("EXTRA_COMING_FROM", comingFrom);
					activity.startActivity(i);
				}
			}
		}
	}

}

/*
 * Hosts a Compose screen. onCreate wraps a ShipCarsWebViewComposable built with this activity in a
 * ComposableLambdaImpl and installs it with setContent, passing null as the parent composition.
 */
package com.zaltatia.epod.module_presentation.feature.shipcars_webview;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

import unnamed.ShipCarsWebViewComposable;

public final class ShipCarsWebViewActivity extends ComponentActivity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ShipCarsWebViewComposable content = new ShipCarsWebViewComposable(this, 2);
		ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(1981418685, true, content));
	}
}

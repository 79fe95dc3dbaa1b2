package com.zaltatia.epod.module_presentation.feature.shipcars_webview;

import android.os.Bundle;

import androidx.compose.runtime.internal.a;

import unnamed.Gu;
import unnamed.ShipCarsWebViewComposable;
import unnamed.u9;

/**
 * Shows ShipCarsWebViewComposable as the screen content once the superclass onCreate has run.
 */
public final class ShipCarsWebViewActivity extends u9 {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ShipCarsWebViewComposable content = new ShipCarsWebViewComposable(this, 2);
		Gu.a(this, new a(1981418685, content, true));
	}
}

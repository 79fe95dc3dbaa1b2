/*
 * Wraps the eleven toolbar inputs in one object that can stand as composable content: the
 * constructor only stores them, and each invoke forwards the same values to InspectionToolbarTabs
 * with the given composer. Because the fields are final, changing any input takes a new instance.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableSharedFlow;

import unnamed.AiTabSwitcher;

/**
 * The content of the damages screen's Compose toolbar (InspectionToolbarTabs): back, the
 * manual/AI toggle, and "Add" (the step's continue) or the gallery and camera icons on the AI
 * results page.
 */
public final class DualInspectionToolbarContent implements Function2<Composer, Integer, Unit> {
    /**
     * Raw flow of mixed events: InspectionToolbarTabs treats an Int as the page to show and an
     * AIInspectionToolbarStatus as the AI status.
     */
    public final MutableSharedFlow tabEvents;
    public final boolean aiAvailable;
    public final Function0 onOpenGallery;
    public final AiTabSwitcher tabSwitcher;
    public final Function0 onTakePhoto;
    public final Function0 onBack;
    public final Function0 onContinue;
    public final Function0 onAiSelected;
    public final Function0 onManualSelected;
    /**
     * initialPage and aiCompleted only seed the page and status that InspectionToolbarTabs
     * remembers; later changes arrive through tabEvents.
     */
    public final int initialPage;
    public final boolean aiCompleted;

    public DualInspectionToolbarContent(MutableSharedFlow tabEvents, boolean aiAvailable, Function0 onOpenGallery, AiTabSwitcher tabSwitcher, Function0 onTakePhoto, Function0 onBack, Function0 onContinue, Function0 onAiSelected, Function0 onManualSelected, int initialPage, boolean aiCompleted) {
        this.tabEvents = tabEvents;
        this.aiAvailable = aiAvailable;
        this.onOpenGallery = onOpenGallery;
        this.tabSwitcher = tabSwitcher;
        this.onTakePhoto = onTakePhoto;
        this.onBack = onBack;
        this.onContinue = onContinue;
        this.onAiSelected = onAiSelected;
        this.onManualSelected = onManualSelected;
        this.initialPage = initialPage;
        this.aiCompleted = aiCompleted;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the composer reports it may skip and the low bits of changed equal 2, the toolbar's
        // group is skipped and its earlier output stays.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        DualInspectionToolbarPartsKt.InspectionToolbarTabs(tabEvents, aiAvailable, onOpenGallery, tabSwitcher, onTakePhoto, onBack, onContinue, onAiSelected, onManualSelected, initialPage, aiCompleted, composer, 0, 0);
        return Unit.INSTANCE;
    }
}

/*
 * Shows a vertically scrolling screen that explains AI damage detection: a header with a back
 * action, four images, two headings and three numbered steps. onCreate installs a composable
 * lambda built from AIInspectionInfoContent as the activity content, and Content emits a single
 * Column node whose children are placed top to bottom. Two lazily built text styles are shared by
 * the children: titleStyle$delegate is read for both headings and bodyStyle$delegate for the
 * description and every step. The onDismiss passed into Content becomes the header's back action.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.info;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;

import cars.ship.epod.mobile.R;

import unnamed.AIInspectionInfoSupplier;
import kotlin.jvm.functions.Function0;
import unnamed.ActionWrapper;
import unnamed.InspectionComposeJava;
import kotlin.LazyKt;
import unnamed.CaseDispatchLambda;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.AIInspectionInfoContent;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.ScrollKt;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;
import unnamed.IdentityModifier;
import kotlin.Lazy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.ComposeJava;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;

public final class AIInspectionInfoActivity extends ComponentActivity {
    public static final int $stable;
    /**
     * Built on the first getValue inside Content and then reused by every later read and
     * recomposition; bodyStyle$delegate below follows the same pattern with supplier index 1.
     */
    public final Lazy titleStyle$delegate = LazyKt.lazy(new AIInspectionInfoSupplier(this, 0));
    public final Lazy bodyStyle$delegate = LazyKt.lazy(new AIInspectionInfoSupplier(this, 1));

    static {
        $stable = 0;
    }

    public final void Content(Function0 onDismiss, Composer composerContext, int changed) {
        ComposerImpl composer = (ComposerImpl) composerContext;
        composer.startRestartGroup(1311208242);
        // Each parameter adds one of two flags: 4 if onDismiss changed, else 2, and 32 if this
        // changed, else 16.
        int dirty = changed | (composer.changedInstance(onDismiss) ? 4 : 2) | (composer.changedInstance(this) ? 32 : 16);
        // With changed = 0 and both inputs unchanged, dirty = 0 | 2 | 16 = 18, and 18 & 0x13 = 18,
        // so the body is skipped when the composer allows it. If onDismiss changed, dirty = 4 | 16
        // = 20 and 20 & 0x13 = 16, so the column is rebuilt.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            // The scroll state is remembered with an initial position of 0, so the offset survives
            // recomposition and the whole column scrolls as one unit.
            Modifier scrollModifier = ScrollKt.verticalScroll(modifier, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment,
                    composer, 48);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The first composition inserts a new layout node. Later passes reuse the existing
            // one, and the setters below only update its properties.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeJava.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids redundant node updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setKeyHash);
            }
            ComposeJava.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            composer.startReplaceGroup(5004770);
            // invalid is 1 only when the onDismiss bits equal 4, meaning it changed. That builds a
            // new ActionWrapper; otherwise the remembered instance is reused, and the header keeps
            // receiving the same object.
            int invalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionWrapper(onDismiss, 9);
                composer.updateRememberedValue(remembered);
            }
            Function0 onBack = (Function0) remembered;
            composer.endReplaceGroup();
            // Title: "How does the AI Inspecion™ work?" with a raised, smaller trademark sign
            AnnotatedString.Builder title = new AnnotatedString.Builder();
            title.append("How does the ");
            // Pushing a bold span returns an index that the finally block pops. This keeps the
            // builder's style stack balanced even if an append throws.
            int outerSpan = title.pushStyle(InspectionComposeJava.spanStyle(0L,
                    FontWeight.Companion.getBold(), Float.NaN));
            try {
                title.append("AI Inspecion");
                FontWeight superscriptWeight = FontWeight.Companion.getNormal();
                long superscriptSize = TextUnitKt.getSp(8);
                // This 8 sp, normal-weight span is nested inside the bold span. It is popped
                // first, so the spans close in reverse order of opening.
                int innerSpan = title.pushStyle(InspectionComposeJava.spanStyle(superscriptSize, superscriptWeight,
                        0.5F));
                try {
                    title.append("TM");
                } finally {
                    title.pop(innerSpan);
                }
            } finally {
                title.pop(outerSpan);
            }
            title.append(" work?");
            InspectionComposeJava.screenHeader(onBack, title.toAnnotatedString(), composer, 0);
            // The spacing values are plain floats. The same value is used wherever the same gap is
            // wanted, and 24 separates the major blocks.
            float spacingLarge = 24;
            SpacerKt.Spacer(ComposeJava.height(modifier, spacingLarge), composer, 6);
            Painter firstImage = PainterResources_androidKt.painterResource(R.drawable.ai_inspection_info_1,
                    composer, 6);
            float spacingMedium = 16;
            // The image fills the available width after padding by spacingMedium, the same padding
            // the text blocks below use.
            ImageKt.Image(firstImage, null, SizeKt.fillMaxWidth(ComposeJava.padding(modifier, spacingMedium, 0.0F, 2), 1.0F),
                    null, null, 0.0F, null, composer, 432, 120);
            SpacerKt.Spacer(ComposeJava.height(modifier, spacingLarge), composer, 6);
            // The same Lazy is read again for the "How to do it?" heading, so both headings share
            // one TextStyle instance.
            Lazy titleStyle = this.titleStyle$delegate;
            TextStyle headingStyle = (TextStyle) titleStyle.getValue();
            ComposeJava.text("AI Damage detection", ComposeJava.padding(modifier, spacingMedium, 0.0F, 2), 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 54, 0,
                    65532);
            SpacerKt.Spacer(ComposeJava.height(modifier, spacingMedium), composer, 6);
            Lazy bodyStyle = this.bodyStyle$delegate;
            TextStyle descriptionStyle = (TextStyle) bodyStyle.getValue();
            ComposeJava.text("As long as a damage is visible on a picture, the AI inspection will detect and add it to your BOL. Each damage will have its own cropped image attached to your inspection report. \n\nYou will have the option to review and edit the list of AI detected damages.",
                    ComposeJava.padding(modifier, spacingMedium, 0.0F, 2), 0L, 0L, null, null,
                    null, 0L, null, 5, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0,
                    65020);
            float spacingSection = 34;
            SpacerKt.Spacer(ComposeJava.height(modifier, spacingSection), composer, 6);
            TextStyle howToStyle = (TextStyle) titleStyle.getValue();
            ComposeJava.text("How to do it?", ComposeJava.padding(modifier, spacingMedium, 0.0F, 2), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, howToStyle, composer, 54, 0, 65532);
            SpacerKt.Spacer(ComposeJava.height(modifier, spacingLarge), composer, 6);
            TextStyle stepOneStyle = (TextStyle) bodyStyle.getValue();
            // textInset serves two purposes: it pads each step and, negated, it sets how far step
            // two and the third image are pulled up.
            float textInset = 40;
            Modifier stepOneModifier = ComposeJava.padding(modifier, textInset, 0.0F, 2);
            Alignment.Horizontal stepAlignment = Alignment.Companion.getStart();
            ComposeJava.text("1. Opt-in for the AI inspection and take\na picture of each side of the vehicle",
                    stepOneModifier.then(new HorizontalAlignElement(stepAlignment)), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, stepOneStyle, composer, 6, 0, 65532);
            SpacerKt.Spacer(ComposeJava.height(modifier, 14), composer, 6);
            Painter secondImage = PainterResources_androidKt.painterResource(R.drawable.ai_inspection_info_2,
                    composer, 6);
            float imageInset = 8;
            ImageKt.Image(secondImage, null, SizeKt.fillMaxWidth(ComposeJava.padding(modifier, imageInset, 0.0F, 2), 1.0F),
                    null, null, 0.0F, null, composer, 432, 120);
            TextStyle stepTwoStyle = (TextStyle) bodyStyle.getValue();
            Modifier stepTwoModifier = ComposeJava.padding(modifier, textInset, 0.0F, 2);
            // Steps two and three are pulled up so they overlap the images above them
            float overlap = -textInset;
            // Offsetting by overlap moves step two 40 upward, so it is drawn over the lower part
            // of the second image.
            ComposeJava.text("2. Wait a few seconds for the\ncomputing power to go over all details",
                    ComposeJava.offset(stepTwoModifier, 0.0F, overlap, 1)
                    .then(new HorizontalAlignElement(stepAlignment)),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stepTwoStyle, composer, 6, 0,
                    65532);
            SpacerKt.Spacer(ComposeJava.height(modifier, 30), composer, 6);
            // The third image gets the same upward offset of 40 as step two, so it stays aligned
            // with that shifted text.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ai_inspection_info_3, composer, 6), null,
                    SizeKt.fillMaxWidth(ComposeJava.padding(ComposeJava.offset(modifier, 0.0F,
                    overlap, 1), imageInset, 0.0F, 2), 1.0F), null, null, 0.0F, null, composer, 432, 120);
            TextStyle stepThreeStyle = (TextStyle) bodyStyle.getValue();
            // Step three is moved up 80, twice the overlap, because the image above it already
            // sits 40 higher than its slot.
            ComposeJava.text("3. When it\u2019s done, you will have\na list of damages visible in\neach photo you have taken.",
                    ComposeJava.offset(ComposeJava.padding(modifier, textInset,
                    0.0F, 2).then(new HorizontalAlignElement(stepAlignment)), 0.0F, -80, 1), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, stepThreeStyle, composer, 6, 0, 65532);
            SpacerKt.Spacer(ComposeJava.height(modifier, spacingLarge), composer, 6);
            // The last image uses spacingSection as its padding and is shifted up 140, continuing
            // the growing overlap of the step sequence.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ai_inspection_info_4, composer, 6), null,
                    ComposeJava.offset(SizeKt.fillMaxWidth(ComposeJava.padding(modifier,
                    spacingSection, 0.0F, 2), 1.0F), 0.0F, -140, 1), null, null, 0.0F, null, composer, 432, 120);
            // endNode closes the node opened by startReusableNode and must stay paired with it.
            SpacerKt.Spacer(ComposeJava.height(modifier, spacingLarge), composer, 6); composer.endNode();
        }
        // A non-null scope means this group can be recomposed by itself. CaseDispatchLambda is
        // then registered with this, onDismiss and the original changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CaseDispatchLambda(this, onDismiss, changed, 1));
            return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Index 1 is passed along with the activity. The composable lambda is created with
        // tracking enabled, and setContent gets null as its parent composition.
        AIInspectionInfoContent content = new AIInspectionInfoContent(this, 1);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-650128508, true, content));
    }
}

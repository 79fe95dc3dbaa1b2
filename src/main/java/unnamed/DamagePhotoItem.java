/*
 * Draws one AI-detected damage as a Compose row with three parts. The first is a grey30 rounded
 * card holding the damage type name, the area description and, when a drawable can be made, a
 * small vehicle sketch. The second is a photo box that shows the cropped damage photo, or a "No
 * photo" label when there is no crop URI. The third, only when showActions is set, is a box with
 * round edit and delete buttons. invoke is the composable body and nests the card, photo box and
 * action box inside the outer row. The three click callbacks are each wrapped with photoDamage and
 * kept in composer slots.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamage;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage;

import java.util.List;

public final class DamagePhotoItem implements ComposableFunction {
    /**
     * When false, invoke emits no action box, so the row ends with the photo box.
     */
    public final boolean showActions;
    public final AIPhotoDamage photoDamage;
    /**
     * Used only as an argument to VehicleSketchDrawables.create when building the sketch.
     */
    public final int damageIndex;
    /**
     * Each of the three callbacks is wrapped in a DamageClickAction together with photoDamage
     * before it reaches a clickable modifier.
     */
    public final Callback1 onPhotoClick;
    public final Callback1 onEditClick;
    public final Callback1 onDeleteClick;

    public DamagePhotoItem(boolean showActions, AIPhotoDamage photoDamage, int damageIndex,
                           Callback1 onPhotoClick, Callback1 onEditClick, Callback1 onDeleteClick) {
        this.showActions = showActions;
        this.photoDamage = photoDamage;
        this.damageIndex = damageIndex;
        this.onPhotoClick = onPhotoClick;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ComposerScope composerScope = (ComposerScope) p0;
        androidx.compose.runtime.d skipComposer;
        // When the low two bits of the change flags in p1 equal 2 and D() on the composer returns
        // true, only Q() runs and nothing new is emitted. Any other flag value runs the full body.
        if ((((Number) p1).intValue() & 3) == 2 && (skipComposer = (androidx.compose.runtime.d) composerScope).D()) {
            skipComposer.Q();
        } else {
            // EmptyModifier is the base from which every child modifier in this item is built.
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            FillElement fillElement = androidx.compose.foundation.layout.u.c;
            androidx.compose.foundation.layout.t rowPolicy = RowPolicies.measurePolicy(androidx.compose.foundation.layout.c.a,
                    AlignmentConstants.rowVerticalAlignment, composerScope, 0);
            androidx.compose.runtime.d composer = (androidx.compose.runtime.d) composerScope;
            int rowKeyHash = composer.P;
            AttributeMap rowLocals = composer.n();
            Modifier2 rowModifier = androidx.compose.ui.b.c(composerScope, fillElement);
            UiNodeFactory.companion.getClass();
            Callback0 nodeConstructor = androidx.compose.ui.node.d.b;
            // Emits the layout node: measure policy, locals, key hash, modifier.
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            ComposableFunction setMeasurePolicy = androidx.compose.ui.node.d.g;
            androidx.compose.runtime.e.n(composerScope, setMeasurePolicy, rowPolicy);
            ComposableFunction setLocals = androidx.compose.ui.node.d.f;
            androidx.compose.runtime.e.n(composerScope, setLocals, rowLocals);
            ComposableFunction setKeyHash = androidx.compose.ui.node.d.j;
            // The key hash is written when the composer's O flag is set or when the value in the
            // current slot differs from rowKeyHash. An unchanged hash is therefore not rewritten
            // on recomposition.
            if (composer.O || !CommonHelpers.areEqual(composer.M(), rowKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposableFunction setModifier = androidx.compose.ui.node.d.d;
            androidx.compose.runtime.e.n(composerScope, setModifier, rowModifier);

            // One spacing value of 8 is reused for card padding, corner radii, spacer sizes and
            // the delete icon inset.
            float spacing = 8;
            Modifier2 paddedModifier = androidx.compose.foundation.layout.a.q(modifier, spacing, spacing, 0.0F, spacing, 4);
            FillElement innerFill = androidx.compose.foundation.layout.u.b;
            // The card is built on the padded modifier plus innerFill, with a grey30 background
            // and corners rounded by spacing.
            Modifier2 cardModifier = androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.r(paddedModifier.then(innerFill), 92),
                    MathUtils.colorResource(composerScope, R.color.grey30), PaddingFactory.roundedCorner(spacing));
            androidx.compose.foundation.layout.j columnPolicy = ColumnPolicies.measurePolicy(androidx.compose.foundation.layout.c.c,
                    AlignmentConstants.columnHorizontalAlignment, composerScope, 0);
            int columnKeyHash = composer.P;
            AttributeMap columnLocals = composer.n();
            Modifier2 columnModifier = androidx.compose.ui.b.c(composerScope, cardModifier);
            // The card column goes through the same node steps as the row, reusing the same
            // nodeConstructor and setter functions.
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }
            androidx.compose.runtime.e.n(composerScope, setMeasurePolicy, columnPolicy);
            androidx.compose.runtime.e.n(composerScope, setLocals, columnLocals);
            if (composer.O || !CommonHelpers.areEqual(composer.M(), columnKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composerScope, setModifier, columnModifier);

            // The composition-local value is cast to Context, and its Resources are used to load
            // the sketch drawable.
            Resources resources = ((Context) composer.l(AndroidCompositionLocals_androidKt.b)).getResources();
            Object areas = ISDIDamage.AREAS;
            AIPhotoDamage photoDamage = this.photoDamage;
            // getArea() and getType() are dereferenced here with no null check, so any photoDamage
            // passed in needs both set.
            int areaCode = photoDamage.getArea().getCode();
            int typeCode = photoDamage.getType().getCode();
            int showType = photoDamage.getShowType();
            // The sketch gets a one-element list holding a single ISDIDamage built from this
            // damage's area code, type code, 0 and showType.
            List damages = Logger2.listOf(new ISDIDamage(areaCode, typeCode, 0, showType));
            int areaGroup = photoDamage.getArea().getAreaGroup();
            // create may return null, and hasSketch records the outcome as 1 or 0. That value sets
            // the spacer sizes below and decides whether the sketch block runs.
            Drawable drawable = VehicleSketchDrawables.create(resources, damages, this.damageIndex, areaGroup);
            int hasSketch;
            if (drawable != null) {
                hasSketch = 1;
            } else {
                hasSketch = 0;
            }

            // With a sketch, the spacers around the texts are 12 and then 2. Without one they are
            // 26 and then 8 (spacing). For example, a damage whose area produces no drawable gets
            // 26 before the type name.
            DatabaseInitializer.spacer(composerScope, androidx.compose.foundation.layout.u.f(modifier, hasSketch != 0 ? 12 : 26));
            float textPadding = 4;
            Modifier2 typeTextBase = androidx.compose.foundation.layout.u.v(androidx.compose.foundation.layout.a.o(modifier, textPadding, 0.0F, 2), 3);
            HorizontalAlign horizontalAlignment = AlignmentConstants.horizontalAlignment;
            Modifier2 typeTextModifier = typeTextBase.then(new HorizontalAlignElement(horizontalAlignment));
            ISDIDamage.ISDIDamageTypeAttribute type = photoDamage.getType();
            String name;
            // A null type name falls back to "N/A", and so does a null type.
            if (type == null || (name = type.getName()) == null) {
                name = "N/A";
            }

            TextStyleDefaults fontWeight = TextStyleDefaults.TITLE;

            long typeFontSize = LoadboardFlags.sp(15);

            // The type name is drawn in darkFour at 15 sp with the TITLE weight. The same weight
            // is reused later for the "No photo" label.
            androidx.compose.material.J.b(name, typeTextModifier, MathUtils.colorResource(composerScope, R.color.darkFour), typeFontSize, null,
                    fontWeight, null, 0L, null, new TextAlignValue(3), 0L, 2, false, 1, 0, null, null, composerScope,
                    199680, 3120, 120272);

            DatabaseInitializer.spacer(composerScope, androidx.compose.foundation.layout.u.f(modifier, hasSketch != 0 ? 2 : spacing));

            Modifier2 areaTextModifier = androidx.compose.foundation.layout.u.v(androidx.compose.foundation.layout.a.o(modifier, textPadding, 0.0F, 2), 3)
                    .then(new HorizontalAlignElement(horizontalAlignment));

            // The area description is cast to String, and a null value is shown as "N/A". It is
            // drawn in slateTwo at 11 sp.
            String description = (String) photoDamage.getArea().getDescription();
            String areaText = description == null ? "N/A" : description;

            long areaFontSize = LoadboardFlags.sp(11);

            androidx.compose.material.J.b(areaText, areaTextModifier, MathUtils.colorResource(composerScope, R.color.slateTwo), areaFontSize, null,
                    null, null, 0L, null, new TextAlignValue(3), 0L, 2, false, 1, 0, null, null, composerScope,
                    3072, 3120, 120304);

            float weightValue = 1.0F;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // This spacer has weight 1 with fill true, so it takes the column's free space and
            // pushes whatever follows to the end of the column.
            DatabaseInitializer.spacer(composerScope, new LayoutWeightElement(true, 1.0F));

            // Every W or X group here is ended by a q(false) in the same branch. This one closes
            // after the sketch block whether or not the sketch ran, so keep the pairs balanced
            // when editing.
            composer.W(-511128761);
            BufferPool empty = ComposerEmpty.EMPTY;
            if (hasSketch != 0) {
                Modifier2 sketchModifier = androidx.compose.foundation.layout.u.f(androidx.compose.foundation.layout.a.o(modifier, 6, 0.0F, 2)
                        .then(new HorizontalAlignElement(horizontalAlignment)), 28);
                SketchScale sketchScale = ImageScales.sketchScale;
                Object imageDefaults = ImageDefaults.instance;
                composer.X(24962525);
                composer.X(1168978759);
                // The painter is kept in a slot keyed on the drawable. It is rebuilt only on first
                // composition (the slot holds the EMPTY marker) or when g reports that the
                // drawable changed.
                boolean drawableChanged = composer.g(drawable);
                Object painter = composer.M();
                if (drawableChanged || painter == empty) {
                    // A BitmapDrawable becomes a bitmap painter and a ColorDrawable becomes a
                    // solid-color painter. Any other drawable is wrapped as is, and a null
                    // drawable gives EmptyPainters.EMPTY.
                    if (drawable == null) {
                        painter = EmptyPainters.EMPTY;
                    } else if (drawable instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                        BitmapImage bitmapImage = new BitmapImage(bitmap);
                        painter = new BitmapImagePainter(bitmapImage);
                    } else if (drawable instanceof ColorDrawable) {
                        long color = ColorConversions.toComposeColor(((ColorDrawable) drawable).getColor());
                        painter = new SolidColorPainter(color);
                    } else {
                        // mutate() gives the wrapped drawable its own state, so changes made
                        // through the painter do not reach other drawables loaded from the same
                        // resource.
                        Drawable mutated = drawable.mutate();
                        painter = new WrappedDrawablePainter(mutated);
                    }
                    composer.g0(painter);
                }

                ImagePainter sketchPainter = (ImagePainter) painter;
                composer.q(false);
                composer.q(false);
                // The sketch is drawn with sketchScale and followed by a spacer of 8, both only
                // when hasSketch is 1.
                androidx.compose.foundation.c.b(sketchPainter, "", sketchModifier, null, sketchScale, 0.0F, null, composerScope,
                        24624, 104);
                DatabaseInitializer.spacer(composerScope, androidx.compose.foundation.layout.u.f(modifier, spacing));
            }

            composer.q(false);

            composer.q(true);

            Modifier2 photoClip = CommonHelpers.clip(androidx.compose.foundation.layout.a.m(modifier, spacing), PaddingFactory.roundedCorner(spacing));
            if (!(1.0F > 0.0)) {
                String message = ComposeHelpers.buildMessage("invalid weight ", 1.0F, "; must be greater than zero").toString();
                throw new IllegalArgumentException(message);
            }

            float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue;
            // With weight 1, the photo box takes the row width left after the card and the
            // optional action box. It is clipped to corners rounded by spacing and given a grey30
            // background.
            Modifier2 photoModifier = photoClip.then(new LayoutWeightElement(true, weight)).then(innerFill);
            long photoBackground = MathUtils.colorResource(composerScope, R.color.grey30);
            BorderStyle backgroundShape = Checks.defaultShape;
            Modifier2 photoBoxModifier = androidx.compose.foundation.c.e(photoModifier, photoBackground, backgroundShape);

            BoxAlign boxAlignment = AlignmentConstants.boxAlignment;

            BoxPolicy photoBoxPolicy = androidx.compose.foundation.layout.f.e(boxAlignment, false);
            int photoKeyHash = composer.P;
            AttributeMap photoLocals = composer.n();
            Modifier2 photoNodeModifier = androidx.compose.ui.b.c(composerScope, photoBoxModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.j0();
            }

            androidx.compose.runtime.e.n(composerScope, setMeasurePolicy, photoBoxPolicy);
            androidx.compose.runtime.e.n(composerScope, setLocals, photoLocals);
            if (composer.O || !CommonHelpers.areEqual(composer.M(), photoKeyHash)) {
                ComposeHelpers.setCompositeKeyHash(photoKeyHash, composer, photoKeyHash, setKeyHash);
            }
            androidx.compose.runtime.e.n(composerScope, setModifier, photoNodeModifier);

            androidx.compose.foundation.layout.h boxScope = androidx.compose.foundation.layout.h.a;

            String cropImageUri = photoDamage.getCropImageUri();

            BoxAlign placeholderAlignment = AlignmentConstants.placeholderAlignment;

            // A null crop URI shows a centered "No photo" label at 14 sp. Any non-null URI goes to
            // the async image branch.
            if (cropImageUri == null) {
                composer.W(490233212);

                Modifier2 noPhotoModifier = boxScope.a(androidx.compose.foundation.layout.u.v(modifier, 3), placeholderAlignment);
                long noPhotoFontSize = LoadboardFlags.sp(14);

                androidx.compose.material.J.b("No photo", noPhotoModifier, MathUtils.colorResource(composerScope, R.color.slateTwo),
                        noPhotoFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerScope, 199686, 0, 131024);
                composer.q(false);
            } else {
                composer.W(490657168);
                composer.W(-1633490746);

                Callback1 onPhotoClick = this.onPhotoClick;
                // The bitwise | runs both g checks, so the slots for onPhotoClick and photoDamage
                // are both compared and updated. The action is rebuilt only when either one
                // changes.
                boolean photoClickChanged = composer.g(onPhotoClick) | composer.g(photoDamage);
                Object photoClickAction = composer.M();
                if (photoClickChanged || photoClickAction == empty) {
                    // The third argument of DamageClickAction is the only difference between the
                    // three actions: 0 for the photo, 1 for edit, 2 for delete.
                    photoClickAction = new DamageClickAction(onPhotoClick, photoDamage, 0);
                    composer.g0(photoClickAction);
                }

                Callback0 onPhoto = (Callback0) photoClickAction;
                composer.q(false);
                // The clickable is built on fillElement rather than on the photo box modifier, and
                // it is given to the async image itself.
                Modifier2 photoClickModifier = androidx.compose.foundation.c.g(fillElement, false, null, onPhoto, 7);

                PhotoScale photoScale = ImageScales.photoScale;

                PainterResource placeholder = new PainterResource(photoScale, null, 122);
                // The image loader is remembered with ImageConfig.DEFAULT, and the photoScale
                // placeholder is passed along with it.
                ItemHolder2 imageLoader = ImageLoaders.remember(ImageConfig.DEFAULT, composerScope);

                composer.W(5004770);
                boolean damageChanged = composer.g(photoDamage);
                Object imageModel = composer.M();
                // The image model lambda is kept in a slot and rebuilt only when photoDamage
                // changes, so an unchanged damage does not give the image a new model.
                if (damageChanged || imageModel == empty) {
                    imageModel = new DispatchingLambda(photoDamage, 5);
                    composer.g0(imageModel);
                }
                Callback0 model = (Callback0) imageModel;
                composer.q(false);
                MainExecutor.asyncImage(model, photoClickModifier, null, null, null, null, imageLoader, placeholder, null,
                        null, composerScope, 0, 16188);
                composer.q(false);
            }

            composer.q(true);
            composer.W(888550416);
            // The action box is emitted only for showActions. The W group around it is always
            // opened and closed, whichever way this branch goes.
            if (showActions) {
                Modifier2 actionsModifier = androidx.compose.foundation.layout.a.q(modifier, 0.0F, spacing, 16, spacing, 1).then(innerFill);
                BoxPolicy actionsPolicy = androidx.compose.foundation.layout.f.e(boxAlignment, false);
                int actionsKeyHash = composer.P;
                AttributeMap actionsLocals = composer.n();
                Modifier2 actionsNodeModifier = androidx.compose.ui.b.c(composerScope, actionsModifier);
                composer.a0();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.j0();
                }
                androidx.compose.runtime.e.n(composerScope, setMeasurePolicy, actionsPolicy);
                androidx.compose.runtime.e.n(composerScope, setLocals, actionsLocals);
                if (composer.O || !CommonHelpers.areEqual(composer.M(), actionsKeyHash)) {
                    ComposeHelpers.setCompositeKeyHash(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
                }
                androidx.compose.runtime.e.n(composerScope, setModifier, actionsNodeModifier);

                PaddingValuesHolder circle = PaddingFactory.circle;

                // Edit and delete share one box and are placed by editButtonAlignment and
                // deleteButtonAlignment. Each is clipped to a circle, sized by buttonSize and
                // filled with grey30.
                Modifier2 editAligned = boxScope.a(CommonHelpers.clip(modifier, circle), AlignmentConstants.editButtonAlignment);
                float buttonSize = 32;
                Modifier2 editBackground = androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.n(editAligned, buttonSize),
                        MathUtils.colorResource(composerScope, R.color.grey30), backgroundShape);

                composer.W(-1633490746);
                Callback1 onEditClick = this.onEditClick;
                // The edit click action is remembered in the same way as the photo click, keyed on
                // onEditClick and photoDamage.
                boolean editClickChanged = composer.g(onEditClick) | composer.g(photoDamage);
                Object editClickAction = composer.M();
                if (editClickChanged || editClickAction == empty) {
                    editClickAction = new DamageClickAction(onEditClick, photoDamage, 1);
                    composer.g0(editClickAction);
                }

                Callback0 onEdit = (Callback0) editClickAction;
                composer.q(false);

                Modifier2 editClickable = androidx.compose.foundation.c.g(editBackground, false, null, onEdit, 7);

                float smallPadding = 7;
                float largePadding = 9;
                Modifier2 editIconModifier = androidx.compose.foundation.layout.a.p(editClickable, largePadding, smallPadding,
                        smallPadding, largePadding);
                ImagePainter editPainter = DatabaseInitializer.painterResource(R.drawable.ic_edit, composerScope, 6);

                long tint = MathUtils.colorResource(composerScope, R.color.slateTwo);
                ColorFilter filter;
                // On API 29 and later the tint filter comes from BlendModeHelper. Earlier versions
                // convert the tint to ARGB and build a PorterDuffColorFilter, with the same mode
                // code 5 passed to both paths.
                if (Build.VERSION.SDK_INT >= 29) {
                    filter = BlendModeHelper.INSTANCE.createFilter(tint, 5);
                } else {
                    int argb = ColorConversions.toArgb(tint);
                    PorterDuff.Mode mode = Logger3.toPorterDuffMode(5);
                    filter = new PorterDuffColorFilter(argb, mode);
                }

                // TintedFilter carries the tint, the mode code and the platform filter built
                // above, so the edit icon is drawn in slateTwo.
                androidx.compose.foundation.c.b(editPainter, "", editIconModifier, null, null, 0.0F,
                        new TintedFilter(tint, 5, filter), composerScope, 48, 56);

                Modifier2 deleteBackground = androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.n(
                                boxScope.a(CommonHelpers.clip(modifier, circle), AlignmentConstants.deleteButtonAlignment), buttonSize),
                        MathUtils.colorResource(composerScope, R.color.grey30), backgroundShape);

                composer.W(-1633490746);
                Callback1 onDeleteClick = this.onDeleteClick;
                // The delete action is remembered keyed on onDeleteClick and photoDamage, like the
                // other two.
                boolean deleteClickChanged = composer.g(onDeleteClick) | composer.g(photoDamage);
                Object deleteClickAction = composer.M();
                if (deleteClickChanged || deleteClickAction == empty) {
                    deleteClickAction = new DamageClickAction(onDeleteClick, photoDamage, 2);
                    composer.g0(deleteClickAction);
                }
                Callback0 onDelete = (Callback0) deleteClickAction;
                composer.q(false);

                Modifier2 deleteIconModifier = androidx.compose.foundation.layout.a.m(
                        androidx.compose.foundation.c.g(deleteBackground, false, null, onDelete, 7), spacing);
                // The trash icon is drawn with a null color filter, so unlike the edit icon it
                // keeps the drawable's own colors.
                androidx.compose.foundation.c.b(DatabaseInitializer.painterResource(R.drawable.ic_trash_bin, composerScope, 6), "",
                        deleteIconModifier, null, null, 0.0F, null, composerScope, 48, 120);

                composer.q(true);
            }

            // q(false) closes the W group around the actions, and q(true) closes the outer row's
            // node. Every node block here ends with q(true) in the same way.
            composer.q(false);
            composer.q(true);
        }
        return UnitValue.INSTANCE;
    }
}

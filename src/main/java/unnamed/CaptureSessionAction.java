/*
 * Packs the arguments of one of three composable calls into a single ComposableFunction; kind
 * records which constructor filled the fields and which call invoke makes. Each constructor stores
 * its values in the generic arg0 to arg5 slots in its own order, so invoke must cast them back in
 * that same layout. When invoked with a composer fw and an Integer, it recomputes the changed
 * flags from intArg0. It then replays the call to CaptureSessionStarter.start,
 * CaptureSessionUtils.attach or SelectionDialogKt.SelectionDialog and returns Nd1.a.
 */
package unnamed;

import java.util.List;

public final class CaptureSessionAction implements ComposableFunction {
    /**
     * Set to 0, 1 or 2 by the constructor used; invoke treats any value other than 0 and 1 as the
     * selection-dialog call.
     */
    public final int kind;
    public final Object arg0;
    public final String arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final int intArg0;
    public final int intArg1;

    public CaptureSessionAction(CaptureTarget captureTarget, String contractName, Modifier2 flashBackgroundColor, Callback1 innerBlock, LongBinaryOp flashEffectDuration, ColorFilterHolder onCaptureSuccess, int $changed, int $default) {
        this.kind = 1;
        this.arg0 = captureTarget;
        this.arg1 = contractName;
        this.arg2 = flashBackgroundColor;
        this.arg3 = innerBlock;
        this.arg4 = flashEffectDuration;
        this.arg5 = onCaptureSuccess;
        this.intArg0 = $changed;
        this.intArg1 = $default;
    }

    /**
     * The String slots swap here: contractName goes to arg1 and photoLabel to arg0, the positions
     * invoke reads them back from.
     */
    public CaptureSessionAction(String contractName, String photoLabel, Modifier2 uri, androidx.compose.runtime.internal.a errorMessage, uX onCaptureSuccess, uX onCancel, int $changed, int $default) {
        this.kind = 0;
        this.arg1 = contractName;
        this.arg0 = photoLabel;
        this.arg2 = uri;
        this.arg3 = errorMessage;
        this.arg4 = onCaptureSuccess;
        this.arg5 = onCancel;
        this.intArg0 = $changed;
        this.intArg1 = $default;
    }

    /**
     * Here photos sit in arg2 and signatureError in arg0; invoke casts them back from those
     * positions.
     */
    public CaptureSessionAction(String contractName, List photos, String signatureError, String tooltipText, uX onNextClick, Callback1 onNavigateToGallery, int $changed, int $default) {
        this.kind = 2;
        this.arg1 = contractName;
        this.arg2 = photos;
        this.arg0 = signatureError;
        this.arg3 = tooltipText;
        this.arg4 = onNextClick;
        this.arg5 = onNavigateToGallery;
        this.intArg0 = $changed;
        this.intArg1 = $default;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                fw composer = (fw) obj;
                ((Integer) obj2).getClass();
                // Forces bit 0 of the stored flags on before ComposerUtils.updateChangedFlags
                // recomputes them; for example, a stored 6 goes in as 7.
                int next = ComposerUtils.updateChangedFlags(this.intArg0 | 1);
                String str = (String) this.arg0;
                androidx.compose.runtime.internal.a composableLambda = (androidx.compose.runtime.internal.a) this.arg3;
                uX onCancel = (uX) this.arg5;
                int i = this.intArg1;
                CaptureSessionStarter.start(this.arg1, str, (Modifier2) this.arg2, composableLambda, (uX) this.arg4, onCancel, composer, next, i);
                // Every branch returns Nd1.a as the call's result.
                return Nd1.a;
            case 1:
                fw composer2 = (fw) obj;
                ((Integer) obj2).getClass();
                int next2 = ComposerUtils.updateChangedFlags(this.intArg0 | 1);
                int i2 = this.intArg1;
                CaptureTarget captureTarget = (CaptureTarget) this.arg0;
                LongBinaryOp longBinaryOp = (LongBinaryOp) this.arg4;
                ColorFilterHolder colorFilterHolder = (ColorFilterHolder) this.arg5;
                CaptureSessionUtils.attach(captureTarget, this.arg1, (Modifier2) this.arg2, (Callback1) this.arg3, longBinaryOp, colorFilterHolder, composer2, next2, i2);
                return Nd1.a;
            default:
                fw composer3 = (fw) obj;
                ((Integer) obj2).getClass();
                int next3 = ComposerUtils.updateChangedFlags(this.intArg0 | 1);
                Callback1 callback1 = (Callback1) this.arg5;
                int i3 = this.intArg1;
                SelectionDialogKt.SelectionDialog(this.arg1, (List) this.arg2, (String) this.arg0, (String) this.arg3, (uX) this.arg4, callback1, composer3, next3, i3);
                return Nd1.a;
        }
    }
}

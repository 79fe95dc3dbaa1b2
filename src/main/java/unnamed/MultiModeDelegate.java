/*
 * Holds several unrelated behaviours in one class, and the mode field decides what the untyped
 * target, state and detector fields hold. In the default mode, target is the application Context,
 * detector is a Gson instance and state is a list of NumberedLabel steps. That list is saved as
 * JSON in the "StepTrackerPrefs" preferences, and stepUp and stepDown move the selection through
 * it. In mode 5, three parallel arrays track counts and report on/off transitions through
 * computeChanges. Mode 9 holds a lock object, a deque and an atomic Runnable reference.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.net.ConnectivityManager;
import android.opengl.Matrix;
import android.os.RemoteException;
import android.os.Trace;
import android.util.Log;
import android.util.SparseArray;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.mlkit_vision_barcode.zzad;
import com.google.android.gms.internal.mlkit_vision_barcode.zzaf;
import com.google.android.gms.internal.mlkit_vision_barcode.zzah;
import com.google.android.gms.internal.mlkit_vision_barcode.zzaj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.mlkit.common.MlKitException;
import com.zaltatia.epod.ePodApplication;
import com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.PhotoRequirementsActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class MultiModeDelegate {
    public final int mode;
    public final Object target;
    public boolean closed;
    public Object detector;
    public Object state;

    /**
     * Builds a rotation in the X–Z plane from elements 8 and 10 of the source matrix. Dividing
     * both by their combined length gives a cosine at [0] and [10], and a sine at [2] and [8] with
     * opposite signs. For example, source [10]=3 and [8]=4 give a length of 5, so [0]=[10]=0.6,
     * [2]=0.8 and [8]=-0.8. If both source elements are 0, the divisions produce NaN.
     */
    public static void computeRotationMatrix(final float[] rotationMatrix, final float[] rotationMatrixEast) {
        Matrix.setIdentityM(rotationMatrix, 0);
        final float sqrt = (float) Math.sqrt(rotationMatrixEast[10] * rotationMatrixEast[10] + rotationMatrixEast[8] * rotationMatrixEast[8]);
        rotationMatrix[0] = rotationMatrixEast[10] / sqrt;
        rotationMatrix[2] = rotationMatrixEast[8] / sqrt;
        rotationMatrix[8] = -rotationMatrixEast[8] / sqrt;
        rotationMatrix[10] = rotationMatrix[0];
    }

    public MultiModeDelegate(final byte b, final int mode) {
        this.mode = mode;
        switch (mode) {
            case 9: {
                this.target = new Object();
                this.state = new ArrayDeque();
                this.detector = new AtomicReference<Runnable>(null);
                return;
            }
            default: {
                boolean enabled = ePodApplication.enabled;
                this.target = ContextHolder.getAppContext();
                // Starting with closed set to true makes the first stepUp or stepDown reload the
                // steps from preferences.
                this.closed = true;
                this.detector = AppProviders.provideGson();
            }
        }
    }

    /**
     * Mode 5 uses three arrays of length n that share an index: counts in target, last known
     * active flags in state, and change codes in detector.
     */
    public MultiModeDelegate(final int n) {
        this.mode = 5;
        this.target = new long[n];
        this.state = new boolean[n];
        this.detector = new int[n];
    }

    /**
     * Scans from the end, so it returns the last selected step. It returns null when getSteps
     * yields no list.
     */
    public final NumberedLabel getSelectedStep() {
        final List steps = this.getSteps();
        if (steps == null) {
            return null;
        }
        for (int i = steps.size() - 1; i >= 0; --i) {
            final NumberedLabel numberedLabel = (NumberedLabel) steps.get(i);
            if (numberedLabel.selected) {
                return numberedLabel;
            }
        }
        return null;
    }

    /**
     * Uses the same backward scan and returns -1 when nothing is selected. For example, flags
     * [true, true, false] give 1. Each call to getSteps may reload the list if it is empty.
     */
    public final int getSelectedIndex() {
        for (int i = this.getSteps().size() - 1; i >= 0; --i) {
            if (((NumberedLabel) this.getSteps().get(i)).selected) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Loads the list lazily when it is null or empty. The result can still be null if nothing was
     * saved or the saved JSON failed to parse.
     */
    public final List getSteps() {
        final List list = (List) this.state;
        if (list == null || list.size() == 0) {
            this.loadSteps();
        }
        return (List) this.state;
    }

    /**
     * Returns null unless the closed flag is set, and clears the flag once it has run. A count
     * above 0 counts as active. The code is 1 when an index turns active, 2 when it turns inactive
     * and 0 when it is unchanged. For example, counts [3, 0] against previous flags [false, true]
     * give [1, 2].
     */
    public final int[] computeChanges() {
        synchronized (this) {
            if (!this.closed) {
                return null;
            }
            int n = 0;
            for (long n2 : (long[]) this.target) {
                final int n3 = n + 1;
                boolean b;
                if (n2 > 0L) {
                    b = true;
                } else {
                    b = false;
                }
                final boolean[] array = (boolean[]) this.state;
                if (b != array[n]) {
                    int n4;
                    if (b) {
                        n4 = 1;
                    } else {
                        n4 = 2;
                    }
                    ((int[]) this.detector)[n] = n4;
                } else {
                    ((int[]) this.detector)[n] = 0;
                }
                // Stores the new flag, so the next call compares against this snapshot.
                array[n] = b;
                n = n3;
            }
            this.closed = false;
            // Returns a copy, so callers cannot change the stored codes.
            return ((int[]) this.detector).clone();
        }
    }

    /**
     * Reloads at most once per time the flag is set, replacing the in-memory list with the saved
     * one.
     */
    public final void reloadIfPending() {
        if (this.closed) {
            this.closed = false;
            this.loadSteps();
        }
    }

    public final void logStep(final String s) {
        Object value;
        if (this.getSelectedIndex() >= 0) {
            value = ((List) this.state).get(this.getSelectedIndex());
        } else {
            value = "none";
        }
        Logger2.debug("STEPSTR", s + ", idx: " + this.getSelectedIndex() + " Step: " + value);
    }

    public final void loadSteps() {
        final SharedPreferences sharedPreferences = ((Context) this.target).getSharedPreferences("StepTrackerPrefs", 0);
        List steps = null;
        // When the key is missing, json is null and Gson returns null for it, which leaves the
        // steps unset.
        final String json = sharedPreferences.getString("StepTrackerPrefs.STATE", (String) null);
        try {
            final Type type = new NumberedLabelListToken().getType();
            steps = (List) ((Gson) this.detector).fromJson(json, type);
        }
        catch (Exception ex2) {
            // an unreadable saved state leaves the steps unset
        }
        // Overwrites any earlier list even when loading failed.
        this.state = steps;
    }

    public final void saveSteps() {
        final SharedPreferences.Editor edit = ((Context) this.target).getSharedPreferences("StepTrackerPrefs", 0).edit();
        final String json = ((Gson) this.detector).toJson((List) this.state);
        Logger2.debug("STEPSTR", "stepsToJson: " + json);
        edit.putString("StepTrackerPrefs.STATE", json);
        // apply writes asynchronously, so a read straight afterwards through the same
        // SharedPreferences still sees the new value.
        edit.apply();
    }

    /**
     * Clears only the last selected step, so the selection shrinks from the end. For example, [T,
     * T, F] becomes [T, F, F]. It does nothing when no step is selected.
     */
    public final void stepDown() {
        this.reloadIfPending();
        if ((List) this.state == null) {
            throw new IllegalArgumentException("Set the steps to be completed first!");
        }
        if (this.getSelectedIndex() < 0) {
            return;
        }
        ((NumberedLabel) ((List) this.state).get(this.getSelectedIndex())).selected = false;
        this.saveSteps();
        this.logStep("DOWN");
    }

    /**
     * Selects the step just after the last selected one. For example, [T, F, F] becomes [T, T, F],
     * and with nothing selected index -1+1 selects step 0.
     */
    public final void stepUp() {
        this.reloadIfPending();
        if ((List) this.state == null) {
            throw new IllegalArgumentException("Set the steps to be completed first!");
        }
        // This also stops an empty list: size-1 and the not-found index are both -1.
        if (this.getSelectedIndex() == ((List) this.state).size() - 1) {
            return;
        }
        final int next = this.getSelectedIndex() + 1;
        ((NumberedLabel) ((List) this.state).get(next)).selected = true;
        this.saveSteps();
        this.logStep("UP");
    }


    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The type parameter is erased, so the cast performs no check and the original throwable
        // propagates as it is. The method never returns normally.
        throw (T) thrown;
    }
}

/*
 * Holds an editable copy of the eight fields of an AiInspectionState, so they can be changed one
 * at a time and then written back. Companion.fromState reads the fields from a state, and the
 * setters change individual fields. mutate then produces a new state through that state's copy
 * method, taking every one of the eight values from this object.
 */
package com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.ai_inspectioner.model;

import com.zaltatia.epod.module_presentation.feature.orders.ai_inspection.results.model.AIPhotoDamage;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AIInspectionStateMutator {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * May be null; neither the constructor nor setId checks it.
     */
    private String id;
    private boolean enabled;
    private boolean started;
    private boolean completed;
    private Map<String, Boolean> photosSynced;
    private Map<String, String> syncedPhotosIds;
    private List<AIPhotoDamage> damages;
    private AIInspectionMetadata metadata;


    /**
     * Null checks cover only the two maps and metadata. A null id or damages list is stored as
     * given.
     */
    public AIInspectionStateMutator(String id, boolean enabled, boolean started, boolean completed, Map<String, Boolean> photosSynced, Map<String, String> syncedPhotosIds, List<AIPhotoDamage> damages, AIInspectionMetadata metadata) {
        Intrinsics.checkNotNullParameter(photosSynced, "photosSynced");
        Intrinsics.checkNotNullParameter(syncedPhotosIds, "syncedPhotosIds");
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        this.id = id;
        this.enabled = enabled;
        this.started = started;
        this.completed = completed;
        this.photosSynced = photosSynced;
        this.syncedPhotosIds = syncedPhotosIds;
        this.damages = damages;
        this.metadata = metadata;
    }

    /**
     * The argument only supplies the object whose copy is called. The eight values passed in all
     * come from this mutator, so the returned state holds them as currently set here, whatever the
     * argument held.
     */
    public final AiInspectionState mutate(AiInspectionState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return state.copy(this.id, this.enabled, this.started, this.completed, this.photosSynced, this.syncedPhotosIds, this.damages, this.metadata);
    }

    public final boolean getCompleted() {
        return this.completed;
    }

    public final List<AIPhotoDamage> getDamages() {
        return this.damages;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getId() {
        return this.id;
    }

    public final AIInspectionMetadata getMetadata() {
        return this.metadata;
    }

    public final Map<String, Boolean> getPhotosSynced() {
        return this.photosSynced;
    }

    public final boolean getStarted() {
        return this.started;
    }

    public final Map<String, String> getSyncedPhotosIds() {
        return this.syncedPhotosIds;
    }

    public final void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public final void setDamages(List<AIPhotoDamage> damages) {
        this.damages = damages;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setId(String id) {
        this.id = id;
    }

    /**
     * Setters for the non-null fields reject null with the same check the constructor applies.
     */
    public final void setMetadata(AIInspectionMetadata metadata) {
        Intrinsics.checkNotNullParameter(metadata, "<set-?>");
        this.metadata = metadata;
    }

    public final void setPhotosSynced(Map<String, Boolean> photosSynced) {
        Intrinsics.checkNotNullParameter(photosSynced, "<set-?>");
        this.photosSynced = photosSynced;
    }

    public final void setStarted(boolean started) {
        this.started = started;
    }

    public final void setSyncedPhotosIds(Map<String, String> syncedPhotosIds) {
        Intrinsics.checkNotNullParameter(syncedPhotosIds, "<set-?>");
        this.syncedPhotosIds = syncedPhotosIds;
    }

    /**
     * Default-argument constructor that reads only bit 32 of defaultsMask, which governs the sixth
     * parameter, syncedPhotosIds. With mask 32, 32 & 32 = 32, so a new empty LinkedHashMap
     * replaces the passed value. With mask 0 the passed map is kept. No other bit changes any
     * value.
     */
    public AIInspectionStateMutator(String id, boolean enabled, boolean started, boolean completed, Map photosSynced, Map syncedPhotosIds, List damages, AIInspectionMetadata metadata, int defaultsMask, DefaultConstructorMarker marker) {
        this(id, enabled, started, completed, photosSynced, (defaultsMask & 32) != 0 ? new LinkedHashMap() : syncedPhotosIds, damages, metadata);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static AIInspectionStateMutator fromState(AiInspectionState state) {
            Intrinsics.checkNotNullParameter(state, "state");
            String id = state.getId();
            boolean enabled = state.getEnabled();
            boolean started = state.getStarted();
            boolean completed = state.getCompleted();
            Map<String, Boolean> photosSynced = state.getPhotosSynced();
            Map<String, String> syncedPhotosIds = state.getSyncedPhotosIds();
            // A null syncedPhotosIds from the state becomes a new empty LinkedHashMap, because the
            // constructor rejects null for it. photosSynced and metadata get no such fallback and
            // throw if null.
            if (syncedPhotosIds == null) {
                syncedPhotosIds = new LinkedHashMap();
            }
            return new AIInspectionStateMutator(id, enabled, started, completed, photosSynced, syncedPhotosIds, state.getDamages(), state.getMetadata());
        }
    }
}

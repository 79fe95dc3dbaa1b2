// Left out of the build: cases and members of CreateOrderHelper that the shrinker merged in from library code (library internals under shrunk or made-up names); no code creates these kinds or calls these members.
package unnamed;

    /**
     * Takes the string at info.d.a.a.c, gets two values for it at offset from x70.w and x70.v, and
     * packs that pair into one long with IntegerSet.pack.
     */
    @Override
    public long findWordBoundary(FU0 info, int offset) {
        String it = info.d.a.a.c;
        return IntegerSet.pack(x70.w(it, offset), x70.v(it, offset));
    }

    @Override
    public void onFailure(Exception e) {
        // The failure is only logged with the MobileVisionBase tag and "Error preloading model
        // resource"; the exception is not rethrown, so the caller goes on normally.
        VisionLogger.LOG.error("MobileVisionBase", "Error preloading model resource", e);
    }

    @Override
    public re0 loadItems(ArrayList list, final int taskKey, final int itemCount) {
        return AlertDialogBuilder.immediate(Collections.EMPTY_LIST);
    }

    @Override
    public boolean contains(float tolerance) { throw new IllegalStateException("not implemented"); }

    @Override
    public boolean isAt(float tolerance) { return false; }

    @Override
    public void setRelation(Relation relation) { }

    @Override
    public void applyTo(Camera2CaptureConfigBuilder builder) { }

    @Override
    public int computeOffset(int start, int end, int edgeFlags, int actionFlags) {
        return 0;
    }

    @Override
    public void onDirectionChanged(int direction) { }

    @Override
    public void release() { }

    @Override
    public Relation getRelation() { return null; }

    @Override
    public float getStart() { return 0.0f; }

    @Override
    public float getEnd() { return 1.0f; }

    @Override
    public boolean isEmpty() { return true; }

    @Override
    public FloatSpan getRange() { throw new IllegalStateException("not implemented"); }

    /**
     * Left-to-right layouts call c.c with the total size, the sizes, the output array and false.
     * Any other direction calls c.b with only the sizes, the output array and true, so totalSize
     * is not passed on that path. Both paths write their results into outPositions.
     */
    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        if (layoutDirection == LayoutDirection.Ltr) {
            androidx.compose.foundation.layout.c.c(totalSize, sizes, outPositions, false);
        } else {
            androidx.compose.foundation.layout.c.b(sizes, outPositions, true);
        }
    }

    @Override
    public float getSpacing_D9Ej5fM() { return 0.0f; }

    @Override
    public Rect getBounds() {
        Rect rect = new Rect();
        return rect;
    }

    /**
     * Pairs each record class with one shared encoder instance on the builder, seven registrations
     * in all.
     */
    @Override
    public void configure(EncoderConfig builder) {
        builder.registerEncoder(ProtobufEncoders.class, RootEncoder.INSTANCE);
        builder.registerEncoder(ClientRecord.class, ClientMetricsEncoder.INSTANCE);
        builder.registerEncoder(TimeSpanRecord.class, TimeSpanRecordEncoder.INSTANCE);
        builder.registerEncoder(SourceRecord.class, SourceRecordEncoder.INSTANCE);
        builder.registerEncoder(DroppedRecord.class, DroppedRecordEncoder.INSTANCE);
        builder.registerEncoder(StorageMetricsHolder.class, StorageMetricsEncoder.INSTANCE);
        builder.registerEncoder(StorageRecord.class, StorageRecordEncoder.INSTANCE);
    }

    /**
     * Casts obj to TextEntry and reads its text as a String. A null text comes back as the empty
     * string, so this never returns null.
     */
    @Override
    public Object zza(Object obj) {
        String text = (String) ((TextEntry) obj).text;
        text = text == null ? "" : text;
        return text;
    }
    public static final VariantHandler Variant7Alt = new VariantHandler(7);

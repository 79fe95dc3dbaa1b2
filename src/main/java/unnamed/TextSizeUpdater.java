package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class TextSizeUpdater implements Callback1 {
    public final int kind;
    public final MutableState2 state;
    public final Density2 owner;

    public TextSizeUpdater(Density2 density2, MutableState2 mutableState, int i) {
        this.kind = i;
        this.owner = density2;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 convert the low 32 bits of the packed size to dp. Kinds 2 and 3 convert
        // the high 32 bits. For a packed value of (100 << 32) | 200, kinds 0 and 1 store 200 px as
        // dp and kinds 2 and 3 store 100.
        switch (this.kind) {
            case 0:
                TrackCursor trackCursor = (TrackCursor) obj;
                Intrinsics.checkNotNullParameter(trackCursor, "it");
                long height = trackCursor.getPackedSize() & 4294967295L;
                float dp = this.owner.pxToDp((int) height);
                this.state.setValue(new CK(dp));
                return KotlinUnit.instance;
            case 1:
                TrackCursor trackCursor2 = (TrackCursor) obj;
                Intrinsics.checkNotNullParameter(trackCursor2, "it");
                long height2 = trackCursor2.getPackedSize() & 4294967295L;
                float dp2 = this.owner.pxToDp((int) height2);
                this.state.setValue(new CK(dp2));
                return KotlinUnit.instance;
            case 2:
                TrackCursor trackCursor3 = (TrackCursor) obj;
                Intrinsics.checkNotNullParameter(trackCursor3, "it");
                float dp3 = this.owner.pxToDp((int) (trackCursor3.getPackedSize() >> 32));
                this.state.setValue(new CK(dp3));
                return KotlinUnit.instance;
            default:
                TrackCursor trackCursor4 = (TrackCursor) obj;
                Intrinsics.checkNotNullParameter(trackCursor4, "it");
                float dp4 = this.owner.pxToDp((int) (trackCursor4.getPackedSize() >> 32));
                this.state.setValue(new CK(dp4));
                return KotlinUnit.instance;
        }
    }
}

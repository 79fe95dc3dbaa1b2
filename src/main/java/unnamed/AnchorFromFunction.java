/*
 * Reads an ItemSource from slot 1 and an anchor SourceLocation from slot 0 of the helper. It then
 * calls moveFrom with the source and the anchor's index in it, between beginInsert and endInsert.
 */
package unnamed;

public final class AnchorFromFunction extends LayoutBehaviorBase {

    public static final AnchorFromFunction INSTANCE = new AnchorFromFunction(0, 2, 1);

    @Override
    public final void execute(OffsetHelper offsetHelper, Counter counter, LayoutMeasurer layoutMeasurer, LayoutParams layoutParams) {
        ItemSource itemSource = (ItemSource) offsetHelper.getObject(1);
        SourceLocation sourceLocation = (SourceLocation) offsetHelper.getObject(0);
        layoutMeasurer.beginInsert();
        // A null anchor throws NullPointerException here, after beginInsert but before indexOf,
        // moveFrom or endInsert run.
        sourceLocation.getClass();
        layoutMeasurer.moveFrom(itemSource, itemSource.indexOf(sourceLocation));
        layoutMeasurer.endInsert();
    }

    @Override
    public final String getParameterName(int i) {
        if (i == 0) {
            return "anchor";
        }
        if (i == 1) {
            return "from";
        }
        return super.getParameterName(i);
    }

    public AnchorFromFunction(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}

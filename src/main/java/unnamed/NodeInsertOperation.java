/*
 * Realizes the queued fixups into a separate item source, then moves that source's content into
 * the target writer at an anchor. Its three arguments are read by index (0 anchor, 1 source, 2
 * fixups), matching the names paramName returns. The source writer is closed before the move, with
 * true on success and false when realizing the fixups fails.
 */
package unnamed;

public final class NodeInsertOperation extends LayoutBehaviorBase {
   /**
    * Shared instance; the three constructor values go unchanged to the base class.
    */
   public static final NodeInsertOperation DEFAULT = new NodeInsertOperation(0, 3, 1);

   @Override
   public final void execute(OffsetHelper args, NodeApplier applier, LayoutMeasurer writer, LayoutParams params) {
      ItemSource source = (ItemSource)args.getObject(1);
      SourceLocation anchor = (SourceLocation)args.getObject(0);
      FixupList fixups = (FixupList)args.getObject(2);
      LayoutMeasurer sourceWriter = source.openWriter();

      try {
         // Every insertNode must have been matched by endNodeInsert, so the pending list has to be
         // empty before the fixups run.
         if (!fixups.pendingOperations.isEmpty()) {
            DialogFactory2.reportError("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            throw null;
         }

         fixups.operations.executeAndFlush(applier, sourceWriter, params);
      } catch (Throwable e) {
         // On failure the source writer is closed with false and the error is rethrown, so no move
         // into the target writer happens.
         sourceWriter.close(false);
         throw e;
      }

      sourceWriter.close(true);
      // The move sits between beginInsert and endInsert, after the source writer has been closed.
      writer.beginInsert();
      writer.moveFrom(source, source.anchorIndex(anchor));
      writer.endInsert();
   }

   @Override
   public final String paramName(int index) {
      if (index == 0) {
         return "anchor";
      } else if (index == 1) {
         return "from";
      } else {
         return index == 2 ? "fixups" : super.paramName(index);
      }
   }

   public NodeInsertOperation(int first, int second, int third) {
      super(first, second, third);
   }
}

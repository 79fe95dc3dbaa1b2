/*
 * Runs one of three tasks chosen by type, casting target, argument and extra to the types that
 * task needs. A mismatched combination fails with ClassCastException only when call runs. The
 * constructor takes argument before extra.
 */
package unnamed;

import android.app.DownloadManager;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.media3.exoplayer.offline.DownloadHelper;

public final class TaskCallable
   implements Callable {
   public final int type;
   public final Object target;
   public final Object extra;
   public final Object argument;

   public TaskCallable(Object target, Object argument, Object extra, int type) {
      this.type = type;
      this.target = target;
      this.argument = argument;
      this.extra = extra;
   }

   @Override
   public final Object call() {
      Object result;
      switch(this.type) {
      case 0:
         ExecutorHolder holder = (ExecutorHolder)this.target;
         ByteStreamLoader loader = (ByteStreamLoader)this.extra;
         result = holder.executor.submit(new DispatchTask(6, (Callable)this.argument, loader));
         break;
      case 1:
         DownloadHelper helper = (DownloadHelper)this.target;
         DownloadHelper.log("enqueue download");
         helper.prepareDownload((String)this.argument);
         // enqueue yields the long download id, which is returned boxed as the result.
         result = ((DownloadManager)helper.downloadManager).enqueue((DownloadManager.Request)this.extra);
         break;
      // Any type other than 0 or 1 lands here. Tags found for the work spec id in extra are
      // appended to the caller's argument list, then the lookup result for that id is returned.
      default:
         TaskProcessor processor = (TaskProcessor)this.target;
         WorkDatabase database = processor.workDatabase;
         AppServiceHub tagSource = database.u();
         String id = (String)this.extra;
         ArrayList tags = tagSource.getTagsForWorkSpec(id);
         ((ArrayList)this.argument).addAll(tags);
         result = database.t().findByWorkSpecId(id);
      }

      return result;
   }
}

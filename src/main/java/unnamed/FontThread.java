/*
 * Named thread that sets its own Android thread priority to 10 inside run, before executing the
 * given task.
 */
package unnamed;

public final class FontThread extends Thread {
   public final int mPriority;

   public FontThread(Runnable runnable) {
      super(runnable, "fonts-androidx");
      this.mPriority = 10;
   }

   @Override
   public void run() {
      android.os.Process.setThreadPriority(this.mPriority);
      super.run();
   }
}

/*
 * Runs one of three actions on an l41, chosen by kind. Kind 0 re-posts the owner as kind 2 to the
 * Gc0.e0() executor, kind 1 calls c(), and any other kind calls d() unless n is set.
 */
package unnamed;

public final class StepTask implements Runnable
{
	public final int kind;
	public final l41 owner;

	public StepTask(l41 owner, int kind)
	{
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		switch (this.kind)
		{
			case 0:
				l41 pending = this.owner;
				// Re-dispatches the work as kind 2 on the executor
				Gc0.e0().execute(new StepTask(pending, 2));
				break;
			case 1:
				l41 current = this.owner;
				current.c();
				break;
			default:
				l41 target = this.owner;
				// n is read when the task runs, so setting it after posting still skips d().
				if (!target.n)
				{
					target.d();
				}
		}
	}
}
